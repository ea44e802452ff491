/*
 * Builds an ItemBottomShareBinding for item_bottom_share. An image view and a text view are found
 * by id and passed to the parent. A ShareBean can be set directly or through its BR id. The bean
 * is stored and announced to observers but is not applied to either view, because executeBindings
 * does nothing.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylenex.norlaria.R;

/**
 * ItemBottomShareBindingImpl for item_bottom_share: finds the views by id; it binds no expressions.
 */
public class ItemBottomShareBindingImpl extends ItemBottomShareBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_share, 1);
    sViewsWithIds.put(R.id.tv_share, 2);
  }

  public ItemBottomShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 3 fits slots 1 and 2, which the constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemBottomShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Other ids return false. A value that is not a ShareBean fails the cast.
    if (com.cylenex.norlaria.BR.sharebean == variableId) {
      setSharebean((com.cylenex.norlaria.bean.ShareBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSharebean(@Nullable com.cylenex.norlaria.bean.ShareBean sharebean) {
    this.mSharebean = sharebean;
    // Observers of sharebean are notified; neither view is updated here.
    notifyPropertyChanged(com.cylenex.norlaria.BR.sharebean);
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
