/*
 * Binds the activity_login_add_nickname layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up the three required views by id and returns a binding
 * holding them with the RelativeLayout root, or throws an exception naming the first id it could
 * not find.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.login_model.R;

public final class ActivityLoginAddNicknameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText evNickname;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvNextStep;

  private ActivityLoginAddNicknameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText evNickname, @NonNull ImageView ivEmpty, @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.evNickname = evNickname;
    this.ivEmpty = ivEmpty;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAddNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAddNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot always false lets the inflater use the parent's layout params
    // while the attach is done by hand below; a non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_login_add_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAddNicknameBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.evNickname;
      EditText evNickname = ViewBindings.findChildViewById(rootView, id);
      if (evNickname == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityLoginAddNicknameBinding((RelativeLayout) rootView, evNickname, ivEmpty,
          tvNextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
