/*
 * Binds fragment_perfect_meet, holding its RadioGroup and Button as typed fields. mapBindings
 * builds a three-slot array from the two-entry id table, and the private constructor casts slots 1
 * and 2 and tags the root view. One variable, a PerfectInformationActivity, is accepted through
 * setVariable or setActivity and announced with a BR.activity property change. No bound expression
 * reads it, so executeBindings is empty.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.BR;
import com.cylenex.norlaria.R;

/**
 * Binding for fragment_perfect_meet, the views with ids and its variables.
 */
public class FragmentPerfectMeetBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 is the view with rg_school and slot 2 the one with btn_ok.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rg_school, 1);
    sViewsWithIds.put(R.id.btn_ok, 2);
  }

  @NonNull
  public final RadioGroup rgSchool;

  @NonNull
  public final Button btnOk;

  /**
   * Null until an activity is supplied through setActivity or setVariable.
   */
  @Bindable
  protected com.cylenex.norlaria.ui.activity.login.PerfectInformationActivity mActivity;

  public FragmentPerfectMeetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the highest slot, 2, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentPerfectMeetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // A view with rg_school that is not a RadioGroup throws ClassCastException here.
    this.rgSchool = (RadioGroup) bindings[1];
    this.btnOk = (Button) bindings[2];
    // Tagging the root lets later bind calls on it find this binding.
    setRootTag(root);
  }

  public void setActivity(@Nullable com.cylenex.norlaria.ui.activity.login.PerfectInformationActivity activity) {
    // Store, then notify under BR.activity, so listeners see the new activity.
    this.mActivity = activity;
    notifyPropertyChanged(BR.activity);
  }

  @Nullable
  public com.cylenex.norlaria.ui.activity.login.PerfectInformationActivity getActivity() {
    return mActivity;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.activity is handled; other ids return false, and a value of the wrong type throws at
    // the cast.
    if (BR.activity == variableId) {
      setActivity((com.cylenex.norlaria.ui.activity.login.PerfectInformationActivity) variable);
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
    // The triggered pass runs the empty executeBindings, so the views do not change.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static FragmentPerfectMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params and becomes the parent only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_perfect_meet, root, attachToRoot);
  }

  @NonNull
  public static FragmentPerfectMeetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot().
    return DataBindingUtil.inflate(inflater, R.layout.fragment_perfect_meet, null, false);
  }

  @NonNull
  public static FragmentPerfectMeetBinding bind(@NonNull View view) {
    // view must be a fragment_perfect_meet root, and any binding already tagged on it is reused.
    return DataBindingUtil.bind(view);
  }
}
