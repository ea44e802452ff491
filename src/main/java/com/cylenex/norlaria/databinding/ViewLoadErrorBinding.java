/*
 * Binds the view_load_error layout, which has no views reached by id, and holds a BaseViewModel
 * variable for it. The inflate and bind factories go through DataBindingUtil, which builds this
 * binding from the inflated or given root. setViewModel, called directly or through setVariable,
 * stores the model and raises a change for it, while executeBindings has nothing to apply.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.BR;
import com.cylenex.norlaria.R;

/**
 * Binding for view_load_error, the views with ids and its variables.
 */
public class ViewLoadErrorBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Left empty because no view in this layout is looked up by id, so mapBindings needs only one
    // slot.
    sViewsWithIds = new SparseIntArray();
  }

  @Bindable
  protected com.cylenex.norlaria.base.viewmodel.BaseViewModel mViewModel;

  public ViewLoadErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private ViewLoadErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed local fields (0), so onFieldChange never gets a change to handle.
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  public void setViewModel(@Nullable com.cylenex.norlaria.base.viewmodel.BaseViewModel viewModel) {
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
  }

  @Nullable
  public com.cylenex.norlaria.base.viewmodel.BaseViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      // A value of a type other than BaseViewModel under this id throws ClassCastException.
      setViewModel((com.cylenex.norlaria.base.viewmodel.BaseViewModel) variable);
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
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_load_error, root, attachToRoot);
  }

  @NonNull
  public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated unattached and its layout_ attributes are not
    // resolved against any container.
    return DataBindingUtil.inflate(inflater, R.layout.view_load_error, null, false);
  }

  @NonNull
  public static ViewLoadErrorBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
