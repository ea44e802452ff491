/*
 * Exposes the stored login user to callers resolved through the "/impl/mine/DBImpl" route, backed
 * by four user-table services for add, update, select and delete. init is the only place those
 * service fields are assigned, so it must run before any other method or that method hits a null
 * field. Reads copy each selected row into a fresh BaseUserModel. Writes insert or replace
 * depending on whether the select service currently returns rows.
 */
package com.cylenex.norlaria.impl.mine;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;

import com.norlaria.base_model.model.BaseUserModel;
import com.norlaria.base_model.utils.ListUtils;
import com.norlaria.mine_model.kservice.DBService;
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

@Route(path = "/impl/mine/DBImpl")
public class DBImpl implements DBService {

    UserAddService userAdd;
    UserUpdateService userUpdate;
    UserSelectService userSelect;
    UserDeleteService userDelete;

    @Override
    public List<BaseUserModel> userModelList() {
        List<BaseUserModel> list = new ArrayList<>();
        // userSelect.userModelList() is called again for the bound check and for every field read,
        // so the loop assumes it returns the same rows in the same order on each call.
        for (int i = 0; i < userSelect.userModelList().size(); i++) {
            BaseUserModel userModel = new BaseUserModel();
            userModel.setId(userSelect.userModelList().get(i).getId());
            userModel.setLoginType(userSelect.userModelList().get(i).getLoginType());
            userModel.setRequireProfile(userSelect.userModelList().get(i).getRequireProfile());
            userModel.setAccessToken(userSelect.userModelList().get(i).getAccessToken());
            userModel.setImToken(userSelect.userModelList().get(i).getImToken());
            userModel.setUserId(userSelect.userModelList().get(i).getUserId());
            userModel.setRequirePhone(userSelect.userModelList().get(i).getRequirePhone());
            userModel.setVerified(userSelect.userModelList().get(i).getVerified());
            userModel.setAvatar(userSelect.userModelList().get(i).getAvatar());
            userModel.setUserName(userSelect.userModelList().get(i).getUserName());
            list.add(userModel);
        }

        //防止为null
        if (list.size() < 1) {
            // With zero rows the caller still gets a list of size 1 whose string fields are "", so
            // get(0).getUserId() returns "" instead of failing; id and the other unset fields keep
            // BaseUserModel's defaults.
            BaseUserModel userModel = new BaseUserModel();
            userModel.setLoginType("");
            userModel.setAccessToken("");
            userModel.setImToken("");
            userModel.setUserId("");
            userModel.setAvatar("");
            userModel.setUserName("");
            list.add(userModel);
        }
        return list;
    }

    @Override
    public void setUser(BaseUserModel baseUserModel) {
        // The caller's own object is changed here: its id becomes 0 before it is inserted or
        // replaced.
        baseUserModel.setId(0L);
        // Insert happens only when the selection is blank; a call made while rows are already
        // present goes through ReplaceUser instead.
        if (ListUtils.isBlank(userSelect.userModelList())) {
            userAdd.insert(baseUserModel);
        } else {
            userUpdate.ReplaceUser(baseUserModel);
        }
    }

    @Override
    public void deleteUserWhole() {
        userDelete.deleteWhole();
    }

    @Override
    public void init(Context context) {
        userAdd = new UserAddImpl();
        userUpdate = new UserUpdateImpl();
        userSelect = new UserSelectImpl();
        userDelete = new UserDeleteImpl();
    }
}
