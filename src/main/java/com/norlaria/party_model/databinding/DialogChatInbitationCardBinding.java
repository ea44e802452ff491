/*
 * Binds the views of the dialog_chat_inbitation_card layout, whose root is a RelativeLayout
 * holding thirty-three required child views, to final fields so callers reach each one without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind, which
 * looks up every child id in a fixed order and then either constructs the binding or throws,
 * naming the first id it could not find. All fields are set once in the private constructor, so a
 * binding stays tied to the single tree it was built from.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseImageView;
import com.norlaria.base_model.widget.RoundImageView;
import com.norlaria.party_model.R;

/**
 * Implementing ViewBinding lets generic code fetch the root through getRoot, while callers holding
 * this concrete type also get direct typed access to each child.
 */
public final class DialogChatInbitationCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox adverseCheckbox;

  @NonNull
  public final ImageView igAdverseExplain;

  @NonNull
  public final ImageView igBack;

  @NonNull
  public final ImageView igMineExplain;

  @NonNull
  public final ImageView igTitleBack;

  /**
   * Typed as the easeui EaseImageView, so the view at this id must be that class (or a subclass)
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EaseImageView ivAdverseHead;

  @NonNull
  public final EaseImageView ivMineHead;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RelativeLayout lvSex;

  @NonNull
  public final LinearLayout lvStealth;

  @NonNull
  public final LinearLayout lyAdverse;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyMine;

  @NonNull
  public final CheckBox mineCheckbox;

  /**
   * Typed as the base_model RoundImageView, so the layout must declare that widget class at the
   * rvCover id.
   */
  @NonNull
  public final RoundImageView rvCover;

  @NonNull
  public final RelativeLayout rvReturn;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvActivityStatus;

  @NonNull
  public final TextView tvAdversePayMoney;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKilometers;

  @NonNull
  public final TextView tvMinePayMoney;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMsgTip;

  @NonNull
  public final TextView tvOk;

  /**
   * Bound to id tvOnLine, a separate view from tvOnline below even though the two names differ
   * only in letter case; edits must keep the two ids and fields apart.
   */
  @NonNull
  public final TextView tvOnLine;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvThinking;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share the TextView or
   * ImageView type, so swapping two arguments here or in bind still compiles but silently wires
   * the wrong views; the call in bind must follow this exact order.
   */
  private DialogChatInbitationCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox adverseCheckbox, @NonNull ImageView igAdverseExplain,
      @NonNull ImageView igBack, @NonNull ImageView igMineExplain, @NonNull ImageView igTitleBack,
      @NonNull EaseImageView ivAdverseHead, @NonNull EaseImageView ivMineHead,
      @NonNull ImageView ivOffline, @NonNull ImageView ivPicture, @NonNull ImageView ivSex,
      @NonNull RelativeLayout lvSex, @NonNull LinearLayout lvStealth,
      @NonNull LinearLayout lyAdverse, @NonNull LinearLayout lyContent,
      @NonNull LinearLayout lyMine, @NonNull CheckBox mineCheckbox, @NonNull RoundImageView rvCover,
      @NonNull RelativeLayout rvReturn, @NonNull TextView tvActivity,
      @NonNull TextView tvActivityStatus, @NonNull TextView tvAdversePayMoney,
      @NonNull TextView tvAge, @NonNull TextView tvContent, @NonNull TextView tvKilometers,
      @NonNull TextView tvMinePayMoney, @NonNull TextView tvMore, @NonNull TextView tvMsgTip,
      @NonNull TextView tvOk, @NonNull TextView tvOnLine, @NonNull TextView tvOnline,
      @NonNull TextView tvPlace, @NonNull TextView tvRefuse, @NonNull TextView tvThinking) {
    this.rootView = rootView;
    this.adverseCheckbox = adverseCheckbox;
    this.igAdverseExplain = igAdverseExplain;
    this.igBack = igBack;
    this.igMineExplain = igMineExplain;
    this.igTitleBack = igTitleBack;
    this.ivAdverseHead = ivAdverseHead;
    this.ivMineHead = ivMineHead;
    this.ivOffline = ivOffline;
    this.ivPicture = ivPicture;
    this.ivSex = ivSex;
    this.lvSex = lvSex;
    this.lvStealth = lvStealth;
    this.lyAdverse = lyAdverse;
    this.lyContent = lyContent;
    this.lyMine = lyMine;
    this.mineCheckbox = mineCheckbox;
    this.rvCover = rvCover;
    this.rvReturn = rvReturn;
    this.tvActivity = tvActivity;
    this.tvActivityStatus = tvActivityStatus;
    this.tvAdversePayMoney = tvAdversePayMoney;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvKilometers = tvKilometers;
    this.tvMinePayMoney = tvMinePayMoney;
    this.tvMore = tvMore;
    this.tvMsgTip = tvMsgTip;
    this.tvOk = tvOk;
    this.tvOnLine = tvOnLine;
    this.tvOnline = tvOnline;
    this.tvPlace = tvPlace;
    this.tvRefuse = tvRefuse;
    this.tvThinking = tvThinking;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. It is never a copy, so adding it to a
   * window or parent affects every holder of this binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams generated from a container; use
   * the three-argument overload when the root's layout_ attributes must take effect.
   */
  @NonNull
  public static DialogChatInbitationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from R.layout.dialog_chat_inbitation_card and binds it. When parent is given,
   * it supplies LayoutParams for the root even if attachToParent is false.
   */
  @NonNull
  public static DialogChatInbitationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the inflated root itself; with true it would
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_chat_inbitation_card, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, such as one inflated elsewhere or obtained from a dialog, as long as
   * it contains every required id and its root is a RelativeLayout.
   */
  @NonNull
  public static DialogChatInbitationCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call to the
    // error path, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, and the first null ends the search, so later ids are not
      // checked. If two views are missing, only the earlier one is reported.
      id = R.id.adverse_checkbox;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, and it returns null when nothing matches, which is what triggers the break.
      CheckBox adverseCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (adverseCheckbox == null) {
        break missingId;
      }

      id = R.id.ig_adverse_explain;
      ImageView igAdverseExplain = ViewBindings.findChildViewById(rootView, id);
      if (igAdverseExplain == null) {
        break missingId;
      }

      id = R.id.igBack;
      ImageView igBack = ViewBindings.findChildViewById(rootView, id);
      if (igBack == null) {
        break missingId;
      }

      id = R.id.ig_mine_explain;
      ImageView igMineExplain = ViewBindings.findChildViewById(rootView, id);
      if (igMineExplain == null) {
        break missingId;
      }

      id = R.id.ig_title_back;
      ImageView igTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (igTitleBack == null) {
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

      id = R.id.ivOffline;
      ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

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

      id = R.id.ly_adverse;
      LinearLayout lyAdverse = ViewBindings.findChildViewById(rootView, id);
      if (lyAdverse == null) {
        break missingId;
      }

      id = R.id.ly_Content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_mine;
      LinearLayout lyMine = ViewBindings.findChildViewById(rootView, id);
      if (lyMine == null) {
        break missingId;
      }

      id = R.id.mine_checkbox;
      CheckBox mineCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mineCheckbox == null) {
        break missingId;
      }

      id = R.id.rvCover;
      RoundImageView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.rvReturn;
      RelativeLayout rvReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvReturn == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvActivityStatus;
      TextView tvActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStatus == null) {
        break missingId;
      }

      id = R.id.tv_adverse_payMoney;
      TextView tvAdversePayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAdversePayMoney == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvKilometers;
      TextView tvKilometers = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometers == null) {
        break missingId;
      }

      id = R.id.tv_mine_payMoney;
      TextView tvMinePayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePayMoney == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_msg_tip;
      TextView tvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTip == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // tvOnLine and tvOnline are looked up here one after the other as two distinct resource ids;
      // neither lookup can satisfy the other.
      id = R.id.tvOnLine;
      TextView tvOnLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLine == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvThinking;
      TextView tvThinking = ViewBindings.findChildViewById(rootView, id);
      if (tvThinking == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded. The cast throws a ClassCastException
      // if the tree's root is not a RelativeLayout, even though every child was found.
      return new DialogChatInbitationCardBinding((RelativeLayout) rootView, adverseCheckbox,
          igAdverseExplain, igBack, igMineExplain, igTitleBack, ivAdverseHead, ivMineHead, ivOffline,
          ivPicture, ivSex, lvSex, lvStealth, lyAdverse, lyContent, lyMine, mineCheckbox, rvCover,
          rvReturn, tvActivity, tvActivityStatus, tvAdversePayMoney, tvAge, tvContent, tvKilometers,
          tvMinePayMoney, tvMore, tvMsgTip, tvOk, tvOnLine, tvOnline, tvPlace, tvRefuse,
          tvThinking);
    }
    // Turns the failing id back into its resource name. For example, if tvMore is absent, id still
    // equals R.id.tvMore, and the message ends with a name of the form package:id/tvMore.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a checked exception, so callers that do not catch it
    // crash at bind time rather than at a later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
