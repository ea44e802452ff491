/*
 * Serves the signed-in user's stored record to the http module through four user-table helpers
 * that init creates. userModelList copies each stored row into fresh BaseUserModel objects and
 * falls back to one blank placeholder, while getToken and getUserId pull single fields from the
 * same rows. setUser inserts when no row exists and replaces otherwise, and deleteUserWhole wipes
 * the table. init has to run first, since every helper field is assigned only there.
 */
package com.cylenex.norlaria.impl.http;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;

import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.ListUtils;
import com.norlaria.http_model.service.DBService;
import com.cylenex.norlaria.db.impl.user.UserAddImpl;
import com.cylenex.norlaria.db.impl.user.UserDeleteImpl;
import com.cylenex.norlaria.db.impl.user.UserSelectImpl;
import com.cylenex.norlaria.db.impl.user.UserUpdateImpl;
import com.cylenex.norlaria.db.service.user.UserAddService;
import com.cylenex.norlaria.db.service.user.UserDeleteService;
import com.cylenex.norlaria.db.service.user.UserSelectService;
import com.cylenex.norlaria.db.service.user.UserUpdateService;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:数据库实现
 */
@Route(path = "/impl/http/DBImpl")
public class DBImpl implements DBService {
    /**
     * These four fields are null until init assigns them, and each method below dereferences one
     * or more of them.
     */
    UserAddService userAdd;
    UserDeleteService userDelete;
    UserUpdateService userUpdate;
    UserSelectService userSelect;
    @Override
    public List<BaseUserModel> userModelList() {
        // Builds new objects rather than returning the selected ones, so edits to the returned
        // models do not reach the objects the select helper handed back; eleven fields are carried
        // over per row.
        List<BaseUserModel> list = new ArrayList<>();
        for (int i = 0; i < userSelect.userModelList().size(); i++) {
            BaseUserModel baseUserModel = new BaseUserModel();
            baseUserModel.setId(userSelect.userModelList().get(i).getId());
            baseUserModel.setLoginType(userSelect.userModelList().get(i).getLoginType());
            baseUserModel.setRequireProfile(userSelect.userModelList().get(i).getRequireProfile());
            baseUserModel.setAccessToken(userSelect.userModelList().get(i).getAccessToken());
            baseUserModel.setImToken(userSelect.userModelList().get(i).getImToken());
            baseUserModel.setUserId(userSelect.userModelList().get(i).getUserId());
            baseUserModel.setRequirePhone(userSelect.userModelList().get(i).getRequirePhone());
            baseUserModel.setVerified(userSelect.userModelList().get(i).getVerified());
            baseUserModel.setAvatar(userSelect.userModelList().get(i).getAvatar());
            baseUserModel.setUserName(userSelect.userModelList().get(i).getUserName());
            baseUserModel.setUserCode(userSelect.userModelList().get(i).getUserCode());
            list.add(baseUserModel);
        }
        // With no stored rows the result still has size 1: a placeholder whose login type, tokens,
        // user id, avatar and name are empty strings, so get(0) on the result finds an entry; id,
        // userCode and the flag fields are left unset.
        if (list.size() < 1){
            BaseUserModel baseUserModel = new BaseUserModel();
            baseUserModel.setLoginType("");
            baseUserModel.setAccessToken("");
            baseUserModel.setImToken("");
            baseUserModel.setUserId("");
            baseUserModel.setAvatar("");
            baseUserModel.setUserName("");
            list.add(baseUserModel);
        }
        return list;
    }
    @Override
    public String getToken() {
        String accessToken = "";
        // The loop overwrites on every pass, so with rows A then B the result is B's token; when
        // isBlank reports the list blank, the empty string is returned.
        if (!ListUtils.isBlank(userSelect.userModelList())){
            for (int i = 0; i < userSelect.userModelList().size(); i++) {
                accessToken = userSelect.userModelList().get(i).getAccessToken();
            }
        }
        return accessToken;
    }
    @Override
    public String getUserId() {
        String userId = "";
        // Same last-row-wins rule as getToken, applied to the user id.
        if (!ListUtils.isBlank(userSelect.userModelList())){
            for (int i = 0; i < userSelect.userModelList().size(); i++) {
                userId = userSelect.userModelList().get(i).getUserId();
            }
        }
        return userId;
    }
    @Override
    public void setUser(BaseUserModel user) {
        // The caller's object is changed in place: its id is forced to 0 before either write, so
        // inserts and replacements both carry id 0.
        user.setId(0L);
        // An empty table gets an insert; otherwise the data goes to ReplaceUser.
        if (ListUtils.isBlank(userSelect.userModelList())) {
            userAdd.insert(user);
        } else {
            userUpdate.ReplaceUser(user);
        }
    }
    @Override
    public void deleteUserWhole() {
        userDelete.deleteWhole();
    }
    @Override
    public void init(Context context) {
        userAdd = new UserAddImpl();
        userDelete = new UserDeleteImpl();
        userUpdate = new UserUpdateImpl();
        userSelect = new UserSelectImpl();
    }
}
