/*
 * Gives typed access to ten views of activity_revise_userinfo, including a round avatar image, row
 * layouts and profile text fields, and carries one variable, the owning activity. The views are
 * found by id once in the constructor, which casts each slot and tags the root. The activity is
 * set through setActivity or through setVariable, which routes the matching id to the setter. The
 * setter stores the value and raises a change notice. executeBindings is empty, so the text fields
 * are filled elsewhere, not from the variable.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.BR;
import com.cylenex.norlaria.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding for activity_revise_userinfo, the views with ids and its variables.
 */
public class ActivityReviseUserinfoBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten ids map to slots 1 to 10, and the array size of 11 passed below is one more than the
    // highest slot. The order here is also the cast order in the private constructor, so
    // reordering one without the other puts views in the wrong fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.riv_head, 1);
    sViewsWithIds.put(R.id.rl_name, 2);
    sViewsWithIds.put(R.id.tv_my_name, 3);
    sViewsWithIds.put(R.id.rl_jianjie, 4);
    sViewsWithIds.put(R.id.tv_my_sign, 5);
    sViewsWithIds.put(R.id.tv_gender, 6);
    sViewsWithIds.put(R.id.iv3, 7);
    sViewsWithIds.put(R.id.tv_mybirth, 8);
    sViewsWithIds.put(R.id.tv_my_city, 9);
    sViewsWithIds.put(R.id.tv_school, 10);
  }

  @NonNull
  public final QMUIRadiusImageView rivHead;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final RelativeLayout rlJianjie;

  @NonNull
  public final TextView tvMySign;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView tvMybirth;

  @NonNull
  public final TextView tvMyCity;

  @NonNull
  public final TextView tvSchool;

  @Bindable
  protected com.cylenex.norlaria.ui.activity.user.ReviseUserInfoActivity mActivity;

  public ActivityReviseUserinfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ActivityReviseUserinfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rivHead = (QMUIRadiusImageView) bindings[1];
    this.rlName = (RelativeLayout) bindings[2];
    this.tvMyName = (TextView) bindings[3];
    this.rlJianjie = (RelativeLayout) bindings[4];
    this.tvMySign = (TextView) bindings[5];
    this.tvGender = (TextView) bindings[6];
    this.iv3 = (ImageView) bindings[7];
    this.tvMybirth = (TextView) bindings[8];
    this.tvMyCity = (TextView) bindings[9];
    this.tvSchool = (TextView) bindings[10];
    setRootTag(root);
  }

  public void setActivity(@Nullable com.cylenex.norlaria.ui.activity.user.ReviseUserInfoActivity activity) {
    // The field is written before the notice, so anything reacting to BR.activity reads the new
    // value.
    this.mActivity = activity;
    notifyPropertyChanged(BR.activity);
  }

  @Nullable
  public com.cylenex.norlaria.ui.activity.user.ReviseUserInfoActivity getActivity() {
    return mActivity;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // A matching id casts the object and returns true; a wrong type throws ClassCastException, and
    // null clears the field. Every other id returns false and changes nothing.
    if (BR.activity == variableId) {
      setActivity((com.cylenex.norlaria.ui.activity.user.ReviseUserInfoActivity) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, as no expression is bound and nothing waits to be applied.
    return false;
  }

  @NonNull
  public static ActivityReviseUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_revise_userinfo, root, attachToRoot);
  }

  @NonNull
  public static ActivityReviseUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_revise_userinfo, null, false);
  }

  @NonNull
  public static ActivityReviseUserinfoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
