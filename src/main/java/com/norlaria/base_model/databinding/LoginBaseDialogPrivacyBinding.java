/*
 * Binds the login_base_dialog_privacy layout, a RelativeLayout root with two buttons,
 * login_demo_privace_cancel and login_demo_privacy_ensure. The inflate overloads inflate it and
 * pass the root to bind. bind looks up both buttons in that order and returns a binding only if
 * both exist; otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package com.norlaria.base_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.R;

public final class LoginBaseDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Button found by the login_demo_privace_cancel id, checked first in bind.
   */
  @NonNull
  public final Button loginDemoPrivaceCancel;

  /**
   * Button found by the login_demo_privacy_ensure id, checked second.
   */
  @NonNull
  public final Button loginDemoPrivacyEnsure;

  private LoginBaseDialogPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button loginDemoPrivaceCancel, @NonNull Button loginDemoPrivacyEnsure) {
    this.rootView = rootView;
    this.loginDemoPrivaceCancel = loginDemoPrivaceCancel;
    this.loginDemoPrivacyEnsure = loginDemoPrivacyEnsure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBaseDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBaseDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.login_base_dialog_privacy, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBaseDialogPrivacyBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so the exception can name the missing view.
    int id;
    // If the cancel button is missing, the ensure button is never looked up and the message names
    // the cancel id.
    missingId: {
      id = R.id.login_demo_privace_cancel;
      Button loginDemoPrivaceCancel = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoPrivaceCancel == null) {
        break missingId;
      }

      id = R.id.login_demo_privacy_ensure;
      Button loginDemoPrivacyEnsure = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoPrivacyEnsure == null) {
        break missingId;
      }

      return new LoginBaseDialogPrivacyBinding((RelativeLayout) rootView, loginDemoPrivaceCancel,
          loginDemoPrivacyEnsure);
    }
    // Resolves the failed lookup's id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
