/*
 * Holds a reply of returnCode, returnMessage and a data String, each with a getter and setter.
 * Because data is a String, any structure in it must be parsed by the caller, and this one class
 * serves every endpoint that replies with this shape.
 */
package com.norlaria.http_model.bean.wallet;

/**
 * Response of GET api/accountInfo/gift/give, GET api/accountInfo/gift/give2, GET api/accountInfo/gift/giveGiftTicket, POST api/accountInfo/gift/agreeGiftTicketDemand, POST api/accountInfo/gift/demandGiftTicketReq, POST api/accountInfo/gift/rejectGiftTicketDemand.
 */
public class AccountInfoGiftGiveBean {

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
