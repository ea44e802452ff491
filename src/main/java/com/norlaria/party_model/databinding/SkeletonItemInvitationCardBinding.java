/*
 * Binds the skeleton_item_invitation_card layout into typed fields. inflate builds the view tree
 * and hands its root to bind. bind looks up six required child ids in a fixed order and calls the
 * private constructor only when all six are found, so a binding never holds a null child;
 * otherwise it throws, naming the first missing id.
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

public final class SkeletonItemInvitationCardBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so the layout's top element must be one, or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private SkeletonItemInvitationCardBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView card, @NonNull EaseImageView ivAdverseHead,
      @NonNull EaseImageView ivMineHead, @NonNull RelativeLayout rvHead,
      @NonNull TextView tvCardStatus, @NonNull TextView tvInvitationMessage) {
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
  public static SkeletonItemInvitationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonItemInvitationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true would make inflate return parent,
    // and bind would then search parent instead of this layout's root; parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.skeleton_item_invitation_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonItemInvitationCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the id that failed; e.g. if
      // card is found but iv_adverse_head is not, the exception names iv_adverse_head and the last
      // four ids are never checked.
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

      return new SkeletonItemInvitationCardBinding((LinearLayout) rootView, card, ivAdverseHead,
          ivMineHead, rvHead, tvCardStatus, tvInvitationMessage);
    }
    // The full resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
