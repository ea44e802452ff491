/*
 * Gives typed access to three views of activity_my_user_ottention and carries two variables, an
 * activity and a view model. The views are found once by id in the constructor. The variables are
 * set through their own setters or through setVariable, which routes by property id to the same
 * setters. Each setter stores the value and then raises a property-change notice for its id.
 * executeBindings is empty, so setting a variable never touches the views.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylenex.norlaria.BR;
import com.cylenex.norlaria.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_my_user_ottention, the views with ids and its variables.
 */
public class ActivityMyUserOttentionBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.rv_attention, 3);
  }

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAttention;

  @Bindable
  protected com.cylenex.norlaria.ui.nav.attention.MyUserAttentionActivity mActivity;

  @Bindable
  protected com.cylenex.norlaria.ui.nav.attention.AttentionViewModel mViewModel;

  public ActivityMyUserOttentionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 covers slots 0 to 3; slots 1 to 3 come from the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityMyUserOttentionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvTitle = (TextView) bindings[1];
    this.refreshLayout = (SmartRefreshLayout) bindings[2];
    this.rvAttention = (RecyclerView) bindings[3];
    setRootTag(root);
  }

  public void setActivity(@Nullable com.cylenex.norlaria.ui.nav.attention.MyUserAttentionActivity activity) {
    // The value is stored before the notice, so a listener reacting to the BR.activity change
    // reads the new value through getActivity.
    this.mActivity = activity;
    notifyPropertyChanged(BR.activity);
  }

  @Nullable
  public com.cylenex.norlaria.ui.nav.attention.MyUserAttentionActivity getActivity() {
    return mActivity;
  }

  public void setViewModel(@Nullable com.cylenex.norlaria.ui.nav.attention.AttentionViewModel viewModel) {
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
  }

  @Nullable
  public com.cylenex.norlaria.ui.nav.attention.AttentionViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Example: an id equal to BR.activity sends the object to setActivity and returns true. An
    // object of another type throws ClassCastException at the cast, while null passes and clears
    // the field. An id matching neither variable returns false and changes nothing.
    if (BR.activity == variableId) {
      setActivity((com.cylenex.norlaria.ui.nav.attention.MyUserAttentionActivity) variable);
      return true;
    }
    if (BR.viewModel == variableId) {
      setViewModel((com.cylenex.norlaria.ui.nav.attention.AttentionViewModel) variable);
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
    // Always false, since there are no expressions waiting to be applied.
    return false;
  }

  @NonNull
  public static ActivityMyUserOttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_user_ottention, root, attachToRoot);
  }

  @NonNull
  public static ActivityMyUserOttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_user_ottention, null, false);
  }

  @NonNull
  public static ActivityMyUserOttentionBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
