/*
 * Binds the view_outgoing_video_single layout: it inflates the layout under a ConstraintLayout
 * root and finds nine required child views, which are four CallKitImageView buttons, one plain
 * ImageView and four TextView labels. Each view is held in a public final field. Both inflate
 * overloads end in bind, the only place a binding is constructed, so every field is non-null once
 * an instance exists. A missing child stops construction with an exception naming that view's
 * resource.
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

/**
 * A view binding for the {@code view_outgoing_video_single.xml} layout.
 */
public final class ViewOutgoingVideoSingleBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts it, so the layout's root must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CallKitImageView ivOutgoingVideoCamera;

  @NonNull
  public final ImageView ivOutgoingVideoEnd;

  @NonNull
  public final CallKitImageView ivOutgoingVideoFlip;

  @NonNull
  public final CallKitImageView ivOutgoingVideoMic;

  @NonNull
  public final CallKitImageView ivOutgoingVideoSpeaker;

  @NonNull
  public final TextView tvOutgoingVideoCamera;

  @NonNull
  public final TextView tvOutgoingVideoFlip;

  @NonNull
  public final TextView tvOutgoingVideoMic;

  @NonNull
  public final TextView tvOutgoingVideoSpeaker;

  /**
   * Private so that instances come only from bind, after all nine views have been found.
   */
  private ViewOutgoingVideoSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CallKitImageView ivOutgoingVideoCamera, @NonNull ImageView ivOutgoingVideoEnd,
      @NonNull CallKitImageView ivOutgoingVideoFlip, @NonNull CallKitImageView ivOutgoingVideoMic,
      @NonNull CallKitImageView ivOutgoingVideoSpeaker, @NonNull TextView tvOutgoingVideoCamera,
      @NonNull TextView tvOutgoingVideoFlip, @NonNull TextView tvOutgoingVideoMic,
      @NonNull TextView tvOutgoingVideoSpeaker) {
    this.rootView = rootView;
    this.ivOutgoingVideoCamera = ivOutgoingVideoCamera;
    this.ivOutgoingVideoEnd = ivOutgoingVideoEnd;
    this.ivOutgoingVideoFlip = ivOutgoingVideoFlip;
    this.ivOutgoingVideoMic = ivOutgoingVideoMic;
    this.ivOutgoingVideoSpeaker = ivOutgoingVideoSpeaker;
    this.tvOutgoingVideoCamera = tvOutgoingVideoCamera;
    this.tvOutgoingVideoFlip = tvOutgoingVideoFlip;
    this.tvOutgoingVideoMic = tvOutgoingVideoMic;
    this.tvOutgoingVideoSpeaker = tvOutgoingVideoSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutgoingVideoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutgoingVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attaching
    // is left to the explicit addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_outgoing_video_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutgoingVideoSingleBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, on a break, it still holds the ID of the first
    // view that was not found.
    int id;
    // Lookups run in field order and any miss jumps past the return to the error path; for
    // example, if camera and end are found but iv_outgoing_video_flip is absent, the break leaves
    // id at the flip ID, the remaining six lookups are skipped and no binding is built.
    missingId: {
      id = R.id.iv_outgoing_video_camera;
      CallKitImageView ivOutgoingVideoCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivOutgoingVideoCamera == null) {
        break missingId;
      }

      id = R.id.iv_outgoing_video_end;
      ImageView ivOutgoingVideoEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivOutgoingVideoEnd == null) {
        break missingId;
      }

      id = R.id.iv_outgoing_video_flip;
      CallKitImageView ivOutgoingVideoFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivOutgoingVideoFlip == null) {
        break missingId;
      }

      id = R.id.iv_outgoing_video_mic;
      CallKitImageView ivOutgoingVideoMic = ViewBindings.findChildViewById(rootView, id);
      if (ivOutgoingVideoMic == null) {
        break missingId;
      }

      id = R.id.iv_outgoing_video_speaker;
      CallKitImageView ivOutgoingVideoSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivOutgoingVideoSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_outgoing_video_camera;
      TextView tvOutgoingVideoCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingVideoCamera == null) {
        break missingId;
      }

      id = R.id.tv_outgoing_video_flip;
      TextView tvOutgoingVideoFlip = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingVideoFlip == null) {
        break missingId;
      }

      id = R.id.tv_outgoing_video_mic;
      TextView tvOutgoingVideoMic = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingVideoMic == null) {
        break missingId;
      }

      id = R.id.tv_outgoing_video_speaker;
      TextView tvOutgoingVideoSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingVideoSpeaker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ViewOutgoingVideoSingleBinding((ConstraintLayout) rootView,
          ivOutgoingVideoCamera, ivOutgoingVideoEnd, ivOutgoingVideoFlip, ivOutgoingVideoMic,
          ivOutgoingVideoSpeaker, tvOutgoingVideoCamera, tvOutgoingVideoFlip, tvOutgoingVideoMic,
          tvOutgoingVideoSpeaker);
    }
    // Turns the numeric ID into its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
