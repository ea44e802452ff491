/*
 * Holds a video notice's sender code and tip content text.
 */
package com.norlaria.base_model.bean;

public class VideoNoticeMsgBean {

    private String fromCode;
    private String showTipContent;

    public String getFromCode() {
        return fromCode;
    }

    public void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }

    /**
     * This getter and the setter below are named for an image URL but read and write
     * showTipContent; the class has no separate URL field.
     */
    public String getShowTipImgUrl() {
        return showTipContent;
    }

    public void setShowTipImgUrl(String showTipImgUrl) {
        this.showTipContent = showTipImgUrl;
    }

    @Override
    public String toString() {
        return "GiftNoticeMsgBean{" +
                "fromCode='" + fromCode + '\'' +
                ", showTipImgUrl='" + showTipContent + '\'' +
                '}';
    }
}
