/*
 * Binds dialog_mine_activity, exposing a RoundImageView, an ImageView, an inner LinearLayout and
 * five RelativeLayouts found under a LinearLayout root. The two inflate overloads inflate the
 * layout and pass its root to bind. bind resolves all eight IDs in order and constructs the
 * binding only when every one is present; otherwise it throws, naming the first missing ID.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.mine_model.R;

public final class DialogMineActivityBinding implements ViewBinding {
  /**
   * The root view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView IvCover;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lvParentLayout;

  @NonNull
  public final RelativeLayout rvAlbum;

  @NonNull
  public final RelativeLayout rvCircle;

  @NonNull
  public final RelativeLayout rvQQ;

  @NonNull
  public final RelativeLayout rvQQSpace;

  @NonNull
  public final RelativeLayout rvWeChat;

  private DialogMineActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView IvCover, @NonNull ImageView ivClose,
      @NonNull LinearLayout lvParentLayout, @NonNull RelativeLayout rvAlbum,
      @NonNull RelativeLayout rvCircle, @NonNull RelativeLayout rvQQ,
      @NonNull RelativeLayout rvQQSpace, @NonNull RelativeLayout rvWeChat) {
    this.rootView = rootView;
    this.IvCover = IvCover;
    this.ivClose = ivClose;
    this.lvParentLayout = lvParentLayout;
    this.rvAlbum = rvAlbum;
    this.rvCircle = rvCircle;
    this.rvQQ = rvQQ;
    this.rvQQSpace = rvQQSpace;
    this.rvWeChat = rvWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs, instead of
    // parent.
    View root = inflater.inflate(R.layout.dialog_mine_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every assignment to id comes before its lookup, so after a break id names the view that was
    // missing.
    missingId: {
      id = R.id.IvCover;
      RoundImageView IvCover = ViewBindings.findChildViewById(rootView, id);
      if (IvCover == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lvParentLayout;
      // The search runs only among views below rootView, so this match is a nested LinearLayout,
      // distinct from the root that is cast in the constructor call.
      LinearLayout lvParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvParentLayout == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      RelativeLayout rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.rvCircle;
      RelativeLayout rvCircle = ViewBindings.findChildViewById(rootView, id);
      if (rvCircle == null) {
        break missingId;
      }

      id = R.id.rvQQ;
      RelativeLayout rvQQ = ViewBindings.findChildViewById(rootView, id);
      if (rvQQ == null) {
        break missingId;
      }

      id = R.id.rvQQSpace;
      RelativeLayout rvQQSpace = ViewBindings.findChildViewById(rootView, id);
      if (rvQQSpace == null) {
        break missingId;
      }

      id = R.id.rvWeChat;
      RelativeLayout rvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (rvWeChat == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast requires the layout's root
      // element to be a LinearLayout.
      return new DialogMineActivityBinding((LinearLayout) rootView, IvCover, ivClose,
          lvParentLayout, rvAlbum, rvCircle, rvQQ, rvQQSpace, rvWeChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, a layout lacking rvWeChat passes the first seven checks and yields a message
    // ending in id/rvWeChat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
