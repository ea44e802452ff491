/*
 * Declares the view references and the two bindable variables of the login_fragment layout, with
 * static factories that inflate or bind it. A subclass locates each view and hands it to the
 * constructor, which stores it in a public final field so callers reach widgets such as etUserName
 * or btnLogin directly. The view model and activity are kept in protected fields whose setters are
 * abstract, so the concrete subclass decides what a change triggers. All inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or bind with R.layout.login_fragment, and they
 * use DataBindingUtil's default component when none is passed.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.ui.activity.login.LoginActivity;
import com.cylenex.norlaria.ui.activity.login.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreementCheck;

  @NonNull
  public final TextView agreementLink;

  @NonNull
  public final TextView agreementTextAnd;

  @NonNull
  public final TextView agreementTextPrefix;

  @NonNull
  public final Button btnGetCaptcha;

  @NonNull
  public final Button btnGetcode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPwd;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llOtherLogin;

  @NonNull
  public final ConstraintLayout loginFragmentRoot;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPwd;

  @NonNull
  public final View vLogin1;

  @NonNull
  public final View vLogin2;

  /**
   * Returned by getViewModel; only the subclass setter assigns it, so it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Returned by getActivity; null until setActivity is called.
   */
  @Bindable
  protected LoginActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views must arrive in exactly this parameter order: several neighbours share a type, such as
   * the three Buttons or the two EditTexts, so a swapped argument would still compile yet wire the
   * wrong view to a field.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreementCheck, TextView agreementLink, TextView agreementTextAnd,
      TextView agreementTextPrefix, Button btnGetCaptcha, Button btnGetcode, Button btnLogin,
      ImageView closeButton, EditText etUserName, EditText etUserPwd, ImageView ivWxLogin,
      LinearLayout llOtherLogin, ConstraintLayout loginFragmentRoot, TextView privacyPolicy,
      RelativeLayout rlTitle, TextView tvTip, TextView tvUserName, TextView tvUserPwd, View vLogin1,
      View vLogin2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheck = agreementCheck;
    this.agreementLink = agreementLink;
    this.agreementTextAnd = agreementTextAnd;
    this.agreementTextPrefix = agreementTextPrefix;
    this.btnGetCaptcha = btnGetCaptcha;
    this.btnGetcode = btnGetcode;
    this.btnLogin = btnLogin;
    this.closeButton = closeButton;
    this.etUserName = etUserName;
    this.etUserPwd = etUserPwd;
    this.ivWxLogin = ivWxLogin;
    this.llOtherLogin = llOtherLogin;
    this.loginFragmentRoot = loginFragmentRoot;
    this.privacyPolicy = privacyPolicy;
    this.rlTitle = rlTitle;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
    this.tvUserPwd = tvUserPwd;
    this.vLogin1 = vLogin1;
    this.vLogin2 = vLogin2;
  }

  /**
   * Abstract so the implementing subclass can mark its bindings dirty and schedule a rebind when
   * the view model changes.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; the implementation chooses whether a new activity triggers any
   * rebinding.
   */
  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component; attachToRoot decides, as in LayoutInflater.inflate,
   * whether the new view is added to root.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and is forwarded unchanged to inflateInternal; null is
   * permitted.
   */
  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout is created detached.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from login_fragment instead of inflating a new one.
   */
  @NonNull
  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, which throws ClassCastException if
    // it is a binding of another type.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
