/*
 * Callback that reports success or failure with two results, both of type T.
 */
package com.hyphenate.easeui.callback;

public interface ResultTwoListener<T> {
    public void Result(boolean isSuccess, T t, T t1);
}
