/*
 * Connects the layout dialog_login_gender to typed references for its root LinearLayout and eight
 * children. The female and male options each have a matching ImageView, LinearLayout and TextView,
 * alongside two more TextViews. The inflate overloads build the tree and call bind. bind finds the
 * eight ids one by one and passes them to the private constructor only after all are present.
 */
package com.norlaria.login_model.databinding;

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

import com.norlaria.login_model.R;

public final class DialogLoginGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chGenderFemale;

  @NonNull
  public final ImageView chGenderMale;

  @NonNull
  public final LinearLayout lvGenderFemale;

  @NonNull
  public final LinearLayout lvGenderMale;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvGenderFemale;

  @NonNull
  public final TextView tvGenderMale;

  /**
   * The constructor is private, so bind is the only path to an instance. It guarantees every field
   * passed in has already been found.
   */
  private DialogLoginGenderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chGenderFemale, @NonNull ImageView chGenderMale,
      @NonNull LinearLayout lvGenderFemale, @NonNull LinearLayout lvGenderMale,
      @NonNull TextView tvCancellation, @NonNull TextView tvDetermine,
      @NonNull TextView tvGenderFemale, @NonNull TextView tvGenderMale) {
    this.rootView = rootView;
    this.chGenderFemale = chGenderFemale;
    this.chGenderMale = chGenderMale;
    this.lvGenderFemale = lvGenderFemale;
    this.lvGenderMale = lvGenderMale;
    this.tvCancellation = tvCancellation;
    this.tvDetermine = tvDetermine;
    this.tvGenderFemale = tvGenderFemale;
    this.tvGenderMale = tvGenderMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root is added to parent in the next step, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_login_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginGenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The eight lookups run in field order, and the first absent id ends the block. Later ids are
    // never checked in that call.
    missingId: {
      id = R.id.chGenderFemale;
      ImageView chGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (chGenderFemale == null) {
        break missingId;
      }

      id = R.id.chGenderMale;
      ImageView chGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (chGenderMale == null) {
        break missingId;
      }

      id = R.id.lvGenderFemale;
      LinearLayout lvGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (lvGenderFemale == null) {
        break missingId;
      }

      id = R.id.lvGenderMale;
      LinearLayout lvGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (lvGenderMale == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvGenderFemale;
      TextView tvGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderFemale == null) {
        break missingId;
      }

      id = R.id.tvGenderMale;
      TextView tvGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderMale == null) {
        break missingId;
      }

      // Arguments are positional, and several of them share a type. Swapping the female and male
      // views would still compile, but the wrong views would be bound.
      return new DialogLoginGenderBinding((LinearLayout) rootView, chGenderFemale, chGenderMale,
          lvGenderFemale, lvGenderMale, tvCancellation, tvDetermine, tvGenderFemale, tvGenderMale);
    }
    // id holds the failed lookup's constant. For example, a tree missing chGenderMale reports that
    // name even if later views such as tvDetermine are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
