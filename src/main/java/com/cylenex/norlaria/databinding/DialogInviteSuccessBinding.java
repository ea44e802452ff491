/*
 * Exposes the close ImageView, two QMUIRadiusImageView views and the OK Button of
 * dialog_invite_success. The public constructor maps ids into a 5-slot array, the private one
 * casts each slot and tags the root, and inflate and bind reach it through DataBindingUtil.
 * Nothing is bound from data, so callers set content on ivUser and ivSUser themselves.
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
import com.cylenex.norlaria.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding for dialog_invite_success, the views with ids.
 */
public class DialogInviteSuccessBinding extends ViewDataBinding {
  /**
   * iv_user and iv_s_user take slots 2 and 3, and both are read as QMUIRadiusImageView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.iv_user, 2);
    sViewsWithIds.put(R.id.iv_s_user, 3);
    sViewsWithIds.put(R.id.btn_ok, 4);
  }

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QMUIRadiusImageView ivUser;

  @NonNull
  public final QMUIRadiusImageView ivSUser;

  @NonNull
  public final Button btnOk;

  public DialogInviteSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 5 covers slots up to 4, the slot of btn_ok.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogInviteSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivClose = (ImageView) bindings[1];
    // The cast needs the layout to use QMUIRadiusImageView for iv_user; a plain ImageView there
    // throws ClassCastException.
    this.ivUser = (QMUIRadiusImageView) bindings[2];
    this.ivSUser = (QMUIRadiusImageView) bindings[3];
    this.btnOk = (Button) bindings[4];
    // After tagging, bind on this root returns this instance.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever reported.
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
  public static DialogInviteSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_invite_success, root, attachToRoot);
  }

  @NonNull
  public static DialogInviteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_invite_success, null, false);
  }

  @NonNull
  public static DialogInviteSuccessBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
