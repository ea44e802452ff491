/*
 * Binds the item_my_publish_image layout, whose ConstraintLayout root is exposed both through
 * getRoot and as the item field, and whose one required child is ivPicture. inflate and bind
 * follow the same inflate, look up, construct path, and binding fails with an exception naming
 * ivPicture when that view is absent.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.party_model.R;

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
    // attachToRoot stays false so the returned view is the inflated root itself, which bind casts;
    // attaching happens below only when requested.
    View root = inflater.inflate(R.layout.item_my_publish_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPublishImageBinding bind(@NonNull View rootView) {
    // The root view itself is the "item" layout.
    ConstraintLayout item = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before the missing-view check is reached.
    int id;
    missingId: {
      id = R.id.ivPicture;
      RoundImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // rootView and item are the same object, passed in twice.
      return new ItemMyPublishImageBinding((ConstraintLayout) rootView, item, ivPicture);
    }
    // id is only ever assigned R.id.ivPicture, so this message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
