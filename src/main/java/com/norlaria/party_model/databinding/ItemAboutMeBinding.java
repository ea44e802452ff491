/*
 * Gives typed access to item_about_me. inflate creates the view tree, and bind locates image,
 * rvView and tvTitle under a LinearLayout root, failing with NullPointerException on the first one
 * it cannot find.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class ItemAboutMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rvView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once all three children are known to exist.
   */
  private ItemAboutMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout rvView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.rvView = rvView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent still sets the root's layout params but the view is not added,
    // and the inflater returns the layout root that bind inspects.
    View root = inflater.inflate(R.layout.item_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutMeBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    // Order of checks decides the reported id: if both rvView and tvTitle are absent, the message
    // names rvView, since tvTitle is never searched.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rvView;
      RelativeLayout rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, matching getRoot's
      // return type.
      return new ItemAboutMeBinding((LinearLayout) rootView, image, rvView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
