/*
 * Holds the display data for one video as plain fields, each with a getter and setter, and no
 * logic of its own. Nearly every value, including identifiers, counts and yes/no style states, is
 * kept as a String, so callers that need numbers or booleans must convert them; only videoUserId
 * is an int. Unset String fields read as null and the int reads as 0, so a missing user id cannot
 * be told apart from a real id of 0.
 */
package com.cylenex.norlaria.bean.responsebean;

public class BaseVideoBean {
    private String avatarUrl;
    private String coverUrl;
    private String flvUrl;
    /**
     * Like and focus states are Strings rather than booleans, so callers must compare text; null
     * means the value was never set.
     */
    private String ifLike;
    private String isFocus;
    /**
     * These counts are stored as text, so arithmetic such as incrementing a like needs parsing
     * first.
     */
    private String likedNumber;
    private String reviewNumber;
    private String userName;
    /**
     * The creation time is kept as raw text; no date parsing or format check is done here.
     */
    private String videoCreateTime;
    private String videoId;
    private String videoName;
    private String videoTags;
    private String videoUrl;
    private int videoUserId;
    private String videoUserNickName;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getFlvUrl() {
        return flvUrl;
    }

    public void setFlvUrl(String flvUrl) {
        this.flvUrl = flvUrl;
    }

    public String getIfLike() {
        return ifLike;
    }

    public void setIfLike(String ifLike) {
        this.ifLike = ifLike;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public String getReviewNumber() {
        return reviewNumber;
    }

    public void setReviewNumber(String reviewNumber) {
        this.reviewNumber = reviewNumber;
    }

    public int getVideoUserId() {
        return videoUserId;
    }

    public void setVideoUserId(int videoUserId) {
        this.videoUserId = videoUserId;
    }

    public String getVideoUserNickName() {
        return videoUserNickName;
    }

    public void setVideoUserNickName(String videoUserNickName) {
        this.videoUserNickName = videoUserNickName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getLikedNumber() {
        return likedNumber;
    }

    public void setLikedNumber(String likedNumber) {
        this.likedNumber = likedNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVideoCreateTime() {
        return videoCreateTime;
    }

    public void setVideoCreateTime(String videoCreateTime) {
        this.videoCreateTime = videoCreateTime;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoTags() {
        return videoTags;
    }

    public void setVideoTags(String videoTags) {
        this.videoTags = videoTags;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
