/*
 * Connects the layout activity_login_sms to typed references for its root RelativeLayout and ten
 * child views: a phone EditText, an ImageView, a CheckBox, three LinearLayouts and four TextViews.
 * The inflate overloads create the tree and pass it to bind. bind checks every required id in a
 * fixed order and builds the binding only when all ten are found. The fields are final and are set
 * once by the private constructor, so callers always get either a complete binding or an
 * exception.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.login_model.R;

public final class ActivityLoginSmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText evPhone;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Declared as a CheckBox, so the checked state is read and set through this field.
   */
  @NonNull
  public final CheckBox ivUserAgreement;

  @NonNull
  public final LinearLayout lvOneKeyLogin;

  @NonNull
  public final LinearLayout lvQQ;

  @NonNull
  public final LinearLayout lvWeChat;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvUserAgreement;

  private ActivityLoginSmsBinding(@NonNull RelativeLayout rootView, @NonNull EditText evPhone,
      @NonNull ImageView ivEmpty, @NonNull CheckBox ivUserAgreement,
      @NonNull LinearLayout lvOneKeyLogin, @NonNull LinearLayout lvQQ,
      @NonNull LinearLayout lvWeChat, @NonNull TextView tvLogin, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvSelectTitle, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.evPhone = evPhone;
    this.ivEmpty = ivEmpty;
    this.ivUserAgreement = ivUserAgreement;
    this.lvOneKeyLogin = lvOneKeyLogin;
    this.lvQQ = lvQQ;
    this.lvWeChat = lvWeChat;
    this.tvLogin = tvLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSelectTitle = tvSelectTitle;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added to parent
    // in the following step, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_login_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSmsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ten lookups run in field order and stop at the first absent id. Ids after that one are
    // never checked, so the error reports only one missing view at a time.
    missingId: {
      id = R.id.evPhone;
      // The local's declared type drives the cast of the returned view. A view of another class
      // under id evPhone therefore throws ClassCastException rather than the missing-view error.
      EditText evPhone = ViewBindings.findChildViewById(rootView, id);
      if (evPhone == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivUserAgreement;
      CheckBox ivUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAgreement == null) {
        break missingId;
      }

      id = R.id.lvOneKeyLogin;
      LinearLayout lvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (lvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.lvQQ;
      LinearLayout lvQQ = ViewBindings.findChildViewById(rootView, id);
      if (lvQQ == null) {
        break missingId;
      }

      id = R.id.lvWeChat;
      LinearLayout lvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (lvWeChat == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here,
      // after all ten lookups have passed.
      return new ActivityLoginSmsBinding((RelativeLayout) rootView, evPhone, ivEmpty,
          ivUserAgreement, lvOneKeyLogin, lvQQ, lvWeChat, tvLogin, tvPrivacyPolicy, tvSelectTitle,
          tvUserAgreement);
    }
    // id holds the lookup that broke out of the block. For example, a tree missing only tvLogin
    // yields "Missing required view with ID: " followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
