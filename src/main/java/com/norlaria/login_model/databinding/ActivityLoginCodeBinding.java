/*
 * View binding for the code-entry layout. inflate builds the views, adds them to the parent only
 * when asked, and hands the root to bind. bind looks up each required child by id and returns a
 * holder of typed references whose root is a RelativeLayout. The first missing child ends the
 * lookups and raises a NullPointerException that names that view's resource.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.VerificationCodeInputView;
import com.norlaria.login_model.R;

public final class ActivityLoginCodeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final VerificationCodeInputView civCode;

  public final ImageView closeButton;

  public final RelativeLayout rlTitle;

  public final TextView tvCode;

  public final TextView tvTitle;

  private ActivityLoginCodeBinding(RelativeLayout rootView, VerificationCodeInputView civCode,
      ImageView closeButton, RelativeLayout rlTitle, TextView tvCode, TextView tvTitle) {
    this.rootView = rootView;
    this.civCode = civCode;
    this.closeButton = closeButton;
    this.rlTitle = rlTitle;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs, rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null; the
      // one-argument inflate passes null together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginCodeBinding bind(View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found, which the message below reports.
    int id;
    missingId: {
      id = R.id.civCode;
      VerificationCodeInputView civCode = ViewBindings.findChildViewById(rootView, id);
      if (civCode == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityLoginCodeBinding((RelativeLayout) rootView, civCode, closeButton,
          rlTitle, tvCode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
