/*
 * Gives typed access to the views of the activity_mine_declare_school layout: a header include,
 * two EditText inputs and their LinearLayout containers, two TextViews and a Button. An instance
 * is created through either inflate overload, which calls bind. bind checks the eight children one
 * after another, in the order of the constructor's parameters, and stops at the first missing one.
 * The object only stores references: it reads no input and sets no listeners, so that work belongs
 * to whoever holds the binding.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ActivityMineDeclareSchoolBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMineHeadBinding Head;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editCity;

  @NonNull
  public final EditText editSchool;

  @NonNull
  public final LinearLayout lvCity;

  @NonNull
  public final LinearLayout lvEditSchool;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind with all eight views already resolved.
   */
  private ActivityMineDeclareSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMineHeadBinding Head, @NonNull Button btnCommit, @NonNull EditText editCity,
      @NonNull EditText editSchool, @NonNull LinearLayout lvCity,
      @NonNull LinearLayout lvEditSchool, @NonNull TextView tvCity, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.Head = Head;
    this.btnCommit = btnCommit;
    this.editCity = editCity;
    this.editSchool = editSchool;
    this.lvCity = lvCity;
    this.lvEditSchool = lvEditSchool;
    this.tvCity = tvCity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineDeclareSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineDeclareSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_declare_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineDeclareSchoolBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id below.
    int id;
    missingId: {
      // Order matters only for error reporting. If several views are absent, only the first in
      // this sequence (Head, then btn_commit, and so on) is named.
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      ItemMineHeadBinding binding_Head = ItemMineHeadBinding.bind(Head);

      id = R.id.btn_commit;
      // The generic lookup casts to the declared type on assignment. A view with this id that is
      // not a Button therefore throws ClassCastException here, instead of being reported as
      // missing.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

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

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast requires the layout root to
      // be a LinearLayout.
      return new ActivityMineDeclareSchoolBinding((LinearLayout) rootView, binding_Head, btnCommit,
          editCity, editSchool, lvCity, lvEditSchool, tvCity, tvName);
    }
    // Reached only through a break, when id still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
