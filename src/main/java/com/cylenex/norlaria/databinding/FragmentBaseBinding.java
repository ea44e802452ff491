/*
 * Gives typed access to the base fragment layout: a background view and a FrameLayout used as a
 * content container. mapBindings gathers both views by id into a three-slot array, and the private
 * constructor casts slots 1 and 2 into final fields. No variables or observable fields are
 * declared, so setVariable refuses every id and the rebind path does nothing. Instances come from
 * the static inflate or bind methods.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.R;

/**
 * Binding for fragment_base, the views with ids.
 */
public class FragmentBaseBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Two ids fill slots 1 and 2; the array size 3 given to mapBindings is the top slot plus one.
    sViewsWithIds.put(R.id.view_base_bg, 1);
    sViewsWithIds.put(R.id.fl_content_container, 2);
  }

  @NonNull
  public final View viewBaseBg;

  @NonNull
  public final FrameLayout flContentContainer;

  public FragmentBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The plain View cast accepts any widget, while the FrameLayout cast fails if the container id
    // points at another kind of view.
    this.viewBaseBg = (View) bindings[1];
    this.flContentContainer = (FrameLayout) bindings[2];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so false is returned for every id.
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
    // Leads to the empty executeBindings, so no view changes.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root immediately; false only borrows root's layout
    // params.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_base, root, attachToRoot);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_base, null, false);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
