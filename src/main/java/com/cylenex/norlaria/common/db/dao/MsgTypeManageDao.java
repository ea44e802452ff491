package com.cylenex.norlaria.common.db.dao;

import androidx.room.Dao;

/**
 * 消息类型管理的读写；这一版还没有用到它的方法
 */
@Dao
public interface MsgTypeManageDao {
}
