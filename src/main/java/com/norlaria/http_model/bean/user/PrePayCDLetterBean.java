package com.norlaria.http_model.bean.user;

/**
 * Response of POST api/coupleDateLetter/dispute, POST api/coupleDateLetter/prePayCDLetter, POST api/coupleDateLetter/refundSelf/{cdlId}, POST api/coupleDateLetter/rejectionCard/{cdlId}, POST api/coupleDateLetter/respDispute, POST api/user/action/log, POST api/user/action/registerStep, POST api/user/action/registerStep/{userIdType}.
 */
public class PrePayCDLetterBean {

    private String returnCode;
    private String returnMessage;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
