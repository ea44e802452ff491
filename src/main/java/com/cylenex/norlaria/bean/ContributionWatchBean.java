/*
 * Plain holder pairing a contribution id with an ad watch duration for upload.
 */
package com.cylenex.norlaria.bean;

//投稿广告观看时长上传bean
public class ContributionWatchBean {
    /**
     * 投稿id
     */
    private String contributionId;
    /**
     * 广告观看时长
     */
    private long duration;

    public String getContributionId() {
        return contributionId;
    }

    public void setContributionId(String contributionId) {
        this.contributionId = contributionId;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Stored as given; the unit comes from the caller and no sign or range check is made.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }
}
