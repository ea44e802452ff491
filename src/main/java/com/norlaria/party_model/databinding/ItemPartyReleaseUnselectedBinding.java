/*
 * Binds a LinearLayout-rooted row with an ImageView, an inner LinearLayout and two TextViews.
 * inflate creates the view tree from item_party_release_unselected and hands it to bind. bind
 * resolves the four children in a fixed order and builds the binding only if all of them are
 * found. Otherwise it throws instead of returning a partial binding.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class ItemPartyReleaseUnselectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final LinearLayout lvBackground;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTwo;

  private ItemPartyReleaseUnselectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imIcon, @NonNull LinearLayout lvBackground, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.lvBackground = lvBackground;
    this.tvTitle = tvTitle;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyReleaseUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyReleaseUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root. Parent only supplies layout
    // params here, and attachToParent decides below whether the root is added to it.
    View root = inflater.inflate(R.layout.item_party_release_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyReleaseUnselectedBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order imIcon, lvBackground, tvTitle, tvTitleTwo, and the first
    // null breaks out. For example, a layout without tvTitle throws naming tvTitle and never looks
    // up tvTitleTwo.
    missingId: {
      id = R.id.imIcon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.lvBackground;
      LinearLayout lvBackground = ViewBindings.findChildViewById(rootView, id);
      if (lvBackground == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      return new ItemPartyReleaseUnselectedBinding((LinearLayout) rootView, imIcon, lvBackground,
          tvTitle, tvTitleTwo);
    }
    // getResourceName turns the numeric id into its package:id/name form so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
