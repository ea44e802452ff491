/*
 * Callback reporting success, a caller-chosen tag and the parsed response bean.
 */
package com.norlaria.http_model.callback;

public interface RequestResultListener<T> {

    //请求是否成功、
    void onRequestResult(boolean value ,int tag, T bean);

}
