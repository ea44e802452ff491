/*
 * Read-only media file of a post: id, path, file name and mediaType. Here mediaType is a String,
 * unlike the int codes in ContributionBean.
 */
package com.cylenex.norlaria.bean;

/**
 * 动态的媒体文件
 */
public class PlayFileBean {
    private String id;
    private String path;
    private String mediaName;
    private String mediaType;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaType() {
        return mediaType;
    }
}
