/*
 * Builds a typed holder for the dialog_party_share layout, which has thirteen child views under a
 * LinearLayout root. The single-argument inflate delegates to the three-argument one, which
 * inflates, optionally attaches, and then calls bind. bind resolves the children one ID at a time
 * in the same order as the constructor's parameters and either returns a complete holder or throws
 * for the first ID it cannot find. The holder is immutable: every field is final and set once in
 * the private constructor.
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

public final class DialogPartyShareBinding implements ViewBinding {
  /**
   * getRoot returns this view. Because bind casts its argument, a root that is not a LinearLayout
   * throws ClassCastException before the holder exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final LinearLayout lvBusiness;

  @NonNull
  public final LinearLayout lvEnd;

  @NonNull
  public final LinearLayout lvPicture;

  @NonNull
  public final RelativeLayout rvAlbum;

  @NonNull
  public final RelativeLayout rvCircle;

  /**
   * Typed as RoundedImageView from the roundedimageview library, not a plain ImageView. The view
   * with this ID in the layout must be that class, or the assignment in bind fails with
   * ClassCastException.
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
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeadline;

  /**
   * Private so that instances come only from bind, which guarantees non-null views for every
   * parameter.
   */
  private DialogPartyShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivQRCode, @NonNull LinearLayout lvBusiness,
      @NonNull LinearLayout lvEnd, @NonNull LinearLayout lvPicture,
      @NonNull RelativeLayout rvAlbum, @NonNull RelativeLayout rvCircle,
      @NonNull RoundedImageView rvCover, @NonNull RelativeLayout rvQQ,
      @NonNull RelativeLayout rvQQSpace, @NonNull RelativeLayout rvWeChat,
      @NonNull TextView tvContent, @NonNull TextView tvDeadline) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQRCode = ivQRCode;
    this.lvBusiness = lvBusiness;
    this.lvEnd = lvEnd;
    this.lvPicture = lvPicture;
    this.rvAlbum = rvAlbum;
    this.rvCircle = rvCircle;
    this.rvCover = rvCover;
    this.rvQQ = rvQQ;
    this.rvQQSpace = rvQQSpace;
    this.rvWeChat = rvWeChat;
    this.tvContent = tvContent;
    this.tvDeadline = tvDeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the root or hand it to a dialog as its
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but does not attach, so layout params fit parent. Attaching is done
    // by hand below, and a null parent with attachToParent set to true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.dialog_party_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order from ivClose to tvDeadline. Any null result breaks out of
    // this block to the throw, and id keeps the ID that failed, so only the first missing view is
    // reported even if several are absent.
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

      id = R.id.lvBusiness;
      LinearLayout lvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (lvBusiness == null) {
        break missingId;
      }

      id = R.id.lvEnd;
      LinearLayout lvEnd = ViewBindings.findChildViewById(rootView, id);
      if (lvEnd == null) {
        break missingId;
      }

      id = R.id.lvPicture;
      LinearLayout lvPicture = ViewBindings.findChildViewById(rootView, id);
      if (lvPicture == null) {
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

      // The lookup is generic, so the result is assigned straight to RoundedImageView. A view of
      // another class under this ID throws ClassCastException here instead of breaking out to the
      // missing-ID throw.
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned a view.
      return new DialogPartyShareBinding((LinearLayout) rootView, ivClose, ivQRCode, lvBusiness,
          lvEnd, lvPicture, rvAlbum, rvCircle, rvCover, rvQQ, rvQQSpace, rvWeChat, tvContent,
          tvDeadline);
    }
    // For example, if every view up to rvCircle is found but rvCover is absent, id is R.id.rvCover
    // and the message ends with "<package>:id/rvCover". getResourceName supplies that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
