/*
 * Gives typed access to the single vertical pager of activity_perfec_information, found by id once
 * at construction. mapBindings fills a two-slot array from the one-entry id table. The private
 * constructor casts slot 1 into the field and tags the root for later bind calls. The layout has
 * no variables, so the binding hooks do nothing.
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
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.view.VerticalScrollViewPaper;

/**
 * Binding for activity_perfec_information, the views with ids.
 */
public class ActivityPerfecInformationBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only one view is looked up, so only slot 1 is used; a second view would need slot 2 and a
    // larger array size below.
    sViewsWithIds.put(R.id.view_pager, 1);
  }

  @NonNull
  public final VerticalScrollViewPaper viewPager;

  public ActivityPerfecInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2: slot 0 is unused and slot 1 holds the pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityPerfecInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.viewPager = (VerticalScrollViewPaper) bindings[1];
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
    // The scheduled rebind calls the empty executeBindings, so the pager is left untouched.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static ActivityPerfecInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_perfec_information, root, attachToRoot);
  }

  @NonNull
  public static ActivityPerfecInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_perfec_information, null, false);
  }

  @NonNull
  public static ActivityPerfecInformationBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
