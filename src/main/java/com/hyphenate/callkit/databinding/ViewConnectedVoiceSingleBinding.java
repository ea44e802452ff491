/*
 * Binds the six views of the view_connected_voice_single layout beneath a ConstraintLayout root: a
 * plain ImageView and TextView under the decline ids, and a CallKitImageView with a TextView under
 * each of the mic and speaker ids. inflate creates the view tree and bind looks the views up,
 * building the instance only after every id resolves. Unlike the video bindings in this package,
 * it has no camera or flip ids.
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

public final class ViewConnectedVoiceSingleBinding implements ViewBinding {
    /**
     * Private; getRoot exposes it as a ConstraintLayout, the class bind casts it to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A plain ImageView, while the mic and speaker icons are CallKitImageView, so bind accepts any
     * ImageView under iv_connected_voice_decline.
     */
    @NonNull
    public final ImageView ivConnectedVoiceDecline;

    @NonNull
    public final CallKitImageView ivConnectedVoiceMic;

    @NonNull
    public final CallKitImageView ivConnectedVoiceSpeaker;

    @NonNull
    public final TextView tvConnectedVoiceDecline;

    @NonNull
    public final TextView tvConnectedVoiceMic;

    @NonNull
    public final TextView tvConnectedVoiceSpeaker;

    /**
     * Reachable only from bind, which passes it six views that each passed a null check.
     */
    private ViewConnectedVoiceSingleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivConnectedVoiceDecline, @NonNull CallKitImageView ivConnectedVoiceMic,
            @NonNull CallKitImageView ivConnectedVoiceSpeaker, @NonNull TextView tvConnectedVoiceDecline,
            @NonNull TextView tvConnectedVoiceMic, @NonNull TextView tvConnectedVoiceSpeaker) {
        this.rootView = rootView;
        this.ivConnectedVoiceDecline = ivConnectedVoiceDecline;
        this.ivConnectedVoiceMic = ivConnectedVoiceMic;
        this.ivConnectedVoiceSpeaker = ivConnectedVoiceSpeaker;
        this.tvConnectedVoiceDecline = tvConnectedVoiceDecline;
        this.tvConnectedVoiceMic = tvConnectedVoiceMic;
        this.tvConnectedVoiceSpeaker = tvConnectedVoiceSpeaker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewConnectedVoiceSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no parent-derived LayoutParams, so the caller must attach
        // it with its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewConnectedVoiceSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, which bind needs;
        // attaching is handled separately below.
        View root = inflater.inflate(R.layout.view_connected_voice_single, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewConnectedVoiceSingleBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so the first one that returns null leaves the block with that
        // id still held for the message.
        missingId: {
            id = R.id.iv_connected_voice_decline;
            // findChildViewById returns null when no descendant carries the id, and a view of a
            // different class fails the assignment with a ClassCastException.
            ImageView ivConnectedVoiceDecline = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectedVoiceDecline == null) {
                break missingId;
            }

            id = R.id.iv_connected_voice_mic;
            CallKitImageView ivConnectedVoiceMic = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectedVoiceMic == null) {
                break missingId;
            }

            id = R.id.iv_connected_voice_speaker;
            CallKitImageView ivConnectedVoiceSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectedVoiceSpeaker == null) {
                break missingId;
            }

            id = R.id.tv_connected_voice_decline;
            TextView tvConnectedVoiceDecline = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectedVoiceDecline == null) {
                break missingId;
            }

            id = R.id.tv_connected_voice_mic;
            TextView tvConnectedVoiceMic = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectedVoiceMic == null) {
                break missingId;
            }

            id = R.id.tv_connected_voice_speaker;
            TextView tvConnectedVoiceSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectedVoiceSpeaker == null) {
                break missingId;
            }

            // Needs the bound root to be a ConstraintLayout; the cast throws for any other root
            // class.
            return new ViewConnectedVoiceSingleBinding((ConstraintLayout) rootView, ivConnectedVoiceDecline,
                    ivConnectedVoiceMic, ivConnectedVoiceSpeaker, tvConnectedVoiceDecline, tvConnectedVoiceMic,
                    tvConnectedVoiceSpeaker);
        }
        // Example: with iv_connected_voice_mic absent, only the decline lookup succeeds first, id
        // holds R.id.iv_connected_voice_mic, and getResourceName yields its
        // package:id/iv_connected_voice_mic form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
