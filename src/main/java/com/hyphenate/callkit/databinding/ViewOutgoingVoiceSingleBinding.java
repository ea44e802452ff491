/*
 * Binds the view_outgoing_voice_single layout, a ConstraintLayout root holding six required
 * children: a decline ImageView, mic and speaker CallKitImageView buttons, and a TextView label
 * for each of the three. inflate creates the view hierarchy and hands it to bind, which finds
 * every child by ID and only then calls the private constructor, so all fields are non-null for
 * the binding's lifetime. If any child is absent, bind throws a NullPointerException that names
 * the missing resource.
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
import com.hyphenate.callkit.widget.CallKitImageView;

/**
 * A view binding for the {@code view_outgoing_voice_single.xml} layout.
 */
public final class ViewOutgoingVoiceSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOutgoingVoiceDecline;

  @NonNull
  public final CallKitImageView ivOutgoingVoiceMic;

  @NonNull
  public final CallKitImageView ivOutgoingVoiceSpeaker;

  @NonNull
  public final TextView tvOutgoingVoiceDecline;

  @NonNull
  public final TextView tvOutgoingVoiceMic;

  @NonNull
  public final TextView tvOutgoingVoiceSpeaker;

  /**
   * Only bind calls this, once each of the six lookups has succeeded.
   */
  private ViewOutgoingVoiceSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOutgoingVoiceDecline, @NonNull CallKitImageView ivOutgoingVoiceMic,
      @NonNull CallKitImageView ivOutgoingVoiceSpeaker, @NonNull TextView tvOutgoingVoiceDecline,
      @NonNull TextView tvOutgoingVoiceMic, @NonNull TextView tvOutgoingVoiceSpeaker) {
    this.rootView = rootView;
    this.ivOutgoingVoiceDecline = ivOutgoingVoiceDecline;
    this.ivOutgoingVoiceMic = ivOutgoingVoiceMic;
    this.ivOutgoingVoiceSpeaker = ivOutgoingVoiceSpeaker;
    this.tvOutgoingVoiceDecline = tvOutgoingVoiceDecline;
    this.tvOutgoingVoiceMic = tvOutgoingVoiceMic;
    this.tvOutgoingVoiceSpeaker = tvOutgoingVoiceSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutgoingVoiceSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutgoingVoiceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; when attaching is requested, the root is added afterward
    // with addView, which makes a non-null parent required in that case.
    View root = inflater.inflate(R.layout.view_outgoing_voice_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutgoingVoiceSingleBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's ID; if, say, the decline
    // image is found but iv_outgoing_voice_mic is not, the message names the mic ID and the
    // remaining four lookups are skipped.
    missingId: {
      id = R.id.iv_outgoing_voice_decline;
      ImageView ivOutgoingVoiceDecline = ViewBindings.findChildViewById(rootView, id);
      if (ivOutgoingVoiceDecline == null) {
        break missingId;
      }

      id = R.id.iv_outgoing_voice_mic;
      CallKitImageView ivOutgoingVoiceMic = ViewBindings.findChildViewById(rootView, id);
      if (ivOutgoingVoiceMic == null) {
        break missingId;
      }

      id = R.id.iv_outgoing_voice_speaker;
      CallKitImageView ivOutgoingVoiceSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivOutgoingVoiceSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_outgoing_voice_decline;
      TextView tvOutgoingVoiceDecline = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingVoiceDecline == null) {
        break missingId;
      }

      id = R.id.tv_outgoing_voice_mic;
      TextView tvOutgoingVoiceMic = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingVoiceMic == null) {
        break missingId;
      }

      id = R.id.tv_outgoing_voice_speaker;
      TextView tvOutgoingVoiceSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingVoiceSpeaker == null) {
        break missingId;
      }

      // The root is cast unchecked, so bind must be given a view whose class is ConstraintLayout
      // or a subclass of it.
      return new ViewOutgoingVoiceSingleBinding((ConstraintLayout) rootView, ivOutgoingVoiceDecline,
          ivOutgoingVoiceMic, ivOutgoingVoiceSpeaker, tvOutgoingVoiceDecline, tvOutgoingVoiceMic,
          tvOutgoingVoiceSpeaker);
    }
    // Converts the ID to its resource name so the exception points at the exact view missing from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
