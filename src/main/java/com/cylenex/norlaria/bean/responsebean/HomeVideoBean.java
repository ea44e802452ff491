/*
 * Models one page of a home video list response: a return code and message, the list of video
 * items, and the page and lines values. The nested HomePageVideoListBean holds one video's fields,
 * typed with ints for ids and counts and an Integer for stereoFormat. Both levels are passive
 * holders filled through setters. The outer object only references the list it is handed, and its
 * toString reaches into the items through the list's own toString.
 */
package com.cylenex.norlaria.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class HomeVideoBean {
    /**
     * The status code and message are both text; nothing here checks or interprets them.
     */
    private String returnCode;
    private String returnMessage;

    /**
     * This is null until setHomePageVideoList is called, so callers iterating it must handle that
     * case.
     */
    private List<HomePageVideoListBean> homePageVideoList;
    /**
     * page and lines are ints that read as 0 when never set, so a response without them looks like
     * page 0 with 0 lines.
     */
    private int page;
    private int lines;
    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }


    public List<HomePageVideoListBean> getHomePageVideoList() {
        return homePageVideoList;
    }

    /**
     * Keeps the caller's list reference itself rather than a copy, so later changes through either
     * the caller's reference or getHomePageVideoList affect the same list.
     */
    public void setHomePageVideoList(List<HomePageVideoListBean> homePageVideoList) {
        this.homePageVideoList = homePageVideoList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLines() {
        return lines;
    }

    public void setLines(int lines) {
        this.lines = lines;
    }

    @Override
    public String toString() {
        // Joins the response fields into one line of text by concatenation; null Strings print as
        // null, and the list part comes from the list's own toString.
        return "HomeVideoBean{" +
                "returnCode='" + returnCode + '\'' +
                ", returnMessage='" + returnMessage + '\'' +
                ", homeVideoList=" + homePageVideoList +
                ", page=" + page +
                ", lines=" + lines +
                '}';
    }

    /**
     * One video entry. It implements Serializable, and its fields are Strings, ints and one
     * Integer, all serializable themselves, so an item can go through Java object serialization on
     * its own; the enclosing response class does not implement Serializable.
     */
    public static class HomePageVideoListBean implements Serializable {
        private String flvUrl;
        private String avatarUrl;
        private String classId;
        private String coverUrl;
        /**
         * The length is kept as text, with no unit or format enforced here.
         */
        private String dataLength;
        private String filesUrl;
        private String gifUrl;
        private String scriptPreview;
        private String title;
        private String videoDescribe;
        private String videoTopic;
        private String videoUserName;
        /**
         * sequence, videoId and videoUserId are ints that default to 0 when absent. BaseVideoBean
         * and the VR item class keep ids as Strings, so moving values between them needs
         * conversion.
         */
        private int sequence;
        private int videoId;
        private String videoName;
        private String videoTags;
        private String videoUrl;
        private int videoUserId;
        private String videoUserNickName;
        /**
         * ifLike, isFocus and isCollect are Strings, not booleans; null means unset.
         */
        private String ifLike;
        /**
         * Counts are ints here, so they can be incremented directly, but an absent count reads as
         * 0 rather than unknown.
         */
        private int likeNumber;
        private int reviewNumber;
        private int collectNumber;
        private String isFocus;
        private String isCollect;
        /**
         * The play mode is free text; no allowed values are defined in this class.
         */
        private String playMode;
        /**
         * mediaType is a primitive and reads 0 when unset. stereoFormat below is a boxed Integer
         * that stays null, which lets callers tell a missing stereo format from a zero value.
         */
        private int mediaType;
        private Integer stereoFormat;

        public String getFlvUrl() {
            return flvUrl;
        }

        public void setFlvUrl(String flvUrl) {
            this.flvUrl = flvUrl;
        }

        public int getCollectNumber() {
            return collectNumber;
        }

        public void setCollectNumber(int collectNumber) {
            this.collectNumber = collectNumber;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getDataLength() {
            return dataLength;
        }

        public void setDataLength(String dataLength) {
            this.dataLength = dataLength;
        }

        public String getFilesUrl() {
            return filesUrl;
        }

        public void setFilesUrl(String filesUrl) {
            this.filesUrl = filesUrl;
        }

        public String getGifUrl() {
            return gifUrl;
        }

        public void setGifUrl(String gifUrl) {
            this.gifUrl = gifUrl;
        }

        public String getScriptPreview() {
            return scriptPreview;
        }

        public void setScriptPreview(String scriptPreview) {
            this.scriptPreview = scriptPreview;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideoDescribe() {
            return videoDescribe;
        }

        public void setVideoDescribe(String videoDescribe) {
            this.videoDescribe = videoDescribe;
        }

        public String getVideoTopic() {
            return videoTopic;
        }

        public void setVideoTopic(String videoTopic) {
            this.videoTopic = videoTopic;
        }

        public String getVideoUserName() {
            return videoUserName;
        }

        public void setVideoUserName(String videoUserName) {
            this.videoUserName = videoUserName;
        }

        public int getSequence() {
            return sequence;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public int getVideoId() {
            return videoId;
        }

        public void setVideoId(int videoId) {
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

        public String getIfLike() {
            return ifLike;
        }

        public void setIfLike(String ifLike) {
            this.ifLike = ifLike;
        }

        public int getLikeNumber() {
            return likeNumber;
        }

        public void setLikeNumber(int likeNumber) {
            this.likeNumber = likeNumber;
        }

        public int getReviewNumber() {
            return reviewNumber;
        }

        public void setReviewNumber(int reviewNumber) {
            this.reviewNumber = reviewNumber;
        }

        public String getIsFocus() {
            return isFocus;
        }

        public void setIsFocus(String isFocus) {
            this.isFocus = isFocus;
        }

        public String getPlayMode() {
            return playMode;
        }

        public void setPlayMode(String playMode) {
            this.playMode = playMode;
        }

        public int getMediaType() {
            return mediaType;
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }

        public Integer getStereoFormat() {
            return stereoFormat;
        }

        /**
         * Accepts null, which clears the stereo format; getStereoFormat then returns null, and
         * unboxing that into an int would throw NullPointerException.
         */
        public void setStereoFormat(Integer stereoFormat) {
            this.stereoFormat = stereoFormat;
        }

        @Override
        public String toString() {
            // Builds one line from the item's fields by concatenation; unset Strings print as
            // 'null' inside their quotes and unset ints print as 0.
            return "HomePageVideoListBean{" +
                    "flvUrl='" + flvUrl + '\'' +
                    ", avatarUrl='" + avatarUrl + '\'' +
                    ", classId='" + classId + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", dataLength='" + dataLength + '\'' +
                    ", filesUrl='" + filesUrl + '\'' +
                    ", gifUrl='" + gifUrl + '\'' +
                    ", scriptPreview='" + scriptPreview + '\'' +
                    ", title='" + title + '\'' +
                    ", videoDescribe='" + videoDescribe + '\'' +
                    ", videoTopic='" + videoTopic + '\'' +
                    ", videoUserName='" + videoUserName + '\'' +
                    ", sequence=" + sequence +
                    ", videoId=" + videoId +
                    ", videoName='" + videoName + '\'' +
                    ", videoTags='" + videoTags + '\'' +
                    ", videoUrl='" + videoUrl + '\'' +
                    ", videoUserId=" + videoUserId +
                    ", videoUserNickName='" + videoUserNickName + '\'' +
                    ", ifLike='" + ifLike + '\'' +
                    ", likeNumber=" + likeNumber +
                    ", reviewNumber=" + reviewNumber +
                    ", collectNumber=" + collectNumber +
                    ", isFocus='" + isFocus + '\'' +
                    ", isCollect='" + isCollect + '\'' +
                    ", playMode='" + playMode + '\'' +
                    ", mediaType=" + mediaType +
                    '}';
        }
    }
}
