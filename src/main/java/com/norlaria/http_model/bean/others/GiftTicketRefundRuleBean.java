/*
 * Maps the refund-rule reply into a return code, message and a read-only DataDTO of three strings:
 * showWindow, title and url.
 */
package com.norlaria.http_model.bean.others;

/**
 * Response of GET api/openapi/giftTicketRefundRule.
 */
public class GiftTicketRefundRuleBean {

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

        /**
         * showWindow is a string, not a boolean, so deciding anything from it means comparing
         * text; it reads null when nothing set it.
         */
        private String showWindow;
        private String title;
        private String url;

        public String getShowWindow() {
            return showWindow;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
