/*
 * Maps dialog_chat_teach_four onto two typed fields, a RelativeLayout rvRefund and a TextView
 * tvRefund, under a RelativeLayout root. Callers either inflate through one of the inflate
 * overloads or call bind on an existing tree. Either way, bind verifies both ids before the
 * private constructor runs, so both fields are non-null on any instance.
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

public final class DialogChatTeachFourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rvRefund;

  @NonNull
  public final TextView tvRefund;

  private DialogChatTeachFourBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rvRefund, @NonNull TextView tvRefund) {
    this.rootView = rootView;
    this.rvRefund = rvRefund;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatTeachFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatTeachFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_teach_four, parent, false);
    if (attachToParent) {
      // The view is added here rather than by the inflater, so it is attached only after inflation
      // finishes; bind then runs on the attached root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatTeachFourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; when both views are missing, the error names rvRefund because
      // the first break wins.
      id = R.id.rvRefund;
      RelativeLayout rvRefund = ViewBindings.findChildViewById(rootView, id);
      if (rvRefund == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      return new DialogChatTeachFourBinding((RelativeLayout) rootView, rvRefund, tvRefund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
