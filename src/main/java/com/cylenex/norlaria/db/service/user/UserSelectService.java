/*
 * Declares the query that returns the stored users as UserModel objects.
 */
package com.cylenex.norlaria.db.service.user;

import com.cylenex.norlaria.model.base.UserModel;

import java.util.List;

public interface UserSelectService {
    /**
     * 查询用户
     */
    List<UserModel> userModelList();
}
