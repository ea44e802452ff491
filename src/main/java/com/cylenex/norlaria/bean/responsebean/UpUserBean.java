package com.cylenex.norlaria.bean.responsebean;

/**
 * 搜索到的 UP 主
 */
public class UpUserBean {
}
