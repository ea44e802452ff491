/*
 * Callback for asynchronous work with two outcomes; subclasses must handle both success and error.
 */
package com.cylenex.norlaria.common.interfaceOrImplement;

/**
 * 异步结果的回调
 */
public abstract class ResultCallBack<T> {

    public abstract void onSuccess(T value);

    public abstract void onError(int code, String error);
}
