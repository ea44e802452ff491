/*
 * Binds the activity_login_browse layout, whose root is a LinearLayout, to one container and ten
 * TextViews. inflate creates the tree and hands its root to bind. bind checks each id in turn and
 * either builds the binding from all eleven views or throws a NullPointerException naming the
 * first id it could not find. The binding holds no state besides these final references, which
 * stay tied to the one inflated tree.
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

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * a binding exists.
 */
public final class ActivityLoginBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvBottom;

  @NonNull
  public final TextView tvDoneFive;

  @NonNull
  public final TextView tvDoneFour;

  @NonNull
  public final TextView tvDoneSix;

  @NonNull
  public final TextView tvDoneThree;

  @NonNull
  public final TextView tvDoneWo;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvWorDone;

  @NonNull
  public final TextView view;

  private ActivityLoginBrowseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvBottom, @NonNull TextView tvDoneFive, @NonNull TextView tvDoneFour,
      @NonNull TextView tvDoneSix, @NonNull TextView tvDoneThree, @NonNull TextView tvDoneWo,
      @NonNull TextView tvLogo, @NonNull TextView tvNextStep, @NonNull TextView tvPreview,
      @NonNull TextView tvWorDone, @NonNull TextView view) {
    this.rootView = rootView;
    this.lvBottom = lvBottom;
    this.tvDoneFive = tvDoneFive;
    this.tvDoneFour = tvDoneFour;
    this.tvDoneSix = tvDoneSix;
    this.tvDoneThree = tvDoneThree;
    this.tvDoneWo = tvDoneWo;
    this.tvLogo = tvLogo;
    this.tvNextStep = tvNextStep;
    this.tvPreview = tvPreview;
    this.tvWorDone = tvWorDone;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was cast and stored in bind; callers use it as the view
    // of this layout.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps only its own layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root. When
    // attachToParent is true the root is added to parent afterwards, and parent then must not be
    // null.
    View root = inflater.inflate(R.layout.activity_login_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBrowseBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.lvBottom;
      LinearLayout lvBottom = ViewBindings.findChildViewById(rootView, id);
      if (lvBottom == null) {
        break missingId;
      }

      id = R.id.tvDoneFive;
      TextView tvDoneFive = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneFive == null) {
        break missingId;
      }

      id = R.id.tvDoneFour;
      TextView tvDoneFour = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneFour == null) {
        break missingId;
      }

      id = R.id.tvDoneSix;
      TextView tvDoneSix = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneSix == null) {
        break missingId;
      }

      id = R.id.tvDoneThree;
      TextView tvDoneThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneThree == null) {
        break missingId;
      }

      id = R.id.tvDoneWo;
      TextView tvDoneWo = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneWo == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvWorDone;
      TextView tvWorDone = ViewBindings.findChildViewById(rootView, id);
      if (tvWorDone == null) {
        break missingId;
      }

      // The field named view is typed as a TextView like the others; if the view with this id is
      // not a TextView, the assignment from the generic lookup fails with ClassCastException.
      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reaching here means all eleven lookups succeeded; the root itself must be a LinearLayout
      // for the cast to work.
      return new ActivityLoginBrowseBinding((LinearLayout) rootView, lvBottom, tvDoneFive,
          tvDoneFour, tvDoneSix, tvDoneThree, tvDoneWo, tvLogo, tvNextStep, tvPreview, tvWorDone,
          view);
    }
    // id still holds the value of the failed lookup, for example R.id.tvLogo if the first six
    // views were found and tvLogo was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
