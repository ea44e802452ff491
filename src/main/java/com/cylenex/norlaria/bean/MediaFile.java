/*
 * Local media item for a multi-type list adapter; getItemType returns type, which picks the row
 * layout.
 */
package com.cylenex.norlaria.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 本地媒体文件：路径、宽高、所在文件夹、类型（PhotoSelectAdapter 的条目类型：0 拍照入口，1 图片，2 视频）
 */
public class MediaFile implements MultiItemEntity {
    private String path;
    private int width;
    private int height;
    private String folderName;
    /**
     * Defaults to 0 when setType is never called, so such an item counts as the camera entry.
     */
    private int type;

    public String getPath() {
        return path;
    }

    /**
     * Setters return this so an item can be built in one chain, for example new
     * MediaFile().setPath(p).setWidth(w).setHeight(h).setType(1).
     */
    public MediaFile setPath(String path) {
        this.path = path;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public MediaFile setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public MediaFile setHeight(int height) {
        this.height = height;
        return this;
    }

    public String getFolderName() {
        return folderName;
    }

    public MediaFile setFolderName(String folderName) {
        this.folderName = folderName;
        return this;
    }

    public MediaFile setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
