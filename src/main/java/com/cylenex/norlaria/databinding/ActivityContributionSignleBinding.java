/*
 * Binding for the single-view contribution layout, whose only view with an id is the back image.
 * Construction maps the view tree into a two-slot array and keeps slot 1 as viewingBack. There are
 * no variables or observed fields, so every binding hook is a fixed no-op or returns false.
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
import com.cylenex.norlaria.R;

/**
 * Binding for activity_contribution_signle, the views with ids.
 */
public class ActivityContributionSignleBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The only entry: viewing_back goes to slot 1.
    sViewsWithIds.put(R.id.viewing_back, 1);
  }

  @NonNull
  public final ImageView viewingBack;

  public ActivityContributionSignleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: slot 0 plus the single id slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityContributionSignleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Throws ClassCastException if viewing_back is not an ImageView in the layout.
    this.viewingBack = (ImageView) bindings[1];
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
    // Triggers a rebind whose executeBindings does nothing.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // No pending work ever exists, so this returns false.
    return false;
  }

  @NonNull
  public static ActivityContributionSignleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_contribution_signle, root, attachToRoot);
  }

  @NonNull
  public static ActivityContributionSignleBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_contribution_signle, null, false);
  }

  @NonNull
  public static ActivityContributionSignleBinding bind(@NonNull View view) {
    // Works only with views inflated from activity_contribution_signle.
    return DataBindingUtil.bind(view);
  }
}
