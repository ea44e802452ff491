/*
 * Declares two write operations for one user, UpdateUser and ReplaceUser, both taking a
 * BaseUserModel.
 */
package com.cylenex.norlaria.db.service.user;

import com.norlaria.base_model.model.BaseUserModel;

public interface UserUpdateService {

    /**
     * 更新用户
     */
    void UpdateUser(BaseUserModel baseUserModel);
    /**
     * 更新用户
     */
    void ReplaceUser(BaseUserModel baseUserModel);

}
