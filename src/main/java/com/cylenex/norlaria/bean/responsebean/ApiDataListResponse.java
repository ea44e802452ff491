/*
 * Response envelope whose data is a list of T, plus the returnCode and returnMessage from
 * BaseBean.
 */
package com.cylenex.norlaria.bean.responsebean;

import java.util.List;

/**
 * 接口返回：数据是列表
 */
public class ApiDataListResponse<T> extends BaseBean {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
