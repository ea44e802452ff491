/*
 * Gives typed access to the video mini-window layout, whose only looked-up child is
 * flVideoContainer. inflate builds R.layout.callkit_float_window_video and passes the root to
 * bind. bind casts the root to ConstraintLayout and throws, naming flVideoContainer, if that child
 * is absent.
 */
package com.hyphenate.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.callkit.R;

/**
 * Mini-window video layout
 */
public final class CallkitFloatWindowVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding requires; bind fails if the layout lacks the id flVideoContainer.
   */
  @NonNull
  public final FrameLayout flVideoContainer;

  private CallkitFloatWindowVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVideoContainer) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallkitFloatWindowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallkitFloatWindowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind casts the layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.callkit_float_window_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallkitFloatWindowVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CallkitFloatWindowVideoBinding((ConstraintLayout) rootView, flVideoContainer);
    }
    // With a single lookup, id can only be R.id.flVideoContainer at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
