/*
 * Binds the login-verification layout: a close icon, a VerificationCodeInputView for the sent
 * code, and a resend text. It holds two variables: the login activity and its view model.
 * mapBindings places the three views by id into slots 1 to 3, and the private constructor casts
 * them into final fields. setActivity and setViewModel store their values and notify listeners.
 * setVariable routes BR.activity or BR.viewModel to them. With an empty executeBindings, the
 * variables are never applied to the views; only the getters and property-change listeners see
 * them.
 */
package com.cylenex.norlaria.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.BR;
import com.cylenex.norlaria.R;
import com.wynsbin.vciv.VerificationCodeInputView;

/**
 * Binding for fragment_login_verification, the views with ids and its variables.
 */
public class FragmentLoginVerificationBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three ids at slots 1 to 3, so the array size passed to mapBindings is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.vciv_code, 2);
    sViewsWithIds.put(R.id.tv_restms, 3);
  }

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final VerificationCodeInputView vcivCode;

  @NonNull
  public final TextView tvRestms;

  /**
   * The activity last set, possibly null; no view reads it during a rebind.
   */
  @Bindable
  protected com.cylenex.norlaria.ui.activity.login.LoginActivity mActivity;

  /**
   * The view model last set, kept only for getViewModel and listeners.
   */
  @Bindable
  protected com.cylenex.norlaria.ui.activity.login.LoginViewModel mViewModel;

  public FragmentLoginVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentLoginVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.closeButton = (ImageView) bindings[1];
    // Cast to the code input widget; another view type under vciv_code throws ClassCastException
    // during construction.
    this.vcivCode = (VerificationCodeInputView) bindings[2];
    this.tvRestms = (TextView) bindings[3];
    setRootTag(root);
  }

  public void setActivity(@Nullable com.cylenex.norlaria.ui.activity.login.LoginActivity activity) {
    // The field changes before BR.activity is sent, so callbacks observe the new activity.
    this.mActivity = activity;
    notifyPropertyChanged(BR.activity);
  }

  @Nullable
  public com.cylenex.norlaria.ui.activity.login.LoginActivity getActivity() {
    return mActivity;
  }

  public void setViewModel(@Nullable com.cylenex.norlaria.ui.activity.login.LoginViewModel viewModel) {
    // Same ordering as setActivity, notifying under BR.viewModel.
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
  }

  @Nullable
  public com.cylenex.norlaria.ui.activity.login.LoginViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The ids are checked in turn. A match stores the value and returns true. Null clears that
    // field, and an object of the wrong type throws ClassCastException before anything is stored.
    if (BR.activity == variableId) {
      setActivity((com.cylenex.norlaria.ui.activity.login.LoginActivity) variable);
      return true;
    }
    if (BR.viewModel == variableId) {
      setViewModel((com.cylenex.norlaria.ui.activity.login.LoginViewModel) variable);
      return true;
    }
    // Unknown ids return false, leaving both fields unchanged.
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
    // Schedules the empty executeBindings, so the views keep their current state.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports no pending work, because there is nothing to bind.
    return false;
  }

  @NonNull
  public static FragmentLoginVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_login_verification, root, attachToRoot);
  }

  @NonNull
  public static FragmentLoginVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_login_verification, null, false);
  }

  @NonNull
  public static FragmentLoginVerificationBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
