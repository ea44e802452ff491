/*
 * Abstract binding for activity_personal_center that holds nineteen views and two variables, a
 * fragment and a view model. It does no id lookup itself; a concrete subclass passes every view
 * into the protected constructor, which stores them unchanged. Setting either variable is left
 * abstract, while both getters return the protected fields, so they show whatever a subclass
 * setter writes there. inflate and bind cannot create this abstract class, so the object they
 * return is a concrete subclass.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.cylenex.norlaria.BR;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.view.NumImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding for activity_personal_center, the views with ids and its variables.
 */
public abstract class ActivityPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final QMUIRoundButton btnUpload;

  @NonNull
  public final CollapsingToolbarLayout cl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NumImageView ivMessage;

  @NonNull
  public final ImageView ivSex2;

  @NonNull
  public final LinearLayout ll;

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

  @Bindable
  protected com.cylenex.norlaria.ui.nav.myhome.MyHomeFragment mFragment;

  @Bindable
  protected com.cylenex.norlaria.ui.fragment.user.UpUserModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout. A
   * subclass must pass each view in the matching position, because views of the same type, such as
   * the eight TextViews, would swap silently if misordered.
   */
  protected ActivityPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, QMUIRoundButton btnUpload, CollapsingToolbarLayout cl, ImageView ivBack, NumImageView ivMessage, ImageView ivSex2, LinearLayout ll, QMUIRadiusImageView qmuiRivHead, TabLayout tabLayout, Toolbar toolbarPc, TextView tvAttention, TextView tvAttentionNumber, TextView tvFans, TextView tvFansNumber, TextView tvPcTitle, TextView tvPraiseNumber, TextView tvUserName, TextView tvUserSign, ViewPager vpPc) {
    // The subclass supplies _localFieldCount, the number of observed fields the base class tracks
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnUpload = btnUpload;
    this.cl = cl;
    this.ivBack = ivBack;
    this.ivMessage = ivMessage;
    this.ivSex2 = ivSex2;
    this.ll = ll;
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
   * The subclass decides how the fragment is stored and whether a change is announced. getFragment
   * reads mFragment, so an implementation that does not write that field leaves the getter
   * returning null.
   */
  public abstract void setFragment(@Nullable com.cylenex.norlaria.ui.nav.myhome.MyHomeFragment fragment);

  @Nullable
  public com.cylenex.norlaria.ui.nav.myhome.MyHomeFragment getFragment() {
    return mFragment;
  }

  /**
   * Same contract as setFragment: getViewModel reads mViewModel, so the subclass setter must store
   * the value there for the getter to see it.
   */
  public abstract void setViewModel(@Nullable com.cylenex.norlaria.ui.fragment.user.UpUserModel viewModel);

  @Nullable
  public com.cylenex.norlaria.ui.fragment.user.UpUserModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned object is the concrete subclass built for this layout, returned as this
    // abstract type.
    return DataBindingUtil.inflate(inflater, R.layout.activity_personal_center, root, attachToRoot);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_personal_center, null, false);
  }

  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
