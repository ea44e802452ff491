/*
 * Gives typed access to six child views of the dialog_mine_collection layout, whose root is a
 * LinearLayout. A root is produced by one of the inflate methods or supplied to bind directly;
 * bind resolves each child id in turn, and only when all six are found does it build the instance
 * through the private constructor. Otherwise it throws, naming the first id it failed to find.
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

import com.norlaria.mine_model.R;

/**
 * All fields are final and set once, so a binding keeps pointing at the views of the root it was
 * built from.
 */
public final class DialogMineCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvChannel;

  /**
   * Held as a plain View, so bind accepts any view type carrying the rvClose id.
   */
  @NonNull
  public final View rvClose;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvDetermine;

  private DialogMineCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvChannel, @NonNull View rvClose, @NonNull TextView tvArea,
      @NonNull TextView tvBinding, @NonNull TextView tvCancellation,
      @NonNull TextView tvDetermine) {
    this.rootView = rootView;
    this.lvChannel = lvChannel;
    this.rvClose = rvClose;
    this.tvArea = tvArea;
    this.tvBinding = tvBinding;
    this.tvCancellation = tvCancellation;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; a true value instead adds the root by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mine_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each failed lookup leaves id pointing at that view; with lvChannel, rvClose and tvArea
    // present but tvBinding absent, the message names the tvBinding resource.
    missingId: {
      id = R.id.lvChannel;
      LinearLayout lvChannel = ViewBindings.findChildViewById(rootView, id);
      if (lvChannel == null) {
        break missingId;
      }

      id = R.id.rvClose;
      View rvClose = ViewBindings.findChildViewById(rootView, id);
      if (rvClose == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvBinding;
      TextView tvBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      return new DialogMineCollectionBinding((LinearLayout) rootView, lvChannel, rvClose, tvArea,
          tvBinding, tvCancellation, tvDetermine);
    }
    // getResourceName yields the full package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
