/*
 * Wraps fragment_nearby, giving typed access to its SmartRefreshLayout and RecyclerView.
 * mapBindings fills a three-slot array from the id table, the private constructor casts slots 1
 * and 2 into fields, and the root is tagged so the binding can be found again. No variables exist,
 * so setVariable rejects all ids and rebinding leaves the views as they are.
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
 * Binding for fragment_nearby, the views with ids.
 */
public class FragmentNearbyBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 1 and 2; slot 0 of the mapped array is ignored.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.result_refresh_layout, 1);
    sViewsWithIds.put(R.id.rv_nearby, 2);
  }

  @NonNull
  public final SmartRefreshLayout resultRefreshLayout;

  @NonNull
  public final RecyclerView rvNearby;

  public FragmentNearbyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the two view slots plus the unused slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentNearbyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are watched, matching the onFieldChange that always returns false.
    super(bindingComponent, root, 0);
    this.resultRefreshLayout = (SmartRefreshLayout) bindings[1];
    this.rvNearby = (RecyclerView) bindings[2];
    // Tags the root so a later bind on the same view returns this object.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False reports that no variable with this id exists in the layout.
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
    // Runs the empty executeBindings on the next pass, so there is no visible effect.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout params.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_nearby, root, attachToRoot);
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; getRoot() must be attached by the caller.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_nearby, null, false);
  }

  @NonNull
  public static FragmentNearbyBinding bind(@NonNull View view) {
    // Reuses an existing binding tagged on view, which must be a fragment_nearby root.
    return DataBindingUtil.bind(view);
  }
}
