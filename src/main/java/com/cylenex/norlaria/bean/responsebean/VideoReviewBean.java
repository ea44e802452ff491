/*
 * Holds one paged response of video reviews: a return code and message, a total count, page and
 * lines numbers, and a list of review entries, each an instance of the inner VideoReviewListBean.
 * Values are filled through setters and read back through getters. Every getter returns its stored
 * field unchanged except getReviewDate, which converts the stored string through
 * DateTimeUtil.timeStamp2Date on each call.
 */
package com.cylenex.norlaria.bean.responsebean;

import com.cylenex.norlaria.util.DateTimeUtil;

import java.util.List;

public class VideoReviewBean {

    /**
     * Set independently of videoReviewList, so nothing here keeps it equal to the list's size; it
     * stays 0 until set.
     */
    private int totalNumber;

    private String returnCode;
    private String returnMessage;
    /**
     * Null until setVideoReviewList is called; the setter keeps the caller's list reference, so
     * later changes to that list show through the getter.
     */
    private List<VideoReviewListBean> videoReviewList;
    private int page;
    private int lines;


    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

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

    public List<VideoReviewListBean> getVideoReviewList() {
        return videoReviewList;
    }

    public void setVideoReviewList(List<VideoReviewListBean> videoReviewList) {
        this.videoReviewList = videoReviewList;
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

    /**
     * Declared as a non-static inner class, so creating an entry in Java code needs an enclosing
     * VideoReviewBean instance, as in outer.new VideoReviewListBean().
     */
    public class VideoReviewListBean {
        private int reviewId;
        private int reviewUserId;
        private String reviewDate;
        private String reviewUserNickName;
        private String reviewUserAvatar;
        private String reviewContent;
        private int reviewLevel;
        private int reviewReplyId;
        private int reviewReplyNumber;

        public int getReviewId() {
            return reviewId;
        }

        public void setReviewId(int reviewId) {
            this.reviewId = reviewId;
        }

        public int getReviewUserId() {
            return reviewUserId;
        }

        public void setReviewUserId(int reviewUserId) {
            this.reviewUserId = reviewUserId;
        }

        /**
         * Returns DateTimeUtil.timeStamp2Date applied to the stored string with a null second
         * argument, not the stored string itself, so the conversion runs again on every read.
         */
        public String getReviewDate() {
            return DateTimeUtil.timeStamp2Date(reviewDate, null);
        }

        /**
         * Stores the value unconverted; passing a getReviewDate result back in would make the next
         * read convert an already converted string.
         */
        public void setReviewDate(String reviewDate) {
            this.reviewDate = reviewDate;
        }

        public String getReviewUserNickName() {
            return reviewUserNickName;
        }

        public void setReviewUserNickName(String reviewUserNickName) {
            this.reviewUserNickName = reviewUserNickName;
        }

        public String getReviewUserAvatar() {
            return reviewUserAvatar;
        }

        public void setReviewUserAvatar(String reviewUserAvatar) {
            this.reviewUserAvatar = reviewUserAvatar;
        }

        public String getReviewContent() {
            return reviewContent;
        }

        public void setReviewContent(String reviewContent) {
            this.reviewContent = reviewContent;
        }

        public int getReviewLevel() {
            return reviewLevel;
        }

        public void setReviewLevel(int reviewLevel) {
            this.reviewLevel = reviewLevel;
        }

        public int getReviewReplyId() {
            return reviewReplyId;
        }

        public void setReviewReplyId(int reviewReplyId) {
            this.reviewReplyId = reviewReplyId;
        }

        public int getReviewReplyNumber() {
            return reviewReplyNumber;
        }

        public void setReviewReplyNumber(int reviewReplyNumber) {
            this.reviewReplyNumber = reviewReplyNumber;
        }
    }
}
