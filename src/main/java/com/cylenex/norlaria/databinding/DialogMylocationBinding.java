/*
 * Holds the close image, the search EditText, the SmartRefreshLayout and the RecyclerView of
 * dialog_mylocation as final fields. The public constructor has mapBindings walk the tree into a
 * 5-slot array, and the private one casts slots 1 to 4 and tags the root. Because no variables are
 * declared, the caller drives the search field, the refresh and the list contents through these
 * fields.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylenex.norlaria.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for dialog_mylocation, the views with ids.
 */
public class DialogMylocationBinding extends ViewDataBinding {
  /**
   * Four ids in slots 1 to 4; the SmartRefreshLayout in this layout has the id refresh_layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.edit_seach, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.rv_address, 4);
  }

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText editSeach;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAddress;

  public DialogMylocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array length, slot 4 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogMylocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnClose = (ImageView) bindings[1];
    this.editSeach = (EditText) bindings[2];
    // refresh_layout must be a SmartRefreshLayout in the XML for this cast to hold.
    this.refreshLayout = (SmartRefreshLayout) bindings[3];
    this.rvAddress = (RecyclerView) bindings[4];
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
    // Schedules the empty executeBindings, so nothing on screen changes.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since no binding work is ever queued.
    return false;
  }

  @NonNull
  public static DialogMylocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; either way, the binding for the
    // layout's root is returned.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_mylocation, root, attachToRoot);
  }

  @NonNull
  public static DialogMylocationBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_mylocation, null, false);
  }

  @NonNull
  public static DialogMylocationBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
