/*
 * Binds the report form layout to typed view references. An inflate call builds the view tree from
 * the layout resource and hands it to bind. bind finds each required child by id and passes them
 * all to the private constructor. The header is a nested ItemBaseHeadBinding built from its
 * included view, while the other fields are plain widgets: an EditText, a RecyclerView, a
 * BGASortableNinePhotoLayout, four TextViews and a View. Every field is final and set once, so a
 * binding always refers to the one tree it was built from.
 */
package com.norlaria.mine_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.norlaria.base_model.databinding.ItemBaseHeadBinding;
import com.norlaria.mine_model.R;

public final class ActivityMineReportContrbutionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ItemBaseHeadBinding Head;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final BGASortableNinePhotoLayout snplMomentAddPhotos;

    @NonNull
    public final TextView tvContentTip;

    @NonNull
    public final TextView tvImgTip;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, and only after every required view has been
     * found. The argument order must match the call at the end of bind.
     */
    private ActivityMineReportContrbutionBinding(@NonNull LinearLayout rootView,
            @NonNull ItemBaseHeadBinding Head, @NonNull EditText editContent,
            @NonNull RecyclerView rvList, @NonNull BGASortableNinePhotoLayout snplMomentAddPhotos,
            @NonNull TextView tvContentTip, @NonNull TextView tvImgTip, @NonNull TextView tvOk,
            @NonNull TextView tvTip, @NonNull View viewLine) {
        this.rootView = rootView;
        this.Head = Head;
        this.editContent = editContent;
        this.rvList = rvList;
        this.snplMomentAddPhotos = snplMomentAddPhotos;
        this.tvContentTip = tvContentTip;
        this.tvImgTip = tvImgTip;
        this.tvOk = tvOk;
        this.tvTip = tvTip;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineReportContrbutionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is not
        // attached anywhere; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineReportContrbutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so that inflate returns the layout's own root
        // rather than the parent. The parent, when given, still supplies layout params, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_mine_report_contrbution, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // call throws before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineReportContrbutionBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.Head;
            // Head is looked up first. Its nested bind can throw for the header's own missing
            // views before any of the later ids here are checked.
            View Head = ViewBindings.findChildViewById(rootView, id);
            if (Head == null) {
                break missingId;
            }
            ItemBaseHeadBinding binding_Head = ItemBaseHeadBinding.bind(Head);

            id = R.id.edit_content;
            EditText editContent = ViewBindings.findChildViewById(rootView, id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.snpl_moment_add_photos;
            BGASortableNinePhotoLayout snplMomentAddPhotos = ViewBindings.findChildViewById(rootView, id);
            if (snplMomentAddPhotos == null) {
                break missingId;
            }

            id = R.id.tv_content_tip;
            TextView tvContentTip = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTip == null) {
                break missingId;
            }

            id = R.id.tv_img_tip;
            TextView tvImgTip = ViewBindings.findChildViewById(rootView, id);
            if (tvImgTip == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout, otherwise it throws
            // ClassCastException. That can only happen after all nine child lookups have passed.
            return new ActivityMineReportContrbutionBinding((LinearLayout) rootView, binding_Head,
                    editContent, rvList, snplMomentAddPhotos, tvContentTip, tvImgTip, tvOk, tvTip,
                    viewLine);
        }
        // Reached only through a break, so id holds the first missing id in lookup order. For
        // example, if both rv_list and tv_tip are absent, the message names rv_list.
        // getResourceName gives the package:type/entry form of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
