package com.norlaria.base_model.bean;

/**
 * A matched user (api/user/autoMatchOnline*User data), shown in the match dialogs.
 */
public class OtherUserInfoData {
    private String id;
    private String code;  // chat account
    private String avatar;
    private String age;
    private String distance;  // metres
    private String ipRegion;
    private String matchCpId;  // date the match came from

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAge() {
        return age;
    }

    public String getDistance() {
        return distance;
    }

    public String getIpRegion() {
        return ipRegion;
    }

    public String getMatchCpId() {
        return matchCpId;
    }
}
