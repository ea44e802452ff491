/*
 * Binding for a refreshable list screen: a SmartRefreshLayout in slot 1 and a RecyclerView in slot
 * 2, taken from the view tree once at construction. With no variables or observed fields, the
 * binding hooks return false or do nothing, and the list content is driven through these two
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;
import com.cylenex.norlaria.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_interactive, the views with ids.
 */
public class ActivityInteractiveBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here are the indices cast in the private constructor.
    sViewsWithIds.put(R.id.sw_interactive, 1);
    sViewsWithIds.put(R.id.rv_interactive, 2);
  }

  @NonNull
  public final SmartRefreshLayout swInteractive;

  @NonNull
  public final RecyclerView rvInteractive;

  public ActivityInteractiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: slot 0 plus ids 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityInteractiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.swInteractive = (SmartRefreshLayout) bindings[1];
    // The cast fails with ClassCastException if rv_interactive is not a RecyclerView.
    this.rvInteractive = (RecyclerView) bindings[2];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so nothing is accepted.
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
    // Requests a rebind, but executeBindings is empty, so nothing updates.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static ActivityInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_interactive, root, attachToRoot);
  }

  @NonNull
  public static ActivityInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_interactive, null, false);
  }

  @NonNull
  public static ActivityInteractiveBinding bind(@NonNull View view) {
    // The view must be the root of an activity_interactive tree.
    return DataBindingUtil.bind(view);
  }
}
