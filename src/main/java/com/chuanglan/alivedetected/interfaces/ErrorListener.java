/*
 * Callback contract receiving an error as a numeric code and a message.
 */
package com.chuanglan.alivedetected.interfaces;

public interface ErrorListener {
    void onCode(int code);
    void onMessage(String msg);
}
