/*
 * Gives typed access to the tab layout and view pager of activity_mytask, looked up once by id
 * when the binding is built. mapBindings fills a three-slot array from the id table. The private
 * constructor casts slots 1 and 2 into the fields and tags the root so bind can reuse this object.
 * No variables exist, so the binding hooks are empty.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.cylenex.norlaria.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_mytask, the views with ids.
 */
public class ActivityMytaskBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 is the tab layout and slot 2 the pager; the size 3 passed below is one above the
    // highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mytask_tab, 1);
    sViewsWithIds.put(R.id.page_viewer, 2);
  }

  @NonNull
  public final TabLayout mytaskTab;

  @NonNull
  public final ViewPager pageViewer;

  public ActivityMytaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityMytaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mytaskTab = (TabLayout) bindings[1];
    this.pageViewer = (ViewPager) bindings[2];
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
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static ActivityMytaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_mytask, root, attachToRoot);
  }

  @NonNull
  public static ActivityMytaskBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_mytask, null, false);
  }

  @NonNull
  public static ActivityMytaskBinding bind(@NonNull View view) {
    // The result is returned as this class, so a view tied to a different binding class fails with
    // ClassCastException at this return.
    return DataBindingUtil.bind(view);
  }
}
