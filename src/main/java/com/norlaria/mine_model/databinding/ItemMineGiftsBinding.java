/*
 * Binds the item_mine_gifts layout, exposing a send text, the background container, a name text,
 * an icon and an amount text. inflate creates the tree and passes it to bind, which resolves four
 * children by id and reuses the root for the background field, so giftBg and getRoot return the
 * same LinearLayout. A missing child stops the binding with an exception naming its id.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class ItemMineGiftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  /**
   * Same object as rootView; bind assigns it by cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout giftBg;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  private ItemMineGiftsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull LinearLayout giftBg, @NonNull TextView giftName, @NonNull ImageView ivIcon,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.giftBg = giftBg;
    this.giftName = giftName;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineGiftsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is used, so giftBg can never be the reported
      // missing view. If the root is not a LinearLayout, this cast throws ClassCastException, but
      // only after btn_send was found; a missing btn_send is reported first.
      LinearLayout giftBg = (LinearLayout) rootView;

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Both casts of rootView yield the same object, so giftBg and the root field are identical.
      return new ItemMineGiftsBinding((LinearLayout) rootView, btnSend, giftBg, giftName, ivIcon,
          tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
