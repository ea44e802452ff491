/*
 * Gives typed, non-null handles to the nine views of the view_connected_multiple layout, whose
 * root is a ConstraintLayout: four CallKitImageView controls with one TextView label each, plus a
 * plain ImageView under the end id. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated view straight to bind.
 * bind resolves every id in a fixed order and builds an instance only when all nine resolve, so
 * each public field is assigned once and never holds null. The instance keeps no other state.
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

public final class ViewConnectedMultipleBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, typed as ConstraintLayout because bind
     * casts the root to that class before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CallKitImageView ivConnectedVideoCamera;

    /**
     * Typed as plain ImageView, unlike its three CallKitImageView neighbours, so bind accepts any
     * ImageView found under iv_connected_video_end.
     */
    @NonNull
    public final ImageView ivConnectedVideoEnd;

    @NonNull
    public final CallKitImageView ivConnectedVideoFlip;

    @NonNull
    public final CallKitImageView ivConnectedVideoMic;

    @NonNull
    public final CallKitImageView ivConnectedVideoSpeaker;

    @NonNull
    public final TextView tvConnectedVideoCamera;

    @NonNull
    public final TextView tvConnectedVideoFlip;

    @NonNull
    public final TextView tvConnectedVideoMic;

    @NonNull
    public final TextView tvConnectedVideoSpeaker;

    /**
     * Private so that bind is the only way to build an instance, and bind calls it only after
     * every lookup has returned a view.
     */
    private ViewConnectedMultipleBinding(@NonNull ConstraintLayout rootView,
            @NonNull CallKitImageView ivConnectedVideoCamera, @NonNull ImageView ivConnectedVideoEnd,
            @NonNull CallKitImageView ivConnectedVideoFlip, @NonNull CallKitImageView ivConnectedVideoMic,
            @NonNull CallKitImageView ivConnectedVideoSpeaker, @NonNull TextView tvConnectedVideoCamera,
            @NonNull TextView tvConnectedVideoFlip, @NonNull TextView tvConnectedVideoMic,
            @NonNull TextView tvConnectedVideoSpeaker) {
        this.rootView = rootView;
        this.ivConnectedVideoCamera = ivConnectedVideoCamera;
        this.ivConnectedVideoEnd = ivConnectedVideoEnd;
        this.ivConnectedVideoFlip = ivConnectedVideoFlip;
        this.ivConnectedVideoMic = ivConnectedVideoMic;
        this.ivConnectedVideoSpeaker = ivConnectedVideoSpeaker;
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
    public static ViewConnectedMultipleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_ attributes have no parent to produce
        // LayoutParams from, so the caller must supply params when it adds the root later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewConnectedMultipleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater returns the parent
        // instead of the inflated view when it attaches itself; bind needs the inflated root.
        View root = inflater.inflate(R.layout.view_connected_multiple, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewConnectedMultipleBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names the first view
        // that could not be found.
        int id;
        // The labeled block lets every failed lookup reach the single error path below with one
        // break, skipping the constructor call.
        missingId: {
            id = R.id.iv_connected_video_camera;
            // findChildViewById searches the descendants of rootView and returns null when none
            // carries the id; a view with the id but another type fails the implicit cast with a
            // ClassCastException instead.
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

            // Reached only when all nine lookups succeeded; the cast requires the bound root
            // itself to be a ConstraintLayout, any other class throws ClassCastException here.
            return new ViewConnectedMultipleBinding((ConstraintLayout) rootView, ivConnectedVideoCamera,
                    ivConnectedVideoEnd, ivConnectedVideoFlip, ivConnectedVideoMic, ivConnectedVideoSpeaker,
                    tvConnectedVideoCamera, tvConnectedVideoFlip, tvConnectedVideoMic, tvConnectedVideoSpeaker);
        }
        // Example: with iv_connected_video_flip absent, the camera and end lookups succeed, id
        // still holds R.id.iv_connected_video_flip, and getResourceName turns it into the
        // package:type/entry form ending in id/iv_connected_video_flip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
