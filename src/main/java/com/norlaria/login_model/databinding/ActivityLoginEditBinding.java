/*
 * View binding for the main profile-edit layout, which holds a header include plus rows for date,
 * gender, identity, photo, region and target, along with their text views and a next-step button.
 * inflate builds the layout detached, attaches it only when asked, and passes the root to bind.
 * bind finds each child by id in a fixed order and wraps the header view in its own nested
 * binding. It returns a holder only when every view is present; otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package com.norlaria.login_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.login_model.R;

public final class ActivityLoginEditBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A nested binding for the included header, not a plain View, so the header's own children are
   * reached through it.
   */
  public final ItemLoginHeadTwoBinding Head;

  public final LinearLayout lvDate;

  public final LinearLayout lvGender;

  public final LinearLayout lvIdentity;

  public final LinearLayout lvPhoto;

  public final LinearLayout lvRegion;

  public final LinearLayout lvTarget;

  public final RoundImageView rvCover;

  public final TextView tvCover;

  public final TextView tvDate;

  public final TextView tvGender;

  public final TextView tvIdentity;

  public final TextView tvNextStep;

  public final TextView tvNickname;

  public final TextView tvRegion;

  private ActivityLoginEditBinding(LinearLayout rootView, ItemLoginHeadTwoBinding Head,
      LinearLayout lvDate, LinearLayout lvGender, LinearLayout lvIdentity, LinearLayout lvPhoto,
      LinearLayout lvRegion, LinearLayout lvTarget, RoundImageView rvCover, TextView tvCover,
      TextView tvDate, TextView tvGender, TextView tvIdentity, TextView tvNextStep,
      TextView tvNickname, TextView tvRegion) {
    this.rootView = rootView;
    this.Head = Head;
    this.lvDate = lvDate;
    this.lvGender = lvGender;
    this.lvIdentity = lvIdentity;
    this.lvPhoto = lvPhoto;
    this.lvRegion = lvRegion;
    this.lvTarget = lvTarget;
    this.rvCover = rvCover;
    this.tvCover = tvCover;
    this.tvDate = tvDate;
    this.tvGender = tvGender;
    this.tvIdentity = tvIdentity;
    this.tvNextStep = tvNextStep;
    this.tvNickname = tvNickname;
    this.tvRegion = tvRegion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned binding's root is not yet in any
   * view hierarchy.
   */
  public static ActivityLoginEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached lets bind receive the layout root itself; passing true here would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_login_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginEditBinding bind(View rootView) {
    // Holds the id of the current lookup so that, once a break leaves the labelled block, the id
    // that failed is known.
    int id;
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // The header is wrapped as soon as it is found, so anything ItemLoginHeadTwoBinding.bind
      // does runs before the lookups below.
      ItemLoginHeadTwoBinding HeadBinding = ItemLoginHeadTwoBinding.bind(Head);

      // Lookups follow field order; when several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.lvDate;
      LinearLayout lvDate = ViewBindings.findChildViewById(rootView, id);
      if (lvDate == null) {
        break missingId;
      }

      id = R.id.lvGender;
      LinearLayout lvGender = ViewBindings.findChildViewById(rootView, id);
      if (lvGender == null) {
        break missingId;
      }

      id = R.id.lvIdentity;
      LinearLayout lvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (lvIdentity == null) {
        break missingId;
      }

      id = R.id.lvPhoto;
      LinearLayout lvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lvPhoto == null) {
        break missingId;
      }

      id = R.id.lvRegion;
      LinearLayout lvRegion = ViewBindings.findChildViewById(rootView, id);
      if (lvRegion == null) {
        break missingId;
      }

      id = R.id.lvTarget;
      LinearLayout lvTarget = ViewBindings.findChildViewById(rootView, id);
      if (lvTarget == null) {
        break missingId;
      }

      id = R.id.rvCover;
      RoundImageView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.tvCover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // Every reference is non-null here, and the cast requires a LinearLayout root.
      return new ActivityLoginEditBinding((LinearLayout) rootView, HeadBinding, lvDate, lvGender,
          lvIdentity, lvPhoto, lvRegion, lvTarget, rvCover, tvCover, tvDate, tvGender, tvIdentity,
          tvNextStep, tvNickname, tvRegion);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and a NullPointerException is thrown rather than a partial binding
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
