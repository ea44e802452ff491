/*
 * Binds the view_incoming_voice_single layout: an accept icon and a decline icon, each with a text
 * label, under a ConstraintLayout root. inflate creates the views and hands the root to bind. bind
 * finds all four children and throws NullPointerException naming the first one absent, so a
 * returned binding always holds four non-null views.
 */
package com.hyphenate.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.callkit.R;

public final class ViewIncomingVoiceSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIncomingVoiceAccept;

  @NonNull
  public final ImageView ivIncomingVoiceDecline;

  @NonNull
  public final TextView tvIncomingVoiceAccept;

  @NonNull
  public final TextView tvIncomingVoiceDecline;

  /**
   * Only bind calls this, once all four views are found.
   */
  private ViewIncomingVoiceSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIncomingVoiceAccept, @NonNull ImageView ivIncomingVoiceDecline,
      @NonNull TextView tvIncomingVoiceAccept, @NonNull TextView tvIncomingVoiceDecline) {
    this.rootView = rootView;
    this.ivIncomingVoiceAccept = ivIncomingVoiceAccept;
    this.ivIncomingVoiceDecline = ivIncomingVoiceDecline;
    this.tvIncomingVoiceAccept = tvIncomingVoiceAccept;
    this.tvIncomingVoiceDecline = tvIncomingVoiceDecline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncomingVoiceSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncomingVoiceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here; attaching is left to addView so that
    // the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_incoming_voice_single, parent, false);
    // attachToParent true needs a non-null parent; the one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static ViewIncomingVoiceSingleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_incoming_voice_accept;
      ImageView ivIncomingVoiceAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomingVoiceAccept == null) {
        break missingId;
      }

      id = R.id.iv_incoming_voice_decline;
      ImageView ivIncomingVoiceDecline = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomingVoiceDecline == null) {
        break missingId;
      }

      id = R.id.tv_incoming_voice_accept;
      TextView tvIncomingVoiceAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingVoiceAccept == null) {
        break missingId;
      }

      id = R.id.tv_incoming_voice_decline;
      TextView tvIncomingVoiceDecline = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingVoiceDecline == null) {
        break missingId;
      }

      return new ViewIncomingVoiceSingleBinding((ConstraintLayout) rootView, ivIncomingVoiceAccept,
          ivIncomingVoiceDecline, tvIncomingVoiceAccept, tvIncomingVoiceDecline);
    }
    // For example, if both labels are missing, only the accept label is named, since it is looked
    // up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
