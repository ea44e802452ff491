/*
 * Binds the item_im_head layout to typed public fields: a RelativeLayout root with two ImageViews,
 * a LinearLayout, a second RelativeLayout and three TextViews. The two inflate methods lead to
 * bind, which looks up all seven children by ID before the private constructor is called, so no
 * instance exists with any field unset. A missing ID ends bind with a NullPointerException
 * carrying that ID's resource name. A view of the wrong type, or a root that is not a
 * RelativeLayout, ends it with ClassCastException.
 */
package com.norlaria.im_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.im_model.R;

public final class ItemImHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final LinearLayout lvStealth;

  /**
   * A RelativeLayout child distinct from rootView, found by its own ID in bind.
   */
  @NonNull
  public final RelativeLayout rvReturn;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvEntering;

  @NonNull
  public final TextView tvOnLine;

  private ItemImHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivOffline, @NonNull LinearLayout lvStealth,
      @NonNull RelativeLayout rvReturn, @NonNull TextView tvContentTitle,
      @NonNull TextView tvEntering, @NonNull TextView tvOnLine) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivOffline = ivOffline;
    this.lvStealth = lvStealth;
    this.rvReturn = rvReturn;
    this.tvContentTitle = tvContentTitle;
    this.tvEntering = tvEntering;
    this.tvOnLine = tvOnLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView is called on it
   * directly.
   */
  @NonNull
  public static ItemImHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImHeadBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run ivMore first and tvOnLine last, so in a layout missing both ivOffline and
    // tvEntering the error names ivOffline.
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivOffline;
      ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.lvStealth;
      LinearLayout lvStealth = ViewBindings.findChildViewById(rootView, id);
      if (lvStealth == null) {
        break missingId;
      }

      id = R.id.rvReturn;
      RelativeLayout rvReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvReturn == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvEntering;
      TextView tvEntering = ViewBindings.findChildViewById(rootView, id);
      if (tvEntering == null) {
        break missingId;
      }

      id = R.id.tvOnLine;
      TextView tvOnLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLine == null) {
        break missingId;
      }

      return new ItemImHeadBinding((RelativeLayout) rootView, ivMore, ivOffline, lvStealth, rvReturn,
          tvContentTitle, tvEntering, tvOnLine);
    }
    // getResourceName yields a package:type/entry string, so the message reads like Missing
    // required view with ID: package:id/tvOnLine when tvOnLine is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
