/*
 * Binds fragment_search. The constructor finds two text views, a SmartRefreshLayout and a
 * RecyclerView by id and keeps them as final fields for the calling code to configure. There are
 * no variables or expressions, so setVariable rejects every id and a requested rebind does
 * nothing.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylenex.norlaria.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_search, the views with ids.
 */
public class FragmentSearchBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order in which the constructor reads them, 1 to 4. The array from
    // mapBindings is sized 5 so that slot 4 fits.
    sViewsWithIds.put(R.id.tv_distance, 1);
    sViewsWithIds.put(R.id.tv_gender, 2);
    sViewsWithIds.put(R.id.search_result_refresh_layout, 3);
    sViewsWithIds.put(R.id.search_result_recycle_view, 4);
  }

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final SmartRefreshLayout searchResultRefreshLayout;

  @NonNull
  public final RecyclerView searchResultRecycleView;

  public FragmentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvDistance = (TextView) bindings[1];
    this.tvGender = (TextView) bindings[2];
    this.searchResultRefreshLayout = (SmartRefreshLayout) bindings[3];
    this.searchResultRecycleView = (RecyclerView) bindings[4];
    // Tags the root with this binding so that a later bind call reuses it.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so setting a variable is reported as unhandled rather than
    // failing.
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
    // Schedules a rebind that finds no work, since executeBindings is empty.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the new view to root only when attachToRoot is true; otherwise root just shapes its
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_search, root, attachToRoot);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_search, null, false);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
