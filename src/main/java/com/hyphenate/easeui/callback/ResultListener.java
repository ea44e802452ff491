/*
 * Callback that reports success or failure with one result of type T.
 */
package com.hyphenate.easeui.callback;

public interface ResultListener<T> {
    public void Result(boolean isSuccess, T retMsg);
}
