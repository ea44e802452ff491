/*
 * Mutable value holder for an RTC token, its expiry timestamp and a numeric uid. The constructor
 * sets all three fields, and each field has a plain getter and setter. None of them validate
 * input, so a null token or any timestamp or uid value is stored as given.
 */
package com.hyphenate.chat;

public class EMRTCTokenInfo {
    private String rtcToken;
    private long expireTimeStamp;
    private int uid;

    public EMRTCTokenInfo(String rtcToken, long expireTimeStamp, int uid) {
        this.rtcToken = rtcToken;
        this.expireTimeStamp = expireTimeStamp;
        this.uid = uid;
    }

    public long getExpireTimeStamp() {
        return expireTimeStamp;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public int getUid() {
        return uid;
    }

    public void setExpireTimeStamp(long expireTimeStamp) {
        this.expireTimeStamp = expireTimeStamp;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Builds a debug string in the order uid, token, expiry, with the token in single quotes;
        // an unset token prints as null inside the quotes.
        return "EMRTCTokenInfo{" +
                "uid=" + uid +
                ", token='" + rtcToken + '\'' +
                ", expireTimeStamp=" + expireTimeStamp +
                '}';
    }
}
