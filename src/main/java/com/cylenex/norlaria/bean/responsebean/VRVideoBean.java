/*
 * Models one page of a VR video list response: a return code and message, a list of video items,
 * and page and lines values. It has the same shape as HomeVideoBean but its own nested
 * HomePageVideoListBean, in which every field, including ids, sequence and counts, is a String.
 * The list field refers to that nested class, so items from the two responses are different types
 * and cannot be mixed in one list without conversion.
 */
package com.cylenex.norlaria.bean.responsebean;

import java.io.Serializable;
import java.util.List;

/**
 * VR视频列表实体
 */
public class VRVideoBean {

    /**
     * The code and message are kept as text and never checked here.
     */
    private String returnCode;
    private String returnMessage;

    /**
     * This is null until set. The setter stores the given list reference, not a copy, so the
     * caller and this object share the same list.
     */
    private List<HomePageVideoListBean> homePageVideoList;
    /**
     * Both ints read 0 when never set, which a caller cannot distinguish from an explicit page 0.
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
        // Builds a one-line summary by concatenation; the list portion comes from the list's own
        // toString, and null Strings print as null.
        return "HomeVideoBean{" +
                "returnCode='" + returnCode + '\'' +
                ", returnMessage='" + returnMessage + '\'' +
                ", homeVideoList=" + homePageVideoList +
                ", page=" + page +
                ", lines=" + lines +
                '}';
    }

    /**
     * One VR video entry. It is Serializable, and since every field is a String, nothing in it
     * blocks Java object serialization; the enclosing class is not Serializable.
     */
    public static class HomePageVideoListBean implements Serializable{

        private String flvUrl;
        private String avatarUrl;
        private String classId;
        private String coverUrl;
        /**
         * dataLength is text, with no unit or format enforced here.
         */
        private String dataLength;
        private String filesUrl;
        private String gifUrl;
        private String scriptPreview;
        private String videoUserName;
        /**
         * sequence, videoId and videoUserId are text here, whereas the home list item keeps them
         * as ints. Numeric comparison or sorting by sequence therefore needs parsing, because
         * string ordering would place "10" before "9".
         */
        private String sequence;
        private String videoId;
        private String videoName;
        private String videoTags;
        private String videoUrl;
        private String videoUserId;
        private String videoUserNickName;
        /**
         * ifLike and isFocus are String states, not booleans; null means the value was never set.
         */
        private String ifLike;
        /**
         * Counts are text, so incrementing a like count means parsing, adding and writing the
         * String back; a null or non-numeric value would make Integer.parseInt throw.
         */
        private String likeNumber;
        private String reviewNumber;
        /**
         * title and videoDescribe are separate from videoName; each is set on its own and nothing
         * keeps them consistent.
         */
        private String title;
        private String videoDescribe;
        private String isFocus;

        public String getFlvUrl() {
            return flvUrl;
        }

        public void setFlvUrl(String flvUrl) {
            this.flvUrl = flvUrl;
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

        public String getVideoUserName() {
            return videoUserName;
        }

        public void setVideoUserName(String videoUserName) {
            this.videoUserName = videoUserName;
        }

        public String getSequence() {
            return sequence;
        }

        /**
         * Accepts any text, including null or non-numeric values, without any check.
         */
        public void setSequence(String sequence) {
            this.sequence = sequence;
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

        public String getVideoId() {
            return videoId;
        }

        /**
         * Stores the id as given, so leading zeros or spaces are kept; two ids that are
         * numerically equal may therefore not compare equal as Strings, for example "07" and "7".
         */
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

        public String getVideoUserId() {
            return videoUserId;
        }

        public void setVideoUserId(String videoUserId) {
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

        public String getLikeNumber() {
            return likeNumber;
        }

        public void setLikeNumber(String likeNumber) {
            this.likeNumber = likeNumber;
        }

        public String getReviewNumber() {
            return reviewNumber;
        }

        public void setReviewNumber(String reviewNumber) {
            this.reviewNumber = reviewNumber;
        }

        public String getIsFocus() {
            return isFocus;
        }

        public void setIsFocus(String isFocus) {
            this.isFocus = isFocus;
        }

        @Override
        public String toString() {
            // Every printed value is a String, so each is wrapped in single quotes, and a null
            // field appears as 'null'.
            return "HomePageVideoListBean{" +
                    "avatarUrl='" + avatarUrl + '\'' +
                    ", classId='" + classId + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", dataLength='" + dataLength + '\'' +
                    ", filesUrl='" + filesUrl + '\'' +
                    ", gifUrl='" + gifUrl + '\'' +
                    ", scriptPreview='" + scriptPreview + '\'' +
                    ", videoUserName='" + videoUserName + '\'' +
                    ", sequence='" + sequence + '\'' +
                    ", title='" + title + '\'' +
                    ", videoDescribe='" + videoDescribe + '\'' +
                    ", videoId='" + videoId + '\'' +
                    ", videoName='" + videoName + '\'' +
                    ", videoTags='" + videoTags + '\'' +
                    ", videoUrl='" + videoUrl + '\'' +
                    ", videoUserId='" + videoUserId + '\'' +
                    ", videoUserNickName='" + videoUserNickName + '\'' +
                    ", ifLike='" + ifLike + '\'' +
                    ", likeNumber='" + likeNumber + '\'' +
                    ", reviewNumber='" + reviewNumber + '\'' +
                    ", isFocus='" + isFocus + '\'' +
                    '}';
        }
    }
}
