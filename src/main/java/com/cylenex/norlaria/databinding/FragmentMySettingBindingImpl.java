/*
 * Concrete binding for fragment_my_setting. It finds seventeen views by id and passes them, cast
 * to their types, to its superclass constructor. It accepts two layout variables, a
 * MySettingViewModel and a MySettingFragment. setVariable routes each BR id to the matching
 * setter, and each setter stores the value in an inherited field and fires a property-change
 * notification. Because executeBindings is empty, neither variable is written into any view by
 * this class.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylenex.norlaria.R;

/**
 * FragmentMySettingBindingImpl for fragment_my_setting: finds the views by id; it binds no expressions.
 */
public class FragmentMySettingBindingImpl extends FragmentMySettingBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Names are listed here in alphabetical order, and the slot numbers follow that order.
    // Inserting an id in the middle shifts every later slot, so the casts in the private
    // constructor would have to shift with it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.account_cancellation, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.ll_my_about_vrhub, 3);
    sViewsWithIds.put(R.id.ll_my_clear_cache, 4);
    sViewsWithIds.put(R.id.ll_my_private, 5);
    sViewsWithIds.put(R.id.ll_my_user_agreement, 6);
    sViewsWithIds.put(R.id.logout, 7);
    sViewsWithIds.put(R.id.my_profile, 8);
    sViewsWithIds.put(R.id.setting_fragment_root, 9);
    sViewsWithIds.put(R.id.tv_my_about_vrhub, 10);
    sViewsWithIds.put(R.id.tv_my_clear_cache, 11);
    sViewsWithIds.put(R.id.tv_my_phone_number, 12);
    sViewsWithIds.put(R.id.tv_my_private, 13);
    sViewsWithIds.put(R.id.tv_my_user_agreement, 14);
    sViewsWithIds.put(R.id.v1, 15);
    sViewsWithIds.put(R.id.v2, 16);
    sViewsWithIds.put(R.id.v3, 17);
  }

  public FragmentMySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: indexes 1 to 17 hold the views, and slot 0 is unused.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private FragmentMySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are positional: after the 0 watched-field count come slots 1 to 17 in order. For
    // example, slot 7 (R.id.logout) is cast to QMUIRoundButton, and slot 9
    // (R.id.setting_fragment_root) to ConstraintLayout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]);
    // Records this binding on the root view so that later binding lookups on it find this
    // instance.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // BR.viewModel is tested first, then BR.fragment. Any other id returns false, so the caller
    // knows the variable was not taken. An object of the wrong type fails its cast with
    // ClassCastException.
    if (com.cylenex.norlaria.BR.viewModel == variableId) {
      setViewModel((com.cylenex.norlaria.ui.nav.mysetting.MySettingViewModel) variable);
      return true;
    }
    if (com.cylenex.norlaria.BR.fragment == variableId) {
      setFragment((com.cylenex.norlaria.ui.nav.mysetting.MySettingFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.cylenex.norlaria.ui.nav.mysetting.MySettingViewModel viewModel) {
    // Assigns the inherited field first, then notifies callbacks registered on this binding under
    // BR.viewModel. No view reads the value, since executeBindings does nothing.
    this.mViewModel = viewModel;
    notifyPropertyChanged(com.cylenex.norlaria.BR.viewModel);
  }

  @Override
  public void setFragment(@Nullable com.cylenex.norlaria.ui.nav.mysetting.MySettingFragment fragment) {
    // Same pattern as setViewModel: store first, then notify, this time under BR.fragment.
    this.mFragment = fragment;
    notifyPropertyChanged(com.cylenex.norlaria.BR.fragment);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero watched fields, no observable change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    // The scheduled pass runs the empty executeBindings, so the views do not change.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
