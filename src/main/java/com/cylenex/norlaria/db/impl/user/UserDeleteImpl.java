/*
 * Clears the local account table by deleting every row through the UserModelDao from
 * App.instance's DaoSession, so UserSelectImpl then returns an empty list.
 */
package com.cylenex.norlaria.db.impl.user;

import com.cylenex.norlaria.App;
import com.cylenex.norlaria.db.service.user.UserDeleteService;
import com.cylenex.norlaria.model.dao.UserModelDao;

/**************************************************
 * 包    名：com.cylenex.norlaria.db.impl.user
 * 文件描述：用户数据清空
 **************************************************/
public class UserDeleteImpl implements UserDeleteService {
    /**
     * 账号数据清空
     */
    @Override
    public void deleteWhole() {
        UserModelDao userModelDao = App.instance.getDaoSession().getUserModelDao();
        userModelDao.deleteAll();
    }

}
