/*
 * Declares the delete that removes all stored user data on account cancellation.
 */
package com.cylenex.norlaria.db.service.user;

public interface UserDeleteService {


    /**
     * 注销删除所有用户
     */
    void deleteWhole();

}
