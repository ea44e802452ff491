/*
 * Gives callers typed handles to six views of the activity_search layout: the back icon, the
 * search field, a link text, a list, a tab strip and a pager. The public constructor walks the
 * inflated view tree once with mapBindings, and the private constructor casts each filled slot
 * into a final field. The layout has no variables or expressions, so the variable, field-change
 * and rebind hooks do nothing. Instances come from inflate or bind.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.cylenex.norlaria.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_search, the views with ids.
 */
public class ActivitySearchBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to the array slot mapBindings stores that view in. Slots 1 to 6 must match
    // the indexes cast in the private constructor, so renumbering one side alone hands a field the
    // wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.play_back, 1);
    sViewsWithIds.put(R.id.search_input, 2);
    sViewsWithIds.put(R.id.search_link, 3);
    sViewsWithIds.put(R.id.rv_search, 4);
    sViewsWithIds.put(R.id.search_tab, 5);
    sViewsWithIds.put(R.id.page_viewer, 6);
  }

  @NonNull
  public final ImageView playBack;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView searchLink;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TabLayout searchTab;

  @NonNull
  public final ViewPager pageViewer;

  public ActivitySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 7 is the highest slot plus one. That covers six id slots and slot 0, which no field
    // here reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast assumes the view with that id in the XML has this class. Changing the view type in
    // the layout makes construction throw ClassCastException.
    this.playBack = (ImageView) bindings[1];
    this.searchInput = (EditText) bindings[2];
    this.searchLink = (TextView) bindings[3];
    this.rvSearch = (RecyclerView) bindings[4];
    this.searchTab = (TabLayout) bindings[5];
    this.pageViewer = (ViewPager) bindings[6];
    // Tags the root with this binding, so a later bind on the same root returns this instance.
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

  /**
   * Empty because the layout has no binding expressions. A rebind scheduled by invalidateAll
   * therefore changes no view.
   */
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
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container.
    // Use the three-argument form when the parent is known.
    return DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
