/*
 * Binds the activity_splash layout, exposing its one image view and holding a SplashViewModel
 * variable. One mapBindings walk fills a two-slot array, the image is cast out of slot 1, and the
 * root is tagged with this binding. The view model is stored and announced under BR.viewModel, but
 * nothing here reads it back except getViewModel.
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
 * Binding for activity_splash, the views with ids and its variables.
 */
public class ActivitySplashBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps iv_splash to slot 1, the only slot cast into a field.
    sViewsWithIds.put(R.id.iv_splash, 1);
  }

  @NonNull
  public final ImageView ivSplash;

  @Bindable
  protected com.cylenex.norlaria.ui.activity.splash.SplashViewModel mViewModel;

  public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 is one id slot plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Throws ClassCastException if iv_splash is not an ImageView in the layout.
    this.ivSplash = (ImageView) bindings[1];
    setRootTag(root);
  }

  public void setViewModel(@Nullable com.cylenex.norlaria.ui.activity.splash.SplashViewModel viewModel) {
    this.mViewModel = viewModel;
    // Only fires a property change for BR.viewModel. No view is updated, since executeBindings
    // does nothing.
    notifyPropertyChanged(BR.viewModel);
  }

  @Nullable
  public com.cylenex.norlaria.ui.activity.splash.SplashViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts only BR.viewModel. A value of another type fails the cast in the call below, while
    // null clears the model.
    if (BR.viewModel == variableId) {
      setViewModel((com.cylenex.norlaria.ui.activity.splash.SplashViewModel) variable);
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
    // Always false, because this binding never queues view updates of its own.
    return false;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is typed as ActivitySplashBinding only if R.layout.activity_splash is the layout
    // this class was made for.
    return DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
