/*
 * Carries the fields of a dating invite card message as strings: ids, unread expiry dates, the
 * user's role, both sexes, status, tip text, click status, open flag and card type. The explain
 * entries are stored as one JSON array string and decoded on demand by explainBeanList into
 * ExplainBean items, each holding a text and a page URL. toString prints every field in a fixed
 * order.
 */
package com.hyphenate.easeui.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ChatDatingInviteCardMsgBean {
//    category — 认定为约会申请卡片
//    cardId — 该约会申请的id
//    sendReadExpireDate — 发出方未读过期日期（若过期不显示跳转按钮）
//    acceptReadExpireDate — 接收方未读过期日期（若过期不显示已读状态）
//    currentUserRole — 当前用户对于该条约会申请的身份（发出方？接收方？）
//    sendUserSex — 发出方性别
//    acceptUserSex — 接收方性别
//    cardStatus — 约会申请的状态
//    cardTipContent — 约会申请规则说明
//    cardExplainContentArr — 约会特例文字（array类型）
//    cardOnclickStatus — 卡片的点击状态
//    openFlag — 是否显示"查看聊天"按钮
//    cardType — 卡片类型

    private String category;
    private String cardId;
    /**
     * The expiry dates stay unparsed strings, so any date comparison and its format belong to the
     * caller.
     */
    private String sendReadExpireDate;
    private String acceptReadExpireDate;
    private String currentUserRole;
    private String sendUserSex;
    private String acceptUserSex;
    private String cardStatus;
    private String cardTipContent;
    /**
     * Holds JSON array text such as [{"explainContent":"a","explainH5Url":"u"}]. Text that is not
     * valid JSON makes explainBeanList throw Gson's JsonSyntaxException.
     */
    private String cardExplainContentArr;
    private String cardOnclickStatus;
    /**
     * Kept as a string rather than a boolean, so callers compare its text.
     */
    private String openFlag;
    private String cardType;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(String openFlag) {
        this.openFlag = openFlag;
    }

    public String getCardOnclickStatus() {
        return cardOnclickStatus;
    }

    public void setCardOnclickStatus(String cardOnclickStatus) {
        this.cardOnclickStatus = cardOnclickStatus;
    }

    public String getCardTipContent() {
        return cardTipContent;
    }

    public void setCardTipContent(String cardTipContent) {
        this.cardTipContent = cardTipContent;
    }

    public String getCardExplainContentArr() {
        return cardExplainContentArr;
    }

    public void setCardExplainContentArr(String cardExplainContentArr) {
        this.cardExplainContentArr = cardExplainContentArr;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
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

    public String getCurrentUserRole() {
        return currentUserRole;
    }

    public void setCurrentUserRole(String currentUserRole) {
        this.currentUserRole = currentUserRole;
    }

    public String getSendUserSex() {
        return sendUserSex;
    }

    public void setSendUserSex(String sendUserSex) {
        this.sendUserSex = sendUserSex;
    }

    public String getAcceptUserSex() {
        return acceptUserSex;
    }

    public void setAcceptUserSex(String acceptUserSex) {
        this.acceptUserSex = acceptUserSex;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    @Override
    public String toString() {
        return "ChatDatingInviteCardMsgBean{" +
                "category='" + category + '\'' +
                ", cardId='" + cardId + '\'' +
                ", sendReadExpireDate='" + sendReadExpireDate + '\'' +
                ", acceptReadExpireDate='" + acceptReadExpireDate + '\'' +
                ", currentUserRole='" + currentUserRole + '\'' +
                ", sendUserSex='" + sendUserSex + '\'' +
                ", acceptUserSex='" + acceptUserSex + '\'' +
                ", cardStatus='" + cardStatus + '\'' +
                ", cardTipContent='" + cardTipContent + '\'' +
                ", cardExplainContentArr='" + cardExplainContentArr + '\'' +
                ", cardOnclickStatus='" + cardOnclickStatus + '\'' +
                ", openFlag='" + openFlag + '\'' +
                ", cardType='" + cardType + '\'' +
                '}';
    }

    /**
     * The element type Gson fills from the explain array. Its field names must match the JSON
     * keys, because Gson maps by field name by default.
     */
    public static class ExplainBean {

        private String explainContent;
        private String explainH5Url;

        public String getExplainContent() {
            return explainContent;
        }

        public void setExplainContent(String explainContent) {
            this.explainContent = explainContent;
        }

        public String getExplainH5Url() {
            return explainH5Url;
        }

        public void setExplainH5Url(String explainH5Url) {
            this.explainH5Url = explainH5Url;
        }
    }

    /**
     * Parses the stored string again on every call with a new Gson, and nothing is cached. A null
     * string gives null, not an empty list. For input [{"explainContent":"x"}] it returns one
     * ExplainBean whose explainContent is "x" and whose explainH5Url is null.
     */
    public List<ExplainBean> explainBeanList() {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<ExplainBean> type that erasure would
        // drop. Without it, Gson would build generic maps instead of ExplainBean objects.
        List<ExplainBean> explainBeanList = gson.fromJson(cardExplainContentArr, new TypeToken<List<ExplainBean>>() {
        }.getType());
        return explainBeanList;
    }
}
