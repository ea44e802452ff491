/*
 * Exposes typed references to eight child views of the dialog_mine_giving_gifts layout, whose root
 * is a RelativeLayout. Views come from inflating the layout with either inflate method or from a
 * root passed to bind. bind resolves the eight ids one after another, throwing as soon as one is
 * missing, and constructs the binding with the root cast to RelativeLayout only once every lookup
 * has succeeded; getRoot then returns that same root.
 */
package com.norlaria.mine_model.databinding;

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

import com.norlaria.mine_model.R;

public final class DialogMineGivingGiftsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout lvGift;

  /**
   * A second RelativeLayout, found by id below the root rather than being the root itself.
   */
  @NonNull
  public final RelativeLayout rvFather;

  @NonNull
  public final RecyclerView rvGiftExchange;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvNickname;

  /**
   * Held as a plain View, so any element with the view id satisfies bind.
   */
  @NonNull
  public final View view;

  private DialogMineGivingGiftsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout lvGift, @NonNull RelativeLayout rvFather,
      @NonNull RecyclerView rvGiftExchange, @NonNull TextView tvNextStep,
      @NonNull TextView tvNickname, @NonNull View view) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.lvGift = lvGift;
    this.rvFather = rvFather;
    this.rvGiftExchange = rvGiftExchange;
    this.tvNextStep = tvNextStep;
    this.tvNickname = tvNickname;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineGivingGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineGivingGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater; a true attachToParent adds the root below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mine_giving_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineGivingGiftsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups stop at the first gap: if ivClose, ivPhoto and lvGift resolve but rvFather does not,
    // id is left at R.id.rvFather and the four later ids are never checked.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.lvGift;
      LinearLayout lvGift = ViewBindings.findChildViewById(rootView, id);
      if (lvGift == null) {
        break missingId;
      }

      id = R.id.rvFather;
      RelativeLayout rvFather = ViewBindings.findChildViewById(rootView, id);
      if (rvFather == null) {
        break missingId;
      }

      id = R.id.rvGiftExchange;
      RecyclerView rvGiftExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftExchange == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout, so this binding cannot
      // wrap a LinearLayout root.
      return new DialogMineGivingGiftsBinding((RelativeLayout) rootView, ivClose, ivPhoto, lvGift,
          rvFather, rvGiftExchange, tvNextStep, tvNickname, view);
    }
    // The resource name rather than the numeric id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
