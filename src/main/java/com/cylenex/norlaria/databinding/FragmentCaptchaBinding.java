/*
 * Declares the typed view fields and the two variables of the captcha layout used in the
 * password-reset flow, but leaves binding to a subclass. The views are not looked up here. They
 * arrive already located through the protected constructor and are stored as final fields.
 * setActivity and setViewModel are abstract, so how a variable is stored and whether it updates
 * views is decided by the subclass. The getters only return the protected fields that such code
 * assigns. Since the class is abstract, inflate and bind return an instance of a subclass that
 * DataBindingUtil creates for fragment_captcha.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.BR;
import com.cylenex.norlaria.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding for fragment_captcha, the views with ids and its variables.
 */
public abstract class FragmentCaptchaBinding extends ViewDataBinding {
  /**
   * Unlike sibling bindings, there is no id-to-slot table here. Each view is passed in whole, so a
   * missing view depends on what the subclass passes in.
   */
  @NonNull
  public final Button btnGetCaptcha;

  @NonNull
  public final QMUIRoundButton btnRegister;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etRgCaptcha;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCaptchaStatus;

  @NonNull
  public final LinearLayout llCaptcha;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRgCaptcha;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCaptcha1;

  /**
   * Written by subclass code or this package. There is no concrete setter in this class.
   */
  @Bindable
  protected com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdActivity mActivity;

  @Bindable
  protected com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdViewModel mViewModel;

  /**
   * _localFieldCount is forwarded unchanged, so the subclass decides how many observable fields
   * the base class tracks. The eleven view arguments are assigned in the order declared, and any
   * of them may be passed as null because nothing here checks them.
   */
  protected FragmentCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnGetCaptcha, QMUIRoundButton btnRegister, EditText etPhoneNumber, EditText etRgCaptcha, ImageView ivBack, ImageView ivCaptchaStatus, LinearLayout llCaptcha, TextView tvPhoneNumber, TextView tvRgCaptcha, TextView tvTitle, View vCaptcha1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCaptcha = btnGetCaptcha;
    this.btnRegister = btnRegister;
    this.etPhoneNumber = etPhoneNumber;
    this.etRgCaptcha = etRgCaptcha;
    this.ivBack = ivBack;
    this.ivCaptchaStatus = ivCaptchaStatus;
    this.llCaptcha = llCaptcha;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRgCaptcha = tvRgCaptcha;
    this.tvTitle = tvTitle;
    this.vCaptcha1 = vCaptcha1;
  }

  /**
   * A subclass must implement this; getActivity reflects only what that implementation stores in
   * mActivity.
   */
  public abstract void setActivity(@Nullable com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdActivity activity);

  @Nullable
  public com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract for the same reason as setActivity; getViewModel reads mViewModel as the subclass
   * leaves it.
   */
  public abstract void setViewModel(@Nullable com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdViewModel viewModel);

  @Nullable
  public com.cylenex.norlaria.ui.activity.resetpasswrods.ResetPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The declared type is the abstract class, so the object returned is a concrete subclass built
    // by DataBindingUtil for this layout.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_captcha, root, attachToRoot);
  }

  @NonNull
  public static FragmentCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_captcha, null, false);
  }

  @NonNull
  public static FragmentCaptchaBinding bind(@NonNull View view) {
    // Returns the binding for an existing view inflated from fragment_captcha, typed as this
    // abstract class.
    return DataBindingUtil.bind(view);
  }
}
