/*
 * Holds typed references to the views of the registration layout and to three bound objects (a
 * LoginViewModel, a LoginActivity and a FragmentRegister). Its static factories either inflate
 * that layout or bind an existing view tree to it. Every factory ends in the ViewDataBinding
 * machinery keyed by R.layout.fragment_register, which builds the concrete subclass and fills the
 * final view fields through the constructor. The bound objects live in the protected fields and
 * are changed only through the abstract setters, so a subclass can decide what must be redrawn
 * when one of them changes.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.login.FragmentRegister;
import com.cylenex.norlaria.ui.activity.login.LoginActivity;
import com.cylenex.norlaria.ui.activity.login.LoginViewModel;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetCaptcha;

  @NonNull
  public final QMUIRoundButton btnRegister;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etRgCaptcha;

  @NonNull
  public final EditText etRgConfirmPWD;

  @NonNull
  public final EditText etRgPwd;

  @NonNull
  public final ImageView ivCaptchaStatus;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llCaptcha;

  @NonNull
  public final LinearLayout llConfirmPWD;

  @NonNull
  public final LinearLayout llOtherLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegister1;

  @NonNull
  public final TextView tvRegister2;

  @NonNull
  public final TextView tvRegister3;

  @NonNull
  public final TextView tvRegisterLogin;

  @NonNull
  public final TextView tvRgCaptcha;

  @NonNull
  public final TextView tvRgConfirmPWD;

  @NonNull
  public final TextView tvRgPwd;

  @NonNull
  public final View vRegister1;

  @NonNull
  public final View vRegister2;

  /**
   * Bound view model, read by the getter and by subclass binding code. It is written only through
   * setViewModel, so a subclass can schedule a rebind whenever it changes.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Bound activity, written only through setActivity. It stays null until a caller supplies one,
   * so anything reading it must check for null.
   */
  @Bindable
  protected LoginActivity mActivity;

  /**
   * Bound fragment, stored through setFragment. The getter returns whatever was last set, possibly
   * null.
   */
  @Bindable
  protected FragmentRegister mFragment;

  /**
   * Receives views the caller has already located in the inflated tree. _localFieldCount tells the
   * base class how many observable slots the subclass will register into later.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetCaptcha, QMUIRoundButton btnRegister, CheckBox cbAgreement,
      EditText etPhoneNumber, EditText etRgCaptcha, EditText etRgConfirmPWD, EditText etRgPwd,
      ImageView ivCaptchaStatus, ImageView ivLogo, ImageView ivWxLogin, LinearLayout llCaptcha,
      LinearLayout llConfirmPWD, LinearLayout llOtherLogin, TextView tvAgreement,
      TextView tvPhoneNumber, TextView tvPrivacyPolicy, TextView tvRegister1, TextView tvRegister2,
      TextView tvRegister3, TextView tvRegisterLogin, TextView tvRgCaptcha, TextView tvRgConfirmPWD,
      TextView tvRgPwd, View vRegister1, View vRegister2) {
    // The base class is set up before any view field is assigned, so the root view and the
    // observer slots exist first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCaptcha = btnGetCaptcha;
    this.btnRegister = btnRegister;
    this.cbAgreement = cbAgreement;
    this.etPhoneNumber = etPhoneNumber;
    this.etRgCaptcha = etRgCaptcha;
    this.etRgConfirmPWD = etRgConfirmPWD;
    this.etRgPwd = etRgPwd;
    this.ivCaptchaStatus = ivCaptchaStatus;
    this.ivLogo = ivLogo;
    this.ivWxLogin = ivWxLogin;
    this.llCaptcha = llCaptcha;
    this.llConfirmPWD = llConfirmPWD;
    this.llOtherLogin = llOtherLogin;
    this.tvAgreement = tvAgreement;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister1 = tvRegister1;
    this.tvRegister2 = tvRegister2;
    this.tvRegister3 = tvRegister3;
    this.tvRegisterLogin = tvRegisterLogin;
    this.tvRgCaptcha = tvRgCaptcha;
    this.tvRgConfirmPWD = tvRgConfirmPWD;
    this.tvRgPwd = tvRgPwd;
    this.vRegister1 = vRegister1;
    this.vRegister2 = vRegister2;
  }

  /**
   * The setters are abstract so the implementation chooses whether a new value marks views dirty
   * and requests a rebind; the getters only read the stored field.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  public abstract void setFragment(@Nullable FragmentRegister fragment);

  @Nullable
  public FragmentRegister getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component, passed straight to the base inflater
   * together with the register layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the result is detached and no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * Wraps an already inflated view tree rather than creating one, using the default binding
   * component.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the register layout id, hence the cast
    // to this type.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
