/*
 * Binds the five views of the view_connected_video_chat layout, an EditText, an ImageView, a
 * nested ConstraintLayout and two RecyclerViews, to typed fields under a ConstraintLayout root.
 * Both inflate overloads end in bind, which resolves each id in turn and creates the instance only
 * when all five resolve. No adapters or listeners are set here; the fields are plain references
 * for the caller to configure.
 */
package com.hyphenate.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.callkit.R;

public final class ViewConnectedVideoChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText chatEdit;

    @NonNull
    public final ImageView igFace;

    /**
     * A second ConstraintLayout, distinct from the root; getRoot never returns this one.
     */
    @NonNull
    public final ConstraintLayout lyEdit;

    @NonNull
    public final RecyclerView ryMessage;

    @NonNull
    public final RecyclerView ryTrueWords;

    /**
     * Only bind calls this, after all five lookups have returned views.
     */
    private ViewConnectedVideoChatBinding(@NonNull ConstraintLayout rootView, @NonNull EditText chatEdit,
            @NonNull ImageView igFace, @NonNull ConstraintLayout lyEdit, @NonNull RecyclerView ryMessage,
            @NonNull RecyclerView ryTrueWords) {
        this.rootView = rootView;
        this.chatEdit = chatEdit;
        this.igFace = igFace;
        this.lyEdit = lyEdit;
        this.ryMessage = ryMessage;
        this.ryTrueWords = ryTrueWords;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewConnectedVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from a parent, so add it later with
        // explicit params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewConnectedVideoChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, which bind and its
        // ConstraintLayout cast require; attaching happens on the next lines.
        View root = inflater.inflate(R.layout.view_connected_video_chat, parent, false);
        // parent must not be null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewConnectedVideoChatBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run chat_edit, ig_face, ly_edit, ry_message, ry_true_words; the first one that
        // returns null ends the block and is the only one reported.
        missingId: {
            id = R.id.chat_edit;
            EditText chatEdit = ViewBindings.findChildViewById(rootView, id);
            if (chatEdit == null) {
                break missingId;
            }

            id = R.id.ig_face;
            ImageView igFace = ViewBindings.findChildViewById(rootView, id);
            if (igFace == null) {
                break missingId;
            }

            id = R.id.ly_edit;
            ConstraintLayout lyEdit = ViewBindings.findChildViewById(rootView, id);
            if (lyEdit == null) {
                break missingId;
            }

            id = R.id.ry_message;
            RecyclerView ryMessage = ViewBindings.findChildViewById(rootView, id);
            if (ryMessage == null) {
                break missingId;
            }

            id = R.id.ry_true_words;
            RecyclerView ryTrueWords = ViewBindings.findChildViewById(rootView, id);
            if (ryTrueWords == null) {
                break missingId;
            }

            return new ViewConnectedVideoChatBinding((ConstraintLayout) rootView, chatEdit, igFace, lyEdit, ryMessage,
                    ryTrueWords);
        }
        // Example: with ry_message absent, id was last set to R.id.ry_message, so the message
        // names ry_message even if ry_true_words is absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
