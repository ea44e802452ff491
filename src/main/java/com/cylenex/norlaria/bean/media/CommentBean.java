/*
 * Serializable record of one comment: content, author, level, reply target and reply count, all
 * kept as strings. Most accessors use Review names but read and write the comment-prefixed fields,
 * so setReviewContent fills commentContent. getCommentTimesDate turns the stored timestamp string
 * into display text through the EaseUI date helper and the app context.
 */
package com.cylenex.norlaria.bean.media;

import com.hyphenate.easeui.utils.EaseDateUtils;
import com.cylenex.norlaria.config.App;

import java.io.Serializable;
import java.util.Date;

/**
 * 评论数据内容
 */
public class CommentBean implements Serializable {


    /**
     * Fixed id keeps serialized comments readable across builds as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -1029225744031374539L;
    private String commentContent; //评论内容
    private String commentDate; //评论系统时间
    private String commentLevel; //评论等级
    private String commentReplyId;  //评论回复id
    private String commentReplyNumber; //回复评论数量
    private String commentTimestamp; //评论时间戳
    private String commentUserAvatar; //评论用户头像地址
    private String commentUserId; //评论用户id
    private String commentUserNickName; //评论用户昵称
    private String id; //id

    private String replyToUserId;
    private String replyToUserNickName;

    public String getCommentTimestamp() {
        return commentTimestamp;
    }

    public void setCommentTimestamp(String commentTimestamp) {
        this.commentTimestamp = commentTimestamp;
    }

    /**
     * Review-named accessors map onto the differently named fields: ReviewId to id, ReviewUserId
     * to commentUserId, ReviewDate to commentDate, and so on. Keep these pairs in step if a field
     * is renamed.
     */
    public String getReviewId() {
        return id;
    }

    public void setReviewId(String id) {
        this.id = id;
    }

    public String getReviewUserId() {
        return commentUserId;
    }

    public void setReviewUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public String getReviewDate() {
        return commentDate;
    }

    public void setReviewDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public String getReviewUserNickName() {
        return commentUserNickName;
    }

    public void setReviewUserNickName(String commentUserNickName) {
        this.commentUserNickName = commentUserNickName;
    }

    public String getReviewUserAvatar() {
        return commentUserAvatar;
    }

    public void setReviewUserAvatar(String commentUserAvatar) {
        this.commentUserAvatar = commentUserAvatar;
    }

    public String getReviewContent() {
        return commentContent;
    }

    public void setReviewContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getReviewLevel() {
        return commentLevel;
    }

    public void setReviewLevel(String commentLevel) {
        this.commentLevel = commentLevel;
    }

    public String getReviewReplyId() {
        return commentReplyId;
    }

    public void setReviewReplyId(String commentReplyId) {
        this.commentReplyId = commentReplyId;
    }

    public String getReviewReplyNumber() {
        return commentReplyNumber;
    }

    public void setReviewReplyNumber(String commentReplyNumber) {
        this.commentReplyNumber = commentReplyNumber;
    }

    public String getReplyToUserId() {
        return replyToUserId;
    }

    public void setReplyToUserId(String replyToUserId) {
        this.replyToUserId = replyToUserId;
    }

    public String getReplyToUserNickName() {
        return replyToUserNickName;
    }

    public void setReplyToUserNickName(String replyToUserNickName) {
        this.replyToUserNickName = replyToUserNickName;
    }

    /**
     * 返回 需要显示的时间
     */
    public String getCommentTimesDate() {
        // The timestamp string is parsed as a long and read by Date as milliseconds since the
        // epoch; for example "1000" becomes one second after the epoch. A null, empty or
        // non-numeric timestamp makes Long.parseLong throw NumberFormatException, so callers need
        // a numeric value set first.
        return EaseDateUtils.getTimestampString(App.getContext(), new Date(Long.parseLong(getCommentTimestamp())));
    }

}
