/*
 * Four states: in progress, accepted, ended in success, ended in failure (EXPIRED).
 */
package com.cylenex.norlaria.ui.fragment;

public enum MystakDomain {
    /**
     * 正在进行中
     */
    INPROGRESS,
    /**
     * 已接受
     */
    ACCEPTED,
    /**
     * 成功结束
     */
    SUCCESS,
    /**
     * 失败结束
     */
    EXPIRED

}
