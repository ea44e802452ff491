/*
 * Binds item_invitation_card. inflate builds the view tree, and bind locates six required children
 * under a LinearLayout root: the card image, two EaseImageView heads, the rv_head layout and two
 * text views. It returns a binding only if all six are present, and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.RoundImageView;
import com.norlaria.party_model.R;

public final class ItemInvitationCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This RoundImageView is the easeui class, not the base_model widget used by
   * ItemDynamicHeadBinding and ItemMyDynicImageBinding; the view at id card must be an instance of
   * it or bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView card;

  @NonNull
  public final EaseImageView ivAdverseHead;

  @NonNull
  public final EaseImageView ivMineHead;

  @NonNull
  public final RelativeLayout rvHead;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView tvInvitationMessage;

  /**
   * Only bind constructs instances, passing views it has already checked for null.
   */
  private ItemInvitationCardBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView card,
      @NonNull EaseImageView ivAdverseHead, @NonNull EaseImageView ivMineHead,
      @NonNull RelativeLayout rvHead, @NonNull TextView tvCardStatus,
      @NonNull TextView tvInvitationMessage) {
    this.rootView = rootView;
    this.card = card;
    this.ivAdverseHead = ivAdverseHead;
    this.ivMineHead = ivMineHead;
    this.rvHead = rvHead;
    this.tvCardStatus = tvCardStatus;
    this.tvInvitationMessage = tvInvitationMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent; the optional addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invitation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationCardBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    // Six lookups run in declaration order. If iv_mine_head is missing, card and iv_adverse_head
    // are found first, the rest are skipped, and the message names iv_mine_head.
    missingId: {
      id = R.id.card;
      RoundImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_adverse_head;
      EaseImageView ivAdverseHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAdverseHead == null) {
        break missingId;
      }

      id = R.id.iv_mine_head;
      EaseImageView ivMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RelativeLayout rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.tv_card_status;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_invitation_message;
      TextView tvInvitationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, the type getRoot returns.
      return new ItemInvitationCardBinding((LinearLayout) rootView, card, ivAdverseHead, ivMineHead,
          rvHead, tvCardStatus, tvInvitationMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
