/*
 * Binds the item_party_date_ongoing layout: inflate turns the layout into a view tree, and bind
 * finds thirteen required children by id and passes them, with the top view cast to LinearLayout,
 * to the private constructor. The public final fields then give callers direct access to each
 * child, and getRoot returns the top view. An instance can only come from bind, so none of its
 * fields is null. If a child is missing, bind throws a NullPointerException with that child's
 * resource name instead.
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

public final class ItemPartyDateOngoingBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout because bind casts the received root to that class before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ActivityTime;

  @NonNull
  public final ImageView igEnrollment;

  @NonNull
  public final LinearLayout lvActivityTime;

  @NonNull
  public final LinearLayout lvEnd;

  @NonNull
  public final ImageView lvMore;

  @NonNull
  public final LinearLayout lvVenue;

  @NonNull
  public final LinearLayout lyEnrollment;

  @NonNull
  public final RecyclerView rvEnrollment;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvEnrollment;

  /**
   * Called only from bind. Several adjacent parameters share TextView or LinearLayout, so their
   * order must match the call in bind, where a swap would still compile.
   */
  private ItemPartyDateOngoingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ActivityTime, @NonNull ImageView igEnrollment,
      @NonNull LinearLayout lvActivityTime, @NonNull LinearLayout lvEnd, @NonNull ImageView lvMore,
      @NonNull LinearLayout lvVenue, @NonNull LinearLayout lyEnrollment,
      @NonNull RecyclerView rvEnrollment, @NonNull TextView tvAddress, @NonNull TextView tvClose,
      @NonNull TextView tvContent, @NonNull TextView tvDeadline, @NonNull TextView tvEnrollment) {
    this.rootView = rootView;
    this.ActivityTime = ActivityTime;
    this.igEnrollment = igEnrollment;
    this.lvActivityTime = lvActivityTime;
    this.lvEnd = lvEnd;
    this.lvMore = lvMore;
    this.lvVenue = lvVenue;
    this.lyEnrollment = lyEnrollment;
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
  public static ItemPartyDateOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyDateOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here, because attachToRoot is false; the View
    // returned is the inflated layout's root.
    View root = inflater.inflate(R.layout.item_party_date_ongoing, parent, false);
    // Attachment happens manually, so a true attachToParent needs a non-null parent for this
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyDateOngoingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is declared before the labelled block so the break leaves it holding the id of the lookup
    // that failed. Checks run top to bottom, so with tvClose and tvEnrollment both absent the
    // error names tvClose only.
    missingId: {
      id = R.id.ActivityTime;
      // findChildViewById looks among the children of rootView and their descendants; its generic
      // result is cast on assignment, so a same-id view of another class throws ClassCastException
      // before the null check.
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

      id = R.id.lvMore;
      ImageView lvMore = ViewBindings.findChildViewById(rootView, id);
      if (lvMore == null) {
        break missingId;
      }

      id = R.id.lvVenue;
      LinearLayout lvVenue = ViewBindings.findChildViewById(rootView, id);
      if (lvVenue == null) {
        break missingId;
      }

      id = R.id.lyEnrollment;
      LinearLayout lyEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (lyEnrollment == null) {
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

      // Each local is non-null here, as any null lookup would have broken out. The root cast comes
      // last, so missing children are reported before a wrong root type.
      return new ItemPartyDateOngoingBinding((LinearLayout) rootView, ActivityTime, igEnrollment,
          lvActivityTime, lvEnd, lvMore, lvVenue, lyEnrollment, rvEnrollment, tvAddress, tvClose,
          tvContent, tvDeadline, tvEnrollment);
    }
    // Only a break reaches this; a missing tvClose gives "Missing required view with ID:
    // <package>:id/tvClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
