/*
 * Binds the item_im_date_act layout, whose LinearLayout root holds ten named views: six TextViews,
 * two LinearLayout groups, a RelativeLayout and a RoundImageView from
 * com.norlaria.base_model.widget. The field set, types and lookup order match ItemImDateBinding
 * exactly; only the inflated layout resource differs. Code written against one binding's fields
 * therefore reads the other's the same way, though the two classes share no type beyond
 * ViewBinding. Inflation runs through inflate into bind, which checks the ten IDs in a fixed order
 * and calls the private constructor only when all are found.
 */
package com.norlaria.im_model.databinding;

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
import com.norlaria.im_model.R;

public final class ItemImDateActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ActivityTime;

  @NonNull
  public final LinearLayout lvActivityTime;

  @NonNull
  public final LinearLayout lvVenue;

  /**
   * Declared as RoundImageView, so the assignment in bind throws ClassCastException if the view
   * under rvCover's ID is of another class.
   */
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

  private ItemImDateActBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ActivityTime, @NonNull LinearLayout lvActivityTime,
      @NonNull LinearLayout lvVenue, @NonNull RoundImageView rvCover,
      @NonNull RelativeLayout rvDate, @NonNull TextView tvActivity, @NonNull TextView tvAddress,
      @NonNull TextView tvAgree, @NonNull TextView tvContent, @NonNull TextView tvDeadline) {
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
  public static ItemImDateActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImDateActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so parent only shapes the
    // root's layout params; attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_im_date_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImDateActBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // With ten lookups in sequence, only the first missing ID in this order is reported: if both
    // rvCover and tvDeadline are absent, the exception names rvCover and tvDeadline is never
    // looked up.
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

      // Arguments follow the constructor's parameter order, which matches the lookup order above;
      // swapping two same-typed views, such as tvAgree and tvContent, would compile but bind each
      // field to the other's view.
      return new ItemImDateActBinding((LinearLayout) rootView, ActivityTime, lvActivityTime, lvVenue,
          rvCover, rvDate, tvActivity, tvAddress, tvAgree, tvContent, tvDeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
