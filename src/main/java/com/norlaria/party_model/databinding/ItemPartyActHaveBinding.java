/*
 * Wraps the item_party_act_have layout, a LinearLayout root with eleven typed children. inflate
 * builds the tree and hands its root to bind. bind looks them up in field order and builds the
 * instance only when none is missing, otherwise throwing a NullPointerException with the first
 * missing resource name. Ten of its ids also appear in ItemPartyActEndBinding. It lacks that
 * class's lvChat, lvGift, lvMore, rvGivingGifts and tvGift, and adds tvClose.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class ItemPartyActHaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name copies the capitalised id ActivityTime as it is.
   */
  @NonNull
  public final TextView ActivityTime;

  @NonNull
  public final ImageView igEnrollment;

  @NonNull
  public final LinearLayout lvActivityTime;

  @NonNull
  public final LinearLayout lvEnd;

  @NonNull
  public final LinearLayout lvVenue;

  /**
   * bind gives this RecyclerView no adapter or layout manager. The caller has to attach both.
   */
  @NonNull
  public final RecyclerView rvEnrollment;

  @NonNull
  public final TextView tvAddress;

  /**
   * tvClose is the one id here that ItemPartyActEndBinding does not bind.
   */
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvEnrollment;

  /**
   * Private, so only bind creates instances, passing eleven children it has checked for null.
   */
  private ItemPartyActHaveBinding(@NonNull LinearLayout rootView, @NonNull TextView ActivityTime,
      @NonNull ImageView igEnrollment, @NonNull LinearLayout lvActivityTime,
      @NonNull LinearLayout lvEnd, @NonNull LinearLayout lvVenue,
      @NonNull RecyclerView rvEnrollment, @NonNull TextView tvAddress, @NonNull TextView tvClose,
      @NonNull TextView tvContent, @NonNull TextView tvDeadline, @NonNull TextView tvEnrollment) {
    this.rootView = rootView;
    this.ActivityTime = ActivityTime;
    this.igEnrollment = igEnrollment;
    this.lvActivityTime = lvActivityTime;
    this.lvEnd = lvEnd;
    this.lvVenue = lvVenue;
    this.rvEnrollment = rvEnrollment;
    this.tvAddress = tvAddress;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvDeadline = tvDeadline;
    this.tvEnrollment = tvEnrollment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyActHaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the returned root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyActHaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself comes back for bind. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_party_act_have, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyActHaveBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup exits this block with id still set to that lookup's id, skipping the return.
    missingId: {
      id = R.id.ActivityTime;
      TextView ActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (ActivityTime == null) {
        break missingId;
      }

      id = R.id.igEnrollment;
      ImageView igEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (igEnrollment == null) {
        break missingId;
      }

      id = R.id.lvActivityTime;
      LinearLayout lvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (lvActivityTime == null) {
        break missingId;
      }

      id = R.id.lvEnd;
      LinearLayout lvEnd = ViewBindings.findChildViewById(rootView, id);
      if (lvEnd == null) {
        break missingId;
      }

      id = R.id.lvVenue;
      LinearLayout lvVenue = ViewBindings.findChildViewById(rootView, id);
      if (lvVenue == null) {
        break missingId;
      }

      id = R.id.rvEnrollment;
      RecyclerView rvEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (rvEnrollment == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Lookups stop at the first null. If tvClose is absent, tvContent and the later ids are
      // never searched.
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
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

      id = R.id.tvEnrollment;
      TextView tvEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eleven lookups, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new ItemPartyActHaveBinding((LinearLayout) rootView, ActivityTime, igEnrollment,
          lvActivityTime, lvEnd, lvVenue, rvEnrollment, tvAddress, tvClose, tvContent, tvDeadline,
          tvEnrollment);
    }
    // getResourceName maps the int id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
