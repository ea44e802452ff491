/*
 * Binds the activity_login_register_animation layout, which needs a LinearLayout root and one
 * TextView with id tvNextStep. inflate creates the tree and hands its root to bind, which returns
 * the binding or throws a NullPointerException naming tvNextStep if that view is missing.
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

public final class ActivityLoginRegisterAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNextStep;

  private ActivityLoginRegisterAnimationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a non-null parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_register_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterAnimationBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // With only one lookup, this is the sole success path; a root that is not a LinearLayout
      // fails the cast with ClassCastException.
      return new ActivityLoginRegisterAnimationBinding((LinearLayout) rootView, tvNextStep);
    }
    // id can only be R.id.tvNextStep here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
