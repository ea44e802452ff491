/*
 * Declares the binding for the fragment_up_user_principal layout, a user profile screen with an
 * app bar, collapsing toolbar, tabs, a view pager, an avatar and text views for name, sign and
 * counts. It holds an UpUserModel as its bindable variable, stored in mViewModel and set through
 * the abstract setViewModel. Static inflate and bind methods create or attach an instance through
 * ViewDataBinding with this layout id and the default or given binding component.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.fragment.user.UpUserModel;

public abstract class FragmentUpUserPrincipalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout cl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSex2;

  @NonNull
  public final QMUIRadiusImageView qmuiRivHead;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbarPc;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionNumber;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvPcTitle;

  @NonNull
  public final TextView tvPraiseNumber;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSign;

  @NonNull
  public final ViewPager vpPc;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected UpUserModel mViewModel;

  /**
   * Every view reference comes in from the subclass after it maps the layout. The base class only
   * stores them, and they are final, so they cannot be replaced later.
   */
  protected FragmentUpUserPrincipalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout cl, ImageView ivBack,
      ImageView ivSex2, QMUIRadiusImageView qmuiRivHead, TabLayout tabLayout, Toolbar toolbarPc,
      TextView tvAttention, TextView tvAttentionNumber, TextView tvFans, TextView tvFansNumber,
      TextView tvPcTitle, TextView tvPraiseNumber, TextView tvUserName, TextView tvUserSign,
      ViewPager vpPc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cl = cl;
    this.ivBack = ivBack;
    this.ivSex2 = ivSex2;
    this.qmuiRivHead = qmuiRivHead;
    this.tabLayout = tabLayout;
    this.toolbarPc = toolbarPc;
    this.tvAttention = tvAttention;
    this.tvAttentionNumber = tvAttentionNumber;
    this.tvFans = tvFans;
    this.tvFansNumber = tvFansNumber;
    this.tvPcTitle = tvPcTitle;
    this.tvPraiseNumber = tvPraiseNumber;
    this.tvUserName = tvUserName;
    this.tvUserSign = tvUserSign;
    this.vpPc = vpPc;
  }

  /**
   * The subclass implementation also marks the binding dirty so a later pass uses the new model.
   */
  public abstract void setViewModel(@Nullable UpUserModel viewModel);

  @Nullable
  public UpUserModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUpUserPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpUserPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent controls whether the inflated root is added to parent. The parent can be
    // null, and then there is nothing to attach to.
    return ViewDataBinding.<FragmentUpUserPrincipalBinding>inflateInternal(inflater, R.layout.fragment_up_user_principal, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUpUserPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpUserPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root.
    return ViewDataBinding.<FragmentUpUserPrincipalBinding>inflateInternal(inflater, R.layout.fragment_up_user_principal, null, false, component);
  }

  public static FragmentUpUserPrincipalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpUserPrincipalBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_up_user_principal, whose layout id is passed to
    // match it.
    return (FragmentUpUserPrincipalBinding)bind(component, view, R.layout.fragment_up_user_principal);
  }
}
