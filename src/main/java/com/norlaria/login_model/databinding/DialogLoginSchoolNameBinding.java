/*
 * Binds dialog_login_school_name, whose RelativeLayout root holds eight child views of mixed
 * types, including a SmartRefreshLayout and a RecyclerView. Several field names are camel-cased
 * forms of snake_case ids, such as clTop for cl_top. bind looks each id up in turn and either
 * passes all eight to the private constructor or throws on the first one absent.
 */
package com.norlaria.login_model.databinding;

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

import com.norlaria.login_model.R;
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

  /**
   * From the com.scwang SmartRefreshLayout library, so this binding depends on that library being
   * on the classpath.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A RelativeLayout, despite the rv prefix that rvSchool uses for its RecyclerView.
   */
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

  /**
   * Yields a detached RelativeLayout root with no parent-derived layout params.
   */
  @NonNull
  public static DialogLoginSchoolNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginSchoolNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning this layout's root rather than parent, which bind needs;
    // attaching then happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_school_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginSchoolNameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups use the XML ids, so renaming cl_top, edit_school, iv_search, refresh_layout or
      // rv_school in the layout must be matched here.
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

      // rootView is cast to RelativeLayout, so the layout root must remain that type.
      return new DialogLoginSchoolNameBinding((RelativeLayout) rootView, clTop, editSchool, ivSearch,
          refreshLayout, rvReturn, rvSchool, tvNotFound, tvTitle);
    }
    // A missing refresh_layout, for instance, produces a message ending in id/refresh_layout, the
    // XML name rather than the field name refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
