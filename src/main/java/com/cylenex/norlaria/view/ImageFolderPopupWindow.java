/*
 * Folder list popup for the image picker: a RecyclerView at full width and 60 percent of the
 * screen height, which is 1200 px on a 2000 px screen. Choosing a folder passes that folder's
 * media files to ItemClickCallback and closes the popup. The arrow view is turned to 180 degrees
 * when the popup is built and back to 0 on every dismissal.
 */
package com.cylenex.norlaria.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.MediaFile;
import com.cylenex.norlaria.bean.MediaFolder;
import com.cylenex.norlaria.ui.adapter.ImageFoldersAdapter;

import java.util.List;

/**
 * 选图页的文件夹列表：点一个文件夹，把它的文件交给 ItemClickCallback；打开时箭头朝上
 */
public class ImageFolderPopupWindow extends PopupWindow {
    private final ImageView arrow;
    private ItemClickCallback itemClickCallback;

    public ImageFolderPopupWindow(Activity activity, List<MediaFolder> folders, ImageView arrow) {
        super(new RecyclerView(activity), ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.6), true);
        RecyclerView list = (RecyclerView) getContentView();
        list.setBackgroundColor(0xffffffff);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ImageFoldersAdapter adapter = new ImageFoldersAdapter(R.layout.item_image_folder, folders);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (itemClickCallback != null) {
                // position indexes the same folders list the adapter was built with, so the two
                // must stay in step.
                itemClickCallback.onItemCallback(folders.get(position).getMediaFileList());
            }
            dismiss();
        });
        list.setAdapter(adapter);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        // arrow is assigned before the setOnDismissListener(null) call below, which installs the
        // arrow reset even if no caller ever sets a listener.
        this.arrow = arrow;
        arrow.setRotation(180);
        setOnDismissListener(null);
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        // Every listener is wrapped, so a listener a caller sets later still gets the arrow reset
        // first, followed by its own callback.
        super.setOnDismissListener(() -> {
            arrow.setRotation(0);
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    public void setItemClickCallback(ItemClickCallback itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    public interface ItemClickCallback {
        void onItemCallback(List<MediaFile> mediaFileList);
    }
}
