/*
 * Changes the stored account row in two ways. UpdateUser merges a partial BaseUserModel with the
 * first stored row and keeps the stored value for each field the argument leaves out. ReplaceUser
 * writes the argument as it stands. Both write with greenDAO's update, which matches the row by
 * primary key and writes every column.
 */
package com.cylenex.norlaria.db.impl.user;

import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.StringUtil;
import com.cylenex.norlaria.App;
import com.cylenex.norlaria.db.service.user.UserUpdateService;
import com.cylenex.norlaria.model.base.UserModel;
import com.cylenex.norlaria.model.dao.UserModelDao;

import java.util.ArrayList;
import java.util.List;

/**************************************************
 * 包    名：com.cylenex.norlaria.db.impl.user
 * 文件描述：用户数据修改
 **************************************************/
public class UserUpdateImpl implements UserUpdateService {
     /**
     * 账号数据修改，未传入的字段沿用本地第一条记录的值
     */
    @Override
    public void UpdateUser(BaseUserModel baseUserModel) {
        UserModel userModel = new UserModel();
        List<UserModel> userModelList = new ArrayList<>();
        UserModelDao userModelDao = App.instance.getDaoSession().getUserModelDao();
        // Every fallback below reads element 0 of this list, which is the first row loadAll
        // returns and is not looked up by the argument's id; when the table is empty, any fallback
        // throws IndexOutOfBoundsException.
        userModelList = userModelDao.loadAll();

        // The id always comes from the argument and never from the stored row, so the row that
        // update targets is the one the caller names.
        userModel.setId(baseUserModel.getId());

        // String fields are taken from the argument when StringUtil.isNotEmpty returns true,
        // otherwise from the stored row.
        if(StringUtil.isNotEmpty(baseUserModel.getLoginType()))
            userModel.setLoginType(baseUserModel.getLoginType());
        else
            userModel.setLoginType(userModelList.get(0).getLoginType());

        // Boolean flags are checked only for null, so an explicit false from the caller overwrites
        // a stored true.
        if(baseUserModel.isRequireProfile()!=null)
            userModel.setRequireProfile(baseUserModel.isRequireProfile());
        else
            userModel.setRequireProfile(userModelList.get(0).getRequireProfile());

        if(StringUtil.isNotEmpty(baseUserModel.getAccessToken())) {
            userModel.setAccessToken(baseUserModel.getAccessToken());
        }else
            userModel.setAccessToken(userModelList.get(0).getAccessToken());

        if(StringUtil.isNotEmpty(baseUserModel.getImToken())) {
            userModel.setImToken(baseUserModel.getImToken());
        }else
            userModel.setImToken(userModelList.get(0).getImToken());

        if(StringUtil.isNotEmpty(baseUserModel.getUserId()))
            userModel.setUserId(baseUserModel.getUserId());
        else
            userModel.setUserId(userModelList.get(0).getUserId());

        if(baseUserModel.getRequirePhone()!=null)
            userModel.setRequirePhone(baseUserModel.getRequirePhone());
        else
            userModel.setRequirePhone(userModelList.get(0).getRequirePhone());

        if(baseUserModel.getVerified()!=null)
            userModel.setVerified(baseUserModel.getVerified());
        else
            userModel.setVerified(userModelList.get(0).getVerified());

        // Avatar and user name are checked only for null, not with StringUtil.isNotEmpty, so an
        // empty string from the caller replaces the stored value. An empty login type, token, user
        // id or user code falls back to the stored row instead.
        if(baseUserModel.getAvatar()!=null)
            userModel.setAvatar(baseUserModel.getAvatar());
        else
            userModel.setAvatar(userModelList.get(0).getAvatar());

        if(baseUserModel.getUserName()!=null)
            userModel.setUserName(baseUserModel.getUserName());
        else
            userModel.setUserName(userModelList.get(0).getUserName());

        if(StringUtil.isNotEmpty(baseUserModel.getUserCode()))
            userModel.setUserCode(baseUserModel.getUserCode());
        else
            userModel.setUserCode(userModelList.get(0).getUserCode());

        // update matches by id.
        userModelDao.update(userModel);

    }

    /**
     * 账号数据修改
     */
    @Override
    public void ReplaceUser(BaseUserModel baseUserModel) {
        // All eleven fields are copied with no fallback, so any null in the argument becomes null
        // in the stored row, and a partial model clears the columns it leaves out.
        UserModel userModel = new UserModel();
        UserModelDao userModelDao = App.instance.getDaoSession().getUserModelDao();
        userModel.setId(baseUserModel.getId());
        userModel.setLoginType(baseUserModel.getLoginType());
        userModel.setRequireProfile(baseUserModel.isRequireProfile());
        userModel.setAccessToken(baseUserModel.getAccessToken());
        userModel.setImToken(baseUserModel.getImToken());
        userModel.setUserId(baseUserModel.getUserId());
        userModel.setRequirePhone(baseUserModel.getRequirePhone());
        userModel.setVerified(baseUserModel.getVerified());
        userModel.setAvatar(baseUserModel.getAvatar());
        userModel.setUserName(baseUserModel.getUserName());
        userModel.setUserCode(baseUserModel.getUserCode());

        userModelDao.update(userModel);

    }

}
