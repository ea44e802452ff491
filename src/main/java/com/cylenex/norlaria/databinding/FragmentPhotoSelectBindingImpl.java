/*
 * Builds a FragmentPhotoSelectBinding from an inflated view. mapBindings scans the tree once, and
 * the private constructor passes the found image view, tab layout and pager to the parent's
 * fields. The layout has no variables, so setVariable rejects every id and a rebind has no work to
 * do.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylenex.norlaria.R;

/**
 * FragmentPhotoSelectBindingImpl for fragment_photo_select: finds the views by id; it binds no expressions.
 */
public class FragmentPhotoSelectBindingImpl extends FragmentPhotoSelectBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.forward_back_button, 1);
    sViewsWithIds.put(R.id.tab_photo_type, 2);
    sViewsWithIds.put(R.id.page_photo, 3);
  }

  public FragmentPhotoSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A length of 4 leaves room for slots 1 to 3, which the constructor below reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentPhotoSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because nothing observable is watched, which is why
    // onFieldChange can return false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
    // Schedules a rebind pass; since executeBindings is empty, the pass changes nothing on screen.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
