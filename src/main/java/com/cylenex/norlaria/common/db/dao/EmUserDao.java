/*
 * Reads and writes em_users rows as EaseUser objects: bulk inserts, deletes, contact updates, and
 * lookups that come back either as LiveData to observe or as plain lists read on the calling
 * thread.
 */
package com.cylenex.norlaria.common.db.dao;

import androidx.lifecycle.LiveData;

import com.hyphenate.easeui.domain.EaseUser;
import com.cylenex.norlaria.common.db.entity.EmUserEntity;

import java.util.List;

/**
 * 环信用户表 em_users 的读写（实现是 EmUserDao_Impl）
 */
public interface EmUserDao {
    List<Long> insert(EmUserEntity... users);

    List<Long> insert(List<EmUserEntity> users);

    int clearUsers();

    int clearBlackUsers();

    int deleteUser(String username);

    int updateContact(int contact, String username);

    LiveData<List<EaseUser>> loadUserById(String username);

    /**
     * Takes the same key as loadUserById but returns at once. DemoHelper.getUserInfo uses it and
     * takes the first element.
     */
    List<EaseUser> loadUserByUserId(String username);

    LiveData<List<EaseUser>> loadUsers();

    List<EaseUser> loadContacts();

    LiveData<List<EaseUser>> loadBlackUsers();

    List<EaseUser> loadBlackEaseUsers();

    List<String> loadAllUsers();

    List<String> loadContactUsers();

    List<EaseUser> loadAllEaseUsers();

    List<EaseUser> loadAllContactUsers();

    /**
     * Both time lookups take an offset and the current time from the caller and return usernames
     * only.
     */
    List<String> loadTimeOutEaseUsers(long timeOffset, long currentTime);

    List<String> loadTimeOutFriendUser(long timeOffset, long currentTime);
}
