/*
 * Holds a page of gift cash-out records: returnCode and returnMessage at the top, then data
 * wrapping a content list. Each ContentDTO row carries three double amounts (cashAmount,
 * feeAmount, giftAmount) and a double feeRate, plus an order number, user, channel, two date
 * strings and two separate status strings. The nested classes have getters only, so rows are read
 * exactly as received.
 */
package com.norlaria.http_model.bean.wallet;

import java.util.List;

/**
 * Response of POST api/accountInfo/gift/cashHis.
 */
public class AccountInfoGiftCashHisBean {

    private String returnCode;
    private String returnMessage;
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

        private List<ContentDTO> content;

        public List<ContentDTO> getContent() {
            return content;
        }

        public static class ContentDTO {

            /**
             * cashAmount, feeAmount, feeRate and giftAmount sit side by side and none is computed
             * from another here, so any relation between them comes from the reply, not from this
             * class; each reads 0.0 when unset.
             */
            private double cashAmount;
            private String cashOrderNo;
            private String cashUserName;
            /**
             * channelFinishTime and createDate are Strings with no parsing here, and either is
             * null on a row where nothing set it.
             */
            private String channelFinishTime;
            private String channelType;
            private String createDate;
            private double feeAmount;
            private double feeRate;
            private double giftAmount;
            /**
             * orderStatus and processStatus are independent strings; this class links them in no
             * way, so reading one says nothing about the other.
             */
            private String orderStatus;
            private String processStatus;
            private String userId;

            public double getCashAmount() {
                return cashAmount;
            }

            public String getCashOrderNo() {
                return cashOrderNo;
            }

            public String getCashUserName() {
                return cashUserName;
            }

            public String getChannelFinishTime() {
                return channelFinishTime;
            }

            public String getChannelType() {
                return channelType;
            }

            public String getCreateDate() {
                return createDate;
            }

            public double getFeeAmount() {
                return feeAmount;
            }

            public double getFeeRate() {
                return feeRate;
            }

            public double getGiftAmount() {
                return giftAmount;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getProcessStatus() {
                return processStatus;
            }

            public String getUserId() {
                return userId;
            }
        }
    }
}
