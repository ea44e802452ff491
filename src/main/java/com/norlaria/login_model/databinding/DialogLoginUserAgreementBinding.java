/*
 * Exposes seven TextViews from dialog_login_user_agreement under a LinearLayout root. Several ids
 * are snake_case and map to camel-case fields, such as agreement_link to agreementLink, while
 * title keeps its name. bind checks each id in sequence, and only when all seven are present does
 * it call the private constructor, so every public field is non-null after construction.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.login_model.R;

public final class DialogLoginUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementLink;

  @NonNull
  public final TextView agreementTextAnd;

  @NonNull
  public final TextView agreementTextPrefix;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNoAgree;

  /**
   * Seven parameters of the same TextView type follow the field order; misplacing one here or in
   * bind would compile and silently swap views.
   */
  private DialogLoginUserAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementLink, @NonNull TextView agreementTextAnd,
      @NonNull TextView agreementTextPrefix, @NonNull TextView privacyPolicy,
      @NonNull TextView title, @NonNull TextView tvAgree, @NonNull TextView tvNoAgree) {
    this.rootView = rootView;
    this.agreementLink = agreementLink;
    this.agreementTextAnd = agreementTextAnd;
    this.agreementTextPrefix = agreementTextPrefix;
    this.privacyPolicy = privacyPolicy;
    this.title = title;
    this.tvAgree = tvAgree;
    this.tvNoAgree = tvNoAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the root detached.
   */
  @NonNull
  public static DialogLoginUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; the manual addView
    // that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_login_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginUserAgreementBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Ids are the layout's names, not the field names: renaming agreement_link in the XML means
      // updating this constant.
      id = R.id.agreement_link;
      TextView agreementLink = ViewBindings.findChildViewById(rootView, id);
      if (agreementLink == null) {
        break missingId;
      }

      id = R.id.agreement_text_and;
      TextView agreementTextAnd = ViewBindings.findChildViewById(rootView, id);
      if (agreementTextAnd == null) {
        break missingId;
      }

      id = R.id.agreement_text_prefix;
      TextView agreementTextPrefix = ViewBindings.findChildViewById(rootView, id);
      if (agreementTextPrefix == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // The lookup is scoped to rootView's descendants, so a view with the same id elsewhere in
      // the window is not picked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvNoAgree;
      TextView tvNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAgree == null) {
        break missingId;
      }

      return new DialogLoginUserAgreementBinding((LinearLayout) rootView, agreementLink,
          agreementTextAnd, agreementTextPrefix, privacyPolicy, title, tvAgree, tvNoAgree);
    }
    // If, say, privacy_policy is absent, id still holds R.id.privacy_policy and the message ends
    // in id/privacy_policy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
