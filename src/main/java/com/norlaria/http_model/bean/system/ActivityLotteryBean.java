/*
 * Carries the lottery reply: a status code and message, and a DataDTO holding a name and a win
 * flag that are readable but not assignable from outside.
 */
package com.norlaria.http_model.bean.system;

/**
 * Response of GET api/activity/lottery.
 */
public class ActivityLotteryBean {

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

        private String name;
        /**
         * A primitive boolean, so it reads false both when the reply says false and when the field
         * is missing, and the two cases cannot be told apart here.
         */
        private boolean win;

        public String getName() {
            return name;
        }

        public boolean isWin() {
            return win;
        }
    }
}
