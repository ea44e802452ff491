/*
 * Holds typed references to the fourteen child views of the alive-detected screen layout plus its
 * LinearLayout root, so callers avoid repeated id lookups. Either inflate overload creates the
 * layout and passes the root to bind. bind resolves every required child in a fixed order, then
 * either builds the binding or throws an exception naming the first id it could not find. The
 * fields are final and only the private constructor sets them, so an instance can only be obtained
 * through inflate or bind.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlaria.mine_model.R;
import com.norlaria.mine_model.ui.view.AliveDetectSurfaceView;
import com.norlaria.mine_model.ui.view.CircleBorderView;
import com.norlaria.mine_model.ui.view.CircleScanView;
import com.norlaria.mine_model.ui.view.GifImageView;

public final class ActivityAliveDetectedBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that class; getRoot returns this same
     * instance.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleScanView csView;

    @NonNull
    public final GifImageView gifImageView;

    @NonNull
    public final ImageView imgBtnBack;

    @NonNull
    public final ImageView ivFaceOutLine;

    @NonNull
    public final ImageView ivSound;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final CircleBorderView roundView;

    @NonNull
    public final AliveDetectSurfaceView ttvPreview;

    @NonNull
    public final TextView tvDetectTips;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final TextView tvStep3;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, and only after every argument has been found non-null, so nothing is
     * checked again here.
     */
    private ActivityAliveDetectedBinding(@NonNull LinearLayout rootView, @NonNull CircleScanView csView,
            @NonNull GifImageView gifImageView, @NonNull ImageView imgBtnBack, @NonNull ImageView ivFaceOutLine,
            @NonNull ImageView ivSound, @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlTitle,
            @NonNull CircleBorderView roundView, @NonNull AliveDetectSurfaceView ttvPreview,
            @NonNull TextView tvDetectTips, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
            @NonNull TextView tvStep3, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.csView = csView;
        this.gifImageView = gifImageView;
        this.imgBtnBack = imgBtnBack;
        this.ivFaceOutLine = ivFaceOutLine;
        this.ivSound = ivSound;
        this.llTitle = llTitle;
        this.rlTitle = rlTitle;
        this.roundView = roundView;
        this.ttvPreview = ttvPreview;
        this.tvDetectTips = tvDetectTips;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the layout root, which is the view to hand to setContentView or to place in a
     * container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a container
     * and the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityAliveDetectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so that layout params are built for it, with attaching
     * kept off there. When attachToParent is true the root is added afterwards with addView, so
     * parent must then be non-null or a NullPointerException is thrown.
     */
    @NonNull
    public static ActivityAliveDetectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_alive_detected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in the order below, and the first one not found ends the search. For
     * example, if both ivSound and tvTitle are absent, only ivSound's name reaches the message.
     */
    @NonNull
    public static ActivityAliveDetectedBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.csView;
            // findChildViewById is generic, so a view of a different class under this id fails
            // with a ClassCastException at this assignment instead of returning null.
            CircleScanView csView = ViewBindings.findChildViewById(rootView, id);
            if (csView == null) {
                break missingId;
            }

            id = R.id.gifImageView;
            GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
            if (gifImageView == null) {
                break missingId;
            }

            id = R.id.img_btn_back;
            ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnBack == null) {
                break missingId;
            }

            id = R.id.ivFaceOutLine;
            ImageView ivFaceOutLine = ViewBindings.findChildViewById(rootView, id);
            if (ivFaceOutLine == null) {
                break missingId;
            }

            id = R.id.ivSound;
            ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
            if (ivSound == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.roundView;
            CircleBorderView roundView = ViewBindings.findChildViewById(rootView, id);
            if (roundView == null) {
                break missingId;
            }

            id = R.id.ttvPreview;
            AliveDetectSurfaceView ttvPreview = ViewBindings.findChildViewById(rootView, id);
            if (ttvPreview == null) {
                break missingId;
            }

            id = R.id.tvDetectTips;
            TextView tvDetectTips = ViewBindings.findChildViewById(rootView, id);
            if (tvDetectTips == null) {
                break missingId;
            }

            id = R.id.tvStep1;
            TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tvStep2;
            TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.tvStep3;
            TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep3 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The cast throws a
            // ClassCastException if rootView is not a LinearLayout, so bind must be given the root
            // of this layout.
            return new ActivityAliveDetectedBinding((LinearLayout) rootView, csView, gifImageView, imgBtnBack,
                    ivFaceOutLine, ivSound, llTitle, rlTitle, roundView, ttvPreview, tvDetectTips, tvStep1, tvStep2,
                    tvStep3, tvTitle);
        }
        // id still holds the value set just before the failing lookup. getResourceName turns it
        // into a readable package:type/entry name, and throws Resources.NotFoundException if no
        // resource has that id.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so bind declares nothing and the failure travels up to
        // whoever called inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
