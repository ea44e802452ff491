/*
 * Finds the refresh layout and the message list of its layout by id and exposes them as final
 * fields; no variables or expressions are bound. mapBindings fills a three-slot array, the private
 * constructor reads slots 1 and 2, and the root is then tagged with this binding.
 */
package com.cylenex.norlaria.databinding.older;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylenex.norlaria.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of the older version's system-message screen (its own activity_system_message, which the
 * current version's layout of that name replaced): the refreshable message list.
 */
public class ActivitySystemMessageBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // sw_system goes to slot 1 and rv_system to slot 2, the indexes the constructor casts.
    sViewsWithIds.put(R.id.sw_system, 1);
    sViewsWithIds.put(R.id.rv_system, 2);
  }

  @NonNull
  public final SmartRefreshLayout swSystem;

  @NonNull
  public final RecyclerView rvSystem;

  public ActivitySystemMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivitySystemMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // A view under sw_system whose class is not SmartRefreshLayout throws ClassCastException here.
    this.swSystem = (SmartRefreshLayout) bindings[1];
    this.rvSystem = (RecyclerView) bindings[2];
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
    // Schedules a rebind that applies nothing, since executeBindings is empty.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
