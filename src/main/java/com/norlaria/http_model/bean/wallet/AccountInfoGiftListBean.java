/*
 * Holds gift items directly in data as a List, not a wrapper with content, and is reused by
 * several gift list endpoints. Each DataDTO carries prices as doubles (coinsPrize, rmbPrize),
 * counts as ints (num, sNum) and ticket details as Strings. Only name, rmbPrize and sNum have
 * setters, so those three can be changed on a fetched item while the rest stay as received.
 */
package com.norlaria.http_model.bean.wallet;

import java.util.List;

/**
 * Response of POST api/accountInfo/gift/list, POST api/gift/allGiftSex, POST api/gift/allGiftTicket, POST api/gift/allGiftTicketFree.
 */
public class AccountInfoGiftListBean {

    private String returnCode;
    private String returnMessage;
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private double coinsPrize;
        private String icon;
        private String id;
        private String name;
        private int num;
        private double rmbPrize;
        /**
         * The accessors for sNum are spelled getsNum and setsNum, with a lowercase s after get and
         * set to match the field name, and callers must use that exact spelling.
         */
        private int sNum;
        /**
         * ticket and ticketShowPrice are Strings, so the shown price stays text even though
         * rmbPrize beside it is a double.
         */
        private String ticket;
        private String ticketShowPrice;
        private String type;

        public double getCoinsPrize() {
            return coinsPrize;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public double getRmbPrize() {
            return rmbPrize;
        }

        public void setRmbPrize(double rmbPrize) {
            this.rmbPrize = rmbPrize;
        }

        public int getsNum() {
            return sNum;
        }

        public void setsNum(int sNum) {
            this.sNum = sNum;
        }

        public String getTicket() {
            return ticket;
        }

        public String getTicketShowPrice() {
            return ticketShowPrice;
        }

        public String getType() {
            return type;
        }
    }
}
