/*
 * Binds the dialog_im_first_message layout, a RelativeLayout root holding two TextViews, to typed
 * fields. Both inflate methods funnel into bind, which finds the two views, casts the root and
 * builds the instance. A root that is not a RelativeLayout fails with ClassCastException at that
 * cast.
 */
package com.norlaria.im_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.im_model.R;

public final class DialogImFirstMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivChat;

  @NonNull
  public final TextView tvTitle;

  private DialogImFirstMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivChat,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImFirstMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImFirstMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_im_first_message, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImFirstMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivChat;
      TextView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogImFirstMessageBinding((RelativeLayout) rootView, ivChat, tvTitle);
    }
    // id still holds the ID that failed: if ivChat is found but tvTitle is not, the break leaves
    // id at R.id.tvTitle and the message ends with a name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
