/*
 * Holds a page of gift history rows: returnCode and returnMessage at the top, data wrapping a
 * content list, and each ContentDTO with gift name, icon, count, other party's name, price and
 * trade code, name and time. The nested classes expose getters only.
 */
package com.norlaria.http_model.bean.wallet;

import java.util.List;

/**
 * Response of POST api/accountInfo/gift/his.
 */
public class AccountInfoGiftHisBean {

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

            private String giftName;
            private String icon;
            /**
             * num is a String even though it holds a count, so summing counts needs parsing; an
             * absent value is null rather than 0.
             */
            private String num;
            private String otherName;
            /**
             * rmbPrize is a double that reads 0.0 when unset, unlike the String num beside it, so
             * a total such as price times count mixes a double with a parsed String.
             */
            private double rmbPrize;
            private String tradeCode;
            private String tradeName;
            private String tradeTime;

            public String getGiftName() {
                return giftName;
            }

            public String getIcon() {
                return icon;
            }

            public String getNum() {
                return num;
            }

            public String getOtherName() {
                return otherName;
            }

            public double getRmbPrize() {
                return rmbPrize;
            }

            public String getTradeCode() {
                return tradeCode;
            }

            public String getTradeName() {
                return tradeName;
            }

            public String getTradeTime() {
                return tradeTime;
            }
        }
    }
}
