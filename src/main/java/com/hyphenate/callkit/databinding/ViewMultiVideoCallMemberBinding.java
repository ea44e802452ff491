/*
 * Binds nine child views of the view_multi_video_call_member layout to typed fields: a
 * TextureView, a TextView, plain images, two CallKitImageView indicators, a nested
 * ConstraintLayout and a LinearLayout. inflate builds the views and passes the root to bind. bind
 * resolves all nine children by id and either returns a binding with every field set or throws
 * NullPointerException naming the first absent view.
 */
package com.hyphenate.callkit.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.callkit.R;
import com.hyphenate.callkit.widget.CallKitImageView;

public final class ViewMultiVideoCallMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  /**
   * A ConstraintLayout nested under the root; ivConnecting is looked up from the root, not from
   * this view, so it only needs to lie somewhere in the same tree.
   */
  @NonNull
  public final ConstraintLayout cslConnecting;

  @NonNull
  public final ImageView ivConnecting;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final CallKitImageView micStatus;

  @NonNull
  public final ImageView networkStatus;

  @NonNull
  public final CallKitImageView speakingIndicator;

  /**
   * Typed as TextureView, so a view of another class under texture_view would fail with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView userName;

  /**
   * Private and called only from bind after every lookup succeeded, so each of the nine final
   * fields is non-null for the binding's whole life.
   */
  private ViewMultiVideoCallMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull ConstraintLayout cslConnecting,
      @NonNull ImageView ivConnecting, @NonNull LinearLayout llContainer,
      @NonNull CallKitImageView micStatus, @NonNull ImageView networkStatus,
      @NonNull CallKitImageView speakingIndicator, @NonNull TextureView textureView,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.cslConnecting = cslConnecting;
    this.ivConnecting = ivConnecting;
    this.llContainer = llContainer;
    this.micStatus = micStatus;
    this.networkStatus = networkStatus;
    this.speakingIndicator = speakingIndicator;
    this.textureView = textureView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root gets no container LayoutParams, and the caller must add
   * getRoot to a hierarchy itself.
   */
  @NonNull
  public static ViewMultiVideoCallMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiVideoCallMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.view_multi_video_call_member, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ViewMultiVideoCallMemberBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // csl_connecting is searched before iv_connecting, so if the whole overlay is missing the
      // message names csl_connecting.
      id = R.id.csl_connecting;
      ConstraintLayout cslConnecting = ViewBindings.findChildViewById(rootView, id);
      if (cslConnecting == null) {
        break missingId;
      }

      id = R.id.iv_connecting;
      ImageView ivConnecting = ViewBindings.findChildViewById(rootView, id);
      if (ivConnecting == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.mic_status;
      CallKitImageView micStatus = ViewBindings.findChildViewById(rootView, id);
      if (micStatus == null) {
        break missingId;
      }

      id = R.id.network_status;
      ImageView networkStatus = ViewBindings.findChildViewById(rootView, id);
      if (networkStatus == null) {
        break missingId;
      }

      id = R.id.speaking_indicator;
      CallKitImageView speakingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (speakingIndicator == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ViewMultiVideoCallMemberBinding((ConstraintLayout) rootView, avatarImage,
          cslConnecting, ivConnecting, llContainer, micStatus, networkStatus, speakingIndicator,
          textureView, userName);
    }
    // getResourceName gives the package:id/name form, for example a name ending in id/user_name
    // when only the name text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
