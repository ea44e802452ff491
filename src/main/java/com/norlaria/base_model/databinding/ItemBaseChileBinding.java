/*
 * Binds the item_base_chile layout, a RelativeLayout root with an ImageView, checkbox, and a
 * TextView, tv_child. The inflate overloads build the row and pass its root to bind. bind looks up
 * both children by id and only then constructs the binding; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.norlaria.base_model.databinding;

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

import com.norlaria.base_model.R;

public final class ItemBaseChileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so it carries no checked state of its own; its look depends only on the
   * image set on it.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView tvChild;

  private ItemBaseChileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkbox,
      @NonNull TextView tvChild) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvChild = tvChild;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseChileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseChileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the row its layout params while keeping it
    // detached, and the call returns the row's own root.
    View root = inflater.inflate(R.layout.item_base_chile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseChileBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so the exception can name the missing view.
    int id;
    // checkbox is looked up first, so it is the one reported when both children are missing.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_child;
      TextView tvChild = ViewBindings.findChildViewById(rootView, id);
      if (tvChild == null) {
        break missingId;
      }

      return new ItemBaseChileBinding((RelativeLayout) rootView, checkbox, tvChild);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
