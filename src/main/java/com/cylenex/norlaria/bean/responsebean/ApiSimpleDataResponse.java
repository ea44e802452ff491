/*
 * Adds one payload field of caller-chosen type T to BaseBean; null until set.
 */
package com.cylenex.norlaria.bean.responsebean;

/**
 * 返回服务端简单封装结构的通用基类
 */
public class ApiSimpleDataResponse<T> extends BaseBean {
    T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
