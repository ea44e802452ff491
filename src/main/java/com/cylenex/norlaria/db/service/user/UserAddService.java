/*
 * Declares the insert that stores one user from a BaseUserModel.
 */
package com.cylenex.norlaria.db.service.user;

import com.norlaria.base_model.model.BaseUserModel;

public interface UserAddService {

    /**
     * 新增用户
     */
    void insert(BaseUserModel baseUserModel);
}
