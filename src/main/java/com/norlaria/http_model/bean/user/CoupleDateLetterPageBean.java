/*
 * Models one page of a paged response. An envelope with a code and a message holds a DataDTO with
 * page number, page size, a total count and a list of ContentDto records. Each ContentDto pairs a
 * sending user with an accepting user. Each side has its own id, name, avatar, sex, code, amount,
 * dates, pay fields and refund fields. These are followed by status, dispute, judgement, expiry
 * and link fields that apply to the whole record. Every method is a plain getter or setter with no
 * logic, so the meaning of the status strings lies outside this class.
 */
package com.norlaria.http_model.bean.user;

import com.norlaria.http_model.bean.others.PartyRecommendBean;

import java.util.List;

public class CoupleDateLetterPageBean {

    private String returnCode;
    private String returnMessage;
    /**
     * Null until it is set; callers must check it before reading the page fields or the content
     * list.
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
         * pageNo and pageSize are primitives, so absent values read as 0. Code that divides by
         * pageSize must check for 0 first, because integer division by zero throws
         * ArithmeticException.
         */
        private int pageNo;
        private int pageSize;
        /**
         * Held as a String, unlike the two int fields beside it, so it must be parsed before any
         * arithmetic. For example, Long.parseLong("25") gives 25, and with pageSize 10, (25 + 10 -
         * 1) / 10 gives 3 pages. Parsing null or empty text throws NumberFormatException.
         */
        private String totalElements;
        /**
         * Null until it is set, and iterating a null list throws NullPointerException, so check it
         * before looping.
         */
        private List<ContentDto> content;

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(String totalElements) {
            this.totalElements = totalElements;
        }

        public List<ContentDto> getContent() {
            return content;
        }

        /**
         * Stores the list reference it is given without copying it. Later changes the caller makes
         * to that list show through getContent, and the reverse is also true.
         */
        public void setContent(List<ContentDto> content) {
            this.content = content;
        }

        /**
         * One record in the page. Most of its fields come in send/accept pairs with matching
         * suffixes, such as sendPayStatus and acceptPayStatus, so logic written for one side
         * usually has a mirror for the other. All text fields accept null or empty values, and
         * nothing here checks them.
         */
        public static class ContentDto {

            private String id;
            private String cpId;
            private String currentUserRole;
            /**
             * User ids are Strings, so compare them with equals. == tests object identity and can
             * be false for equal text.
             */
            private String sendUserId;
            private String sendUserName;
            private String sendUserAvatar;
            private String sendUserSex;
            private String acceptUserId;
            private String acceptUserName;
            private String acceptUserAvatar;
            private String acceptUserSex;
            private String createDate;
            /**
             * Held as a double, so it reads 0.0 when absent and follows binary floating-point
             * rounding. For example, 0.1 + 0.2 yields 0.30000000000000004, so sums and equality
             * checks on amounts need rounding first.
             */
            private double sendUserAmount;
            private String sendDate;
            /**
             * Status and flag values here are Strings, not booleans or enums. Their allowed values
             * are not fixed by this class, so compare them with equals against the exact text the
             * response uses.
             */
            private String sendPayStatus;
            private String sendAfterPayFlag;
            private String sendPayDate;
            private String sendPayOrderNo;
            private String sendRefundFlag;
            /**
             * Dates are kept as raw Strings with no parsing. Any ordering or expiry check must
             * parse them in the caller, and that parse fails on null or empty text.
             */
            private String sendRefundApplyDate;
            private String sendRefundDate;
            private String sendRefundPayStatus;
            private String sendRefundPayOrderNo;
            /**
             * Mirrors sendUserAmount, with the same 0.0 default and the same rounding rule.
             */
            private double acceptUserAmount;
            private String acceptDate;
            private String acceptPayStatus;
            private String acceptAfterPayFlag;
            private String acceptPayDate;
            private String acceptPayOrderNo;
            private String acceptRefundFlag;
            private String acceptRefundApplyDate;
            private String acceptRefundDate;
            private String acceptRefundPayStatus;
            private String acceptRefundPayOrderNo;
            /**
             * status and agreeOrOver are free text like the pay and refund fields. Nothing here
             * ties them to one another or to the dates.
             */
            private String status;
            private String agreeOrOver;
            private String sendReadDate;
            private String acceptReadDate;
            /**
             * disputeStatus holds the raw value, and disputeStatusDesc holds text that sits beside
             * it. The two are set separately, so one can change without the other.
             */
            private String disputeStatus;
            private String disputeStatusDesc;
            /**
             * The plaintiff and defendant fields each carry an id, a name and a date for one
             * party. Nothing here links these ids to sendUserId or acceptUserId.
             */
            private String plaintiffUserId;
            private String plaintiffUserName;
            private String plaintiffDate;
            private String defendantUserId;
            private String defendantUserName;
            private String defendantDate;
            /**
             * judgeDate and judgeStatus are separate Strings; either one may be set without the
             * other.
             */
            private String judgeDate;
            private String judgeStatus;
            private String compensationPayOrderNo;
            private String sendUserCode;
            private String acceptUserCode;
            /**
             * The read and complaint expiry values are raw Strings, just like the other dates.
             */
            private String sendReadExpireDate;
            private String acceptReadExpireDate;
            private String complaintExpireDate;
            /**
             * Both link fields are plain Strings with no format check, so callers must handle null
             * or malformed values before opening them.
             */
            private String detailExplainH5Url;
            private String explainH5Url;
            private String cardTipContent;
            private String cardType;
            private String expireTime;
            /**
             * Reuses the nested DataDTO type from PartyRecommendBean. Any change to that class
             * changes what this field can hold.
             */
            private PartyRecommendBean.DataDTO homeCoupleActivityInfoBo;

