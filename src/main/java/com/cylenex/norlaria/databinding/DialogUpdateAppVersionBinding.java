/*
 * Gives typed access to the views of the update-version dialog layout. The public constructor asks
 * mapBindings to walk the inflated tree and place each view whose id is listed in sViewsWithIds
 * into the array slot mapped to it. The private constructor then casts slots 1 to 4 into the final
 * view fields. The class declares no variables and tracks no observable fields, so the binding
 * hooks refuse variables, report no pending work and bind nothing. Callers get an instance from
 * the static inflate or bind methods, which go through DataBindingUtil.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.R;

/**
 * Binding for dialog_update_app_version, the views with ids.
 */
public class DialogUpdateAppVersionBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slots begin at 1, so the array size of 5
   * passed to mapBindings is the highest slot, 4, plus one.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_version, 1);
    sViewsWithIds.put(R.id.tv_upgrade_info, 2);
    sViewsWithIds.put(R.id.btn_update, 3);
    sViewsWithIds.put(R.id.btn_close, 4);
  }

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvUpgradeInfo;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView btnClose;

  public DialogUpdateAppVersionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogUpdateAppVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero is the count of local observable fields; with none registered, onFieldChange has
    // nothing to handle and returns false.
    super(bindingComponent, root, 0);
    this.tvVersion = (TextView) bindings[1];
    this.tvUpgradeInfo = (TextView) bindings[2];
    this.btnUpdate = (Button) bindings[3];
    this.btnClose = (ImageView) bindings[4];
    // Stores this binding as the root's tag so it can later be found from the view, for example
    // through DataBindingUtil.getBinding.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout variables exist here, so every variable id is rejected; a caller relying on the
    // return value learns that the variable was not applied.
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
    // Requests a rebind, but executeBindings is empty, so the rebind leaves every view unchanged.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static DialogUpdateAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_update_app_version, root, attachToRoot);
  }

  @NonNull
  public static DialogUpdateAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false inflates the layout standalone, without layout params
    // taken from a parent.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_update_app_version, null, false);
  }

  @NonNull
  public static DialogUpdateAppVersionBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
