/*
 * Exposes the single image view of the activity_show_compile_photo layout and stores a
 * ShowCompilePhotoActivity variable. The public constructor fills a two-slot array from the view
 * tree, and the private one takes the image from slot 1 and tags the root. Setting the activity,
 * directly or through setVariable with BR.activity, only stores it and fires a property change,
 * because no binding expression uses it.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.BR;
import com.cylenex.norlaria.R;

/**
 * Binding for activity_show_compile_photo, the views with ids and its variables.
 */
public class ActivityShowCompilePhotoBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // img_show is the only id recorded, so slot 1 is the only one the private constructor reads.
    sViewsWithIds.put(R.id.img_show, 1);
  }

  @NonNull
  public final ImageView imgShow;

  @Bindable
  protected com.cylenex.norlaria.ui.activity.headpic.ShowCompilePhotoActivity mActivity;

  public ActivityShowCompilePhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 covers slot 0 and the one id slot. Adding an id to the table needs this size raised
    // too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityShowCompilePhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.imgShow = (ImageView) bindings[1];
    // Tagging the root lets bind and getBinding on that view find this instance again.
    setRootTag(root);
  }

  public void setActivity(@Nullable com.cylenex.norlaria.ui.activity.headpic.ShowCompilePhotoActivity activity) {
    this.mActivity = activity;
    // Only callbacks registered for BR.activity react. executeBindings is empty, so the image is
    // not changed by this call.
    notifyPropertyChanged(BR.activity);
  }

  @Nullable
  public com.cylenex.norlaria.ui.activity.headpic.ShowCompilePhotoActivity getActivity() {
    return mActivity;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.activity == variableId) {
      setActivity((com.cylenex.norlaria.ui.activity.headpic.ShowCompilePhotoActivity) variable);
      return true;
    }
    // Any id other than BR.activity falls through to false and leaves the field unchanged.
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
    // Requests a rebind, which runs the empty executeBindings and so changes nothing on screen.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static ActivityShowCompilePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_show_compile_photo, root, attachToRoot);
  }

  @NonNull
  public static ActivityShowCompilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout parameters are not applied against a
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.activity_show_compile_photo, null, false);
  }

  @NonNull
  public static ActivityShowCompilePhotoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