            public String getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            /**
             * Returns the stored object itself, not a copy, so edits made through the returned
             * value change this record.
             */
            public PartyRecommendBean.DataDTO getHomeCoupleActivityInfoBo() {
                return homeCoupleActivityInfoBo;
            }

            public void setHomeCoupleActivityInfoBo(PartyRecommendBean.DataDTO homeCoupleActivityInfoBo) {
                this.homeCoupleActivityInfoBo = homeCoupleActivityInfoBo;
            }

            public String getCardType() {
                return cardType;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public String getAcceptReadExpireDate() {
                return acceptReadExpireDate;
            }

            public void setAcceptReadExpireDate(String acceptReadExpireDate) {
                this.acceptReadExpireDate = acceptReadExpireDate;
            }

            public String getExplainH5Url() {
                return explainH5Url;
            }

            public void setExplainH5Url(String explainH5Url) {
                this.explainH5Url = explainH5Url;
            }

            public String getCardTipContent() {
                return cardTipContent;
            }

            public void setCardTipContent(String cardTipContent) {
                this.cardTipContent = cardTipContent;
            }

            public String getDetailExplainH5Url() {
                return detailExplainH5Url;
            }

            public void setDetailExplainH5Url(String detailExplainH5Url) {
                this.detailExplainH5Url = detailExplainH5Url;
            }

            public String getSendUserCode() {
                return sendUserCode;
            }

            public void setSendUserCode(String sendUserCode) {
                this.sendUserCode = sendUserCode;
            }

            public String getAcceptUserCode() {
                return acceptUserCode;
            }

            public void setAcceptUserCode(String acceptUserCode) {
                this.acceptUserCode = acceptUserCode;
            }

            public String getComplaintExpireDate() {
                return complaintExpireDate;
            }

            public void setComplaintExpireDate(String complaintExpireDate) {
                this.complaintExpireDate = complaintExpireDate;
            }

            public String getSendReadExpireDate() {
                return sendReadExpireDate;
            }

            public void setSendReadExpireDate(String sendReadExpireDate) {
                this.sendReadExpireDate = sendReadExpireDate;
            }

            /**
             * The id is a String and is returned as stored. It may be null when the record came
             * without one.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getCpId() {
                return cpId;
            }

            public void setCpId(String cpId) {
                this.cpId = cpId;
            }

            public String getCurrentUserRole() {
                return currentUserRole;
            }

            public void setCurrentUserRole(String currentUserRole) {
                this.currentUserRole = currentUserRole;
            }

            public String getSendUserName() {
                return sendUserName;
            }

            public void setSendUserName(String sendUserName) {
                this.sendUserName = sendUserName;
            }

            public String getSendUserAvatar() {
                return sendUserAvatar;
            }

            public void setSendUserAvatar(String sendUserAvatar) {
                this.sendUserAvatar = sendUserAvatar;
            }

            public String getSendUserSex() {
                return sendUserSex;
            }

            public void setSendUserSex(String sendUserSex) {
                this.sendUserSex = sendUserSex;
            }

            public String getAcceptUserName() {
                return acceptUserName;
            }

            public void setAcceptUserName(String acceptUserName) {
                this.acceptUserName = acceptUserName;
            }

            public String getAcceptUserAvatar() {
                return acceptUserAvatar;
            }

            public void setAcceptUserAvatar(String acceptUserAvatar) {
                this.acceptUserAvatar = acceptUserAvatar;
            }

            public String getAcceptUserSex() {
                return acceptUserSex;
            }

            public void setAcceptUserSex(String acceptUserSex) {
                this.acceptUserSex = acceptUserSex;
            }

            public String getSendUserId() {
                return sendUserId;
            }

            public void setSendUserId(String sendUserId) {
                this.sendUserId = sendUserId;
            }

            public String getAcceptUserId() {
                return acceptUserId;
            }

            public void setAcceptUserId(String acceptUserId) {
                this.acceptUserId = acceptUserId;
            }

            /**
             * Returns the primitive directly, so there is no null to check, but an amount that was
             * never set cannot be told apart from a real 0.0.
             */
            public double getSendUserAmount() {
                return sendUserAmount;
            }

            public void setSendUserAmount(double sendUserAmount) {
                this.sendUserAmount = sendUserAmount;
            }

            public double getAcceptUserAmount() {
                return acceptUserAmount;
            }

            public void setAcceptUserAmount(double acceptUserAmount) {
                this.acceptUserAmount = acceptUserAmount;
            }

            public String getSendDate() {
                return sendDate;
            }

            public void setSendDate(String sendDate) {
                this.sendDate = sendDate;
            }

            public String getSendPayStatus() {
                return sendPayStatus;
            }

            /**
             * Stores the text exactly as given, including null or empty values. No value list is
             * enforced here.
             */
            public void setSendPayStatus(String sendPayStatus) {
                this.sendPayStatus = sendPayStatus;
            }

            public String getSendAfterPayFlag() {
                return sendAfterPayFlag;
            }

            public void setSendAfterPayFlag(String sendAfterPayFlag) {
                this.sendAfterPayFlag = sendAfterPayFlag;
            }

            public String getSendPayDate() {
                return sendPayDate;
            }

            public void setSendPayDate(String sendPayDate) {
                this.sendPayDate = sendPayDate;
            }

            public String getSendPayOrderNo() {
                return sendPayOrderNo;
            }

            public void setSendPayOrderNo(String sendPayOrderNo) {
                this.sendPayOrderNo = sendPayOrderNo;
            }

            public String getSendRefundFlag() {
                return sendRefundFlag;
            }

            public void setSendRefundFlag(String sendRefundFlag) {
                this.sendRefundFlag = sendRefundFlag;
            }

            public String getSendRefundApplyDate() {
                return sendRefundApplyDate;
            }

            public void setSendRefundApplyDate(String sendRefundApplyDate) {
                this.sendRefundApplyDate = sendRefundApplyDate;
            }

            public String getSendRefundDate() {
                return sendRefundDate;
            }

            public void setSendRefundDate(String sendRefundDate) {
                this.sendRefundDate = sendRefundDate;
            }

            public String getSendRefundPayStatus() {
                return sendRefundPayStatus;
            }

            public void setSendRefundPayStatus(String sendRefundPayStatus) {
                this.sendRefundPayStatus = sendRefundPayStatus;
            }

            public String getSendRefundPayOrderNo() {
                return sendRefundPayOrderNo;
            }

            public void setSendRefundPayOrderNo(String sendRefundPayOrderNo) {
                this.sendRefundPayOrderNo = sendRefundPayOrderNo;
            }

            public String getAcceptDate() {
                return acceptDate;
            }

            public void setAcceptDate(String acceptDate) {
                this.acceptDate = acceptDate;
            }

            public String getAcceptPayStatus() {
                return acceptPayStatus;
            }

            public void setAcceptPayStatus(String acceptPayStatus) {
                this.acceptPayStatus = acceptPayStatus;
            }

            public String getAcceptPayDate() {
                return acceptPayDate;
            }

            public void setAcceptPayDate(String acceptPayDate) {
                this.acceptPayDate = acceptPayDate;
            }

            public String getAcceptPayOrderNo() {
                return acceptPayOrderNo;
            }

            public void setAcceptPayOrderNo(String acceptPayOrderNo) {
                this.acceptPayOrderNo = acceptPayOrderNo;
            }

            public String getAcceptAfterPayFlag() {
                return acceptAfterPayFlag;
            }

            public void setAcceptAfterPayFlag(String acceptAfterPayFlag) {
                this.acceptAfterPayFlag = acceptAfterPayFlag;
            }

            public String getAcceptRefundFlag() {
                return acceptRefundFlag;
            }

            public void setAcceptRefundFlag(String acceptRefundFlag) {
                this.acceptRefundFlag = acceptRefundFlag;
            }

            public String getAcceptRefundPayStatus() {
                return acceptRefundPayStatus;
            }

            public void setAcceptRefundPayStatus(String acceptRefundPayStatus) {
                this.acceptRefundPayStatus = acceptRefundPayStatus;
            }

            public String getAcceptRefundApplyDate() {
                return acceptRefundApplyDate;
            }

            public void setAcceptRefundApplyDate(String acceptRefundApplyDate) {
                this.acceptRefundApplyDate = acceptRefundApplyDate;
            }

            public String getAcceptRefundDate() {
                return acceptRefundDate;
            }

            public void setAcceptRefundDate(String acceptRefundDate) {
                this.acceptRefundDate = acceptRefundDate;
            }

            public String getAcceptRefundPayOrderNo() {
                return acceptRefundPayOrderNo;
            }

            public void setAcceptRefundPayOrderNo(String acceptRefundPayOrderNo) {
                this.acceptRefundPayOrderNo = acceptRefundPayOrderNo;
            }

            /**
             * Returns the raw status text. Callers branch on it by string comparison, since this
             * class defines no constants for it.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getAgreeOrOver() {
                return agreeOrOver;
            }

            public void setAgreeOrOver(String agreeOrOver) {
                this.agreeOrOver = agreeOrOver;
            }

            public String getSendReadDate() {
                return sendReadDate;
            }

            public void setSendReadDate(String sendReadDate) {
                this.sendReadDate = sendReadDate;
            }

            public String getAcceptReadDate() {
                return acceptReadDate;
            }

            public void setAcceptReadDate(String acceptReadDate) {
                this.acceptReadDate = acceptReadDate;
            }

            public String getDisputeStatus() {
                return disputeStatus;
            }

            public void setDisputeStatus(String disputeStatus) {
                this.disputeStatus = disputeStatus;
            }

            public String getDisputeStatusDesc() {
                return disputeStatusDesc;
            }

            public void setDisputeStatusDesc(String disputeStatusDesc) {
                this.disputeStatusDesc = disputeStatusDesc;
            }

            public String getPlaintiffUserId() {
                return plaintiffUserId;
            }

            public void setPlaintiffUserId(String plaintiffUserId) {
                this.plaintiffUserId = plaintiffUserId;
            }

            public String getPlaintiffUserName() {
                return plaintiffUserName;
            }

            public void setPlaintiffUserName(String plaintiffUserName) {
                this.plaintiffUserName = plaintiffUserName;
            }

            public String getPlaintiffDate() {
                return plaintiffDate;
            }

            public void setPlaintiffDate(String plaintiffDate) {
                this.plaintiffDate = plaintiffDate;
            }

            public String getDefendantUserId() {
                return defendantUserId;
            }

            public void setDefendantUserId(String defendantUserId) {
                this.defendantUserId = defendantUserId;
            }

            public String getDefendantUserName() {
                return defendantUserName;
            }

            public void setDefendantUserName(String defendantUserName) {
                this.defendantUserName = defendantUserName;
            }

            public String getDefendantDate() {
                return defendantDate;
            }

            public void setDefendantDate(String defendantDate) {
                this.defendantDate = defendantDate;
            }

            public String getJudgeDate() {
                return judgeDate;
            }

            public void setJudgeDate(String judgeDate) {
                this.judgeDate = judgeDate;
            }

            public String getJudgeStatus() {
                return judgeStatus;
            }

            public void setJudgeStatus(String judgeStatus) {
                this.judgeStatus = judgeStatus;
            }

            public String getCompensationPayOrderNo() {
                return compensationPayOrderNo;
            }

            /**
             * Stores the order number as given. Nothing here links it to the send or accept pay
             * order numbers.
             */
            public void setCompensationPayOrderNo(String compensationPayOrderNo) {
                this.compensationPayOrderNo = compensationPayOrderNo;
            }
        }
    }
}
