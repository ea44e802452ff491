/*
 * Binds the item_mine_activity layout, a LinearLayout root containing a RoundImageView and a
 * TextView. inflate creates the tree and passes its root to bind. bind finds ivCover and then
 * tvName beneath the root and either returns a binding with both set or throws naming the first id
 * it could not find.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.mine_model.R;

public final class ItemMineActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundImageView, so the view at this id must be that class or a subclass; a plain
   * ImageView there fails with ClassCastException in bind.
   */
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvName;

  private ItemMineActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_mine_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineActivityBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemMineActivityBinding((LinearLayout) rootView, ivCover, tvName);
    }
    // For example, if both views are absent, id still holds R.id.ivCover because the block exits
    // at the first check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
