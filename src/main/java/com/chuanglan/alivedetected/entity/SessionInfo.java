/*
 * Plain holder for a session id, the current step and the total step count; onStepUpdated and
 * onTotalUpdated have empty bodies and the setters do not call them, so setting a value triggers
 * nothing.
 */
package com.chuanglan.alivedetected.entity;

public class SessionInfo {
    private String sessionId;
    private int step;
    private int total;

    public int getStep() {
        return step;
    }

    public void onStepUpdated(int step) {

    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void onTotalUpdated(int total) {

    }
}
