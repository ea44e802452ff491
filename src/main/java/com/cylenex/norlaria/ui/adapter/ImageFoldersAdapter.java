/*
 * Shows album folders: each MediaFolder row gets its file count, its folder name and a cover that
 * Glide loads from the path of the folder's first media file.
 */
package com.cylenex.norlaria.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.MediaFolder;

import java.util.List;

/**
 * 相册文件夹适配器
 */
public class ImageFoldersAdapter extends BaseQuickAdapter<MediaFolder, BaseViewHolder> {


    /**
     * 相册文件夹适配器构造函数
     *
     * @param resId
     * @param mFolders 文件夹集合
     */
    public ImageFoldersAdapter(int resId, List<MediaFolder> mFolders) {
        // The folder list goes straight to the base adapter, which renders one row per entry.
        super(resId, mFolders);
    }

    /**
     * Each folder must hold at least one file, because the cover path is taken from index 0 of its
     * file list.
     */
    @Override
    protected void convert(BaseViewHolder holder, MediaFolder imageFolders) {


        //图片封面
        ImageView imageView = holder.getView(R.id.iv_item_imageCover);
        //图片数量
        holder.setText(R.id.tv_item_imageSize, Integer.toString(imageFolders.getMediaFileList().size()));
        //图片封面
        Glide.with(getContext())
                .load(imageFolders.getMediaFileList().get(0).getPath())
                .into(imageView);
        //文件名
        holder.setText(R.id.tv_item_folderName, imageFolders.getFolderName());

    }
}
