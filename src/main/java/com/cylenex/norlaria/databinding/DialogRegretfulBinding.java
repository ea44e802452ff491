/*
 * Exposes the close ImageView, a RecyclerView and the OK Button of dialog_regretful as final
 * fields set during construction. mapBindings fills a 4-slot array from the inflated tree, and the
 * private constructor casts slots 1 to 3 into the fields. inflate or bind return the result
 * through DataBindingUtil. With no variables, the caller sets whatever these views show through
 * the fields.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylenex.norlaria.R;

/**
 * Binding for dialog_regretful, the views with ids.
 */
public class DialogRegretfulBinding extends ViewDataBinding {
  /**
   * Slots 1 to 3 follow the order iv_close, rv_regretful, btn_ok that the constructor reads.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.rv_regretful, 2);
    sViewsWithIds.put(R.id.btn_ok, 3);
  }

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRegretful;

  @NonNull
  public final Button btnOk;

  public DialogRegretfulBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array length, slot 3 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogRegretfulBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivClose = (ImageView) bindings[1];
    // rv_regretful must be a RecyclerView in the XML, or this cast throws.
    this.rvRegretful = (RecyclerView) bindings[2];
    this.btnOk = (Button) bindings[3];
    // The tag lets a later bind on the same root return this instance.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change event ever has work to do here.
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
  public static DialogRegretfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_regretful, root, attachToRoot);
  }

  @NonNull
  public static DialogRegretfulBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_regretful, null, false);
  }

  @NonNull
  public static DialogRegretfulBinding bind(@NonNull View view) {
    // Returns the binding tagged on the view if there is one, otherwise one built for this layout.
    return DataBindingUtil.bind(view);
  }
}
