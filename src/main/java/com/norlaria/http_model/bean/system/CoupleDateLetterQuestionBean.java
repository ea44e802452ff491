/*
 * Carries the question reply: a status code, a message and a DataDTO wrapping a list of ContentDTO
 * entries that hold num, usable and value as read-only strings.
 */
package com.norlaria.http_model.bean.system;

import java.util.List;

/**
 * Response of POST api/coupleDateLetter/getQuestion.
 */
public class CoupleDateLetterQuestionBean {

    private String returnCode;
    private String returnMessage;
    /**
     * Null when absent, as is the content list inside it, so reaching one entry takes two null
     * checks.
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

        private List<ContentDTO> content;

        public List<ContentDTO> getContent() {
            return content;
        }

        public static class ContentDTO {

            private String num;
            /**
             * A String, like the same-named field of the dictionary lookup entries, so testing it
             * is a string comparison.
             */
            private String usable;
            private String value;

            public String getNum() {
                return num;
            }

            public String getUsable() {
                return usable;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
