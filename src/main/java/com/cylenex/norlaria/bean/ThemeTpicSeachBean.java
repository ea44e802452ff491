/*
 * Serializable page of topic search results with size, number and list fields, reachable only
 * through reflection.
 */
package com.cylenex.norlaria.bean;

import java.io.Serializable;
import java.util.List;

public class ThemeTpicSeachBean implements Serializable {

    private int pageSize; //每页数量
    private int pageNo; //当前页数

    private List<Object> content;// 搜索到的话题

}
