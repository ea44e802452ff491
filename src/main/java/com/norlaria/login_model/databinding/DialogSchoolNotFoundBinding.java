/*
 * Wraps the dialog_school_not_found layout, whose root is a RelativeLayout, in a holder of ten
 * typed child views. inflate creates the tree and always finishes in bind. bind resolves the ids
 * in declaration order and stops at the first one that yields no view. Several snake_case ids map
 * to camelCase fields, for example edit_city to editCity. rvReturn, tvNextStep and tvTitle keep
 * their ids as written. Every public field is final and non-null once an instance exists.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.login_model.R;

public final class DialogSchoolNotFoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editCity;

  @NonNull
  public final EditText editSchool;

  @NonNull
  public final LinearLayout lvCity;

  @NonNull
  public final LinearLayout lvEditSchool;

  @NonNull
  public final RelativeLayout rvReturn;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all ten lookups succeed; the argument order must match the field
   * order used there.
   */
  private DialogSchoolNotFoundBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editCity, @NonNull EditText editSchool, @NonNull LinearLayout lvCity,
      @NonNull LinearLayout lvEditSchool, @NonNull RelativeLayout rvReturn,
      @NonNull TextView tvCity, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvNextStep, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editCity = editCity;
    this.editSchool = editSchool;
    this.lvCity = lvCity;
    this.lvEditSchool = lvEditSchool;
    this.rvReturn = rvReturn;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNextStep = tvNextStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchoolNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params from the XML are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchoolNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only borrows parent for layout params. Attaching is done
    // explicitly below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_school_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchoolNotFoundBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block turns the ten null checks into one exit path. Falling out of it always
    // means a lookup failed, and id records which one.
    missingId: {
      // The lookup is generic, so a view with this id but a class other than EditText throws
      // ClassCastException at this assignment rather than returning null.
      id = R.id.edit_city;
      EditText editCity = ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.edit_school;
      EditText editSchool = ViewBindings.findChildViewById(rootView, id);
      if (editSchool == null) {
        break missingId;
      }

      id = R.id.lv_city;
      LinearLayout lvCity = ViewBindings.findChildViewById(rootView, id);
      if (lvCity == null) {
        break missingId;
      }

      id = R.id.lv_edit_school;
      LinearLayout lvEditSchool = ViewBindings.findChildViewById(rootView, id);
      if (lvEditSchool == null) {
        break missingId;
      }

      id = R.id.rvReturn;
      RelativeLayout rvReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvReturn == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout assumes bind got the layout's own root; passing a child
      // view instead would normally fail the lookups or this cast.
      return new DialogSchoolNotFoundBinding((RelativeLayout) rootView, editCity, editSchool,
          lvCity, lvEditSchool, rvReturn, tvCity, tvContent, tvName, tvNextStep, tvTitle);
    }
    // getResourceName turns the int id back into package:id/name form, for example ending in
    // id/lv_edit_school when that container is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
