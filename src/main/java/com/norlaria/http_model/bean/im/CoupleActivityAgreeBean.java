package com.norlaria.http_model.bean.im;

/**
 * Response of GET api/accountInfo/gift/ungive2, POST api/coupleActivity/agree, POST api/coupleActivity/agreeChat, POST api/coupleActivity/attendVideo, POST api/coupleActivity/attendVideoAgree, POST api/coupleActivity/attendVideoReject, POST api/coupleActivity/rejection, POST api/coupleChatRecord/saveMsg, POST api/coupleChatRecord/undoMsg, POST api/coupleDateLetter/agreeContinueChat, POST api/coupleDateLetter/applyContinueChat, POST api/user/agreeAttendChatting.
 */
public class CoupleActivityAgreeBean {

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
}
