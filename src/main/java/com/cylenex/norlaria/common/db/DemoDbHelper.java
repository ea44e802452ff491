/*
 * Keeps one Room database open for the whole process, with a separate file per chat account.
 * getInstance creates the single helper, initDb opens an account's file and closes any other, and
 * each DAO getter goes through db(), which opens the default file if nothing is open yet. initDb
 * and db() both lock the helper, so switching accounts and first use do not overlap.
 */
package com.cylenex.norlaria.common.db;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.Room;

import com.cylenex.norlaria.common.db.dao.EmUserDao;
import com.cylenex.norlaria.common.db.dao.InviteMessageDao;
import com.cylenex.norlaria.common.db.dao.MsgTypeManageDao;

/**
 * 本地库：每个环信账号一个库，initDb 时按账号打开；还没打开时取 Dao 会先打开默认的库
 */
public class DemoDbHelper {
    private static DemoDbHelper instance;
    private final Context context;
    private String currentUser;
    private AppDatabase database;

    private DemoDbHelper(Context context) {
        // Keeps the application context, so the static singleton does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized DemoDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DemoDbHelper(context);
        }
        return instance;
    }

    /**
     * 打开给定账号的库；换了账号时先关掉原来的
     */
    public synchronized void initDb(String user) {
        // An empty or null user falls back to "demo": initDb(null) opens demo_em.db and
        // initDb("u1") opens u1_em.db.
        String name = TextUtils.isEmpty(user) ? "demo" : user;
        if (database != null) {
            // The same account is already open, so the open database is kept.
            if (name.equals(currentUser)) {
                return;
            }
            // The previous account's file is closed before switching, so only one database is open
            // at a time.
            database.close();
        }
        currentUser = name;
        // allowMainThreadQueries lets DAO calls such as DemoHelper.getUserInfo run on the UI
        // thread instead of making Room throw.
        database = Room.databaseBuilder(context, AppDatabase.class, name + "_em.db")
                .allowMainThreadQueries()
                .build();
    }

    private synchronized AppDatabase db() {
        if (database == null) {
            // currentUser is null before the first initDb, which initDb turns into the default
            // demo file.
            initDb(currentUser);
        }
        return database;
    }

    public EmUserDao getUserDao() {
        return db().userDao();
    }

    public MsgTypeManageDao getMsgTypeManageDao() {
        return db().msgTypeManageDao();
    }

    public InviteMessageDao getInviteMessageDao() {
        return db().inviteMessageDao();
    }
}
