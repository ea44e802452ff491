/*
 * Holds typed references to the map view, a back button, two row layouts and an address label from
 * activity_map, each found by id once at construction. mapBindings fills a six-slot array from the
 * id table. The private constructor casts slots 1 to 5 into the fields and tags the root so bind
 * can return this object for that view. No variables or observed fields exist, so the rebind path
 * changes nothing.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.amap.api.maps.MapView;
import com.cylenex.norlaria.R;

/**
 * Binding for activity_map, the views with ids.
 */
public class ActivityMapBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 5, so the size passed to mapBindings below must stay at least 6, one
    // above the highest slot, because each slot is written into that array.
    sViewsWithIds.put(R.id.map, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.rl_tocenter, 3);
    sViewsWithIds.put(R.id.rl_dh, 4);
    sViewsWithIds.put(R.id.tv_address, 5);
  }

  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout rlTocenter;

  @NonNull
  public final RelativeLayout rlDh;

  @NonNull
  public final TextView tvAddress;

  public ActivityMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0);
    this.map = (MapView) bindings[1];
    this.btnBack = (ImageView) bindings[2];
    this.rlTocenter = (RelativeLayout) bindings[3];
    this.rlDh = (RelativeLayout) bindings[4];
    this.tvAddress = (TextView) bindings[5];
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
    // This schedules a rebind, but executeBindings is empty, so the rebind leaves every view as it
    // was.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_map, root, attachToRoot);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_map, null, false);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
