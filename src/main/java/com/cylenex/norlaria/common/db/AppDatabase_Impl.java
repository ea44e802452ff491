/*
 * Room implementation of AppDatabase. createOpenHelper builds the SQLite helper, and its delegate
 * creates em_users on a new file and records IDENTITY in room_master_table. onOpen gives the open
 * database to Room and starts the invalidation tracker. userDao builds EmUserDao_Impl once; the
 * other two DAOs are empty instances made with the object. Only em_users is created, dropped,
 * cleared and tracked for changes.
 */
package com.cylenex.norlaria.common.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cylenex.norlaria.common.db.dao.EmUserDao;
import com.cylenex.norlaria.common.db.dao.EmUserDao_Impl;
import com.cylenex.norlaria.common.db.dao.InviteMessageDao;
import com.cylenex.norlaria.common.db.dao.MsgTypeManageDao;

/**
 * AppDatabase 的实现，Room.databaseBuilder 按名字找到它：建 em_users 表，给出各个 Dao。
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Its columns mirror the 13 fields that EmUserEntity.parseParent copies: int fields are
     * INTEGER NOT NULL, strings may be null, and username is the primary key. createAllTables runs
     * only when a new file is created, so edits here do not reach databases that already exist.
     */
    private static final String CREATE_EM_USERS = "CREATE TABLE IF NOT EXISTS `em_users` (`username` TEXT NOT NULL, "
            + "`nickname` TEXT, `initialLetter` TEXT, `avatar` TEXT, `contact` INTEGER NOT NULL, "
            + "`lastModifyTimestamp` INTEGER NOT NULL, `modifyInitialLetterTimestamp` INTEGER NOT NULL, "
            + "`email` TEXT, `phone` TEXT, `gender` INTEGER NOT NULL, `sign` TEXT, `birth` TEXT, `ext` TEXT, "
            + "PRIMARY KEY(`username`))";
    /**
     * Written into room_master_table and also given to RoomOpenHelper as both the expected hash
     * and the legacy hash. If a file on disk holds a different value, Room refuses to open it.
     */
    private static final String IDENTITY = "em_users_v1";

    /**
     * Volatile, so a thread that sees the field set by the double-checked block in userDao also
     * sees a fully built object.
     */
    private volatile EmUserDao userDao;
    /**
     * The interface declares no methods, so an empty anonymous class implements it; the same
     * instance is returned on every call.
     */
    private final InviteMessageDao inviteMessageDao = new InviteMessageDao() {
    };
    private final MsgTypeManageDao msgTypeManageDao = new MsgTypeManageDao() {
    };

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Delegate version 1 matches the @Database version. The same IDENTITY is stored by
        // createAllTables and checked when the file is opened.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL(CREATE_EM_USERS);
                // room_master_table holds the identity, so later opens can compare it with
                // IDENTITY.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY});
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Drops only em_users; room_master_table stays, and INSERT OR REPLACE in
                // createAllTables rewrites its row.
                db.execSQL("DROP TABLE IF EXISTS `em_users`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Room runs its queries through mDatabase. The tracker set up here is what makes
                // the LiveData results of EmUserDao refresh when em_users changes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY, IDENTITY);
        // Uses the factory from the builder config to open the file named config.name, for example
        // demo_em.db from DemoDbHelper.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks em_users only, since it is the only table.
        return new InvalidationTracker(this, "em_users");
    }

    @Override
    public void clearAllTables() {
        // Opens the writable database if it is not open yet. The DELETE removes rows but keeps the
        // table and the identity record.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM `em_users`");
    }

    @Override
    public EmUserDao userDao() {
        // Double-checked locking: only the first caller takes the lock and builds the DAO, and
        // later calls return it without locking.
        if (userDao == null) {
            synchronized (this) {
                if (userDao == null) {
                    userDao = new EmUserDao_Impl(this);
                }
            }
        }
        return userDao;
    }

    @Override
    public InviteMessageDao inviteMessageDao() {
        return inviteMessageDao;
    }

    @Override
    public MsgTypeManageDao msgTypeManageDao() {
        return msgTypeManageDao;
    }
}
