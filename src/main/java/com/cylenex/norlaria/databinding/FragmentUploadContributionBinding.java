/*
 * Binds fragment_upload_contribution. It finds one button by id and holds one view model variable,
 * which can be set directly or through setVariable with its BR id. Storing the model only notifies
 * observers of the vModel property. Because executeBindings is empty, this class does not drive
 * the button from the model.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.BR;
import com.cylenex.norlaria.R;

/**
 * Binding for fragment_upload_contribution, the views with ids and its variables.
 */
public class FragmentUploadContributionBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is read back as the submit button.
    sViewsWithIds.put(R.id.submit, 1);
  }

  @NonNull
  public final Button submit;

  @Bindable
  protected com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel mVModel;

  public FragmentUploadContributionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 2 holds slot 1, which is the only slot read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentUploadContributionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.submit = (Button) bindings[1];
    // Tags the root view so that bind on it returns this instance.
    setRootTag(root);
  }

  public void setVModel(@Nullable com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel vModel) {
    this.mVModel = vModel;
    // Observers of vModel are notified, but no view is refreshed, because executeBindings is
    // empty.
    notifyPropertyChanged(BR.vModel);
  }

  @Nullable
  public com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel getVModel() {
    // Returns null until setVModel has stored a model.
    return mVModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false. A value that is not an UploadViewModel fails the cast.
    if (BR.vModel == variableId) {
      setVModel((com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel) variable);
      return true;
    }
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
    // Schedules a rebind pass that does nothing, since executeBindings has no body.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static FragmentUploadContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_upload_contribution, root, attachToRoot);
  }

  @NonNull
  public static FragmentUploadContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_upload_contribution, null, false);
  }

  @NonNull
  public static FragmentUploadContributionBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
