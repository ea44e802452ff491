package com.cylenex.norlaria.http.data;

/**
 * 数据加载结果的回调
 */
public interface ResponseListener<T> {
    void success(T data);
}
