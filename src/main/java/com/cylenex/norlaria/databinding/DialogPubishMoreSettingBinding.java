/*
 * Binds dialog_pubish_more_setting by holding the close image, two ConstraintLayouts and the OK
 * Button as final fields, plus one variable, an UploadViewModel. The views are found once by
 * mapBindings. The view model is set later through setViewModel, or through setVariable with
 * BR.viewModel, and each set notifies listeners of that property. executeBindings is empty, so the
 * view model changes no view through this binding; it is only stored and returned by getViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.BR;
import com.cylenex.norlaria.R;

/**
 * Binding for dialog_pubish_more_setting, the views with ids and its variables.
 */
public class DialogPubishMoreSettingBinding extends ViewDataBinding {
  /**
   * Four ids in slots 1 to 4; the two ConstraintLayouts are cl_upload and cl_location.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.cl_upload, 2);
    sViewsWithIds.put(R.id.cl_location, 3);
    sViewsWithIds.put(R.id.btn_ok, 4);
  }

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final Button btnOk;

  @Bindable
  protected com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel mViewModel;

  public DialogPubishMoreSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array length, the top slot 4 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogPubishMoreSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivClose = (ImageView) bindings[1];
    this.clUpload = (ConstraintLayout) bindings[2];
    this.clLocation = (ConstraintLayout) bindings[3];
    this.btnOk = (Button) bindings[4];
    setRootTag(root);
  }

  public void setViewModel(@Nullable com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel viewModel) {
    // The field is stored before the notification so a listener calling getViewModel sees the new
    // value.
    this.mViewModel = viewModel;
    // Only property listeners are told; no rebind is requested, and the empty executeBindings
    // would have nothing to redo.
    notifyPropertyChanged(BR.viewModel);
  }

  @Nullable
  public com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This is the only variable id accepted; the cast throws ClassCastException if the object is
    // not an UploadViewModel, while null passes and clears the field.
    if (BR.viewModel == variableId) {
      setViewModel((com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel) variable);
      // True tells the caller the variable belongs to this layout.
      return true;
    }
    // Any other id is declined and nothing changes.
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
  public static DialogPubishMoreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_pubish_more_setting, root, attachToRoot);
  }

  @NonNull
  public static DialogPubishMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_pubish_more_setting, null, false);
  }

  @NonNull
  public static DialogPubishMoreSettingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
