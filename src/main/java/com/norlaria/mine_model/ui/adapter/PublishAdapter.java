/*
 * Shows a post's photo URLs as square cells, each a third of the screen width after removing 90dp.
 * Tapping a cell opens an external preview of every URL in this adapter, starting at the tapped
 * URL's position. Each preview path is the URL with every "_thumb" substring removed.
 */
package com.norlaria.mine_model.ui.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.utils.DisplayUtil;
import com.norlaria.base_model.config.Constants;
import com.norlaria.base_model.engine.GlideEngine;
import com.norlaria.mine_model.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PublishAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PublishAdapter() {
        super(R.layout.item_my_publish_image);

    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int window_width = dm.widthPixels;
        // Uses the same formula as MyPublishAdapter's single image: a 1080px-wide screen with 90dp
        // as 270px gives 270px cells.
        int display_px = (window_width - DisplayUtil.dp2px(getContext(), 90)) / 3;

        ImageView imageView = holder.getView(R.id.ivPicture);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = display_px;
        layoutParams.height = display_px;
        Glide.with(getContext()).load(item).into((ImageView) holder.getView(R.id.ivPicture));
        // The preview list is rebuilt from the adapter's current data on each tap, so it matches
        // the URLs shown at that moment.
        imageView.setOnClickListener(v->{
            List<LocalMedia> selectList = new ArrayList<>();
            for (int i = 0; i < getData().size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(getData().get(i).replaceAll("_thumb", ""));
                selectList.add(media);
            }

            PictureSelector.create((Activity) getContext())
                    .themeStyle(R.style.picture_default_style) // xml设置主题
                    .isWeChatStyle(true)
                    .compress(true) // 是否压缩 true or false
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .isNotPreviewDownload(true)
                    .openExternalPreview(getItemPosition(item), selectList);
        });

    }
}
