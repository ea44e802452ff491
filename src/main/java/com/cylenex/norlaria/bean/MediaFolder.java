/*
 * Groups MediaFile items under a folder name. Both values are fixed by the constructor, and
 * getMediaFileList returns that same list.
 */
package com.cylenex.norlaria.bean;

import java.util.List;

/**
 * 本地媒体文件夹
 */
public class MediaFolder {
    private String folderName;
    private List<MediaFile> mediaFileList;

    public String getFolderName() {
        return folderName;
    }

    public List<MediaFile> getMediaFileList() {
        return mediaFileList;
    }

    public MediaFolder(String folderName, List<MediaFile> mediaFileList) {
        this.folderName = folderName;
        this.mediaFileList = mediaFileList;
    }
}
