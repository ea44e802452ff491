/*
 * Binds item_my_dynic_image. Under a RelativeLayout root, bind requires the base_model
 * RoundImageView img and the RelativeLayout ry_more, and returns a binding with both or throws
 * NullPointerException for the first one absent.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.party_model.R;

public final class ItemMyDynicImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final RelativeLayout ryMore;

  /**
   * Private; instances come only from bind with both children found.
   */
  private ItemMyDynicImageBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView img,
      @NonNull RelativeLayout ryMore) {
    this.rootView = rootView;
    this.img = img;
    this.ryMore = ryMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDynicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDynicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind inspects, not the parent;
    // addView below attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_dynic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDynicImageBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    // img is checked first, so if both ids are missing the message names img and ry_more is never
    // searched.
    missingId: {
      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ry_more;
      RelativeLayout ryMore = ViewBindings.findChildViewById(rootView, id);
      if (ryMore == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, the type getRoot
      // returns.
      return new ItemMyDynicImageBinding((RelativeLayout) rootView, img, ryMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
