/*
 * Binds the attention layout, which exposes one title view and holds two variables: an attention
 * fragment and its view model. The constructor finds the title through the single-entry id map and
 * casts it. Each variable has a setter that stores it and notifies BR listeners. The generic
 * setVariable routes a BR id to the matching setter. Because executeBindings is empty, the
 * variables feed only their getters and property-change listeners, never the title view.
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
import com.cylenex.norlaria.BR;
import com.cylenex.norlaria.R;

/**
 * Binding for fragment_attention, the views with ids and its variables.
 */
public class FragmentAttentionBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // One id at slot 1; the size 2 passed to mapBindings leaves room for slot 0.
    sViewsWithIds.put(R.id.tv_title, 1);
  }

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected com.cylenex.norlaria.ui.nav.attention.AttentionFragment mFragment;

  @Bindable
  protected com.cylenex.norlaria.ui.nav.attention.AttentionViewModel mViewModel;

  public FragmentAttentionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array from mapBindings is handed to the private constructor, which reads slot 1 only.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentAttentionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvTitle = (TextView) bindings[1];
    setRootTag(root);
  }

  public void setFragment(@Nullable com.cylenex.norlaria.ui.nav.attention.AttentionFragment fragment) {
    // Stores the fragment first and then sends BR.fragment, so callbacks reading getFragment see
    // the new value.
    this.mFragment = fragment;
    notifyPropertyChanged(BR.fragment);
  }

  @Nullable
  public com.cylenex.norlaria.ui.nav.attention.AttentionFragment getFragment() {
    return mFragment;
  }

  public void setViewModel(@Nullable com.cylenex.norlaria.ui.nav.attention.AttentionViewModel viewModel) {
    // Same store-then-notify order as setFragment, here under BR.viewModel.
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
  }

  @Nullable
  public com.cylenex.norlaria.ui.nav.attention.AttentionViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The two BR ids are distinct constants, so at most one branch runs. A null variable passes
    // the cast and clears the matching field, while an object of the wrong type throws
    // ClassCastException.
    if (BR.fragment == variableId) {
      setFragment((com.cylenex.norlaria.ui.nav.attention.AttentionFragment) variable);
      return true;
    }
    if (BR.viewModel == variableId) {
      setViewModel((com.cylenex.norlaria.ui.nav.attention.AttentionViewModel) variable);
      return true;
    }
    // Ids other than fragment and viewModel are refused with false.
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
    // executeBindings is empty, so this rebind does not copy any variable into tvTitle.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_attention, root, attachToRoot);
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_attention, null, false);
  }

  @NonNull
  public static FragmentAttentionBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
