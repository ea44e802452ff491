/*
 * Binds the activity_share_list layout: a SmartRefreshLayout wrapping a RecyclerView, plus one
 * variable holding a ShareListViewModel. Construction maps both views in one walk of the tree and
 * stores them as final fields. The view model can be set through setViewModel or through
 * setVariable with BR.viewModel, and both paths notify property callbacks. Since executeBindings
 * is empty, no view reads the model, and the owner must wire the list and refresh layout itself.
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
import androidx.recyclerview.widget.RecyclerView;
import com.cylenex.norlaria.BR;
import com.cylenex.norlaria.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_share_list, the views with ids and its variables.
 */
public class ActivityShareListBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The refresh layout takes slot 1 and the list slot 2, matching the casts below.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.rv_share, 2);
  }

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvShare;

  @Bindable
  protected com.cylenex.norlaria.ui.activity.share.ShareListViewModel mViewModel;

  public ActivityShareListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array is sized 3, one above the highest slot, so slot 2 is the last one filled.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityShareListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.refreshLayout = (SmartRefreshLayout) bindings[1];
    // The cast needs rv_share to be a RecyclerView in the XML, or construction fails with
    // ClassCastException.
    this.rvShare = (RecyclerView) bindings[2];
    setRootTag(root);
  }

  public void setViewModel(@Nullable com.cylenex.norlaria.ui.activity.share.ShareListViewModel viewModel) {
    this.mViewModel = viewModel;
    // Notifies listeners registered for BR.viewModel. Views stay as they are, because no
    // expression in this binding reads the model.
    notifyPropertyChanged(BR.viewModel);
  }

  @Nullable
  public com.cylenex.norlaria.ui.activity.share.ShareListViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This is the only id accepted. Any other id returns false without touching the stored model.
    if (BR.viewModel == variableId) {
      setViewModel((com.cylenex.norlaria.ui.activity.share.ShareListViewModel) variable);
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
    // Schedules executeBindings. With no expressions, this has no visible effect on the views.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static ActivityShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views join root, and the returned binding still
    // refers to the activity_share_list views.
    return DataBindingUtil.inflate(inflater, R.layout.activity_share_list, root, attachToRoot);
  }

  @NonNull
  public static ActivityShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_share_list, null, false);
  }

  @NonNull
  public static ActivityShareListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
