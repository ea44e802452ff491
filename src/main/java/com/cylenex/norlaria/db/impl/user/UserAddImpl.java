/*
 * Stores the signed-in account locally by copying each field of a BaseUserModel, including the
 * access and IM tokens, into a UserModel, then saves it through the UserModelDao from
 * App.instance's DaoSession.
 */
package com.cylenex.norlaria.db.impl.user;

import com.norlaria.base_model.model.BaseUserModel;
import com.cylenex.norlaria.App;
import com.cylenex.norlaria.db.service.user.UserAddService;
import com.cylenex.norlaria.model.base.UserModel;
import com.cylenex.norlaria.model.dao.UserModelDao;

/**************************************************
 * 包    名：com.cylenex.norlaria.db.impl.user
 * 文件描述：用户本地数据添加
 **************************************************/
public class UserAddImpl implements UserAddService {
    /**
     * 本地数据添加
     */
    @Override
    public void insert(BaseUserModel baseUserModel) {
        UserModelDao userModelDao = App.instance.getDaoSession().getUserModelDao();
        UserModel userModel = new UserModel();

        userModel.setId(baseUserModel.getId());
        userModel.setLoginType(baseUserModel.getLoginType());
        // The source exposes this flag through isRequireProfile, while the entity reads it back
        // with getRequireProfile, the getter UserUpdateImpl uses.
        userModel.setRequireProfile(baseUserModel.isRequireProfile());
        userModel.setAccessToken(baseUserModel.getAccessToken());
        userModel.setImToken(baseUserModel.getImToken());
        userModel.setUserId(baseUserModel.getUserId());
        userModel.setRequirePhone(baseUserModel.getRequirePhone());
        userModel.setVerified(baseUserModel.getVerified());
        userModel.setAvatar(baseUserModel.getAvatar());
        userModel.setUserName(baseUserModel.getUserName());
        userModel.setUserCode(baseUserModel.getUserCode());

        // insertOrReplace keeps one row per id: saving the same id again overwrites every column,
        // and any field left null in the argument becomes null in the stored row.
        userModelDao.insertOrReplace(userModel);
    }

}
