/*
 * Room database declaration with a single table, EmUserEntity, at version 1. Room builds
 * AppDatabase_Impl from it, and the three abstract methods hand out its DAOs.
 */
package com.cylenex.norlaria.common.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.cylenex.norlaria.common.db.dao.EmUserDao;
import com.cylenex.norlaria.common.db.dao.InviteMessageDao;
import com.cylenex.norlaria.common.db.dao.MsgTypeManageDao;
import com.cylenex.norlaria.common.db.entity.EmUserEntity;

/**
 * 每个环信账号一个的本地库（实现是 AppDatabase_Impl）
 */
@Database(entities = {EmUserEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // AppDatabase_Impl creates this on the first call and returns the same instance afterwards.
    public abstract EmUserDao userDao();

    public abstract InviteMessageDao inviteMessageDao();

    public abstract MsgTypeManageDao msgTypeManageDao();
}
