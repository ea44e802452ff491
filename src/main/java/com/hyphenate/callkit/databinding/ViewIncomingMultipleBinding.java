/*
 * Binds the view_incoming_multiple layout to typed fields: six icons (accept, decline, camera,
 * flip, mic, speaker), each paired with a text label, all under a ConstraintLayout root. Callers
 * either call inflate, which passes straight into bind, or call bind on a view tree they already
 * hold. bind resolves every child before building the object. A binding therefore either exists
 * with all twelve views set or is never returned, and a missing view raises NullPointerException
 * naming that view's resource.
 */
package com.hyphenate.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.callkit.R;
import com.hyphenate.callkit.widget.CallKitImageView;

public final class ViewIncomingMultipleBinding implements ViewBinding {
  /**
   * Top of the layout, held as the ConstraintLayout that bind cast it to; getRoot returns it so
   * the caller can place or attach the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Accept and decline are plain ImageView, while camera, flip, mic and speaker below are
   * CallKitImageView; each icon has a tv field with the same suffix for its label.
   */
  @NonNull
  public final ImageView ivIncomingVideoAccept;

  @NonNull
  public final CallKitImageView ivIncomingVideoCamera;

  @NonNull
  public final ImageView ivIncomingVideoDecline;

  @NonNull
  public final CallKitImageView ivIncomingVideoFlip;

  @NonNull
  public final CallKitImageView ivIncomingVideoMic;

  @NonNull
  public final CallKitImageView ivIncomingVideoSpeaker;

  @NonNull
  public final TextView tvIncomingVideoAccept;

  @NonNull
  public final TextView tvIncomingVideoCamera;

  @NonNull
  public final TextView tvIncomingVideoDecline;

  @NonNull
  public final TextView tvIncomingVideoFlip;

  @NonNull
  public final TextView tvIncomingVideoMic;

  @NonNull
  public final TextView tvIncomingVideoSpeaker;

  /**
   * Private, and reached only from bind after all twelve lookups succeed, so no field of a built
   * binding is ever null; the fields are final, so they keep pointing at these views.
   */
  private ViewIncomingMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIncomingVideoAccept, @NonNull CallKitImageView ivIncomingVideoCamera,
      @NonNull ImageView ivIncomingVideoDecline, @NonNull CallKitImageView ivIncomingVideoFlip,
      @NonNull CallKitImageView ivIncomingVideoMic,
      @NonNull CallKitImageView ivIncomingVideoSpeaker, @NonNull TextView tvIncomingVideoAccept,
      @NonNull TextView tvIncomingVideoCamera, @NonNull TextView tvIncomingVideoDecline,
      @NonNull TextView tvIncomingVideoFlip, @NonNull TextView tvIncomingVideoMic,
      @NonNull TextView tvIncomingVideoSpeaker) {
    this.rootView = rootView;
    this.ivIncomingVideoAccept = ivIncomingVideoAccept;
    this.ivIncomingVideoCamera = ivIncomingVideoCamera;
    this.ivIncomingVideoDecline = ivIncomingVideoDecline;
    this.ivIncomingVideoFlip = ivIncomingVideoFlip;
    this.ivIncomingVideoMic = ivIncomingVideoMic;
    this.ivIncomingVideoSpeaker = ivIncomingVideoSpeaker;
    this.tvIncomingVideoAccept = tvIncomingVideoAccept;
    this.tvIncomingVideoCamera = tvIncomingVideoCamera;
    this.tvIncomingVideoDecline = tvIncomingVideoDecline;
    this.tvIncomingVideoFlip = tvIncomingVideoFlip;
    this.tvIncomingVideoMic = tvIncomingVideoMic;
    this.tvIncomingVideoSpeaker = tvIncomingVideoSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from a container and nothing
   * is attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ViewIncomingMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncomingMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent build LayoutParams for the root,
    // while the inflater still returns the root itself rather than the parent, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.view_incoming_multiple, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout with these ids below it; a root of another
   * type ends in ClassCastException at the cast, even after every child is found.
   */
  @NonNull
  public static ViewIncomingMultipleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this order is reported.
      id = R.id.iv_incoming_video_accept;
      ImageView ivIncomingVideoAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomingVideoAccept == null) {
        break missingId;
      }

      id = R.id.iv_incoming_video_camera;
      CallKitImageView ivIncomingVideoCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomingVideoCamera == null) {
        break missingId;
      }

      id = R.id.iv_incoming_video_decline;
      ImageView ivIncomingVideoDecline = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomingVideoDecline == null) {
        break missingId;
      }

      id = R.id.iv_incoming_video_flip;
      CallKitImageView ivIncomingVideoFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomingVideoFlip == null) {
        break missingId;
      }

      id = R.id.iv_incoming_video_mic;
      CallKitImageView ivIncomingVideoMic = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomingVideoMic == null) {
        break missingId;
      }

      id = R.id.iv_incoming_video_speaker;
      CallKitImageView ivIncomingVideoSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomingVideoSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_incoming_video_accept;
      TextView tvIncomingVideoAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingVideoAccept == null) {
        break missingId;
      }

      id = R.id.tv_incoming_video_camera;
      TextView tvIncomingVideoCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingVideoCamera == null) {
        break missingId;
      }

      id = R.id.tv_incoming_video_decline;
      TextView tvIncomingVideoDecline = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingVideoDecline == null) {
        break missingId;
      }

      id = R.id.tv_incoming_video_flip;
      TextView tvIncomingVideoFlip = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingVideoFlip == null) {
        break missingId;
      }

      id = R.id.tv_incoming_video_mic;
      TextView tvIncomingVideoMic = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingVideoMic == null) {
        break missingId;
      }

      id = R.id.tv_incoming_video_speaker;
      TextView tvIncomingVideoSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingVideoSpeaker == null) {
        break missingId;
      }

      return new ViewIncomingMultipleBinding((ConstraintLayout) rootView, ivIncomingVideoAccept,
          ivIncomingVideoCamera, ivIncomingVideoDecline, ivIncomingVideoFlip, ivIncomingVideoMic,
          ivIncomingVideoSpeaker, tvIncomingVideoAccept, tvIncomingVideoCamera,
          tvIncomingVideoDecline, tvIncomingVideoFlip, tvIncomingVideoMic, tvIncomingVideoSpeaker);
    }
    // getResourceName turns the int id into its full package:id/name form, so if only the flip
    // label were absent the message would end in id/tv_incoming_video_flip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
