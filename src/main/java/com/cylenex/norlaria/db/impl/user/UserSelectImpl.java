/*
 * Reads back every stored account row through the UserModelDao taken from App.instance's
 * DaoSession.
 */
package com.cylenex.norlaria.db.impl.user;

import com.cylenex.norlaria.App;
import com.cylenex.norlaria.db.service.user.UserSelectService;
import com.cylenex.norlaria.model.base.UserModel;
import com.cylenex.norlaria.model.dao.UserModelDao;

import java.util.ArrayList;
import java.util.List;

/**************************************************
 * 包    名：com.cylenex.norlaria.db.impl.user
 * 文件描述：查询返回用户数据
 **************************************************/
public class UserSelectImpl implements UserSelectService {
     /**
     * 返回本地账号数据List
     */
    @Override
    public List<UserModel> userModelList() {
        List<UserModel> userModelList = new ArrayList<>();
        UserModelDao userModelDao = App.instance.getDaoSession().getUserModelDao();
        // loadAll returns all rows, or an empty list when none exist; UserUpdateImpl uses the
        // first element of the same query as its fallback source.
        userModelList = userModelDao.loadAll();
        return userModelList;
    }
}
