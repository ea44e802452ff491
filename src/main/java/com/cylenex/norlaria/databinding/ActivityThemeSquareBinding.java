/*
 * Holds typed references to four views of activity_theme_square: back and search icons, a
 * SmartRefreshLayout and a RecyclerView. The public constructor collects them from the inflated
 * tree with mapBindings, and the private one casts them into final fields and tags the root. With
 * no layout variables or expressions, every binding hook returns false or does nothing, and
 * callers use only the view fields.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylenex.norlaria.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_theme_square, the views with ids.
 */
public class ActivityThemeSquareBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id's number is the index the matching field is read from in the private constructor.
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.btn_search, 2);
    sViewsWithIds.put(R.id.search_result_refresh_layout, 3);
    sViewsWithIds.put(R.id.rv_theme_square, 4);
  }

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final SmartRefreshLayout searchResultRefreshLayout;

  @NonNull
  public final RecyclerView rvThemeSquare;

  public ActivityThemeSquareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is one above the highest slot, 4, so every id slot fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityThemeSquareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnBack = (ImageView) bindings[1];
    this.btnSearch = (ImageView) bindings[2];
    // search_result_refresh_layout must be a SmartRefreshLayout in the XML, or construction fails
    // with ClassCastException.
    this.searchResultRefreshLayout = (SmartRefreshLayout) bindings[3];
    this.rvThemeSquare = (RecyclerView) bindings[4];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is turned down.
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
    // A rebind here reaches an empty executeBindings and leaves the views unchanged.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static ActivityThemeSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_theme_square, root, attachToRoot);
  }

  @NonNull
  public static ActivityThemeSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from XML are not resolved against a
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.activity_theme_square, null, false);
  }

  @NonNull
  public static ActivityThemeSquareBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
