/*
 * Plain data holder for one challenge message: six String fields, each with a getter and setter,
 * and no parsing, checks or defaults, so any field that was never set reads as null.
 */
package com.hyphenate.easeui.bean;

/**
 * Params of a challenge message: the contribution it is about and its state.
 */
public class ChallengeBean {

    private String challengeRecordId;
    private String contributionId;
    private String content;
    private String cover;
    /**
     * status and isAction are free text rather than enums or booleans, so any value set is kept as
     * it is, and checking it is left to the code that reads the bean.
     */
    private String status;
    private String isAction;

    public String getChallengeRecordId() {
        return challengeRecordId;
    }

    public void setChallengeRecordId(String challengeRecordId) {
        this.challengeRecordId = challengeRecordId;
    }

    public String getContributionId() {
        return contributionId;
    }

    public void setContributionId(String contributionId) {
        this.contributionId = contributionId;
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

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsAction() {
        return isAction;
    }

    public void setIsAction(String isAction) {
        this.isAction = isAction;
    }

}
