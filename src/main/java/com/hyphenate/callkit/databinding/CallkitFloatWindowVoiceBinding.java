/*
 * Gives typed access to the voice mini-window layout: a call icon and a call-duration text under a
 * LinearLayout root. inflate builds R.layout.callkit_float_window_voice and passes the root to
 * bind. bind finds the two children by id, reuses the root as llFloatRoot, and throws naming the
 * first missing id.
 */
package com.hyphenate.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.callkit.R;

/**
 * Voice mini-window layout
 */
public final class CallkitFloatWindowVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallIcon;

  /**
   * Same object as rootView; bind takes it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout llFloatRoot;

  @NonNull
  public final TextView tvCallDuration;

  private CallkitFloatWindowVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCallIcon, @NonNull LinearLayout llFloatRoot,
      @NonNull TextView tvCallDuration) {
    this.rootView = rootView;
    this.ivCallIcon = ivCallIcon;
    this.llFloatRoot = llFloatRoot;
    this.tvCallDuration = tvCallDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallkitFloatWindowVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallkitFloatWindowVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind receives the layout's root; an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.callkit_float_window_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallkitFloatWindowVoiceBinding bind(@NonNull View rootView) {
    int id;
    // ivCallIcon is checked before tvCallDuration, so if both are absent the message names
    // ivCallIcon.
    missingId: {
      id = R.id.ivCallIcon;
      ImageView ivCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCallIcon == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is cast; a root that is not
      // a LinearLayout throws ClassCastException.
      LinearLayout llFloatRoot = (LinearLayout) rootView;

      id = R.id.tvCallDuration;
      TextView tvCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDuration == null) {
        break missingId;
      }

      return new CallkitFloatWindowVoiceBinding((LinearLayout) rootView, ivCallIcon, llFloatRoot,
          tvCallDuration);
    }
    // getResourceName turns the missing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
