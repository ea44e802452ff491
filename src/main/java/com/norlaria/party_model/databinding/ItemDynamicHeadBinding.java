/*
 * Exposes the thirteen required child views of item_dynamic_head as public fields under a
 * RelativeLayout root. Either inflate overload builds the layout and hands the root to bind. bind
 * looks up the children one by one and builds the binding only when every lookup succeeds;
 * otherwise it throws NullPointerException carrying the resource name of the first absent id.
 * Fields are set once in the constructor and never reassigned, so a binding stays tied to the
 * views it was built with.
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

import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.party_model.R;

public final class ItemDynamicHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView igHead;

  @NonNull
  public final ImageView ivOffline;

  /**
   * ivOffline2, lvStealth2 and tvOnLine2 are separate ids from their unnumbered counterparts, and
   * both copies of each are required.
   */
  @NonNull
  public final ImageView ivOffline2;

  @NonNull
  public final LinearLayout lvStealth;

  @NonNull
  public final LinearLayout lvStealth2;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHope;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnLine;

  @NonNull
  public final TextView tvOnLine2;

  @NonNull
  public final TextView tvReduceAddress;

  /**
   * Declared as plain View, so any view class carrying the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind passes the views in the same order they are declared.
   */
  private ItemDynamicHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView igHead, @NonNull ImageView ivOffline, @NonNull ImageView ivOffline2,
      @NonNull LinearLayout lvStealth, @NonNull LinearLayout lvStealth2, @NonNull TextView tvAge,
      @NonNull TextView tvHope, @NonNull TextView tvIntroduction, @NonNull TextView tvName,
      @NonNull TextView tvOnLine, @NonNull TextView tvOnLine2, @NonNull TextView tvReduceAddress,
      @NonNull View view) {
    this.rootView = rootView;
    this.igHead = igHead;
    this.ivOffline = ivOffline;
    this.ivOffline2 = ivOffline2;
    this.lvStealth = lvStealth;
    this.lvStealth2 = lvStealth2;
    this.tvAge = tvAge;
    this.tvHope = tvHope;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.tvOnLine = tvOnLine;
    this.tvOnLine2 = tvOnLine2;
    this.tvReduceAddress = tvReduceAddress;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params here; attaching with attachToParent true is
    // done below and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_dynamic_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicHeadBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    // Thirteen lookups run in declaration order and stop at the first miss. With tv_name absent,
    // the eight views before it are found, tvOnLine, tvOnLine2, tvReduceAddress and view are not
    // searched, and the thrown message names tv_name.
    missingId: {
      id = R.id.ig_head;
      RoundImageView igHead = ViewBindings.findChildViewById(rootView, id);
      if (igHead == null) {
        break missingId;
      }

      id = R.id.ivOffline;
      ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.ivOffline2;
      ImageView ivOffline2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline2 == null) {
        break missingId;
      }

      id = R.id.lvStealth;
      LinearLayout lvStealth = ViewBindings.findChildViewById(rootView, id);
      if (lvStealth == null) {
        break missingId;
      }

      id = R.id.lvStealth2;
      LinearLayout lvStealth2 = ViewBindings.findChildViewById(rootView, id);
      if (lvStealth2 == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_hope;
      TextView tvHope = ViewBindings.findChildViewById(rootView, id);
      if (tvHope == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnLine;
      TextView tvOnLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLine == null) {
        break missingId;
      }

      id = R.id.tvOnLine2;
      TextView tvOnLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLine2 == null) {
        break missingId;
      }

      id = R.id.tvReduceAddress;
      TextView tvReduceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceAddress == null) {
        break missingId;
      }

      // view is last, so it is searched only after all twelve typed children have been found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the root element of item_dynamic_head is a RelativeLayout.
      return new ItemDynamicHeadBinding((RelativeLayout) rootView, igHead, ivOffline, ivOffline2,
          lvStealth, lvStealth2, tvAge, tvHope, tvIntroduction, tvName, tvOnLine, tvOnLine2,
          tvReduceAddress, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
