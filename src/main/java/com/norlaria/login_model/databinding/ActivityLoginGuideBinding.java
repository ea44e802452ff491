/*
 * Connects the layout activity_login_guide to a binding that holds its root RelativeLayout and two
 * LinearLayout children. The inflate overloads build the tree and defer to bind. bind finds lvDate
 * and then lvMoveAbout, and fails on the first one absent.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.login_model.R;

public final class ActivityLoginGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lvDate;

  @NonNull
  public final LinearLayout lvMoveAbout;

  private ActivityLoginGuideBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lvDate,
      @NonNull LinearLayout lvMoveAbout) {
    this.rootView = rootView;
    this.lvDate = lvDate;
    this.lvMoveAbout = lvMoveAbout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only shapes the layout parameters. A non-null parent
    // is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lvDate;
      LinearLayout lvDate = ViewBindings.findChildViewById(rootView, id);
      if (lvDate == null) {
        break missingId;
      }

      id = R.id.lvMoveAbout;
      LinearLayout lvMoveAbout = ViewBindings.findChildViewById(rootView, id);
      if (lvMoveAbout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException.
      return new ActivityLoginGuideBinding((RelativeLayout) rootView, lvDate, lvMoveAbout);
    }
    // id still names the failed lookup. If lvDate exists but lvMoveAbout does not, the message
    // names lvMoveAbout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
