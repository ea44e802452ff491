/*
 * Gives typed, non-null handles to the ten views of the view_connected_video_single layout under a
 * ConstraintLayout root. Nine of them use the same ids and view classes that
 * ViewConnectedMultipleBinding resolves: four CallKitImageView controls, their TextView labels and
 * a plain ImageView under the end id. The tenth is a FrameLayout under ll_bottom_remote_mic_mute.
 * The inflate overloads only inflate and optionally attach; bind performs every lookup and creates
 * the instance only once all ten ids resolve, so no public field is ever null.
 */
package com.hyphenate.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.callkit.R;
import com.hyphenate.callkit.widget.CallKitImageView;

public final class ViewConnectedVideoSingleBinding implements ViewBinding {
    /**
     * Private and read only through getRoot; bind stores the same view it was given, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CallKitImageView ivConnectedVideoCamera;

    @NonNull
    public final ImageView ivConnectedVideoEnd;

    @NonNull
    public final CallKitImageView ivConnectedVideoFlip;

    @NonNull
    public final CallKitImageView ivConnectedVideoMic;

    @NonNull
    public final CallKitImageView ivConnectedVideoSpeaker;

    /**
     * Declared as FrameLayout, so the view at ll_bottom_remote_mic_mute must be a FrameLayout or
     * subclass, otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout llBottomRemoteMicMute;

    @NonNull
    public final TextView tvConnectedVideoCamera;

    @NonNull
    public final TextView tvConnectedVideoFlip;

    @NonNull
    public final TextView tvConnectedVideoMic;

    @NonNull
    public final TextView tvConnectedVideoSpeaker;

    /**
     * Private so every instance comes from bind, which passes only views it has already checked
     * for null.
     */
    private ViewConnectedVideoSingleBinding(@NonNull ConstraintLayout rootView,
            @NonNull CallKitImageView ivConnectedVideoCamera, @NonNull ImageView ivConnectedVideoEnd,
            @NonNull CallKitImageView ivConnectedVideoFlip, @NonNull CallKitImageView ivConnectedVideoMic,
            @NonNull CallKitImageView ivConnectedVideoSpeaker, @NonNull FrameLayout llBottomRemoteMicMute,
            @NonNull TextView tvConnectedVideoCamera, @NonNull TextView tvConnectedVideoFlip,
            @NonNull TextView tvConnectedVideoMic, @NonNull TextView tvConnectedVideoSpeaker) {
        this.rootView = rootView;
        this.ivConnectedVideoCamera = ivConnectedVideoCamera;
        this.ivConnectedVideoEnd = ivConnectedVideoEnd;
        this.ivConnectedVideoFlip = ivConnectedVideoFlip;
        this.ivConnectedVideoMic = ivConnectedVideoMic;
        this.ivConnectedVideoSpeaker = ivConnectedVideoSpeaker;
        this.llBottomRemoteMicMute = llBottomRemoteMicMute;
        this.tvConnectedVideoCamera = tvConnectedVideoCamera;
        this.tvConnectedVideoFlip = tvConnectedVideoFlip;
        this.tvConnectedVideoMic = tvConnectedVideoMic;
        this.tvConnectedVideoSpeaker = tvConnectedVideoSpeaker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewConnectedVideoSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller decides where and with
        // which params the root is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewConnectedVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's root, not the
        // parent; that root is what bind casts and searches.
        View root = inflater.inflate(R.layout.view_connected_video_single, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewConnectedVideoSingleBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path below can report which id failed.
        int id;
        // Any break leaves this block and skips the constructor, so a partially bound instance is
        // never created.
        missingId: {
            id = R.id.iv_connected_video_camera;
            // Returns null when no descendant of rootView has this id; the root view itself is not
            // matched.
            CallKitImageView ivConnectedVideoCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectedVideoCamera == null) {
                break missingId;
            }

            id = R.id.iv_connected_video_end;
            ImageView ivConnectedVideoEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectedVideoEnd == null) {
                break missingId;
            }

            id = R.id.iv_connected_video_flip;
            CallKitImageView ivConnectedVideoFlip = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectedVideoFlip == null) {
                break missingId;
            }

            id = R.id.iv_connected_video_mic;
            CallKitImageView ivConnectedVideoMic = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectedVideoMic == null) {
                break missingId;
            }

            id = R.id.iv_connected_video_speaker;
            CallKitImageView ivConnectedVideoSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectedVideoSpeaker == null) {
                break missingId;
            }

            // Looked up sixth, after the speaker icon and before the labels, so if it and a label
            // are both absent the message names this id.
            id = R.id.ll_bottom_remote_mic_mute;
            FrameLayout llBottomRemoteMicMute = ViewBindings.findChildViewById(rootView, id);
            if (llBottomRemoteMicMute == null) {
                break missingId;
            }

            id = R.id.tv_connected_video_camera;
            TextView tvConnectedVideoCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectedVideoCamera == null) {
                break missingId;
            }

            id = R.id.tv_connected_video_flip;
            TextView tvConnectedVideoFlip = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectedVideoFlip == null) {
                break missingId;
            }

            id = R.id.tv_connected_video_mic;
            TextView tvConnectedVideoMic = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectedVideoMic == null) {
                break missingId;
            }

            id = R.id.tv_connected_video_speaker;
            TextView tvConnectedVideoSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectedVideoSpeaker == null) {
                break missingId;
            }

            // The cast needs the bound root to be a ConstraintLayout; any other root class throws
            // ClassCastException here even though all ten views were found.
            return new ViewConnectedVideoSingleBinding((ConstraintLayout) rootView, ivConnectedVideoCamera,
                    ivConnectedVideoEnd, ivConnectedVideoFlip, ivConnectedVideoMic, ivConnectedVideoSpeaker,
                    llBottomRemoteMicMute, tvConnectedVideoCamera, tvConnectedVideoFlip, tvConnectedVideoMic,
                    tvConnectedVideoSpeaker);
        }
        // Example: with only tv_connected_video_mic absent, the first eight lookups pass, id holds
        // R.id.tv_connected_video_mic, and the message carries its full
        // package:id/tv_connected_video_mic name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
