/*
 * Binding for the city screen layout: it exposes the back icon, the city and save text views, and
 * an expandable list as typed fields, filled once from the view tree. The layout has no variables,
 * so the data binding hooks do nothing beyond what the base class requires.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.R;

/**
 * Binding for activity_city, the views with ids.
 */
public class ActivityCityBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 here must match the indices read in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_city, 2);
    sViewsWithIds.put(R.id.tv_save, 3);
    sViewsWithIds.put(R.id.list, 4);
  }

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ExpandableListView list;

  public ActivityCityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 5 leaves room for slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityCityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivBack = (ImageView) bindings[1];
    this.tvCity = (TextView) bindings[2];
    this.tvSave = (TextView) bindings[3];
    // list is an ExpandableListView; a different view type under that id makes this cast throw.
    this.list = (ExpandableListView) bindings[4];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so any id returns false.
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
    // The scheduled rebind runs an executeBindings that is empty.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_city, root, attachToRoot);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_city, null, false);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View view) {
    // The view passed in must be the root of an activity_city layout.
    return DataBindingUtil.bind(view);
  }
}
