/*
 * Holds typed references to the views of the activity_chat_details layout so callers can use them
 * without looking each one up. inflate builds the layout and always ends in bind, which may also
 * be called on a root inflated elsewhere. bind checks twenty-five children by id in a fixed order
 * and stops at the first absent one, so a returned instance never holds a null field. The only
 * state is these final references, all inside the tree returned by getRoot.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.databinding.ItemBaseHeadBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cylenex.norlaria.R;

public final class ActivityChatDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the view under R.id.Head by ItemBaseHeadBinding.bind, so the
   * header's children are reached through it rather than as fields here.
   */
  @NonNull
  public final ItemBaseHeadBinding Head;

  /**
   * Typed as RoundedImageView from the roundedimageview library; the view under author_icon must
   * be of that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView authorIcon;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final RelativeLayout evDescribe;

  @NonNull
  public final RelativeLayout evRecord;

  @NonNull
  public final RelativeLayout evRemark;

  @NonNull
  public final ImageView igDescribe;

  @NonNull
  public final ImageView igRemark;

  @NonNull
  public final ImageView ivNotDisturb;

  @NonNull
  public final ImageView ivTopping;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rvBlock;

  @NonNull
  public final RelativeLayout rvEmpty;

  @NonNull
  public final RelativeLayout rvNotDisturb;

  @NonNull
  public final RelativeLayout rvRefund;

  @NonNull
  public final RelativeLayout rvTopping;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvDescribeContent;

  @NonNull
  public final TextView tvDescribeTitle;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRemarkName;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserName;

  /**
   * Bound from R.id.view and typed only as View, so callers needing a subtype must cast it
   * themselves.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup has returned non-null; the arguments follow the field
   * order, and swapping two of the same type would still compile but wire the wrong views.
   */
  private ActivityChatDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemBaseHeadBinding Head, @NonNull RoundedImageView authorIcon,
      @NonNull ConstraintLayout clUser, @NonNull RelativeLayout evDescribe,
      @NonNull RelativeLayout evRecord, @NonNull RelativeLayout evRemark,
      @NonNull ImageView igDescribe, @NonNull ImageView igRemark,
      @NonNull ImageView ivNotDisturb, @NonNull ImageView ivTopping,
      @NonNull RelativeLayout rlReport, @NonNull RelativeLayout rvBlock,
      @NonNull RelativeLayout rvEmpty, @NonNull RelativeLayout rvNotDisturb,
      @NonNull RelativeLayout rvRefund, @NonNull RelativeLayout rvTopping,
      @NonNull TextView tvBlock, @NonNull TextView tvDescribeContent,
      @NonNull TextView tvDescribeTitle, @NonNull TextView tvRefund,
      @NonNull TextView tvRemarkName, @NonNull TextView tvRemarkTitle, @NonNull TextView tvSign,
      @NonNull TextView tvUserName, @NonNull View view) {
    this.rootView = rootView;
    this.Head = Head;
    this.authorIcon = authorIcon;
    this.clUser = clUser;
    this.evDescribe = evDescribe;
    this.evRecord = evRecord;
    this.evRemark = evRemark;
    this.igDescribe = igDescribe;
    this.igRemark = igRemark;
    this.ivNotDisturb = ivNotDisturb;
    this.ivTopping = ivTopping;
    this.rlReport = rlReport;
    this.rvBlock = rvBlock;
    this.rvEmpty = rvEmpty;
    this.rvNotDisturb = rvNotDisturb;
    this.rvRefund = rvRefund;
    this.rvTopping = rvTopping;
    this.tvBlock = tvBlock;
    this.tvDescribeContent = tvDescribeContent;
    this.tvDescribeTitle = tvDescribeTitle;
    this.tvRefund = tvRefund;
    this.tvRemarkName = tvRemarkName;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSign = tvSign;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so inflation never attaches; the parent only shapes layout
    // parameters, and attaching is left to the addView below, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed lookup can report which view is missing.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and reaching the
    // code after it with id naming the view that was absent.
    missingId: {
      id = R.id.Head;
      View Head = ViewBindings.findChildViewById(rootView, id);
      if (Head == null) {
        break missingId;
      }
      // Bound as soon as the header is found, before any later lookup runs.
      ItemBaseHeadBinding HeadBinding = ItemBaseHeadBinding.bind(Head);

      // Snake_case ids map to camelCase locals and fields, as author_icon to authorIcon and
      // cl_user to clUser, while ids already in camelCase keep their spelling.
      id = R.id.author_icon;
      RoundedImageView authorIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorIcon == null) {
        break missingId;
      }

      id = R.id.cl_user;
      // findChildViewById is generic, so the declared type here is checked by a cast on
      // assignment; a view of another class throws ClassCastException, not the missing-view error.
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.evDescribe;
      RelativeLayout evDescribe = ViewBindings.findChildViewById(rootView, id);
      if (evDescribe == null) {
        break missingId;
      }

      id = R.id.evRecord;
      RelativeLayout evRecord = ViewBindings.findChildViewById(rootView, id);
      if (evRecord == null) {
        break missingId;
      }

      id = R.id.evRemark;
      RelativeLayout evRemark = ViewBindings.findChildViewById(rootView, id);
      if (evRemark == null) {
        break missingId;
      }

      id = R.id.igDescribe;
      ImageView igDescribe = ViewBindings.findChildViewById(rootView, id);
      if (igDescribe == null) {
        break missingId;
      }

      id = R.id.igRemark;
      ImageView igRemark = ViewBindings.findChildViewById(rootView, id);
      if (igRemark == null) {
        break missingId;
      }

      id = R.id.ivNotDisturb;
      ImageView ivNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (ivNotDisturb == null) {
        break missingId;
      }

      id = R.id.ivTopping;
      ImageView ivTopping = ViewBindings.findChildViewById(rootView, id);
      if (ivTopping == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      // When several views are absent, only the first in this sequence is reported, since the
      // block is left at that point.
      id = R.id.rvBlock;
      RelativeLayout rvBlock = ViewBindings.findChildViewById(rootView, id);
      if (rvBlock == null) {
        break missingId;
      }

      id = R.id.rvEmpty;
      RelativeLayout rvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rvEmpty == null) {
        break missingId;
      }

      id = R.id.rvNotDisturb;
      RelativeLayout rvNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rvNotDisturb == null) {
        break missingId;
      }

      id = R.id.rvRefund;
      RelativeLayout rvRefund = ViewBindings.findChildViewById(rootView, id);
      if (rvRefund == null) {
        break missingId;
      }

      id = R.id.rvTopping;
      RelativeLayout rvTopping = ViewBindings.findChildViewById(rootView, id);
      if (rvTopping == null) {
        break missingId;
      }

      // The TextViews from tvBlock to tv_user_name are checked the same way; each is typed
      // TextView, so a view of any TextView subclass under these ids still binds.
      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvDescribeContent;
      TextView tvDescribeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeContent == null) {
        break missingId;
      }

      id = R.id.tvDescribeTitle;
      TextView tvDescribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeTitle == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvRemarkName;
      TextView tvRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkName == null) {
        break missingId;
      }

      id = R.id.tvRemarkTitle;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-five children were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // RelativeLayout throws ClassCastException at the end rather than the missing-view error.
      return new ActivityChatDetailsBinding((RelativeLayout) rootView, HeadBinding, authorIcon,
          clUser, evDescribe, evRecord, evRemark, igDescribe, igRemark, ivNotDisturb, ivTopping,
          rlReport, rvBlock, rvEmpty, rvNotDisturb, rvRefund, rvTopping, tvBlock, tvDescribeContent,
          tvDescribeTitle, tvRefund, tvRemarkName, tvRemarkTitle, tvSign, tvUserName, view);
    }
    // Example: if rvRefund is absent, the fourteen checks before it passed and id still equals
    // R.id.rvRefund, so getResourceName turns that id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
