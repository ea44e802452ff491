/*
 * Gives typed access to the list fragment layout: a SmartRefreshLayout and a RecyclerView. The
 * public constructor lets mapBindings place both views by id into a three-slot array, and the
 * private constructor casts slots 1 and 2 into final fields. There are no variables or observable
 * fields, so the binding hooks refuse variables and bind nothing. Instances come from the static
 * inflate or bind methods.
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
 * Binding for fragment_list, the views with ids.
 */
public class FragmentListBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Two ids fill slots 1 and 2; size 3 is passed to mapBindings.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.recycle, 2);
  }

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycle;

  public FragmentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast fails with ClassCastException if the layout's view under that id has a different
    // class.
    this.refreshLayout = (SmartRefreshLayout) bindings[1];
    this.recycle = (RecyclerView) bindings[2];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Refuses every variable id, since the layout declares none.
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
    // Leads to the empty executeBindings, so neither view changes.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_list, root, attachToRoot);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_list, null, false);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
