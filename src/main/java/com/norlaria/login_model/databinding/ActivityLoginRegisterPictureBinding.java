/*
 * Binds the activity_login_register_picture layout, whose LinearLayout root holds a RecyclerView
 * and a TextView. inflate creates the tree and passes the root to bind, which finds both children
 * by id. bind then returns the binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.login_model.R;

public final class ActivityLoginRegisterPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRelease;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Private: instances come only from bind, after both views have been found.
   */
  private ActivityLoginRegisterPictureBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRelease, @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.rvRelease = rvRelease;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params but is attached only when attachToParent is
    // true, and it must then be non-null.
    View root = inflater.inflate(R.layout.activity_login_register_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterPictureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // rvRelease is checked first, so if both views are absent the error names rvRelease.
    missingId: {
      id = R.id.rvRelease;
      RecyclerView rvRelease = ViewBindings.findChildViewById(rootView, id);
      if (rvRelease == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both lookups succeed.
      return new ActivityLoginRegisterPictureBinding((LinearLayout) rootView, rvRelease,
          tvNextStep);
    }
    // getResourceName renders id as a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
