/*
 * Wraps the item_party_act_end layout, a LinearLayout root with fifteen typed children, including
 * a RecyclerView and a RelativeLayout. Either inflate overload builds the tree and passes its root
 * to bind. bind looks up every child by id in the order the fields are declared. It returns an
 * instance only when all fifteen are found, and otherwise throws a NullPointerException naming the
 * first missing id. Because ItemPartyActHaveBinding binds eleven ids, ten of them the same, the
 * two layouts can be set up by similar code, but only this one has the chat, gift and more views.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

public final class ItemPartyActEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised id ActivityTime unchanged, so it reads like a type name in
   * calling code.
   */
  @NonNull
  public final TextView ActivityTime;

  @NonNull
  public final ImageView igEnrollment;

  @NonNull
  public final LinearLayout lvActivityTime;

  @NonNull
  public final LinearLayout lvChat;

  @NonNull
  public final LinearLayout lvEnd;

  @NonNull
  public final LinearLayout lvGift;

  /**
   * Typed as ImageView despite the lv prefix that the LinearLayout fields here also use. Treat it
   * as an image, not a container.
   */
  @NonNull
  public final ImageView lvMore;

  @NonNull
  public final LinearLayout lvVenue;

  /**
   * bind only finds this RecyclerView. It sets no adapter or layout manager, so callers must
   * supply both before it shows rows.
   */
  @NonNull
  public final RecyclerView rvEnrollment;

  /**
   * A RelativeLayout even though its rv prefix matches rvEnrollment, which is a RecyclerView.
   */
  @NonNull
  public final RelativeLayout rvGivingGifts;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvEnrollment;

  @NonNull
  public final TextView tvGift;

  /**
   * Private. Instances come only from bind, which passes fifteen checked, non-null children.
   */
  private ItemPartyActEndBinding(@NonNull LinearLayout rootView, @NonNull TextView ActivityTime,
      @NonNull ImageView igEnrollment, @NonNull LinearLayout lvActivityTime,
      @NonNull LinearLayout lvChat, @NonNull LinearLayout lvEnd, @NonNull LinearLayout lvGift,
      @NonNull ImageView lvMore, @NonNull LinearLayout lvVenue, @NonNull RecyclerView rvEnrollment,
      @NonNull RelativeLayout rvGivingGifts, @NonNull TextView tvAddress,
      @NonNull TextView tvContent, @NonNull TextView tvDeadline, @NonNull TextView tvEnrollment,
      @NonNull TextView tvGift) {
    this.rootView = rootView;
    this.ActivityTime = ActivityTime;
    this.igEnrollment = igEnrollment;
    this.lvActivityTime = lvActivityTime;
    this.lvChat = lvChat;
    this.lvEnd = lvEnd;
    this.lvGift = lvGift;
    this.lvMore = lvMore;
    this.lvVenue = lvVenue;
    this.rvEnrollment = rvEnrollment;
    this.rvGivingGifts = rvGivingGifts;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDeadline = tvDeadline;
    this.tvEnrollment = tvEnrollment;
    this.tvGift = tvGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyActEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyActEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind, not parent.
    View root = inflater.inflate(R.layout.item_party_act_end, parent, false);
    // parent must be non-null when attachToParent is true, and the view is attached before bind
    // can throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyActEndBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Any null lookup breaks out with id set to the id just tried. The lookup order matches the
    // field order, so the first missing field is the one reported.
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

      id = R.id.lvChat;
      LinearLayout lvChat = ViewBindings.findChildViewById(rootView, id);
      if (lvChat == null) {
        break missingId;
      }

      id = R.id.lvEnd;
      LinearLayout lvEnd = ViewBindings.findChildViewById(rootView, id);
      if (lvEnd == null) {
        break missingId;
      }

      id = R.id.lvGift;
      LinearLayout lvGift = ViewBindings.findChildViewById(rootView, id);
      if (lvGift == null) {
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

      id = R.id.rvEnrollment;
      RecyclerView rvEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (rvEnrollment == null) {
        break missingId;
      }

      id = R.id.rvGivingGifts;
      RelativeLayout rvGivingGifts = ViewBindings.findChildViewById(rootView, id);
      if (rvGivingGifts == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after all lookups succeed.
      return new ItemPartyActEndBinding((LinearLayout) rootView, ActivityTime, igEnrollment,
          lvActivityTime, lvChat, lvEnd, lvGift, lvMore, lvVenue, rvEnrollment, rvGivingGifts,
          tvAddress, tvContent, tvDeadline, tvEnrollment, tvGift);
    }
    // For example, if only tvGift is absent, the first fourteen lookups pass, id ends as
    // R.id.tvGift, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
