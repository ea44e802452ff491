/*
 * Binds the activity_login_fill_information layout, a RelativeLayout whose views include four
 * LinearLayout rows, eight TextViews and a GradientTextView title from an outside library. inflate
 * builds the tree and passes its root to bind. bind looks up all thirteen ids in a fixed order and
 * only then calls the private constructor, so a binding either holds every view or is never
 * created. The first id whose lookup returns null is turned into a resource name and thrown in a
 * NullPointerException, and the later ids are not checked.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.gradienttextviewlib.GradientTextView;
import com.norlaria.login_model.R;

public final class ActivityLoginFillInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lvBirthday;

  @NonNull
  public final LinearLayout lvHeight;

  @NonNull
  public final LinearLayout lvLocation;

  @NonNull
  public final LinearLayout lvWeight;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaUnderline;

  @NonNull
  public final TextView tvBirthdate;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightUnderline;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final GradientTextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightUnderline;

  private ActivityLoginFillInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lvBirthday, @NonNull LinearLayout lvHeight,
      @NonNull LinearLayout lvLocation, @NonNull LinearLayout lvWeight, @NonNull TextView tvArea,
      @NonNull TextView tvAreaUnderline, @NonNull TextView tvBirthdate, @NonNull TextView tvHeight,
      @NonNull TextView tvHeightUnderline, @NonNull TextView tvNextStep,
      @NonNull GradientTextView tvTitle, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightUnderline) {
    this.rootView = rootView;
    this.lvBirthday = lvBirthday;
    this.lvHeight = lvHeight;
    this.lvLocation = lvLocation;
    this.lvWeight = lvWeight;
    this.tvArea = tvArea;
    this.tvAreaUnderline = tvAreaUnderline;
    this.tvBirthdate = tvBirthdate;
    this.tvHeight = tvHeight;
    this.tvHeightUnderline = tvHeightUnderline;
    this.tvNextStep = tvNextStep;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.tvWeightUnderline = tvWeightUnderline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored by bind, which is the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityLoginFillInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFillInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params. attachToRoot stays false so the inflater
    // returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_login_fill_information, parent, false);
    // Requires a non-null parent; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFillInformationBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the first missing view can be reported.
    int id;
    // Lookups follow field order, so the error for a layout lacking both tvHeight and tvWeight
    // names tvHeight, which is checked eighth; tvWeight is checked twelfth.
    missingId: {
      id = R.id.lvBirthday;
      LinearLayout lvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (lvBirthday == null) {
        break missingId;
      }

      id = R.id.lvHeight;
      LinearLayout lvHeight = ViewBindings.findChildViewById(rootView, id);
      if (lvHeight == null) {
        break missingId;
      }

      id = R.id.lvLocation;
      LinearLayout lvLocation = ViewBindings.findChildViewById(rootView, id);
      if (lvLocation == null) {
        break missingId;
      }

      id = R.id.lvWeight;
      LinearLayout lvWeight = ViewBindings.findChildViewById(rootView, id);
      if (lvWeight == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAreaUnderline;
      TextView tvAreaUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaUnderline == null) {
        break missingId;
      }

      id = R.id.tvBirthdate;
      TextView tvBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdate == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHeightUnderline;
      TextView tvHeightUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnderline == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The title is typed as GradientTextView; a plain TextView with this id would fail the
      // assignment with ClassCastException instead of returning null.
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightUnderline;
      TextView tvWeightUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnderline == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. The argument order must match the
      // constructor's parameter order, since many share the type TextView and a swap would still
      // compile.
      return new ActivityLoginFillInformationBinding((RelativeLayout) rootView, lvBirthday,
          lvHeight, lvLocation, lvWeight, tvArea, tvAreaUnderline, tvBirthdate, tvHeight,
          tvHeightUnderline, tvNextStep, tvTitle, tvWeight, tvWeightUnderline);
    }
    // getResourceName resolves the numeric id back to its package:id/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
