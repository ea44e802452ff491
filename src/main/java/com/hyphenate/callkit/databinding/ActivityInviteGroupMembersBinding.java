/*
 * Gives typed access to the views of the invite-group-members layout. inflate builds
 * R.layout.activity_invite_group_members and passes its root to bind. bind looks up each required
 * child by id and either returns a filled binding or throws, naming the first id it could not
 * find. The root also serves as the main field, and all fields are final, so one binding stays
 * tied to one inflated view tree.
 */
package com.hyphenate.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.callkit.R;

public final class ActivityInviteGroupMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTitlebar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView; bind takes it by casting the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAdd;

  private ActivityInviteGroupMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTitlebar, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout main, @NonNull TextView title,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.cslTitlebar = cslTitlebar;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.main = main;
    this.title = title;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards. Inflating with attachToRoot
    // true would return the parent, and bind would then cast the wrong view. An attachToParent of
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_group_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteGroupMembersBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view in lookup order. For example, if only tv_add is absent, id is R.id.tv_add when the
    // block exits.
    missingId: {
      id = R.id.csl_titlebar;
      ConstraintLayout cslTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (cslTitlebar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is taken by cast; a root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ActivityInviteGroupMembersBinding((ConstraintLayout) rootView, cslTitlebar,
          fragmentContainer, ivBack, main, title, tvAdd);
    }
    // getResourceName turns the int id into its package:id/entry name, for example ending in
    // id/tv_add, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
