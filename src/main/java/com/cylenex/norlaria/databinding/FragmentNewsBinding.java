/*
 * Binds fragment_news: an ImageView, a TabLayout and a ViewPager are found by id through
 * mapBindings and stored in final fields. The binding also carries two bindable variables, a
 * NewsFragment and a NewsViewModel. Each variable has a getter and a setter that notifies
 * property-change listeners, and setVariable dispatches to those setters by BR id. No expression
 * reads either variable, so executeBindings has nothing to do.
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
import androidx.viewpager.widget.ViewPager;
import com.cylenex.norlaria.BR;
import com.cylenex.norlaria.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_news, the views with ids and its variables.
 */
public class FragmentNewsBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three ids map to slots 1 to 3, so the array built from them has four entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setFragment or setVariable(BR.fragment, ...) assigns it.
   */
  @Bindable
  protected com.cylenex.norlaria.ui.nav.news.NewsFragment mFragment;

  /**
   * Null until setViewModel or setVariable(BR.viewModel, ...) assigns it.
   */
  @Bindable
  protected com.cylenex.norlaria.ui.nav.news.NewsViewModel mViewModel;

  public FragmentNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is slot 3 (R.id.view_pager) plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, even though two variables exist, because
    // nothing observes them through bindings.
    super(bindingComponent, root, 0);
    this.ivBack = (ImageView) bindings[1];
    this.tabLayout = (TabLayout) bindings[2];
    this.viewPager = (ViewPager) bindings[3];
    setRootTag(root);
  }

  public void setFragment(@Nullable com.cylenex.norlaria.ui.nav.news.NewsFragment fragment) {
    // The field is written before the notification, so a callback that calls getFragment already
    // sees the new value.
    this.mFragment = fragment;
    notifyPropertyChanged(BR.fragment);
  }

  @Nullable
  public com.cylenex.norlaria.ui.nav.news.NewsFragment getFragment() {
    return mFragment;
  }

  public void setViewModel(@Nullable com.cylenex.norlaria.ui.nav.news.NewsViewModel viewModel) {
    // Same ordering as setFragment: assign, then notify under BR.viewModel.
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
  }

  @Nullable
  public com.cylenex.norlaria.ui.nav.news.NewsViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Checks BR.fragment before BR.viewModel, and any other id gets false. Passing an object of
    // another type throws ClassCastException at the cast.
    if (BR.fragment == variableId) {
      setFragment((com.cylenex.norlaria.ui.nav.news.NewsFragment) variable);
      return true;
    }
    if (BR.viewModel == variableId) {
      setViewModel((com.cylenex.norlaria.ui.nav.news.NewsViewModel) variable);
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
    // The rebind it triggers calls the empty executeBindings, so the views stay as they are.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params and is the parent only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_news, root, attachToRoot);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; set the variables and attach getRoot() afterwards.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_news, null, false);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View view) {
    // view must be a fragment_news root, and an existing tagged binding is reused.
    return DataBindingUtil.bind(view);
  }
}
