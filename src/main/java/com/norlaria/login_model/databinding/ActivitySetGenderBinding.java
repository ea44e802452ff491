/*
 * Binds the activity_set_gender layout to typed fields: two ImageViews, two LinearLayouts, three
 * TextViews and a GradientTextView. inflate creates the tree from that layout and calls bind on
 * its root. bind finds each child by id in declaration order and builds the binding once all eight
 * are present. Otherwise it throws a NullPointerException naming the first id it did not find, so
 * a returned instance never holds a null view.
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

import com.flyjingfish.gradienttextviewlib.GradientTextView;
import com.norlaria.login_model.R;

public final class ActivitySetGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so bind requires the view with this id to be an ImageView or subclass.
   */
  @NonNull
  public final ImageView chGenderFemale;

  @NonNull
  public final ImageView chGenderMale;

  @NonNull
  public final LinearLayout lvGenderFemale;

  @NonNull
  public final LinearLayout lvGenderMale;

  @NonNull
  public final TextView tvGenderFemale;

  @NonNull
  public final TextView tvGenderMale;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Comes from the gradienttextviewlib library; bind needs the view with this id to be that exact
   * class or a subclass, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final GradientTextView tvTitle;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private ActivitySetGenderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chGenderFemale, @NonNull ImageView chGenderMale,
      @NonNull LinearLayout lvGenderFemale, @NonNull LinearLayout lvGenderMale,
      @NonNull TextView tvGenderFemale, @NonNull TextView tvGenderMale, @NonNull TextView tvNextStep,
      @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.chGenderFemale = chGenderFemale;
    this.chGenderMale = chGenderMale;
    this.lvGenderFemale = lvGenderFemale;
    this.lvGenderMale = lvGenderMale;
    this.tvGenderFemale = tvGenderFemale;
    this.tvGenderMale = tvGenderMale;
    this.tvNextStep = tvNextStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws from addView.
   */
  @NonNull
  public static ActivitySetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attachment is decided by attachToParent alone.
    View root = inflater.inflate(R.layout.activity_set_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGenderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The order here decides the reported id: with chGenderMale and tvTitle both missing, only
    // chGenderMale is named.
    missingId: {
      id = R.id.chGenderFemale;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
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

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has passed here, so only the cast of rootView to LinearLayout can still fail.
      return new ActivitySetGenderBinding((LinearLayout) rootView, chGenderFemale, chGenderMale,
          lvGenderFemale, lvGenderMale, tvGenderFemale, tvGenderMale, tvNextStep, tvTitle);
    }
    // id was set just before the failed lookup, so the name matches the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
