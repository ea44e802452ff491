/*
 * Wraps a list of system message entries; the nested SystemMessageListBean declares no fields. It
 * shares its simple name with the SystemMessageBean in the bean package.
 */
package com.cylenex.norlaria.bean.responsebean;

import java.util.List;

/**
 * 系统消息列表
 */
public class SystemMessageBean {
    private List<SystemMessageListBean> systemMessageList;

    public List<SystemMessageListBean> getSystemMessageList() {
        return systemMessageList;
    }

    public void setSystemMessageList(List<SystemMessageListBean> systemMessageList) {
        this.systemMessageList = systemMessageList;
    }

    public static class SystemMessageListBean {
    }
}
