/*
 * Binds the dialog_base_city layout, which pairs an ExpandableListView with a back icon, a city
 * label and a save label. inflate builds the layout and passes its root to bind. bind resolves the
 * four children in order and constructs the binding only when all of them exist; otherwise it
 * throws an exception naming the first missing id.
 */
package com.norlaria.base_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.R;

public final class DialogBaseCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * bind only finds the expandable list and sets no adapter; filling it is left to the code that
   * uses this binding.
   */
  @NonNull
  public final ExpandableListView list;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSave;

  private DialogBaseCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ExpandableListView list, @NonNull TextView tvCity, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.list = list;
    this.tvCity = tvCity;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false even when attaching is requested, so root is the dialog
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_base_city, parent, false);
    // When attachToParent is true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ids mix snake_case (iv_back, tv_city) and camelCase (tvSave). Each is copied into id
      // before its lookup, so if tv_city is absent the break leaves id = R.id.tv_city and tvSave
      // is never looked up.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list;
      ExpandableListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Only reached once all four lookups succeed; the cast assumes the dialog root is a
      // LinearLayout.
      return new DialogBaseCityBinding((LinearLayout) rootView, ivBack, list, tvCity, tvSave);
    }
    // The exception message uses the resource name of the id that failed rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
