/*
 * Holds typed references to the views of dialog_chat_first_gift, whose root must be a
 * ConstraintLayout holding four ImageViews, one RelativeLayout and three TextViews. Construction
 * goes only through bind, which callers reach directly for an existing view or through the inflate
 * overloads after inflating the layout. bind checks all eight ids in field order and throws on the
 * first absent one, so a returned object never holds a null view. The fields are public and final,
 * so callers read the views straight off the instance.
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

import com.cylenex.norlaria.R;

public final class DialogChatFirstGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCommit;

  @NonNull
  public final ImageView igBg;

  @NonNull
  public final ImageView igClose;

  /**
   * The declared type, not the prefix, governs: the view with id tv_content_type1 must be an
   * ImageView, or bind throws a ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final ImageView tvContentType1;

  @NonNull
  public final RelativeLayout tvContentType2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final TextView userName;

  private DialogChatFirstGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCommit, @NonNull ImageView igBg, @NonNull ImageView igClose,
      @NonNull ImageView tvContentType1, @NonNull RelativeLayout tvContentType2,
      @NonNull TextView tvMoney, @NonNull TextView tvYuan, @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.igBg = igBg;
    this.igClose = igClose;
    this.tvContentType1 = tvContentType1;
    this.tvContentType2 = tvContentType2;
    this.tvMoney = tvMoney;
    this.tvYuan = tvYuan;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatFirstGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatFirstGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_first_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatFirstGiftBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each missing-view check jump straight to the shared throw below
    // instead of repeating it eight times.
    missingId: {
      id = R.id.btn_commit;
      ImageView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ig_bg;
      ImageView igBg = ViewBindings.findChildViewById(rootView, id);
      if (igBg == null) {
        break missingId;
      }

      id = R.id.ig_close;
      ImageView igClose = ViewBindings.findChildViewById(rootView, id);
      if (igClose == null) {
        break missingId;
      }

      id = R.id.tv_content_type1;
      ImageView tvContentType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType1 == null) {
        break missingId;
      }

      id = R.id.tv_content_type2;
      RelativeLayout tvContentType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after all eight lookups have succeeded.
      return new DialogChatFirstGiftBinding((ConstraintLayout) rootView, btnCommit, igBg, igClose,
          tvContentType1, tvContentType2, tvMoney, tvYuan, userName);
    }
    // getResourceName turns the numeric id into its package-qualified name, giving a readable
    // message such as one ending in id/ig_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
