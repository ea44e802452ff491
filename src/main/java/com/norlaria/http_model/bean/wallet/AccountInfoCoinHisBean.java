/*
 * Holds a page of coin history rows: returnCode and returnMessage at the top, data wrapping a
 * content list, and each ContentDTO with amount, tradeCode, tradeName and tradeTime. Only the
 * outer class has setters; the nested rows are read through getters.
 */
package com.norlaria.http_model.bean.wallet;

import java.util.List;

/**
 * Response of POST api/accountInfo/coin/his.
 */
public class AccountInfoCoinHisBean {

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
             * amount is a primitive double, so a row without it reads 0.0; tradeTime is a String,
             * so ordering rows by time needs parsing first.
             */
            private double amount;
            private String tradeCode;
            private String tradeName;
            private String tradeTime;

            public double getAmount() {
                return amount;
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
