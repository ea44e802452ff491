/*
 * Binds the item_base_city layout, a LinearLayout root holding an ImageView, iv_check, and a
 * TextView, tvDrea. bind looks those two up by id. lvFather is not looked up at all: it is the
 * root itself, so lvFather and getRoot return the same object. A missing child stops bind with a
 * NullPointerException naming its id.
 */
package com.norlaria.base_model.databinding;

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

import com.norlaria.base_model.R;

public final class ItemBaseCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * The same object as rootView, so changes made through either field affect the one root view.
   */
  @NonNull
  public final LinearLayout lvFather;

  @NonNull
  public final TextView tvDrea;

  private ItemBaseCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout lvFather, @NonNull TextView tvDrea) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.lvFather = lvFather;
    this.tvDrea = tvDrea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned detached and added below only if asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_base_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseCityBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root is reused here with no lookup and no null check, and a root that is not a
      // LinearLayout throws ClassCastException. id still holds iv_check's id at this point, but it
      // is reassigned before the next check, so the message stays accurate.
      LinearLayout lvFather = (LinearLayout) rootView;

      id = R.id.tvDrea;
      TextView tvDrea = ViewBindings.findChildViewById(rootView, id);
      if (tvDrea == null) {
        break missingId;
      }

      return new ItemBaseCityBinding((LinearLayout) rootView, ivCheck, lvFather, tvDrea);
    }
    // id holds the id of the failing lookup, either iv_check or tvDrea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
