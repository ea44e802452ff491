/*
 * Declares typed, non-null fields for the views of activity_my_setting plus two bindable
 * variables, a MySettingViewModel and a MySettingActivity. Each variable has an abstract setter
 * and a plain getter, and the getters return null until a setter runs. The concrete subclass
 * attaches click listeners that call into those two variables, and a tap whose target variable is
 * still null does nothing. All inflate and bind overloads hand R.layout.activity_my_setting to
 * ViewDataBinding. Those without a component argument supply DataBindingUtil's default one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.user.MySettingActivity;
import com.cylenex.norlaria.ui.nav.mysetting.MySettingViewModel;

public abstract class ActivityMySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountCancellation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMyAboutVrhub;

  @NonNull
  public final LinearLayout llMyClearCache;

  @NonNull
  public final LinearLayout llMyPrivate;

  @NonNull
  public final LinearLayout llMyUserAgreement;

  @NonNull
  public final QMUIRoundButton logout;

  @NonNull
  public final LinearLayout myProfile;

  /**
   * This is the layout's root view; the subclass fills it from bindings slot 0.
   */
  @NonNull
  public final ConstraintLayout settingFragmentRoot;

  @NonNull
  public final TextView tvMyAboutVrhub;

  @NonNull
  public final TextView tvMyClearCache;

  @NonNull
  public final TextView tvMyPhoneNumber;

  @NonNull
  public final TextView tvMyPrivate;

  @NonNull
  public final TextView tvMyUserAgreement;

  /**
   * v1, v2 and v3 are plain View references; the subclass attaches no listeners to them.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * The subclass reads this only when the logout button is clicked.
   */
  @Bindable
  protected MySettingViewModel mViewModel;

  /**
   * The subclass reads this when the back arrow or the clear-cache, user-agreement, private or
   * about rows are clicked.
   */
  @Bindable
  protected MySettingActivity mActivity;

  /**
   * The LinearLayout and TextView arguments share types, so swapping two of them still compiles
   * but wires the wrong view to a field.
   */
  protected ActivityMySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountCancellation, ImageView ivBack, LinearLayout llMyAboutVrhub,
      LinearLayout llMyClearCache, LinearLayout llMyPrivate, LinearLayout llMyUserAgreement,
      QMUIRoundButton logout, LinearLayout myProfile, ConstraintLayout settingFragmentRoot,
      TextView tvMyAboutVrhub, TextView tvMyClearCache, TextView tvMyPhoneNumber,
      TextView tvMyPrivate, TextView tvMyUserAgreement, View v1, View v2, View v3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCancellation = accountCancellation;
    this.ivBack = ivBack;
    this.llMyAboutVrhub = llMyAboutVrhub;
    this.llMyClearCache = llMyClearCache;
    this.llMyPrivate = llMyPrivate;
    this.llMyUserAgreement = llMyUserAgreement;
    this.logout = logout;
    this.myProfile = myProfile;
    this.settingFragmentRoot = settingFragmentRoot;
    this.tvMyAboutVrhub = tvMyAboutVrhub;
    this.tvMyClearCache = tvMyClearCache;
    this.tvMyPhoneNumber = tvMyPhoneNumber;
    this.tvMyPrivate = tvMyPrivate;
    this.tvMyUserAgreement = tvMyUserAgreement;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  /**
   * The subclass stores the value, sets its dirty bit, notifies property-change callbacks and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MySettingViewModel viewModel);

  @Nullable
  public MySettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable MySettingActivity activity);

  @Nullable
  public MySettingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise a non-null root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityMySettingBinding>inflateInternal(inflater, R.layout.activity_my_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySettingBinding>inflateInternal(inflater, R.layout.activity_my_setting, null, false, component);
  }

  public static ActivityMySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an inflated activity_my_setting layout.
    return (ActivityMySettingBinding)bind(component, view, R.layout.activity_my_setting);
  }
}
