/*
 * Holds the ConstraintLayout with id cl_content, the photo and code images, two TextViews, the
 * close image and the save Button of dialog_generate_pictures. The public constructor has
 * mapBindings collect the mapped ids into an 8-slot array. The private constructor then copies
 * that array into these fields in slot order. There are no variables, so the caller fills the text
 * and images through the fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.R;

/**
 * Binding for dialog_generate_pictures, the views with ids.
 */
public class DialogGeneratePicturesBinding extends ViewDataBinding {
  /**
   * Seven ids in slots 1 to 7; cl_content takes slot 1 and each later id keeps its own slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_content, 1);
    sViewsWithIds.put(R.id.iv_photo, 2);
    sViewsWithIds.put(R.id.tv_user, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.iv_code, 5);
    sViewsWithIds.put(R.id.btn_close, 6);
    sViewsWithIds.put(R.id.btn_save_photo, 7);
  }

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSavePhoto;

  public DialogGeneratePicturesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array length, slot 7 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private DialogGeneratePicturesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // cl_content must be a ConstraintLayout; any other layout class in the XML makes this cast
    // fail.
    this.clContent = (ConstraintLayout) bindings[1];
    this.ivPhoto = (ImageView) bindings[2];
    this.tvUser = (TextView) bindings[3];
    this.tvContent = (TextView) bindings[4];
    this.ivCode = (ImageView) bindings[5];
    // btn_close is cast to ImageView, not Button, so code using it gets an ImageView.
    this.btnClose = (ImageView) bindings[6];
    // This is the last slot, 7; a view added to sViewsWithIds would need slot 8 and an array
    // length of 9.
    this.btnSavePhoto = (Button) bindings[7];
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
    // Schedules executeBindings, which has no body, so this refreshes no view.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static DialogGeneratePicturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_generate_pictures, root, attachToRoot);
  }

  @NonNull
  public static DialogGeneratePicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_generate_pictures, null, false);
  }

  @NonNull
  public static DialogGeneratePicturesBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from this layout, reusing the one tagged on the root
    // when there is one.
    return DataBindingUtil.bind(view);
  }
}
