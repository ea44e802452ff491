/*
 * Binds the item_party_image2 layout: a LinearLayout top view holding one required ImageView,
 * IvPicture, which inflate and bind expose through a public final field.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class ItemPartyImage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvPicture;

  private ItemPartyImage2Binding(@NonNull LinearLayout rootView, @NonNull ImageView IvPicture) {
    this.rootView = rootView;
    this.IvPicture = IvPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the optional attach is the separate
    // addView call below.
    View root = inflater.inflate(R.layout.item_party_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyImage2Binding bind(@NonNull View rootView) {
    // One lookup, so no labelled block. findChildViewById searches only below rootView, so an
    // IvPicture id set on the root itself would count as missing.
    int id = R.id.IvPicture;
    ImageView IvPicture = ViewBindings.findChildViewById(rootView, id);
    if (IvPicture == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here, after IvPicture has been
    // found.
    return new ItemPartyImage2Binding((LinearLayout) rootView, IvPicture);
  }
}
