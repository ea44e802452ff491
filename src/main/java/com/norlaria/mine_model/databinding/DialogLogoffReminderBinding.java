/*
 * Maps the dialog_logoff_reminder layout to a binding object with four TextViews and an ImageView
 * beneath a LinearLayout root. inflate builds the tree and delegates to bind, which fetches each
 * child by ID. bind stops at the first absent child and reports it by resource name in a
 * NullPointerException. When all five children exist, it returns a binding whose getRoot gives
 * back the same root view.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;

public final class DialogLogoffReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView userAvater;

  private DialogLogoffReminderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvNew, @NonNull TextView tvNextStep, @NonNull TextView tvTitle,
      @NonNull ImageView userAvater) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNew = tvNew;
    this.tvNextStep = tvNextStep;
    this.tvTitle = tvTitle;
    this.userAvater = userAvater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoffReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches the root, so the caller must add getRoot() to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoffReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params to
    // the root without adding it, and keeps the returned View as the layout root.
    View root = inflater.inflate(R.layout.dialog_logoff_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoffReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: tvContent, tvNew, tvNextStep, tvTitle, then userAvater. Only
    // the first missing view is reported.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userAvater;
      ImageView userAvater = ViewBindings.findChildViewById(rootView, id);
      if (userAvater == null) {
        break missingId;
      }

      return new DialogLogoffReminderBinding((LinearLayout) rootView, tvContent, tvNew, tvNextStep,
          tvTitle, userAvater);
    }
    // The message carries the resource name rather than the raw int, which keeps it readable even
    // though ID values can differ between builds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
