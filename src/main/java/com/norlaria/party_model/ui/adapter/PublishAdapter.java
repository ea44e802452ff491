/*
 * Shows post image URLs as square thumbnails sized for three columns and opens a full-screen
 * preview on tap. Each bind measures the screen, sizes the image view, loads the URL with Glide
 * and attaches a click listener. At each click the listener rebuilds the preview list from the
 * current data, removes "_thumb" from every path, and starts at the tapped item. The context must
 * be an Activity, because both the screen measure and the preview cast it.
 */
package com.norlaria.party_model.ui.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.utils.DisplayUtil;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.party_model.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述  : 显示发布帖子
 */
public class PublishAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Held for callers through its getter and setter; binding does not read it.
     */
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public PublishAdapter() {
        super(R.layout.item_my_publish_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int sWidth = dm.widthPixels;

        // Takes the screen width minus 83dp and splits it in three. If 83dp converts to 249px on a
        // 1080px-wide screen, each side is (1080 - 249) / 3 = 277px.
        int itemWidth = (sWidth - DisplayUtil.dp2px(getContext(), 83)) / 3;
        ImageView ivPicture = helper.getView(R.id.ivPicture);
        ViewGroup.LayoutParams params = ivPicture.getLayoutParams();
        //需要根据实际设计图中的宽高值更改
        params.width = itemWidth;
        // Height equals width, so each thumbnail is square.
        params.height = itemWidth;

        Glide.with(getContext())
                .load(item)
                .into(helper.<ImageView>getView(R.id.ivPicture));
        ivPicture.setOnClickListener(view -> {
            List<LocalMedia> localMedias = new ArrayList<>();
            // Paths come from the whole data list at click time, so the preview covers every
            // image, not only the tapped one.
            for (int i = 0; i < getData().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                // replaceAll takes a regex. "_thumb" has no special characters, so every
                // occurrence is removed, and a/b_thumb.jpg becomes a/b.jpg.
                localMedia.setPath(getData().get(i).replaceAll("_thumb", ""));
                localMedias.add(localMedia);
            }
            // The preview starts at getItemPosition(item), which matches the item's place in
            // localMedias because both follow data order.
            PictureSelector.create((Activity) getContext())
                    .themeStyle(R.style.picture_default_style) // xml设置主题
                    .isWeChatStyle(true)
                    .compress(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isNotPreviewDownload(true)
                    .openExternalPreview(getItemPosition(item), localMedias);
        });
    }
}
