/*
 * Serializable post with text, cover, place, counts, author and an optional appointment. Java
 * serialization works only because the nested Author and AppointmentBean are also Serializable.
 * Most fields are read-only; the text, the three counts and the like and collect flags have
 * setters.
 */
package com.cylenex.norlaria.bean;

import java.io.Serializable;

/**
 * 动态（作品）
 */
public class ContributionBean implements Serializable {
    private String id;
    private String publishId;
    private String content;
    private String cover;
    private String address;
    /**
     * distance and the likes, collects and comments counts are Strings, so they must be parsed
     * before any arithmetic and written back as text.
     */
    private String distance;
    private String publishDate;
    private String downloadAble;
    /**
     * type, mediaType and stereoFormat are int codes; their values are not defined here.
     */
    private int type;
    private int mediaType;
    private int stereoFormat;
    private String likes;
    private String collects;
    private String comments;
    private Author author;
    private AppointmentBean appointmentBean;
    /**
     * Primitive flags default to false; read with get-style getters, not is-style.
     */
    private boolean like;
    private boolean collect;

    public String getId() {
        return id;
    }

    public String getPublishId() {
        return publishId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getDownloadAble() {
        return downloadAble;
    }

    public int getType() {
        return type;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getStereoFormat() {
        return stereoFormat;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getCollects() {
        return collects;
    }

    public void setCollects(String collects) {
        this.collects = collects;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Author getAuthor() {
        return author;
    }

    public AppointmentBean getAppointmentBean() {
        return appointmentBean;
    }

    public boolean getLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean getCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    /**
     * Author data; Serializable so a ContributionBean can be serialized along with it. Only name
     * and focus can be changed.
     */
    public static class Author implements Serializable {
        private String id;
        private String name;
        private String avatar;
        private String code;
        private String sign;
        private boolean focus;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCode() {
            return code;
        }

        public String getSign() {
            return sign;
        }

        public boolean isFocus() {
            return focus;
        }

        public void setFocus(boolean focus) {
            this.focus = focus;
        }
    }
}
