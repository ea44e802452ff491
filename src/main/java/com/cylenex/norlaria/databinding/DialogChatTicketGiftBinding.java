/*
 * Holds the thirteen views of dialog_chat_ticket_gift, whose root must be a LinearLayout, as
 * public final fields. Besides the text and image views, these include a RecyclerView, a
 * ConstraintLayout and three LinearLayouts. Callers either inflate the layout through an inflate
 * overload or call bind on an existing tree. In both cases bind resolves the ids one after another
 * in field order and stops at the first one that is absent. A returned instance therefore holds a
 * non-null reference for every field, all pointing into the single tree rooted at rootView.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylenex.norlaria.R;

public final class DialogChatTicketGiftBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout from
   * the View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnCommit;

  @NonNull
  public final ImageView igFreeText;

  @NonNull
  public final ImageView igPrice;

  /**
   * This binding sets no adapter on the list; filling it is left to the caller.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final LinearLayout vLocation;

  @NonNull
  public final LinearLayout vMatch;

  @NonNull
  public final LinearLayout vOnline;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Fourteen parameters, root first, in the same order as the fields; bind passes them by
   * position, so reordering the fields means updating both places.
   */
  private DialogChatTicketGiftBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCommit, @NonNull ImageView igFreeText, @NonNull ImageView igPrice,
      @NonNull RecyclerView rvData, @NonNull TextView tvCancel, @NonNull TextView tvLocation,
      @NonNull TextView tvPrice, @NonNull TextView tvRefund, @NonNull TextView tvSend,
      @NonNull LinearLayout vLocation, @NonNull LinearLayout vMatch, @NonNull LinearLayout vOnline,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.igFreeText = igFreeText;
    this.igPrice = igPrice;
    this.rvData = rvData;
    this.tvCancel = tvCancel;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvRefund = tvRefund;
    this.tvSend = tvSend;
    this.vLocation = vLocation;
    this.vMatch = vMatch;
    this.vOnline = vOnline;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatTicketGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatTicketGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_ticket_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatTicketGiftBinding bind(@NonNull View rootView) {
    int id;
    // With thirteen lookups, the label keeps a single error path: any break skips the constructor
    // call and lands on the throw.
    missingId: {
      id = R.id.btn_commit;
      RelativeLayout btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ig_free_text;
      ImageView igFreeText = ViewBindings.findChildViewById(rootView, id);
      if (igFreeText == null) {
        break missingId;
      }

      id = R.id.ig_price;
      ImageView igPrice = ViewBindings.findChildViewById(rootView, id);
      if (igPrice == null) {
        break missingId;
      }

      id = R.id.rv_data;
      // As with every lookup here, the target type comes from the variable; a view with id rv_data
      // that is not a RecyclerView throws ClassCastException rather than the missing-view error.
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_location;
      LinearLayout vLocation = ViewBindings.findChildViewById(rootView, id);
      if (vLocation == null) {
        break missingId;
      }

      id = R.id.v_match;
      LinearLayout vMatch = ViewBindings.findChildViewById(rootView, id);
      if (vMatch == null) {
        break missingId;
      }

      id = R.id.v_online;
      LinearLayout vOnline = ViewBindings.findChildViewById(rootView, id);
      if (vOnline == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, which is what lets the
      // constructor's NonNull parameters hold.
      return new DialogChatTicketGiftBinding((LinearLayout) rootView, btnCommit, igFreeText, igPrice,
          rvData, tvCancel, tvLocation, tvPrice, tvRefund, tvSend, vLocation, vMatch, vOnline,
          viewContent);
    }
    // For example, if v_match were absent, the ten earlier lookups succeed, id is R.id.v_match,
    // and the later v_online and view_content are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
