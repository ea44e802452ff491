/*
 * Holds typed references to the views of the activity_party_complain layout: an EditText, a
 * BGASortableNinePhotoLayout from the photopicker library, a RelativeLayout and three TextViews
 * under a LinearLayout root. inflate creates the layout and hands its root to bind, which can also
 * be used alone on an existing root. bind checks the six children by id in order and stops at the
 * first absent one, so every field of a returned instance refers to a view.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.cylenex.norlaria.R;

public final class ActivityPartyComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evContent;

  @NonNull
  public final RelativeLayout rvReturn;

  /**
   * Typed as the photopicker library's BGASortableNinePhotoLayout, so the layout must declare that
   * class under snpl_moment_add_photos or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BGASortableNinePhotoLayout snplMomentAddPhotos;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private ActivityPartyComplainBinding(@NonNull LinearLayout rootView, @NonNull EditText evContent,
      @NonNull RelativeLayout rvReturn,
      @NonNull BGASortableNinePhotoLayout snplMomentAddPhotos, @NonNull TextView tvComplete,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.evContent = evContent;
    this.rvReturn = rvReturn;
    this.snplMomentAddPhotos = snplMomentAddPhotos;
    this.tvComplete = tvComplete;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; the explicit
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_party_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyComplainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed lookup can report which view is missing.
    int id;
    // A failed check breaks out of this block, bypassing the return; id then names the view that
    // was missing.
    missingId: {
      id = R.id.evContent;
      EditText evContent = ViewBindings.findChildViewById(rootView, id);
      if (evContent == null) {
        break missingId;
      }

      id = R.id.rvReturn;
      RelativeLayout rvReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvReturn == null) {
        break missingId;
      }

      id = R.id.snpl_moment_add_photos;
      BGASortableNinePhotoLayout snplMomentAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (snplMomentAddPhotos == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root that is not a LinearLayout
      // surfaces as ClassCastException here.
      return new ActivityPartyComplainBinding((LinearLayout) rootView, evContent, rvReturn,
          snplMomentAddPhotos, tvComplete, tvOk, tvTitle);
    }
    // Example: with evContent and rvReturn present but snpl_moment_add_photos absent, id stays
    // R.id.snpl_moment_add_photos and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
