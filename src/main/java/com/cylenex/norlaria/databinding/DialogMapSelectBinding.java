/*
 * Gives typed access to the three TextViews of dialog_map_select: tvBaidu, tvGaode and tvCancle.
 * They are filled once from the array mapBindings builds over the inflated tree. The binding
 * declares no variables and runs no expressions, so the caller sets each view's text and click
 * handling through these fields.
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
import com.cylenex.norlaria.R;

/**
 * Binding for dialog_map_select, the views with ids.
 */
public class DialogMapSelectBinding extends ViewDataBinding {
  /**
   * Three ids map to slots 1 to 3, in the order the private constructor reads them.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_baidu, 1);
    sViewsWithIds.put(R.id.tv_gaode, 2);
    sViewsWithIds.put(R.id.tv_cancle, 3);
  }

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvGaode;

  @NonNull
  public final TextView tvCancle;

  public DialogMapSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is one past the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogMapSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // All three slots are cast to TextView, so the layout must keep each id on a TextView or a
    // subclass.
    this.tvBaidu = (TextView) bindings[1];
    this.tvGaode = (TextView) bindings[2];
    this.tvCancle = (TextView) bindings[3];
    // Tagging the root lets DataBindingUtil.bind on this view return this object.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is refused with false.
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
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static DialogMapSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_map_select, root, attachToRoot);
  }

  @NonNull
  public static DialogMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_map_select, null, false);
  }

  @NonNull
  public static DialogMapSelectBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
