package com.hyphenate.easeui.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Description: 该类将用于处理数据存储的相关操作
 **/
public interface DBService extends IProvider {
    /**
     * 查询用户英文编码
     */
    String userCode();

    /**
     * 查询用户姓名
     */
    String userName();

}
