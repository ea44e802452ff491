/*
 * Callback that reports whether an operation succeeded, together with its result data.
 */
package com.hyphenate.callkit.utils;

public interface CallkitResultListener<T> {

    void Result(boolean success, T data);
}
