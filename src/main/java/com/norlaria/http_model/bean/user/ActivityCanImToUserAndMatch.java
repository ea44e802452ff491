/*
 * Carries a response envelope whose DataDTO holds boolean permission and status flags, a remaining
 * count, an invite status and gift ticket details, each behind a plain accessor pair. Primitive
 * fields read false or 0 when never set. remainingNum is an Integer and stays null instead, so
 * callers must handle "absent" differently for the two kinds of field.
 */
package com.norlaria.http_model.bean.user;

public class ActivityCanImToUserAndMatch {

    private String returnCode;
    private String returnMessage;
    /**
     * Null until it is set; check it before calling any DataDTO accessor.
     */
    private DataDTO data;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * A primitive boolean, so an unset value reads false and cannot be told apart from an
         * explicit false.
         */
        private boolean canIMToUser;

        private boolean blocked;

        private boolean closeFlag;

        /**
         * The only nullable number in DataDTO. For example, int n = getRemainingNum() throws
         * NullPointerException when the value is absent.
         */
        private Integer remainingNum;

        private boolean publishFlag;

        private boolean talkBanned;

        public boolean isTalkBanned() {
            return talkBanned;
        }

        public void setTalkBanned(boolean talkBanned) {
            this.talkBanned = talkBanned;
        }

        public boolean isCanIMToUser() {
            return canIMToUser;
        }

        public void setCanIMToUser(boolean canIMToUser) {
            this.canIMToUser = canIMToUser;
        }

        public boolean isBlocked() {
            return blocked;
        }

        public void setBlocked(boolean blocked) {
            this.blocked = blocked;
        }

        public boolean isCloseFlag() {
            return closeFlag;
        }

        public void setCloseFlag(boolean closeFlag) {
            this.closeFlag = closeFlag;
        }

        public Integer getRemainingNum() {
            return remainingNum;
        }

        public void setRemainingNum(Integer remainingNum) {
            this.remainingNum = remainingNum;
        }

        public boolean isPublishFlag() {
            return publishFlag;
        }

        public void setPublishFlag(boolean publishFlag) {
            this.publishFlag = publishFlag;
        }

        /**
         * Prints only canIMToUser, blocked, closeFlag, remainingNum and publishFlag; talkBanned,
         * videoInviteStatus and the gift ticket fields never appear. An unset remainingNum is
         * concatenated as the text null. A fresh object prints DataDTO{canIMToUser=false,
         * blocked=false, closeFlag=false, remainingNum=null, publishFlag=false}.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "canIMToUser=" + canIMToUser + ", " +
                    "blocked=" + blocked + ", " +
                    "closeFlag=" + closeFlag + ", " +
                    "remainingNum=" + remainingNum + ", " +
                    "publishFlag=" + publishFlag + "}";
        }

        //礼物红包预约相关字段
        /**
         * 礼物预约是否可用 true可用 false不可用
         */
        private boolean giftTicketFlag;

        /**
         * 礼物预约订单号
         */
        private String giftTicketOrderNo;

        public int getVideoInviteStatus() {
            return videoInviteStatus;
        }

        public void setVideoInviteStatus(int videoInviteStatus) {
            this.videoInviteStatus = videoInviteStatus;
        }

        /**
         * A primitive int, so an unset status reads as 0. That cannot be told apart from a status
         * that was set to 0.
         */
        private int videoInviteStatus;

        public boolean isGiftTicketFlag() {
            return giftTicketFlag;
        }

        public void setGiftTicketFlag(boolean giftTicketFlag) {
            this.giftTicketFlag = giftTicketFlag;
        }

        /**
         * Returns the stored order number as is, which may be null when no order was set.
         */
        public String getGiftTicketOrderNo() {
            return giftTicketOrderNo;
        }

        public void setGiftTicketOrderNo(String giftTicketOrderNo) {
            this.giftTicketOrderNo = giftTicketOrderNo;
        }

        /**
         * Reads a field that is declared at the end of the class; where a field is declared does
         * not affect access to it.
         */
        public boolean isGiftTicketCanRefundFlag() {
            return giftTicketCanRefundFlag;
        }

        public void setGiftTicketCanRefundFlag(boolean giftTicketCanRefundFlag) {
            this.giftTicketCanRefundFlag = giftTicketCanRefundFlag;
        }

        /**
         * 预约礼物红包是否可以退款
         */
        private boolean giftTicketCanRefundFlag;
    }
}
