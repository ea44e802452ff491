/*
 * Binds the activity_login_add_picture layout, whose title is a GradientTextView from an outside
 * library. inflate creates the tree and passes its root to bind, which finds five required views
 * in a fixed order and wraps them with the RelativeLayout root. A lookup that returns null stops
 * the search and becomes a NullPointerException naming that id.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.gradienttextviewlib.GradientTextView;
import com.norlaria.login_model.R;

public final class ActivityLoginAddPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout lvPhoto;

  @NonNull
  public final RelativeLayout lvPicture;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final GradientTextView tvTitle;

  private ActivityLoginAddPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPicture, @NonNull LinearLayout lvPhoto,
      @NonNull RelativeLayout lvPicture, @NonNull TextView tvNextStep,
      @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.lvPhoto = lvPhoto;
    this.lvPicture = lvPicture;
    this.tvNextStep = tvNextStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so bind always sees
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login_add_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAddPictureBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the first missing view can be reported.
    int id;
    // Lookups run in field order, so if lvPhoto and tvTitle are both absent the error names
    // lvPhoto, the earlier one.
    missingId: {
      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.lvPhoto;
      LinearLayout lvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lvPhoto == null) {
        break missingId;
      }

      id = R.id.lvPicture;
      RelativeLayout lvPicture = ViewBindings.findChildViewById(rootView, id);
      if (lvPicture == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root of any type other than RelativeLayout
      // fails this cast.
      return new ActivityLoginAddPictureBinding((RelativeLayout) rootView, ivPicture, lvPhoto,
          lvPicture, tvNextStep, tvTitle);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/tvTitle, and throws Resources.NotFoundException itself if the id is unknown to those
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
