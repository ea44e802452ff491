/*
 * Binds the views of dialog_login_new_identity: an ImageView, three RecyclerViews and three
 * TextViews under a LinearLayout root. inflate always routes through bind, which fetches the seven
 * children in declaration order and stops at the first gap by throwing NullPointerException. On
 * success the private constructor stores them in final fields, so a binding never holds a null
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.login_model.R;

public final class DialogLoginNewIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imArea;

  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final RecyclerView rvSchool;

  @NonNull
  public final RecyclerView rvWhy;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the field order and bind's argument list; the three RecyclerView
   * parameters share a type, so swapping rvGrade, rvSchool and rvWhy here would still compile.
   */
  private DialogLoginNewIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imArea, @NonNull RecyclerView rvGrade, @NonNull RecyclerView rvSchool,
      @NonNull RecyclerView rvWhy, @NonNull TextView tvNextStep, @NonNull TextView tvPreview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imArea = imArea;
    this.rvGrade = rvGrade;
    this.rvSchool = rvSchool;
    this.rvWhy = rvWhy;
    this.tvNextStep = tvNextStep;
    this.tvPreview = tvPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root whose layout params are not set from any parent.
   */
  @NonNull
  public static DialogLoginNewIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginNewIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so that it returns the inflated root, not parent; a true
    // flag with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.dialog_login_new_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginNewIdentityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // imArea is looked up first, so a layout missing it and any later child reports imArea.
      id = R.id.imArea;
      ImageView imArea = ViewBindings.findChildViewById(rootView, id);
      if (imArea == null) {
        break missingId;
      }

      id = R.id.rvGrade;
      RecyclerView rvGrade = ViewBindings.findChildViewById(rootView, id);
      if (rvGrade == null) {
        break missingId;
      }

      id = R.id.rvSchool;
      RecyclerView rvSchool = ViewBindings.findChildViewById(rootView, id);
      if (rvSchool == null) {
        break missingId;
      }

      id = R.id.rvWhy;
      RecyclerView rvWhy = ViewBindings.findChildViewById(rootView, id);
      if (rvWhy == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to stay a LinearLayout; changing it means
      // changing this type too.
      return new DialogLoginNewIdentityBinding((LinearLayout) rootView, imArea, rvGrade, rvSchool,
          rvWhy, tvNextStep, tvPreview, tvTitle);
    }
    // For an absent rvGrade the message reads Missing required view with ID: followed by a
    // package:id/rvGrade name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
