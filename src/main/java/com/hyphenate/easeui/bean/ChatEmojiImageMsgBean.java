/*
 * Describes an emoji image sent in chat: an id, a category and a type, plus a URL, width and
 * height for both the original image and its thumbnail. The sizes are strings, so any caller that
 * needs numbers must parse them and handle null or non-numeric text. toString prints every field
 * in declaration order.
 */
package com.hyphenate.easeui.bean;

public class ChatEmojiImageMsgBean {

    private String category;
    private String emojiImageId;
    /**
     * The width and height are text, for example "240". Layout math needs Integer.parseInt first,
     * which throws NumberFormatException on null or on text like "240px".
     */
    private String emojiImageOriginWidth;
    private String emojiImageOriginHeight;
    /**
     * The thumbnail size is separate from the original size, so each URL should be paired with its
     * own width and height, not the other pair.
     */
    private String emojiImageThumbWidth;
    private String emojiImageThumbHeight;
    /**
     * A free-form string; nothing here restricts which types are allowed.
     */
    private String emojiImageType;
    /**
     * The original and thumbnail URLs are independent; setting one does not fill in or change the
     * other.
     */
    private String emojiImageOriginUrl;
    private String emojiImageThumbUrl;

    /**
     * Quotes each field with single quotes, so a null shows as null without quotes while an empty
     * value shows as ''.
     */
    @Override
    public String toString() {
        return "ChatEmojiImageMsgBean{" +
                "category='" + category + '\'' +
                ", emojiImageId='" + emojiImageId + '\'' +
                ", emojiImageOriginWidth='" + emojiImageOriginWidth + '\'' +
                ", emojiImageOriginHeight='" + emojiImageOriginHeight + '\'' +
                ", emojiImageThumbWidth='" + emojiImageThumbWidth + '\'' +
                ", emojiImageThumbHeight='" + emojiImageThumbHeight + '\'' +
                ", emojiImageType='" + emojiImageType + '\'' +
                ", emojiImageOriginUrl='" + emojiImageOriginUrl + '\'' +
                ", emojiImageThumbUrl='" + emojiImageThumbUrl + '\'' +
                '}';
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getEmojiImageId() {
        return emojiImageId;
    }

    public void setEmojiImageId(String emojiImageId) {
        this.emojiImageId = emojiImageId;
    }

    public String getEmojiImageOriginWidth() {
        return emojiImageOriginWidth;
    }

    public void setEmojiImageOriginWidth(String emojiImageOriginWidth) {
        this.emojiImageOriginWidth = emojiImageOriginWidth;
    }

    public String getEmojiImageOriginHeight() {
        return emojiImageOriginHeight;
    }

    public void setEmojiImageOriginHeight(String emojiImageOriginHeight) {
        this.emojiImageOriginHeight = emojiImageOriginHeight;
    }

    public String getEmojiImageThumbWidth() {
        return emojiImageThumbWidth;
    }

    public void setEmojiImageThumbWidth(String emojiImageThumbWidth) {
        this.emojiImageThumbWidth = emojiImageThumbWidth;
    }

    public String getEmojiImageThumbHeight() {
        return emojiImageThumbHeight;
    }

    public void setEmojiImageThumbHeight(String emojiImageThumbHeight) {
        this.emojiImageThumbHeight = emojiImageThumbHeight;
    }

    public String getEmojiImageType() {
        return emojiImageType;
    }

    public void setEmojiImageType(String emojiImageType) {
        this.emojiImageType = emojiImageType;
    }

    public String getEmojiImageOriginUrl() {
        return emojiImageOriginUrl;
    }

    public void setEmojiImageOriginUrl(String emojiImageOriginUrl) {
        this.emojiImageOriginUrl = emojiImageOriginUrl;
    }

    public String getEmojiImageThumbUrl() {
        return emojiImageThumbUrl;
    }

    public void setEmojiImageThumbUrl(String emojiImageThumbUrl) {
        this.emojiImageThumbUrl = emojiImageThumbUrl;
    }
}
