/*
 * Plain holder for a gift notice's sender code and tip image URL, with getters, setters and a
 * toString that quotes both values; a null value prints as 'null'.
 */
package com.norlaria.base_model.bean;

public class GiftNoticeMsgBean {

    private String fromCode;
    private String showTipImgUrl;

    public String getFromCode() {
        return fromCode;
    }

    public void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }

    public String getShowTipImgUrl() {
        return showTipImgUrl;
    }

    public void setShowTipImgUrl(String showTipImgUrl) {
        this.showTipImgUrl = showTipImgUrl;
    }

    @Override
    public String toString() {
        return "GiftNoticeMsgBean{" +
                "fromCode='" + fromCode + '\'' +
                ", showTipImgUrl='" + showTipImgUrl + '\'' +
                '}';
    }
}
