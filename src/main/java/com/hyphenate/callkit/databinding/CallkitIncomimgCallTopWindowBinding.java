/*
 * Gives typed access to the incoming-call top window built from
 * R.layout.callkit_incomimg_call_top_window. inflate builds the layout and passes its root to
 * bind. bind finds three CallKitImageView children and two TextViews by id and returns a binding
 * holding them, or throws naming the first missing id. The root is reachable only through getRoot.
 */
package com.hyphenate.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.callkit.R;
import com.hyphenate.callkit.widget.CallKitImageView;

/**
 * The top window layout for incoming calls:
 *  - tv_desc     : Description.
 *  - tv_username : Nickname.
 *  - iv_avatar   : Avatar.
 *  - iv_decline  : Decline button.
 *  - iv_accept   : Accept button.
 */
public final class CallkitIncomimgCallTopWindowBinding implements ViewBinding {
  /**
   * Root of the window, exposed only through getRoot and not as a separate field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivAccept, ivAvatar and ivDecline share the type CallKitImageView, so only the ids in bind keep
   * them apart.
   */
  @NonNull
  public final CallKitImageView ivAccept;

  @NonNull
  public final CallKitImageView ivAvatar;

  @NonNull
  public final CallKitImageView ivDecline;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only bind calls this, once all five views are found. Three parameters share CallKitImageView
   * and two share TextView, so a swapped argument would compile silently.
   */
  private CallkitIncomimgCallTopWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CallKitImageView ivAccept, @NonNull CallKitImageView ivAvatar,
      @NonNull CallKitImageView ivDecline, @NonNull TextView tvDesc,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.ivAvatar = ivAvatar;
    this.ivDecline = ivDecline;
    this.tvDesc = tvDesc;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallkitIncomimgCallTopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallkitIncomimgCallTopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind receives the layout's root; an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.callkit_incomimg_call_top_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallkitIncomimgCallTopWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order iv_accept, iv_avatar, iv_decline, tv_desc, tv_username. If
      // iv_avatar and tv_desc are both missing, id is R.id.iv_avatar at the break, so the
      // exception names iv_avatar.
      id = R.id.iv_accept;
      CallKitImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CallKitImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_decline;
      CallKitImageView ivDecline = ViewBindings.findChildViewById(rootView, id);
      if (ivDecline == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new CallkitIncomimgCallTopWindowBinding((ConstraintLayout) rootView, ivAccept, ivAvatar,
          ivDecline, tvDesc, tvUsername);
    }
    // getResourceName turns the missing int id into its package:id/entry name, for example ending
    // in id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
