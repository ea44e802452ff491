/*
 * Binds the mine_head layout to a holder that exposes 29 of its views as final fields: image
 * views, linear and relative containers, and text views. The inflate overloads create the tree and
 * pass its root to bind. bind resolves each child id in a fixed order, stops at the first absent
 * one and throws, and otherwise builds the instance in a single constructor call. The root
 * LinearLayout fills two fields, rootView and lvThatPerson, so both refer to the same object.
 * Callers read the fields after bind returns, and the class does no lookup afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class MineHeadBinding implements ViewBinding {
  /**
   * Same object as lvThatPerson once bind has run, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivSchool;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout lvAuthentication;

  @NonNull
  public final RelativeLayout lvSex;

  @NonNull
  public final LinearLayout lvStealth;

  /**
   * Unlike every other field this one is not found by id. bind assigns the root view itself, so it
   * is never a child of rootView.
   */
  @NonNull
  public final LinearLayout lvThatPerson;

  @NonNull
  public final RelativeLayout lvVenue;

  @NonNull
  public final RelativeLayout lyPublish;

  @NonNull
  public final RelativeLayout rvAboutCompanion;

  @NonNull
  public final RelativeLayout rvBt;

  @NonNull
  public final RelativeLayout rvLabel;

  @NonNull
  public final RelativeLayout rvLike;

  @NonNull
  public final RelativeLayout rvSchool;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvIpCity;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMyAttend;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnLine;

  @NonNull
  public final TextView tvSchool;

  /**
   * Takes the root plus one argument per public field, in declaration order. The constructor is
   * private, so its only caller is bind, which has already checked each looked-up view for null.
   */
  private MineHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddress,
      @NonNull ImageView ivLabel, @NonNull ImageView ivLike, @NonNull ImageView ivMore,
      @NonNull ImageView ivOffline, @NonNull ImageView ivPicture, @NonNull ImageView ivSchool,
      @NonNull ImageView ivSex, @NonNull ImageView ivShare,
      @NonNull LinearLayout lvAuthentication, @NonNull RelativeLayout lvSex,
      @NonNull LinearLayout lvStealth, @NonNull LinearLayout lvThatPerson,
      @NonNull RelativeLayout lvVenue, @NonNull RelativeLayout lyPublish,
      @NonNull RelativeLayout rvAboutCompanion, @NonNull RelativeLayout rvBt,
      @NonNull RelativeLayout rvLabel, @NonNull RelativeLayout rvLike,
      @NonNull RelativeLayout rvSchool, @NonNull TextView tvAddress, @NonNull TextView tvAge,
      @NonNull TextView tvIpCity, @NonNull TextView tvLabel, @NonNull TextView tvLike,
      @NonNull TextView tvMyAttend, @NonNull TextView tvNickname, @NonNull TextView tvOnLine,
      @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivLabel = ivLabel;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivOffline = ivOffline;
    this.ivPicture = ivPicture;
    this.ivSchool = ivSchool;
    this.ivSex = ivSex;
    this.ivShare = ivShare;
    this.lvAuthentication = lvAuthentication;
    this.lvSex = lvSex;
    this.lvStealth = lvStealth;
    this.lvThatPerson = lvThatPerson;
    this.lvVenue = lvVenue;
    this.lyPublish = lyPublish;
    this.rvAboutCompanion = rvAboutCompanion;
    this.rvBt = rvBt;
    this.rvLabel = rvLabel;
    this.rvLike = rvLike;
    this.rvSchool = rvSchool;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvIpCity = tvIpCity;
    this.tvLabel = tvLabel;
    this.tvLike = tvLike;
    this.tvMyAttend = tvMyAttend;
    this.tvNickname = tvNickname;
    this.tvOnLine = tvOnLine;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to create layout params. Attachment is done by the addView
    // below, so a true attachToParent needs a non-null parent, and bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.mine_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each lookup, so when a break leaves the block it holds the id
    // of the first view that was not found. For example, if ivAddress through ivOffline resolve
    // but ivPicture does not, five lookups succeed and the message names ivPicture's resource.
    missingId: {
      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      id = R.id.ivSchool;
      ImageView ivSchool = ViewBindings.findChildViewById(rootView, id);
      if (ivSchool == null) {
        break missingId;
      }

      // This id, lv_sex and tv_my_attend use underscores while the fields are camel case, so
      // renaming a view in the layout must keep the R.id name used here in step.
      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lvAuthentication;
      LinearLayout lvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (lvAuthentication == null) {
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

      // No lookup or null check is made for this field; the root is cast and reused. A root that
      // is not a LinearLayout throws ClassCastException here, before any of the later lookups run.
      LinearLayout lvThatPerson = (LinearLayout) rootView;

      id = R.id.lvVenue;
      RelativeLayout lvVenue = ViewBindings.findChildViewById(rootView, id);
      if (lvVenue == null) {
        break missingId;
      }

      id = R.id.lyPublish;
      RelativeLayout lyPublish = ViewBindings.findChildViewById(rootView, id);
      if (lyPublish == null) {
        break missingId;
      }

      id = R.id.rvAboutCompanion;
      RelativeLayout rvAboutCompanion = ViewBindings.findChildViewById(rootView, id);
      if (rvAboutCompanion == null) {
        break missingId;
      }

      id = R.id.rvBt;
      RelativeLayout rvBt = ViewBindings.findChildViewById(rootView, id);
      if (rvBt == null) {
        break missingId;
      }

      id = R.id.rvLabel;
      RelativeLayout rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.rvLike;
      RelativeLayout rvLike = ViewBindings.findChildViewById(rootView, id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.rvSchool;
      RelativeLayout rvSchool = ViewBindings.findChildViewById(rootView, id);
      if (rvSchool == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvIpCity;
      TextView tvIpCity = ViewBindings.findChildViewById(rootView, id);
      if (tvIpCity == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_my_attend;
      TextView tvMyAttend = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAttend == null) {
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

      id = R.id.tvSchool;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      // Reaching this line means all 28 looked-up views were found. The argument order must match
      // the constructor's parameter order, because many parameters share a type and a swapped pair
      // would still compile.
      return new MineHeadBinding((LinearLayout) rootView, ivAddress, ivLabel, ivLike, ivMore,
          ivOffline, ivPicture, ivSchool, ivSex, ivShare, lvAuthentication, lvSex, lvStealth,
          lvThatPerson, lvVenue, lyPublish, rvAboutCompanion, rvBt, rvLabel, rvLike, rvSchool,
          tvAddress, tvAge, tvIpCity, tvLabel, tvLike, tvMyAttend, tvNickname, tvOnLine, tvSchool);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
