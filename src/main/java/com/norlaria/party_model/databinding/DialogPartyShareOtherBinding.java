/*
 * Gives typed access to the dialog_party_share_other layout: sixteen child views under a
 * LinearLayout root, including ImageViews, LinearLayouts, RelativeLayouts, a RoundedImageView and
 * TextViews. inflate creates the view tree, optionally adds it to a parent, and passes the root to
 * bind. bind checks the IDs one by one in a fixed order and builds the holder only if every one is
 * present; otherwise it throws, naming the first missing ID. Fields are final and public, so
 * callers read views directly, and each field refers to the very view object in the inflated tree.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogPartyShareOtherBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout lvAuthentication;

  @NonNull
  public final LinearLayout lvBusiness;

  @NonNull
  public final LinearLayout lvPicture;

  /**
   * Declared as RelativeLayout, and bind assigns the lookup for R.id.lv_sex to this type. The
   * layout's view with that ID must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout lvSex;

  @NonNull
  public final RelativeLayout rvAlbum;

  @NonNull
  public final RelativeLayout rvCircle;

  /**
   * Needs the layout to use RoundedImageView for this ID. A plain ImageView there makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView rvCover;

  @NonNull
  public final RelativeLayout rvQQ;

  @NonNull
  public final RelativeLayout rvQQSpace;

  @NonNull
  public final RelativeLayout rvWeChat;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWeightHeight;

  /**
   * Parameter order matches the order in which bind looks the views up, and the same order is used
   * in the constructor call at the end of bind.
   */
  private DialogPartyShareOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivQRCode, @NonNull ImageView ivSex,
      @NonNull LinearLayout lvAuthentication, @NonNull LinearLayout lvBusiness,
      @NonNull LinearLayout lvPicture, @NonNull RelativeLayout lvSex,
      @NonNull RelativeLayout rvAlbum, @NonNull RelativeLayout rvCircle,
      @NonNull RoundedImageView rvCover, @NonNull RelativeLayout rvQQ,
      @NonNull RelativeLayout rvQQSpace, @NonNull RelativeLayout rvWeChat,
      @NonNull TextView tvAge, @NonNull TextView tvNickname, @NonNull TextView tvWeightHeight) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQRCode = ivQRCode;
    this.ivSex = ivSex;
    this.lvAuthentication = lvAuthentication;
    this.lvBusiness = lvBusiness;
    this.lvPicture = lvPicture;
    this.lvSex = lvSex;
    this.rvAlbum = rvAlbum;
    this.rvCircle = rvCircle;
    this.rvCover = rvCover;
    this.rvQQ = rvQQ;
    this.rvQQSpace = rvQQSpace;
    this.rvWeChat = rvWeChat;
    this.tvAge = tvAge;
    this.tvNickname = tvNickname;
    this.tvWeightHeight = tvWeightHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyShareOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so nothing is attached and the
    // caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyShareOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. The manual addView that follows needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_party_share_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyShareOtherBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks to the throw below and skips the remaining lookups. id always holds
    // the ID just tried, so the message names the first one missing in this order.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      // The resource ID here is R.id.iv_sex while the field is ivSex. Renaming either side must
      // keep this pairing, or the lookup returns null.
      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.lvAuthentication;
      LinearLayout lvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (lvAuthentication == null) {
        break missingId;
      }

      id = R.id.lvBusiness;
      LinearLayout lvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (lvBusiness == null) {
        break missingId;
      }

      id = R.id.lvPicture;
      LinearLayout lvPicture = ViewBindings.findChildViewById(rootView, id);
      if (lvPicture == null) {
        break missingId;
      }

      // Same pairing rule as above: R.id.lv_sex feeds the field lvSex.
      id = R.id.lv_sex;
      RelativeLayout lvSex = ViewBindings.findChildViewById(rootView, id);
      if (lvSex == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      RelativeLayout rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.rvCircle;
      RelativeLayout rvCircle = ViewBindings.findChildViewById(rootView, id);
      if (rvCircle == null) {
        break missingId;
      }

      id = R.id.rvCover;
      RoundedImageView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.rvQQ;
      RelativeLayout rvQQ = ViewBindings.findChildViewById(rootView, id);
      if (rvQQ == null) {
        break missingId;
      }

      id = R.id.rvQQSpace;
      RelativeLayout rvQQSpace = ViewBindings.findChildViewById(rootView, id);
      if (rvQQSpace == null) {
        break missingId;
      }

      id = R.id.rvWeChat;
      RelativeLayout rvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (rvWeChat == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvWeightHeight;
      TextView tvWeightHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightHeight == null) {
        break missingId;
      }

      // All sixteen lookups found a view, so the holder is built with no null fields.
      return new DialogPartyShareOtherBinding((LinearLayout) rootView, ivClose, ivQRCode, ivSex,
          lvAuthentication, lvBusiness, lvPicture, lvSex, rvAlbum, rvCircle, rvCover, rvQQ,
          rvQQSpace, rvWeChat, tvAge, tvNickname, tvWeightHeight);
    }
    // For example, if tvNickname is the first ID not found, id is R.id.tvNickname and the message
    // ends with "<package>:id/tvNickname". tvWeightHeight is not checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
