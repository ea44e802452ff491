/*
 * ARouter provider interface that accepts a user model through setUser.
 */
package com.norlaria.login_model.kservice;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.norlaria.base_model.model.BaseUserModel;

public interface DBService extends IProvider {
    void setUser(BaseUserModel user);
}
