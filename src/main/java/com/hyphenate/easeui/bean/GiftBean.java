/*
 * Holds a gift message: category, content text, icon URL, count, price, gift name, sender name and
 * avatar, an order number, and a first-charge flag. The count and price are strings, so any
 * arithmetic on them needs parsing first.
 */
package com.hyphenate.easeui.bean;

public class GiftBean {

    private String category;
    private String giftContent;
    private String giftIconUrl;

    /**
     * For example, giftNum "3" and giftPrice "10" must each be parsed before working out a total
     * of 30. Parsing fails on null or non-numeric text.
     */
    private String giftNum;
    private String giftPrice;
    private String senderName;
    private String senderAvatar;
    /**
     * An order reference kept as opaque text; nothing here creates it or checks it.
     */
    private String giveOrderNo;
    private String giftName;

    private String ticketGiftFlag; //‘礼物’首充礼物标记 1首充礼物 0普通礼物

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public String getGiveOrderNo() {
        return giveOrderNo;
    }

    public void setGiveOrderNo(String giveOrderNo) {
        this.giveOrderNo = giveOrderNo;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getGiftContent() {
        return giftContent;
    }

    public void setGiftContent(String giftContent) {
        this.giftContent = giftContent;
    }

    public String getGiftIconUrl() {
        return giftIconUrl;
    }

    public void setGiftIconUrl(String giftIconUrl) {
        this.giftIconUrl = giftIconUrl;
    }

    /**
     * Prints the gift's fields in a fixed order, each quoted with single quotes.
     */
    @Override
    public String toString() {
        return "GiftBean{" +
                "category='" + category + '\'' +
                ", giftContent='" + giftContent + '\'' +
                ", giftIconUrl='" + giftIconUrl + '\'' +
                ", giftNum='" + giftNum + '\'' +
                ", giftPrice='" + giftPrice + '\'' +
                ", giftName='" + giftName + '\'' +
                ", senderName='" + senderName + '\'' +
                ", senderAvatar='" + senderAvatar + '\'' +
                ", giveOrderNo='" + giveOrderNo + '\'' +
                '}';
    }
}
