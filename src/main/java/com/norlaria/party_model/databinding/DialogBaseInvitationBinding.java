/*
 * Binds the views of the dialog_base_invitation layout, five TextViews under a LinearLayout root.
 * Both inflate overloads end in bind, which finds each TextView by id in declaration order. It
 * throws a NullPointerException naming the first one it cannot find; otherwise it passes the root
 * and all five views to the private constructor.
 */
package com.norlaria.party_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.party_model.R;

/**
 * 邀请对话框
 *
 */
public final class DialogBaseInvitationBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTwo;

  @NonNull
  public final TextView tvTitle;

  private DialogBaseInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancellation, @NonNull TextView tvComplaint, @NonNull TextView tvContent,
      @NonNull TextView tvContentTwo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancellation = tvCancellation;
    this.tvComplaint = tvComplaint;
    this.tvContent = tvContent;
    this.tvContentTwo = tvContentTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no container layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root for bind. With attachToParent
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_base_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseInvitationBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id still
    // holding the lookup that failed. Lookups run through tvCancellation, tvComplaint, tvContent,
    // tvContentTwo and tvTitle, so a layout missing both tvContent and tvTitle reports tvContent.
    missingId: {
      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvComplaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentTwo;
      TextView tvContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBaseInvitationBinding((LinearLayout) rootView, tvCancellation, tvComplaint,
          tvContent, tvContentTwo, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
