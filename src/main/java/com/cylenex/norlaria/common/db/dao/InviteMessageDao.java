package com.cylenex.norlaria.common.db.dao;

import androidx.room.Dao;

/**
 * 好友邀请消息的读写；这一版还没有用到它的方法
 */
@Dao
public interface InviteMessageDao {
}
