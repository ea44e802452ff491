/*
 * Plain holder of three strings with getters and setters and no checks. num and usable are kept as
 * text, so reading them as numbers or flags is left to callers.
 */
package com.hyphenate.easeui.bean;

/**
 * One question the inviter may ask (num, text, usable flag).
 */
public class AskQuestionBean {

    private String num;
    private String value;
    private String usable;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUsable() {
        return usable;
    }

    public void setUsable(String usable) {
        this.usable = usable;
    }

}
