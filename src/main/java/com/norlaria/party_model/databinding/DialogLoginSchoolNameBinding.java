/*
 * Binds the views of the dialog_login_school_name layout into one object. inflate builds the
 * layout from resources and hands its top view to bind. bind looks up eight required children by
 * ID and stores them in public final fields, alongside the RelativeLayout root. Callers reach the
 * root through getRoot and the children through the fields. bind can also be called directly on a
 * view that was inflated elsewhere.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogLoginSchoolNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText editSchool;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rvReturn;

  @NonNull
  public final RecyclerView rvSchool;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvTitle;

  private DialogLoginSchoolNameBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull EditText editSchool, @NonNull ImageView ivSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rvReturn,
      @NonNull RecyclerView rvSchool, @NonNull TextView tvNotFound, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.editSchool = editSchool;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rvReturn = rvReturn;
    this.rvSchool = rvSchool;
    this.tvNotFound = tvNotFound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginSchoolNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginSchoolNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, because with attach it would return the parent instead
    // of the layout's own top view, and bind needs that top view; passing parent still lets the
    // inflater build layout params from it.
    View root = inflater.inflate(R.layout.dialog_login_school_name, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginSchoolNameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and the first null breaks out of this
    // block, so id names the view that was not found; only when all eight are present does the
    // return inside the block run.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.edit_school;
      EditText editSchool = ViewBindings.findChildViewById(rootView, id);
      if (editSchool == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvReturn;
      RelativeLayout rvReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvReturn == null) {
        break missingId;
      }

      id = R.id.rv_school;
      RecyclerView rvSchool = ViewBindings.findChildViewById(rootView, id);
      if (rvSchool == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with a
      // ClassCastException rather than the missing-ID error below.
      return new DialogLoginSchoolNameBinding((RelativeLayout) rootView, clTop, editSchool,
          ivSearch, refreshLayout, rvReturn, rvSchool, tvNotFound, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
