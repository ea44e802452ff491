package com.cylenex.norlaria.http.request;

/**
 * desc   :接口放网络方法的接口
 */
public interface ApiFactory {
}
