/*
 * Carries the prolog reply's return code and message through plain getters and setters, and
 * declares a nested DataDTO type whose only member is a name exposed by a getter alone.
 */
package com.norlaria.http_model.bean.im;

/**
 * Response of GET api/prolog.
 */
public class PrologBean {

    private String returnCode;
    private String returnMessage;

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

    public static class DataDTO {

        private String name;

        public String getName() {
            return name;
        }
    }
}
