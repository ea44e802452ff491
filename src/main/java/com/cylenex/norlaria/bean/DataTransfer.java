/*
 * Serializable wrapper for any object; Java serialization fails if data itself is not
 * Serializable.
 */
package com.cylenex.norlaria.bean;

import java.io.Serializable;

/**
 * 在页面间传递的数据
 */
public class DataTransfer implements Serializable {
    private Object data;

    public Object getData() {
        return data;
    }

    public DataTransfer(Object data) {
        this.data = data;
    }
}
