/*
 * Wraps the item_party_date layout, a LinearLayout root with ten required child views, among them
 * a RoundImageView and a RelativeLayout. Both inflate overloads feed the inflated root to bind.
 * bind finds each child by id in a fixed order and throws with the resource name of the first one
 * missing; otherwise it builds the binding through the private constructor.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.party_model.R;

/**
 * Every instance comes from bind after ten non-null lookups, so the public fields can be used
 * without null checks.
 */
public final class ItemPartyDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ActivityTime;

  @NonNull
  public final LinearLayout lvActivityTime;

  @NonNull
  public final LinearLayout lvVenue;

  @NonNull
  public final RoundImageView rvCover;

  @NonNull
  public final RelativeLayout rvDate;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeadline;

  /**
   * Six TextViews share a type, so the positional call in bind must mirror this parameter order.
   * Swapping two would compile yet bind the wrong views.
   */
  private ItemPartyDateBinding(@NonNull LinearLayout rootView, @NonNull TextView ActivityTime,
      @NonNull LinearLayout lvActivityTime, @NonNull LinearLayout lvVenue,
      @NonNull RoundImageView rvCover, @NonNull RelativeLayout rvDate, @NonNull TextView tvActivity,
      @NonNull TextView tvAddress, @NonNull TextView tvAgree, @NonNull TextView tvContent,
      @NonNull TextView tvDeadline) {
    this.rootView = rootView;
    this.ActivityTime = ActivityTime;
    this.lvActivityTime = lvActivityTime;
    this.lvVenue = lvVenue;
    this.rvCover = rvCover;
    this.rvDate = rvDate;
    this.tvActivity = tvActivity;
    this.tvAddress = tvAddress;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDeadline = tvDeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyDateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, leaving it detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned root as the layout's LinearLayout, with the parent
    // used only for layout parameters. The manual add below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_party_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyDateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if tvAgree were missing, the seven lookups before it succeed and its lookup
    // returns null. The block then exits with id equal to R.id.tvAgree, which is what the
    // exception reports.
    missingId: {
      id = R.id.ActivityTime;
      TextView ActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (ActivityTime == null) {
        break missingId;
      }

      id = R.id.lvActivityTime;
      LinearLayout lvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (lvActivityTime == null) {
        break missingId;
      }

      id = R.id.lvVenue;
      LinearLayout lvVenue = ViewBindings.findChildViewById(rootView, id);
      if (lvVenue == null) {
        break missingId;
      }

      id = R.id.rvCover;
      RoundImageView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RelativeLayout rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemPartyDateBinding((LinearLayout) rootView, ActivityTime, lvActivityTime,
          lvVenue, rvCover, rvDate, tvActivity, tvAddress, tvAgree, tvContent, tvDeadline);
    }
    // getResourceName converts the int id into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
