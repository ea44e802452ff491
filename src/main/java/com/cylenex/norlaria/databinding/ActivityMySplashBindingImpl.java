/*
 * Binds the activity_my_splash layout without keeping any child view. The id table is empty, so
 * mapBindings fills an array of size 1 and the constructor only tags the root.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylenex.norlaria.R;

/**
 * ActivityMySplashBindingImpl for activity_my_splash: finds the views by id; it binds no expressions.
 */
public class ActivityMySplashBindingImpl extends ActivityMySplashBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
  }

  public ActivityMySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private ActivityMySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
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
    // The requested rebind runs the empty executeBindings and so changes nothing on screen.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
