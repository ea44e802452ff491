package com.cylenex.norlaria.bean;

/**
 * One list row: icon resource id, title and optional extra id with a selected flag.
 */
public class DataInfo {

    //对应item图标ID
    public int iconId;
    //对应item标题
    public String itemTitle;
    //对应Item数据 扩展
    public String childItemId;
    //对应Item数据 扩展
    public boolean childItemSelect; // 是否被选中
}
