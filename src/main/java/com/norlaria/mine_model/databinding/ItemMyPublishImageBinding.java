/*
 * Wraps a single-picture item whose root is a ConstraintLayout and whose one looked-up child is
 * ivPicture, a RoundImageView from the base module. Both inflate overloads lead to bind, which
 * exposes the root view twice, as getRoot and as the item field, and throws with the ID name if
 * ivPicture is absent.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.mine_model.R;

public final class ItemMyPublishImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final RoundImageView ivPicture;

  private ItemMyPublishImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull RoundImageView ivPicture) {
    this.rootView = rootView;
    this.item = item;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPublishImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPublishImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the picture root goes to bind; attachToParent true adds it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_publish_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPublishImageBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before the missing-ID check; item and rootView end up as the same object.
    ConstraintLayout item = (ConstraintLayout) rootView;
    int id;
    // Only one child is looked up, so on a break id is always R.id.ivPicture.
    missingId: {
      id = R.id.ivPicture;
      RoundImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      return new ItemMyPublishImageBinding((ConstraintLayout) rootView, item, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
