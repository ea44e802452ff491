/*
 * A reason text fixed at construction, plus a check flag that starts false and changes only
 * through setCheck.
 */
package com.norlaria.mine_model.bean;

/**
 * 注销原因：一条原因文字和是否选中
 */
public class LogoffReasonBean {
    private String reason;
    private boolean check;

    public LogoffReasonBean(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
