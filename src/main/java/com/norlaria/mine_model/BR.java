/*
 * Integer ids for data-binding variables, with _all at 0 and the four named variables numbered 1
 * to 4.
 */
package com.norlaria.mine_model;

/**
 * 数据绑定变量id
 */
public class BR {
    public static final int _all = 0;
    public static final int model = 1;
    public static final int statusModel = 2;
    public static final int uiHandler = 3;
    public static final int viewHolder = 4;

}
