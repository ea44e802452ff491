/*
 * Pairs an int id with a message string; both fields stay public and writable.
 */
package com.hyphenate.easeui.bean;

public class TextInfoEvent {
    public int id;
    public String message;

    public TextInfoEvent(int id, String message) {
        this.id = id;
        this.message = message;
    }
}
