/*
 * Binds the item_mine_cancel_blacklist layout: a RelativeLayout root holding an image, an inner
 * RelativeLayout and two TextViews. inflate creates the tree and passes its root to bind. bind
 * looks up imPhoto, rvBlacklist, tvNickname and tvSign in that order beneath the root, stopping at
 * the first absent one with a NullPointerException that names it.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ItemMineCancelBlacklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imPhoto;

  /**
   * Unlike a field cast from the root, this one is searched for beneath the root, so it is a
   * different view from getRoot() even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rvBlacklist;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSign;

  private ItemMineCancelBlacklistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imPhoto, @NonNull RelativeLayout rvBlacklist,
      @NonNull TextView tvNickname, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.imPhoto = imPhoto;
    this.rvBlacklist = rvBlacklist;
    this.tvNickname = tvNickname;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCancelBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCancelBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_mine_cancel_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCancelBlacklistBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.imPhoto;
      ImageView imPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imPhoto == null) {
        break missingId;
      }

      id = R.id.rvBlacklist;
      // A view of another class at this id throws ClassCastException on assignment rather than
      // being reported as missing.
      RelativeLayout rvBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (rvBlacklist == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ItemMineCancelBlacklistBinding((RelativeLayout) rootView, imPhoto, rvBlacklist,
          tvNickname, tvSign);
    }
    // id holds the first failed id; if tvNickname and tvSign are both absent, only tvNickname is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
