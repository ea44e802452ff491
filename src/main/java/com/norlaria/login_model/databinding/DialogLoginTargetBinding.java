/*
 * Holds the LinearLayout root of dialog_login_target and four TextViews taken from it. inflate
 * hands the new root to bind, which resolves the four ids one after another and throws
 * NullPointerException naming the first that is absent; otherwise the private constructor stores
 * all four.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.login_model.R;

public final class DialogLoginTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvUnlimited;

  private DialogLoginTargetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFemale,
      @NonNull TextView tvMale, @NonNull TextView tvSkip, @NonNull TextView tvUnlimited) {
    this.rootView = rootView;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvSkip = tvSkip;
    this.tvUnlimited = tvUnlimited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and its layout params stay unresolved.
   */
  @NonNull
  public static DialogLoginTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; doing it here keeps the returned view the layout's root, and a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_login_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTargetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Order of lookups is tvFemale, tvMale, tvSkip, tvUnlimited; with tvMale missing, the
      // message ends in id/tvMale whatever comes after.
      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvUnlimited;
      TextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a different root type throws ClassCastException
      // here.
      return new DialogLoginTargetBinding((LinearLayout) rootView, tvFemale, tvMale, tvSkip,
          tvUnlimited);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
