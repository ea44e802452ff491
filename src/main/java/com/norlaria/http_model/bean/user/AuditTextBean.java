package com.norlaria.http_model.bean.user;

/**
 * Response of GET api/accountInfo/gift/breakVideoGiftTicket, GET api/accountInfo/gift/checkVideoGiftTicket, GET api/accountInfo/gift/giveVideoGiftTicket2, GET api/accountInfo/gift/reGiveVideoGiftTicket, GET api/user/auditText, POST api/accountInfo/gift/breakVideoRefundGiftTicket, POST api/feed/del, POST api/feed/publish, POST api/passport/cl/auth/match, POST api/passport/cl/auth/token2, POST api/pay/initTicketOrderNo, POST api/zxh/clickZxh.
 */
public class AuditTextBean {

    private String returnCode;
    private String returnMessage;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
