/*
 * Exposes the six views of the item_chat_ticket_gift layout, whose root is a FrameLayout, as typed
 * fields. inflate creates the tree and passes the root to bind, which resolves free_ig, ig_gift,
 * tv_name, tv_price and v_top below the root and reuses the root itself for vBack. Any absent id
 * stops bind with an exception naming it.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylenex.norlaria.R;

public final class ItemChatTicketGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView freeIg;

  @NonNull
  public final ImageView igGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Refers to the same FrameLayout as rootView; bind never searches for it.
   */
  @NonNull
  public final FrameLayout vBack;

  @NonNull
  public final View vTop;

  private ItemChatTicketGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView freeIg,
      @NonNull ImageView igGift, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull FrameLayout vBack, @NonNull View vTop) {
    this.rootView = rootView;
    this.freeIg = freeIg;
    this.igGift = igGift;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.vBack = vBack;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTicketGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTicketGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root; attaching, when asked,
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_ticket_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTicketGiftBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    // id tracks the lookup in progress so the code after this block can name exactly the view that
    // failed.
    missingId: {
      id = R.id.free_ig;
      ImageView freeIg = ViewBindings.findChildViewById(rootView, id);
      if (freeIg == null) {
        break missingId;
      }

      id = R.id.ig_gift;
      ImageView igGift = ViewBindings.findChildViewById(rootView, id);
      if (igGift == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The lookup helper inspects only descendants, so the root is reused here; a root that is
      // not a FrameLayout fails this cast before v_top is even checked.
      FrameLayout vBack = (FrameLayout) rootView;

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new ItemChatTicketGiftBinding((FrameLayout) rootView, freeIg, igGift, tvName, tvPrice,
          vBack, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
