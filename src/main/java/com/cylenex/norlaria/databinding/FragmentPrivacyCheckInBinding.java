/*
 * Holds the views of fragment_privacy_check_in: a QMUIRoundButton and six text views. A subclass
 * supplies each view through the protected constructor. The static inflate and bind methods give
 * callers an instance typed as this class.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylenex.norlaria.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding for fragment_privacy_check_in, the views with ids.
 */
public abstract class FragmentPrivacyCheckInBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton agreeAndLogin;

  @NonNull
  public final TextView agreementLink;

  @NonNull
  public final TextView agreementTextAnd;

  @NonNull
  public final TextView agreementTextPrefix;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView rejectAndQuit;

  @NonNull
  public final TextView title;

  /**
   * The seven views are handed over by position, so the argument order must match the subclass's
   * call. Swapping two TextView arguments would still compile but would store the views in the
   * wrong fields.
   */
  protected FragmentPrivacyCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton agreeAndLogin, TextView agreementLink, TextView agreementTextAnd, TextView agreementTextPrefix, TextView privacyPolicy, TextView rejectAndQuit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeAndLogin = agreeAndLogin;
    this.agreementLink = agreementLink;
    this.agreementTextAnd = agreementTextAnd;
    this.agreementTextPrefix = agreementTextPrefix;
    this.privacyPolicy = privacyPolicy;
    this.rejectAndQuit = rejectAndQuit;
    this.title = title;
  }

  @NonNull
  public static FragmentPrivacyCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only provides
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_check_in, root, attachToRoot);
  }

  @NonNull
  public static FragmentPrivacyCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_check_in, null, false);
  }

  @NonNull
  public static FragmentPrivacyCheckInBinding bind(@NonNull View view) {
    // Returns the binding already tagged on the view if there is one, and otherwise creates one.
    return DataBindingUtil.bind(view);
  }
}
