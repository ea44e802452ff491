/*
 * Wallet response: a return code and message plus a DataDTO that groups three account balances and
 * a list of gifts. Callers go through getData() and then the nested getters to reach each balance.
 * Only the outer type and GiftListDTO have setters; the other nested types expose getters alone,
 * so their values come only from whatever writes their private fields.
 */
package com.norlaria.http_model.bean.wallet;

import java.io.Serializable;
import java.util.List;

/**
 * Response of GET api/user/myWallet.
 */
public class UserMyWalletBean {

    private String returnCode;
    private String returnMessage;
    /**
     * Null until setData is called, and getData hands that null back, so a caller must check it
     * before reaching any nested account or the gift list.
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
         * Each of the four references here stays null when the response did not fill it;
         * getGiftList can therefore return null rather than an empty list.
         */
        private DouAccountInfoBoDTO douAccountInfoBo;
        private GiftAccountInfoBoDTO giftAccountInfoBo;
        private List<GiftListDTO> giftList;
        private JjAccountInfoBoDTO jjAccountInfoBo;

        public DouAccountInfoBoDTO getDouAccountInfoBo() {
            return douAccountInfoBo;
        }

        public GiftAccountInfoBoDTO getGiftAccountInfoBo() {
            return giftAccountInfoBo;
        }

        public List<GiftListDTO> getGiftList() {
            return giftList;
        }

        public JjAccountInfoBoDTO getJjAccountInfoBo() {
            return jjAccountInfoBo;
        }

        /**
         * Of the nested types only this one implements Serializable, so it can be passed through
         * Java serialization on its own. Its fields are primitives and Strings, which serialize
         * without extra work.
         */
        public static class DouAccountInfoBoDTO implements Serializable {

            /**
             * The balance and the two amount fields are primitive doubles, so a missing value
             * reads as 0.0 and cannot be told apart from a real zero.
             */
            private double balance;
            private String douLogoUrl;
            private double msgNeedPayCoinNum;
            private String name;
            private double rmbPrize;

            public double getBalance() {
                return balance;
            }

            public String getDouLogoUrl() {
                return douLogoUrl;
            }

            public double getMsgNeedPayCoinNum() {
                return msgNeedPayCoinNum;
            }

            public String getName() {
                return name;
            }

            public double getRmbPrize() {
                return rmbPrize;
            }
        }

        /**
         * Holds a single balance, which reads 0.0 when unset.
         */
        public static class GiftAccountInfoBoDTO {

            private double balance;

            public double getBalance() {
                return balance;
            }
        }

        /**
         * One entry per gift in the wallet. Unlike the sibling DTOs it has setters, so entries can
         * be built or changed in code after they are read.
         */
        public static class GiftListDTO {

            private String icon;
            private String name;
            /**
             * num is a double, so a count such as 3 is read back as 3.0.
             */
            private double num;
            private double rmbPrize;
            private String type;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getNum() {
                return num;
            }

            public void setNum(double num) {
                this.num = num;
            }

            public double getRmbPrize() {
                return rmbPrize;
            }

            public void setRmbPrize(double rmbPrize) {
                this.rmbPrize = rmbPrize;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Holds a single balance, which defaults to 0.0 like the other account DTOs.
         */
        public static class JjAccountInfoBoDTO {

            private double balance;

            public double getBalance() {
                return balance;
            }
        }
    }
}
