/*
 * Holds typed references to the six required views of dialog_greeting_message_setting under a
 * LinearLayout root: an input EditText, a RelativeLayout, an EaseImageView and three TextViews.
 * Callers get an instance from either inflate overload, or from bind on an existing root. bind
 * resolves each ID in declaration order and throws NullPointerException naming the first absent
 * one, so a returned binding never has a null field. The fields are final and are assigned only in
 * the private constructor.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseImageView;
import com.norlaria.mine_model.R;

public final class DialogGreetingMessageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final EditText evContent;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreview;

  private DialogGreetingMessageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull EditText evContent,
      @NonNull EaseImageView ivUserhead, @NonNull TextView tvChatcontent,
      @NonNull TextView tvNextStep, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.evContent = evContent;
    this.ivUserhead = ivUserhead;
    this.tvChatcontent = tvChatcontent;
    this.tvNextStep = tvNextStep;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGreetingMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreetingMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_greeting_message_setting, parent, false);
    // parent is touched only here, so it may be null when attachToParent is false but must be
    // non-null when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGreetingMessageSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the error path, with id
    // still holding the last ID tried.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.evContent;
      EditText evContent = ViewBindings.findChildViewById(rootView, id);
      if (evContent == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      // The lookup is cast to the declared field type, so a view with this ID but of another type
      // fails here with ClassCastException.
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      return new DialogGreetingMessageSettingBinding((LinearLayout) rootView, bubble, evContent,
          ivUserhead, tvChatcontent, tvNextStep, tvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvPreview is absent while the others exist, every earlier check passes and
    // the message ends in id/tvPreview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
