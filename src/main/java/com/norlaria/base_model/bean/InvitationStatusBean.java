/*
 * Plain holder for an invitation card's id, status, sender code, two read-expiry dates and two
 * text fields. All of them are kept as Strings, with no parsing or checks.
 */
package com.norlaria.base_model.bean;

public class InvitationStatusBean {

    private String cardId ;
    private String cardStatus ;
    private String fromCode ;
    private String sendReadExpireDate ;
    private String acceptReadExpireDate ;

    public String getCardTipContent() {
        return cardTipContent;
    }

    public void setCardTipContent(String cardTipContent) {
        this.cardTipContent = cardTipContent;
    }

    private String cardTipContent ;

    /**
     * Holds a single String value; nothing in this class splits or parses it.
     */
    public String getCardExplainContentArr() {
        return cardExplainContentArr;
    }

    public void setCardExplainContentArr(String cardExplainContentArr) {
        this.cardExplainContentArr = cardExplainContentArr;
    }

    private String cardExplainContentArr ;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getFromCode() {
        return fromCode;
    }

    public void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }

    public String getSendReadExpireDate() {
        return sendReadExpireDate;
    }

    public void setSendReadExpireDate(String sendReadExpireDate) {
        this.sendReadExpireDate = sendReadExpireDate;
    }

    public String getAcceptReadExpireDate() {
        return acceptReadExpireDate;
    }

    public void setAcceptReadExpireDate(String acceptReadExpireDate) {
        this.acceptReadExpireDate = acceptReadExpireDate;
    }

    @Override
    public String toString() {
        return "InvitationStatusBean{" +
                "cardId='" + cardId + '\'' +
                ", cardStatus='" + cardStatus + '\'' +
                ", fromCode='" + fromCode + '\'' +
                ", sendReadExpireDate='" + sendReadExpireDate + '\'' +
                ", acceptReadExpireDate='" + acceptReadExpireDate + '\'' +
                '}';
    }
}
