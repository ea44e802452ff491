/*
 * Wraps the item_party_application_tabulation layout, whose root is a RelativeLayout, and exposes
 * eleven required child views as final fields. The inflate overloads inflate the layout and defer
 * to bind. bind looks each child up by id in a fixed order and stops at the first missing one,
 * throwing with its resource name; otherwise it builds the binding through the private
 * constructor. Field names follow the layout ids, except where the ids use underscores.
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

/**
 * No public field can be null, since bind null-checks every view before constructing an instance.
 */
public final class ItemPartyApplicationTabulationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imPhoto;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RelativeLayout lvSex;

  @NonNull
  public final LinearLayout lvStealth;

  @NonNull
  public final RelativeLayout rvChat;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvKilometers;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnLine;

  @NonNull
  public final TextView tvPlace;

  /**
   * Three ImageViews and five TextViews share types, so the positional call in bind must keep this
   * exact order. A swap would bind views to the wrong fields without any compile error.
   */
  private ItemPartyApplicationTabulationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imPhoto, @NonNull ImageView ivOffline, @NonNull ImageView ivSex,
      @NonNull RelativeLayout lvSex, @NonNull LinearLayout lvStealth,
      @NonNull RelativeLayout rvChat, @NonNull TextView tvAge, @NonNull TextView tvKilometers,
      @NonNull TextView tvNickname, @NonNull TextView tvOnLine, @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.imPhoto = imPhoto;
    this.ivOffline = ivOffline;
    this.ivSex = ivSex;
    this.lvSex = lvSex;
    this.lvStealth = lvStealth;
    this.rvChat = rvChat;
    this.tvAge = tvAge;
    this.tvKilometers = tvKilometers;
    this.tvNickname = tvNickname;
    this.tvOnLine = tvOnLine;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyApplicationTabulationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is unattached and has no parent-built layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyApplicationTabulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned root as the layout's RelativeLayout.
    // The parent, if given, only shapes the layout parameters, and the manual add requires it to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_party_application_tabulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyApplicationTabulationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imPhoto;
      ImageView imPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imPhoto == null) {
        break missingId;
      }

      id = R.id.ivOffline;
      ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
        break missingId;
      }

      // The layout id is iv_sex, not ivSex, so a failure here is reported under the underscore
      // spelling.
      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      // Likewise, lv_sex in the layout maps to the lvSex field.
      id = R.id.lv_sex;
      RelativeLayout lvSex = ViewBindings.findChildViewById(rootView, id);
      if (lvSex == null) {
        break missingId;
      }

      id = R.id.lvStealth;
      LinearLayout lvStealth = ViewBindings.findChildViewById(rootView, id);
      if (lvStealth == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RelativeLayout rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvKilometers;
      TextView tvKilometers = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometers == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOnLine;
      TextView tvOnLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLine == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ItemPartyApplicationTabulationBinding((RelativeLayout) rootView, imPhoto,
          ivOffline, ivSex, lvSex, lvStealth, rvChat, tvAge, tvKilometers, tvNickname, tvOnLine,
          tvPlace);
    }
    // getResourceName gives a package:id/entry name, so for a missing tvNickname the message would
    // end in id/tvNickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
