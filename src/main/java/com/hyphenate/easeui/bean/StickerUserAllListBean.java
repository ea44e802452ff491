/*
 * Plain data holder for one sticker with full-size and thumbnail URLs and sizes and a sequence
 * number, each with a getter and setter; no field is checked.
 */
package com.hyphenate.easeui.bean;

/**
 * One collected sticker (emoji image) of the user; index 0 of the collected list is the "add" cell.
 */
public class StickerUserAllListBean {

    /**
     * Kept as text; an empty or null id is not rejected here.
     */
    private String stickerId;
    private String url;
    /**
     * The int sizes default to 0 when not set, so code that scales by width over height must guard
     * against a zero divisor.
     */
    private int width;
    private int height;
    private String thumbUrl;
    private int thumbWidth;
    private int thumbHeight;
    /**
     * Order number as given; nothing here sorts by it or keeps it unique.
     */
    private int seqNo;

    public String getStickerId() {
        return stickerId;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public int getThumbWidth() {
        return thumbWidth;
    }

    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    public int getThumbHeight() {
        return thumbHeight;
    }

    public void setThumbHeight(int thumbHeight) {
        this.thumbHeight = thumbHeight;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

}
