/*
 * Binds the view_incoming_video_single layout to twelve typed fields: accept, decline, camera,
 * flip, mic and speaker icons, each with its own text label, under a ConstraintLayout root. Both
 * inflate overloads end in bind, which also serves as the entry point for a view tree inflated
 * elsewhere. bind looks up every view before it calls the constructor. A caller gets either a
 * complete binding or a NullPointerException naming the first absent view.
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

public final class ViewIncomingVideoSingleBinding implements ViewBinding {
  /**
   * Root view as cast in bind; getRoot hands it out, and it is the only view here not looked up by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain ImageView, unlike camera, flip, mic and speaker, which must be CallKitImageView in the
   * layout because the lookup result is assigned straight to that type and a mismatch fails with
   * ClassCastException.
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
   * Only bind calls this, after all twelve lookups returned non-null views, so every public field
   * of an instance is set and stays fixed.
   */
  private ViewIncomingVideoSingleBinding(@NonNull ConstraintLayout rootView,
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
   * Convenience form with no parent and no attaching; layout_ attributes on the root are then not
   * turned into LayoutParams, and the caller must add getRoot where it belongs.
   */
  @NonNull
  public static ViewIncomingVideoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncomingVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root; with true the inflater would
    // return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.view_incoming_video_single, parent, false);
    // When true, parent must be non-null; the root joins it as its last child, keeping the
    // LayoutParams the inflater derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate; it only maps an existing root's descendants. rootView must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException after all lookups.
   */
  @NonNull
  public static ViewIncomingVideoSingleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Each id is searched beneath rootView, and the root itself is never matched; checking stops
      // at the first null, so later ids are not looked up.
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

      return new ViewIncomingVideoSingleBinding((ConstraintLayout) rootView, ivIncomingVideoAccept,
          ivIncomingVideoCamera, ivIncomingVideoDecline, ivIncomingVideoFlip, ivIncomingVideoMic,
          ivIncomingVideoSpeaker, tvIncomingVideoAccept, tvIncomingVideoCamera,
          tvIncomingVideoDecline, tvIncomingVideoFlip, tvIncomingVideoMic, tvIncomingVideoSpeaker);
    }
    // For example, if the camera icon and the mic label are both absent, the camera icon is
    // checked first, so only its id/iv_incoming_video_camera name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
