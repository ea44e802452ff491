/*
 * Serializable nearby-user record, so it can be passed between pages; id, code, name, avatar and
 * sex are read-only strings.
 */
package com.cylenex.norlaria.bean;

import java.io.Serializable;

/**
 * 附近的人
 */
public class JieUserBean implements Serializable {
    private String id;
    private String code;
    private String userName;
    private String avatar;
    private String sex;
    /**
     * The only mutable field, an int changed through setDisgust.
     */
    private int disgust;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSex() {
        return sex;
    }

    public int getDisgust() {
        return disgust;
    }

    public void setDisgust(int disgust) {
        this.disgust = disgust;
    }
}
