/*
 * Reads the first entry of the local user list to give the chat kit the user's code and name,
 * through a UserSelectImpl created in init. init must run before either getter; otherwise the
 * getter dereferences a null userSelect.
 */
package com.cylenex.norlaria.impl.easeim;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;

import com.hyphenate.easeui.service.DBService;
import com.cylenex.norlaria.db.impl.user.UserSelectImpl;
import com.cylenex.norlaria.db.service.user.UserSelectService;

/**
 * Chat-kit storage facade: the signed-in user's code and name from the local user table ("" while
 * no user is stored).
 */
@Route(path = "/impl/easeim/DBImpl")
public class DBImpl implements DBService {

    UserSelectService userSelect;

    @Override
    public String userCode() {
        // The list is fetched again for the read below. An empty list gives "" rather than an
        // index error.
        if (userSelect.userModelList().size() < 1) {
            return "";
        }
        return userSelect.userModelList().get(0).getUserCode();
    }

    @Override
    public String userName() {
        if (userSelect.userModelList().size() < 1) {
            return "";
        }
        return userSelect.userModelList().get(0).getUserName();
    }

    @Override
    public void init(Context context) {
        userSelect = new UserSelectImpl();
    }
}
