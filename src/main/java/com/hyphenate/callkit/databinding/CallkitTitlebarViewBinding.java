/*
 * Holds typed references to the title bar layout's avatar, user name, call state and call duration
 * views. Both inflate overloads build the layout and hand its root to bind, which finds each
 * required child by id and only then creates the holder, so every field is set and never changes
 * afterwards. If the layout lacks any of the four ids, bind throws instead of returning a partial
 * holder.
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

/**
 * Binds R.layout.callkit_titlebar_view: the other user's avatar and name, the call's state and its duration.
 */
public final class CallkitTitlebarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so a holder only comes from bind after all four views were found.
   */
  private CallkitTitlebarViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvCallDuration, @NonNull TextView tvCallState, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCallDuration = tvCallDuration;
    this.tvCallState = tvCallState;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallkitTitlebarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallkitTitlebarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; attaching is done by hand, so that bind
    // always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.callkit_titlebar_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallkitTitlebarViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // is missing.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_call_duration;
      TextView tvCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDuration == null) {
        break missingId;
      }

      id = R.id.tv_call_state;
      TextView tvCallState = ViewBindings.findChildViewById(rootView, id);
      if (tvCallState == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new CallkitTitlebarViewBinding((ConstraintLayout) rootView, ivAvatar, tvCallDuration,
          tvCallState, tvUsername);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
