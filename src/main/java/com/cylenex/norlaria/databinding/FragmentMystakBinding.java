/*
 * Wraps fragment_mystak and exposes its SmartRefreshLayout and RecyclerView as typed fields. A
 * two-entry id table drives mapBindings, and the private constructor casts its three-slot result
 * into the fields before tagging the root. The static inflate and bind methods are how callers
 * obtain an instance; the layout has no variables, so the binding hooks return false or do
 * nothing.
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
 * Binding for fragment_mystak, the views with ids.
 */
public class FragmentMystakBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 holds the view with mystak_result_refresh_layout and slot 2 the one with rv_mystak;
    // slot 0 is unused.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mystak_result_refresh_layout, 1);
    sViewsWithIds.put(R.id.rv_mystak, 2);
  }

  @NonNull
  public final SmartRefreshLayout mystakResultRefreshLayout;

  @NonNull
  public final RecyclerView rvMystak;

  public FragmentMystakBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 3 is the highest slot, 2, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentMystakBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mystakResultRefreshLayout = (SmartRefreshLayout) bindings[1];
    this.rvMystak = (RecyclerView) bindings[2];
    // The tag set on root lets bind(root) return this binding again.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id is rejected with false.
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
    // The rebind it schedules runs the empty executeBindings and alters nothing.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static FragmentMystakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params and, if attachToRoot is true, becomes the parent of the inflated
    // tree.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_mystak, root, attachToRoot);
  }

  @NonNull
  public static FragmentMystakBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must attach getRoot() itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_mystak, null, false);
  }

  @NonNull
  public static FragmentMystakBinding bind(@NonNull View view) {
    // Expects the root view of a fragment_mystak layout and reuses any binding already tagged on
    // it.
    return DataBindingUtil.bind(view);
  }
}
