/*
 * Binds the item_party_image layout: a LinearLayout top view with one required AdjustImageView,
 * IvPicture, made available through a public final field after inflate and bind.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.AdjustImageView;
import com.norlaria.party_model.R;

public final class ItemPartyImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AdjustImageView, so bind's lookup fails with ClassCastException if the view with this
   * id is not that class or a subclass.
   */
  @NonNull
  public final AdjustImageView IvPicture;

  private ItemPartyImageBinding(@NonNull LinearLayout rootView,
      @NonNull AdjustImageView IvPicture) {
    this.rootView = rootView;
    this.IvPicture = IvPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned View is the layout's root and parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_party_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyImageBinding bind(@NonNull View rootView) {
    int id = R.id.IvPicture;
    AdjustImageView IvPicture = ViewBindings.findChildViewById(rootView, id);
    // A missing view throws at once with its resource name, for example "Missing required view
    // with ID: <package>:id/IvPicture".
    if (IvPicture == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPartyImageBinding((LinearLayout) rootView, IvPicture);
  }
}
