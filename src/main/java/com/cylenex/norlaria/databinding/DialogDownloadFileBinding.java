/*
 * Binds dialog_download_file by holding its two ImageViews and two TextViews in final fields,
 * filled once from a 5-slot array built by mapBindings. No values flow through the binding
 * afterwards: setVariable rejects every id and executeBindings is empty. Callers update tvTip, tvS
 * and the images directly.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.R;

/**
 * Binding for dialog_download_file, the views with ids.
 */
public class DialogDownloadFileBinding extends ViewDataBinding {
  /**
   * Four ids take slots 1 to 4; two are ImageViews and two are TextViews, matching the casts
   * below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.iv_download, 2);
    sViewsWithIds.put(R.id.tv_tip, 3);
    sViewsWithIds.put(R.id.tv_s, 4);
  }

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvS;

  public DialogDownloadFileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array length, the top slot 4 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogDownloadFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnClose = (ImageView) bindings[1];
    // Slots 1 and 2 are both cast to ImageView, so btn_close and iv_download must both be image
    // views in the layout.
    this.ivDownload = (ImageView) bindings[2];
    this.tvTip = (TextView) bindings[3];
    this.tvS = (TextView) bindings[4];
    // Tagging the root lets DataBindingUtil find this binding again from the same root view.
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
    // requestRebind only schedules the empty executeBindings, so no view changes.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_download_file, root, attachToRoot);
  }

  @NonNull
  public static DialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; a caller that wants it in a parent must add it there.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_download_file, null, false);
  }

  @NonNull
  public static DialogDownloadFileBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
