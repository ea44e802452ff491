/*
 * Wraps the dialog_mine_share layout, its largest set of children here, and exposes sixteen
 * required views as public final fields. The views are images, layouts, a RoundedImageView from
 * the roundedimageview library and text fields. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each child in the order the fields are declared and either
 * passes all sixteen to the private constructor or throws naming the first id not found. Adding a
 * field means updating the declaration, the constructor, the assignments, one lookup step and the
 * final constructor call together.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogMineShareBinding implements ViewBinding {
    /**
     * getRoot returns this. bind casts the layout root to LinearLayout, so changing the root
     * element type breaks binding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivQRCode;

    /**
     * Bound from the iv_sex id. The field name is the camel-case form of the id, so searching the
     * layout for "ivSex" will not find it.
     */
    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final LinearLayout lvAuthentication;

    @NonNull
    public final LinearLayout lvBusiness;

    @NonNull
    public final LinearLayout lvPicture;

    /**
     * Bound from the lv_sex id. The declared type is RelativeLayout, so the prefix does not
     * indicate the view type; the type here must match the layout element.
     */
    @NonNull
    public final RelativeLayout lvSex;

    @NonNull
    public final RelativeLayout rvAlbum;

    @NonNull
    public final RelativeLayout rvCircle;

    /**
     * Bound to a RoundedImageView, not a RelativeLayout. Code using this field gets that library
     * type.
     */
    @NonNull
    public final RoundedImageView rvCover;

    @NonNull
    public final RelativeLayout rvQQ;

    @NonNull
    public final RelativeLayout rvQQSpace;

    @NonNull
    public final RelativeLayout rvWeChat;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvWeightHeight;

    /**
     * Private, so instances come only from bind, after every argument has passed a null check. The
     * parameter order must match the call at the end of bind exactly, because most parameters
     * share a type. Swapping two RelativeLayout arguments would still compile but bind the wrong
     * views.
     */
    private DialogMineShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivQRCode, @NonNull ImageView ivSex,
            @NonNull LinearLayout lvAuthentication, @NonNull LinearLayout lvBusiness,
            @NonNull LinearLayout lvPicture, @NonNull RelativeLayout lvSex,
            @NonNull RelativeLayout rvAlbum, @NonNull RelativeLayout rvCircle,
            @NonNull RoundedImageView rvCover, @NonNull RelativeLayout rvQQ,
            @NonNull RelativeLayout rvQQSpace, @NonNull RelativeLayout rvWeChat,
            @NonNull TextView tvAge, @NonNull TextView tvNickname,
            @NonNull TextView tvWeightHeight) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivQRCode = ivQRCode;
        this.ivSex = ivSex;
        this.lvAuthentication = lvAuthentication;
        this.lvBusiness = lvBusiness;
        this.lvPicture = lvPicture;
        this.lvSex = lvSex;
        this.rvAlbum = rvAlbum;
        this.rvCircle = rvCircle;
        this.rvCover = rvCover;
        this.rvQQ = rvQQ;
        this.rvQQSpace = rvQQSpace;
        this.rvWeChat = rvWeChat;
        this.tvAge = tvAge;
        this.tvNickname = tvNickname;
        this.tvWeightHeight = tvWeightHeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMineShareBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated without container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMineShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the return value is the layout's root, which bind needs.
        // Attaching to parent, if requested, is done by hand next.
        View root = inflater.inflate(R.layout.dialog_mine_share, parent, false);
        if (attachToParent) {
            // Calls addView directly, so parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMineShareBinding bind(@NonNull View rootView) {
        int id;
        // The sixteen lookups share one exit. Each assigns id first, so a break always leaves id
        // naming the lookup that returned null.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivQRCode;
            ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQRCode == null) {
                break missingId;
            }

            // The id uses an underscore while the local and field use camel case. Both names must
            // change together if the layout id is renamed.
            id = R.id.iv_sex;
            ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.lvAuthentication;
            LinearLayout lvAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (lvAuthentication == null) {
                break missingId;
            }

            id = R.id.lvBusiness;
            LinearLayout lvBusiness = ViewBindings.findChildViewById(rootView, id);
            if (lvBusiness == null) {
                break missingId;
            }

            id = R.id.lvPicture;
            LinearLayout lvPicture = ViewBindings.findChildViewById(rootView, id);
            if (lvPicture == null) {
                break missingId;
            }

            // Like iv_sex above, this id is written with an underscore, unlike most ids in this
            // method.
            id = R.id.lv_sex;
            RelativeLayout lvSex = ViewBindings.findChildViewById(rootView, id);
            if (lvSex == null) {
                break missingId;
            }

            id = R.id.rvAlbum;
            RelativeLayout rvAlbum = ViewBindings.findChildViewById(rootView, id);
            if (rvAlbum == null) {
                break missingId;
            }

            id = R.id.rvCircle;
            RelativeLayout rvCircle = ViewBindings.findChildViewById(rootView, id);
            if (rvCircle == null) {
                break missingId;
            }

            id = R.id.rvCover;
            // The lookup is typed by the variable, so the layout element with this id must be a
            // RoundedImageView.
            RoundedImageView rvCover = ViewBindings.findChildViewById(rootView, id);
            if (rvCover == null) {
                break missingId;
            }

            id = R.id.rvQQ;
            RelativeLayout rvQQ = ViewBindings.findChildViewById(rootView, id);
            if (rvQQ == null) {
                break missingId;
            }

            id = R.id.rvQQSpace;
            RelativeLayout rvQQSpace = ViewBindings.findChildViewById(rootView, id);
            if (rvQQSpace == null) {
                break missingId;
            }

            id = R.id.rvWeChat;
            RelativeLayout rvWeChat = ViewBindings.findChildViewById(rootView, id);
            if (rvWeChat == null) {
                break missingId;
            }

            id = R.id.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvWeightHeight;
            TextView tvWeightHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightHeight == null) {
                break missingId;
            }

            // All sixteen children were found. The cast to LinearLayout throws ClassCastException
            // if the root is another type.
            return new DialogMineShareBinding((LinearLayout) rootView, ivClose, ivQRCode, ivSex,
                    lvAuthentication, lvBusiness, lvPicture, lvSex, rvAlbum, rvCircle, rvCover, rvQQ,
                    rvQQSpace, rvWeChat, tvAge, tvNickname, tvWeightHeight);
        }
        // Only the first missing view in lookup order is reported. If both ivQRCode and tvAge are
        // absent, the message names ivQRCode, since tvAge is checked later and never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
