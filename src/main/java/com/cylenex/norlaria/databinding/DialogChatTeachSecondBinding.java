/*
 * Gives typed access to the two TextViews, bt and message, of dialog_chat_teach_second under a
 * RelativeLayout root. The inflate overloads build the view tree and always finish in bind. bind
 * can also be called directly, and it either returns a fully populated instance or throws naming
 * the missing id.
 */
package com.cylenex.norlaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylenex.norlaria.R;

public final class DialogChatTeachSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bt;

  @NonNull
  public final TextView message;

  private DialogChatTeachSecondBinding(@NonNull RelativeLayout rootView, @NonNull TextView bt,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.bt = bt;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to the constructor, which is the view inflate created
    // or the one given to bind.
    return rootView;
  }

  @NonNull
  public static DialogChatTeachSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatTeachSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_teach_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatTeachSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt;
      TextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new DialogChatTeachSecondBinding((RelativeLayout) rootView, bt, message);
    }
    // If message alone is missing, bt was found, id was overwritten with R.id.message, and that is
    // the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
