/*
 * Binds fragment_select_video without exposing any child view. The id table is empty, so the
 * binding carries only its root, which is reached through getRoot on the base class. It has no
 * variables and no expressions.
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

/**
 * Binding for fragment_select_video, the views with ids.
 */
public class FragmentSelectVideoBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table is left empty, so mapBindings records no child views by id.
    sViewsWithIds = new SparseIntArray();
  }

  public FragmentSelectVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length of 1 covers slot 0 alone, and the constructor reads no slot back.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private FragmentSelectVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Tags the root so that bind on this view returns this instance.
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
    // Schedules a rebind pass, which does nothing because executeBindings is empty.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // There is no dirty state, so nothing is ever pending.
    return false;
  }

  @NonNull
  public static FragmentSelectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_select_video, root, attachToRoot);
  }

  @NonNull
  public static FragmentSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_select_video, null, false);
  }

  @NonNull
  public static FragmentSelectVideoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
