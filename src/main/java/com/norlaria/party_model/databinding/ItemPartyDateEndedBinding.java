/*
 * Binds the item_party_date_ended layout: inflate builds the view tree and bind collects seventeen
 * required children by id, storing them with the top view, cast to LinearLayout, in public final
 * fields that callers read directly. Its list of children is the longest in this package's shown
 * bindings and includes a MyRecycleView and a RelativeLayout alongside TextViews, ImageViews and
 * LinearLayouts. Only bind reaches the private constructor, so every field of an instance is
 * non-null. The first child that cannot be found stops binding with a NullPointerException naming
 * its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;
import com.norlaria.party_model.widget.MyRecycleView;

public final class ItemPartyDateEndedBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot returns this instance unchanged.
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
  public final LinearLayout lvChat;

  @NonNull
  public final LinearLayout lvEnd;

  @NonNull
  public final LinearLayout lvGift;

  @NonNull
  public final ImageView lvMore;

  @NonNull
  public final LinearLayout lvVenue;

  @NonNull
  public final LinearLayout lyEnrollment;

  /**
   * Declared as MyRecycleView, so the lookup in bind throws ClassCastException if the view
   * carrying rvEnrollment's id is not that class or a subclass of it.
   */
  @NonNull
  public final MyRecycleView rvEnrollment;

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

  @NonNull
  public final ImageView tvLapse;

  /**
   * Private and reached only from bind, after all seventeen lookups succeed. The argument order
   * here must match the call in bind, since several neighbouring parameters share a type and a
   * swap would still compile.
   */
  private ItemPartyDateEndedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ActivityTime, @NonNull ImageView igEnrollment,
      @NonNull LinearLayout lvActivityTime, @NonNull LinearLayout lvChat,
      @NonNull LinearLayout lvEnd, @NonNull LinearLayout lvGift, @NonNull ImageView lvMore,
      @NonNull LinearLayout lvVenue, @NonNull LinearLayout lyEnrollment,
      @NonNull MyRecycleView rvEnrollment, @NonNull RelativeLayout rvGivingGifts,
      @NonNull TextView tvAddress, @NonNull TextView tvContent, @NonNull TextView tvDeadline,
      @NonNull TextView tvEnrollment, @NonNull TextView tvGift, @NonNull ImageView tvLapse) {
    this.rootView = rootView;
    this.ActivityTime = ActivityTime;
    this.igEnrollment = igEnrollment;
    this.lvActivityTime = lvActivityTime;
    this.lvChat = lvChat;
    this.lvEnd = lvEnd;
    this.lvGift = lvGift;
    this.lvMore = lvMore;
    this.lvVenue = lvVenue;
    this.lyEnrollment = lyEnrollment;
    this.rvEnrollment = rvEnrollment;
    this.rvGivingGifts = rvGivingGifts;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDeadline = tvDeadline;
    this.tvEnrollment = tvEnrollment;
    this.tvGift = tvGift;
    this.tvLapse = tvLapse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyDateEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyDateEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use parent for layout params, but the tree is never attached during
    // inflation, so the returned View is the layout's own root.
    View root = inflater.inflate(R.layout.item_party_date_ended, parent, false);
    // attachToParent true with a null parent reaches addView on null, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyDateEndedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup first stores its id in the outer variable; when a check fails, the break skips
    // the constructor and the code below reports exactly that id. Order decides which gap is
    // named: if lvChat and tvGift are both absent, only lvChat appears.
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

      id = R.id.lyEnrollment;
      LinearLayout lyEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (lyEnrollment == null) {
        break missingId;
      }

      id = R.id.rvEnrollment;
      // The generic lookup result is cast to MyRecycleView at this assignment; findChildViewById
      // searches rootView's descendants, not rootView itself.
      MyRecycleView rvEnrollment = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvLapse;
      ImageView tvLapse = ViewBindings.findChildViewById(rootView, id);
      if (tvLapse == null) {
        break missingId;
      }

      // Reached only when every local above is non-null. The root is cast here, not earlier, so a
      // missing child is reported before a wrong root type.
      return new ItemPartyDateEndedBinding((LinearLayout) rootView, ActivityTime, igEnrollment,
          lvActivityTime, lvChat, lvEnd, lvGift, lvMore, lvVenue, lyEnrollment, rvEnrollment,
          rvGivingGifts, tvAddress, tvContent, tvDeadline, tvEnrollment, tvGift, tvLapse);
    }
    // getResourceName gives a package:id/name string, so a missing tvGift yields "Missing required
    // view with ID: <package>:id/tvGift".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
