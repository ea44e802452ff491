/*
 * Binds the item_mine_head_two layout with the same fields and lookup order as the item_mine_head
 * binding: a RelativeLayout rvReturn and the text views tvComplete and tvTitle under a
 * RelativeLayout root. inflate and bind work the same way; only the layout resource differs, so a
 * tree inflated from one layout should be bound with its own class.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ItemMineHeadTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rvReturn;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  private ItemMineHeadTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rvReturn, @NonNull TextView tvComplete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvReturn = rvReturn;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attach false to the three-argument form, so the result is detached
   * and has no params from a parent.
   */
  @NonNull
  public static ItemMineHeadTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_mine_head_two with attach false and attaches by hand afterwards, so attaching
   * never changes which view bind receives: it always gets the inflated root.
   */
  @NonNull
  public static ItemMineHeadTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_head_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHeadTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The search covers descendants of rootView only; rvReturn must be a child of the root, not
      // the root itself.
      id = R.id.rvReturn;
      RelativeLayout rvReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvReturn == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three views were found; the final cast requires a RelativeLayout root, and any other
      // root type throws ClassCastException.
      return new ItemMineHeadTwoBinding((RelativeLayout) rootView, rvReturn, tvComplete, tvTitle);
    }
    // id names whichever of rvReturn, tvComplete or tvTitle came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
