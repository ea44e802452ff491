/*
 * ARouter provider contract for the locally stored user record: listing stored users, saving one,
 * deleting all, and reading the saved token and user id.
 */
package com.norlaria.http_model.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.norlaria.base_model.model.BaseUserModel;

import java.util.List;

public interface DBService extends IProvider {

    /**
     * 查询用户列表
     */
    List<BaseUserModel> userModelList();

    /**
     * 插入用户
     */
    void setUser(BaseUserModel model);

    /**
     * 删除用户
     */
    void deleteUserWhole();

    /**
     * 获取token
     */
    public String getToken();

    /**
     * 获取用户id
     */
    public String getUserId();
}
