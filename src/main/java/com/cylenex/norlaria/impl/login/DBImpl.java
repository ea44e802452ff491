/*
 * Lets the login module save the signed-in user into the local user table. setUser inserts when no
 * row exists and otherwise updates, using select, update and add helpers that init creates.
 */
package com.cylenex.norlaria.impl.login;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;

import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.ListUtils;
import com.norlaria.login_model.kservice.DBService;
import com.cylenex.norlaria.db.impl.user.UserAddImpl;
import com.cylenex.norlaria.db.impl.user.UserSelectImpl;
import com.cylenex.norlaria.db.impl.user.UserUpdateImpl;
import com.cylenex.norlaria.db.service.user.UserAddService;
import com.cylenex.norlaria.db.service.user.UserSelectService;
import com.cylenex.norlaria.db.service.user.UserUpdateService;

/**
 * Description:数据库实现
 */
@Route(path = "/impl/login/DBImpl")
public class DBImpl implements DBService {
    /**
     * Unset until init runs; setUser depends on all three.
     */
    UserSelectService userSelect;
    UserUpdateService userUpdate;
    UserAddService userAdd;
    @Override
    public void setUser(BaseUserModel user) {
        // Mutates the caller's object: the id is forced to 0 before the insert or the update.
        user.setId(0L);
        if (ListUtils.isBlank(userSelect.userModelList())) {
            userAdd.insert(user);
        } else {
            // This calls UpdateUser, while the http DBImpl calls ReplaceUser for the same case.
            userUpdate.UpdateUser(user);
        }
    }
    @Override
    public void init(Context context) {
        userSelect = new UserSelectImpl();
        userUpdate = new UserUpdateImpl();
        userAdd = new UserAddImpl();
    }
}
