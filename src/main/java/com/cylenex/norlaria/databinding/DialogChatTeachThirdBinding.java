/*
 * Wraps dialog_chat_teach_third: a RelativeLayout root with an ImageView ig, a RelativeLayout
 * ivMore and a TextView message. bind looks up the three ids in that order and constructs the
 * object only when all are present. Both inflate overloads end in bind, so callers get the same
 * guarantee whichever entry point they use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylenex.norlaria.R;

public final class DialogChatTeachThirdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ig;

  /**
   * Typed as RelativeLayout, so the layout's ivMore view must be a RelativeLayout or a subclass of
   * it for bind to succeed.
   */
  @NonNull
  public final RelativeLayout ivMore;

  @NonNull
  public final TextView message;

  private DialogChatTeachThirdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ig,
      @NonNull RelativeLayout ivMore, @NonNull TextView message) {
    this.rootView = rootView;
    this.ig = ig;
    this.ivMore = ivMore;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatTeachThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatTeachThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_teach_third, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; addView happens before
      // bind, so a bind failure leaves the view already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatTeachThirdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ig;
      ImageView ig = ViewBindings.findChildViewById(rootView, id);
      if (ig == null) {
        break missingId;
      }

      id = R.id.ivMore;
      RelativeLayout ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new DialogChatTeachThirdBinding((RelativeLayout) rootView, ig, ivMore, message);
    }
    // The resource lookup only runs on failure, so successful binds pay no cost for building the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
