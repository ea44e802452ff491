/*
 * ARouter provider interface whose implementation sets a BaseUserModel, returns a list of user
 * models, and handles deleteUserWhole.
 */
package com.norlaria.mine_model.kservice;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.norlaria.base_model.model.BaseUserModel;

import java.util.List;

public interface DBService extends IProvider {
    void setUser(BaseUserModel userModelInfo);

    List<BaseUserModel> userModelList();

    void deleteUserWhole();
}
