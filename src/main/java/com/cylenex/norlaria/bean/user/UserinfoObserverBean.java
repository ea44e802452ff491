/*
 * Change notice for a follow state: which userId changed and its new isFocus int, both set by the
 * sender and read by the listeners.
 */
package com.cylenex.norlaria.bean.user;

/**
 * 关注状态变化的通知
 */
public class UserinfoObserverBean {
    private String userId;
    private int isFocus;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }
}
