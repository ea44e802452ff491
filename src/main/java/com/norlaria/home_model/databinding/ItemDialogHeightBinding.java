/*
 * Binds the item_dialog_height layout, a LinearLayout root holding a NumberWheelView picker and a
 * tv_next text view. `inflate` builds the tree and `bind` resolves both children, returning the
 * holder only when both exist.
 */
package com.norlaria.home_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.norlaria.home_model.R;

public final class ItemDialogHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberWheelView picker;

  @NonNull
  public final TextView tvNext;

  /**
   * Private; instances come only from `bind` after both lookups succeeded.
   */
  private ItemDialogHeightBinding(@NonNull LinearLayout rootView, @NonNull NumberWheelView picker,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.picker = picker;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is always this layout's root; the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_dialog_height, parent, false);
    // A true flag needs a non-null parent, or `addView` throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogHeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // picker is checked before tv_next, so a layout missing both reports picker and skips the
    // second lookup.
    missingId: {
      id = R.id.picker;
      NumberWheelView picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemDialogHeightBinding((LinearLayout) rootView, picker, tvNext);
    }
    // Only reached by a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
