/*
 * Response envelope that holds one T in data, plus the return code and message from BaseBean.
 */
package com.cylenex.norlaria.bean.responsebean;

/**
 * 接口返回：带一个数据
 */
public class ApiResponse<T> extends BaseBean {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
