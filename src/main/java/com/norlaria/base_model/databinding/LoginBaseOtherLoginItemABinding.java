/*
 * Binds the login_base_other_login_item_a layout, a LinearLayout root with two image views, ivQQ
 * and ivWeChat. inflate creates the tree and calls bind. bind finds both by id and constructs the
 * binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.norlaria.base_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.base_model.R;

public final class LoginBaseOtherLoginItemABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image view for the ivQQ id. Only the view is bound here; no click handling is set.
   */
  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivWeChat;

  private LoginBaseOtherLoginItemABinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQQ,
      @NonNull ImageView ivWeChat) {
    this.rootView = rootView;
    this.ivQQ = ivQQ;
    this.ivWeChat = ivWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBaseOtherLoginItemABinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBaseOtherLoginItemABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.login_base_other_login_item_a, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBaseOtherLoginItemABinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so the exception can name the missing view.
    int id;
    // ivQQ is checked before ivWeChat, so it is reported when both are missing.
    missingId: {
      id = R.id.ivQQ;
      ImageView ivQQ = ViewBindings.findChildViewById(rootView, id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.ivWeChat;
      ImageView ivWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      // Reached only when both image views were found.
      return new LoginBaseOtherLoginItemABinding((LinearLayout) rootView, ivQQ, ivWeChat);
    }
    // id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
