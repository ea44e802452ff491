/*
 * Keeps the views of the me_head layout, found once by id, and carries a MeFragment variable that
 * no expression reads. The public constructor walks the root through mapBindings into a 23-slot
 * array. The private constructor casts slots 1 to 22 into the parent's view fields and then tags
 * the root so the binding can be found from it again. setVariable routes the fragment id to
 * setFragment, but executeBindings is empty, so a rebind changes no view.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylenex.norlaria.R;

/**
 * MeHeadLayoutBindingImpl for me_head_layout: finds the views by id; it binds no expressions.
 */
public class MeHeadLayoutBindingImpl extends MeHeadLayoutBinding {
  /**
   * Maps each view id to its slot in the bindings array; an id missing from the layout leaves its
   * slot null, and the matching field set in the constructor is then null.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.author_icon, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.cl_num, 3);
    sViewsWithIds.put(R.id.iv_sex, 4);
    sViewsWithIds.put(R.id.rl_inprigress, 5);
    sViewsWithIds.put(R.id.rl_sex, 6);
    sViewsWithIds.put(R.id.rl_tobereceived, 7);
    sViewsWithIds.put(R.id.rl_user, 8);
    sViewsWithIds.put(R.id.tv_address, 9);
    sViewsWithIds.put(R.id.tv_age, 10);
    sViewsWithIds.put(R.id.tv_attention, 11);
    sViewsWithIds.put(R.id.tv_attention_num, 12);
    sViewsWithIds.put(R.id.tv_be_attention, 13);
    sViewsWithIds.put(R.id.tv_dynamic_num, 14);
    sViewsWithIds.put(R.id.tv_fans, 15);
    sViewsWithIds.put(R.id.tv_ipRegion, 16);
    sViewsWithIds.put(R.id.tv_liked, 17);
    sViewsWithIds.put(R.id.tv_liked_num, 18);
    sViewsWithIds.put(R.id.tv_realName, 19);
    sViewsWithIds.put(R.id.tv_renwu, 20);
    sViewsWithIds.put(R.id.tv_sign, 21);
    sViewsWithIds.put(R.id.tv_user_name, 22);
  }

  public MeHeadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is one more than the highest slot index, 22, so each mapped id has a place; the private
    // constructor never reads slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }

  private MeHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, which matches onFieldChange never reacting. The
    // casts must follow the parent constructor's parameter order and each slot's view type; a view
    // of another class under one of these ids throws ClassCastException here.
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the fragment variable is known; any other id returns false so the caller learns the
    // value was not taken.
    if (com.cylenex.norlaria.BR.fragment == variableId) {
      setFragment((com.cylenex.norlaria.ui.activity.main.fragment.MeFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFragment(@Nullable com.cylenex.norlaria.ui.activity.main.fragment.MeFragment fragment) {
    this.mFragment = fragment;
    // Listeners registered on this binding hear of the change, but no view is updated, since
    // executeBindings writes nothing.
    notifyPropertyChanged(com.cylenex.norlaria.BR.fragment);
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
    return false;
  }
}
