/*
 * Builds a FragmentUpUserPrincipalBinding from an inflated view. mapBindings scans the tree once
 * and fills slots 1 to 16 by id. The private constructor then passes those sixteen views to the
 * parent in a fixed order. A view model can be set directly or through setVariable with its BR id.
 * Setting it stores the reference and notifies observers, but executeBindings is empty, so no view
 * changes as a result.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylenex.norlaria.R;

/**
 * FragmentUpUserPrincipalBindingImpl for fragment_up_user_principal: finds the views by id; it binds no expressions.
 */
public class FragmentUpUserPrincipalBindingImpl extends FragmentUpUserPrincipalBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slots run from 1 to 16 in alphabetical order of id name. The constructor relies on the
    // same numbering, so inserting an id means renumbering in both places.
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.cl, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.iv_sex2, 4);
    sViewsWithIds.put(R.id.qmui_riv_head, 5);
    sViewsWithIds.put(R.id.tab_layout, 6);
    sViewsWithIds.put(R.id.toolbar_pc, 7);
    sViewsWithIds.put(R.id.tv_attention, 8);
    sViewsWithIds.put(R.id.tv_attention_number, 9);
    sViewsWithIds.put(R.id.tv_fans, 10);
    sViewsWithIds.put(R.id.tv_fans_number, 11);
    sViewsWithIds.put(R.id.tv_pc_title, 12);
    sViewsWithIds.put(R.id.tv_praise_number, 13);
    sViewsWithIds.put(R.id.tv_user_name, 14);
    sViewsWithIds.put(R.id.tv_user_sign, 15);
    sViewsWithIds.put(R.id.vp_pc, 16);
  }

  public FragmentUpUserPrincipalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 17 is one more than the highest slot, 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private FragmentUpUserPrincipalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow slot order. Each cast must match the view class in the layout, or
    // construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (androidx.viewpager.widget.ViewPager) bindings[16]);
    // Tags the root view with this binding so that bind on it returns this instance.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than viewModel returns false. A value that is not an UpUserModel fails the
    // cast.
    if (com.cylenex.norlaria.BR.viewModel == variableId) {
      setViewModel((com.cylenex.norlaria.ui.fragment.user.UpUserModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.cylenex.norlaria.ui.fragment.user.UpUserModel viewModel) {
    this.mViewModel = viewModel;
    // Notifies observers of the viewModel property; no view is updated here, because
    // executeBindings does nothing.
    notifyPropertyChanged(com.cylenex.norlaria.BR.viewModel);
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
    // Schedules a rebind pass that has no expressions to evaluate.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
