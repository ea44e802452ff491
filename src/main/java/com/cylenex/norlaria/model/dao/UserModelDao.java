/*
 * Maps UserModel objects to the eleven-column USER_MODEL table through greenDAO's AbstractDao.
 * Strings are stored as TEXT and the three Boolean fields as INTEGER 1 or 0, with a missing value
 * kept as SQL NULL both ways. createTable and dropTable manage the schema, bindValues writes an
 * entity into a statement, and readKey and readEntity rebuild it from a cursor. Property ordinals,
 * column order, bind indexes (ordinal plus one) and cursor offsets must change together, or fields
 * are silently written to or read from the wrong column.
 */
package com.cylenex.norlaria.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cylenex.norlaria.model.base.UserModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps UserModel to the USER_MODEL table with a primitive long key in column _id.
 */
public class UserModelDao extends AbstractDao<UserModel, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_MODEL";

    /**
     * Properties of entity UserModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 10 are the column positions in createTable and the offsets used by
         * readEntity; Id is the only primary key, stored in _id.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * Boolean properties are objects, not primitives, so null is a third state that survives a
         * round trip as SQL NULL.
         */
        public final static Property RequireProfile = new Property(1, Boolean.class, "requireProfile", false, "requireProfile");
        public final static Property RequirePhone = new Property(2, Boolean.class, "requirePhone", false, "requirePhone");
        public final static Property AccessToken = new Property(3, String.class, "accessToken", false, "accessToken");
        public final static Property ImToken = new Property(4, String.class, "imToken", false, "imToken");
        public final static Property UserId = new Property(5, String.class, "userId", false, "userId");
        public final static Property LoginType = new Property(6, String.class, "loginType", false, "loginType");
        public final static Property Verified = new Property(7, Boolean.class, "verified", false, "verified");
        public final static Property Avatar = new Property(8, String.class, "avatar", false, "avatar");
        public final static Property UserName = new Property(9, String.class, "userName", false, "userName");
        public final static Property UserCode = new Property(10, String.class, "userCode", false, "userCode");
    }


    public UserModelDao(DaoConfig config) {
        super(config);
    }

    public UserModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, which is harmless to repeat on an
        // existing database.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY is SQLite's rowid, which updateKeyAfterInsert copies back
        // into the entity; every other column is nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"requireProfile\" INTEGER," + // 1: requireProfile
                "\"requirePhone\" INTEGER," + // 2: requirePhone
                "\"accessToken\" TEXT," + // 3: accessToken
                "\"imToken\" TEXT," + // 4: imToken
                "\"userId\" TEXT," + // 5: userId
                "\"loginType\" TEXT," + // 6: loginType
                "\"verified\" INTEGER," + // 7: verified
                "\"avatar\" TEXT," + // 8: avatar
                "\"userName\" TEXT," + // 9: userName
                "\"userCode\" TEXT);"); // 10: userCode
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS the drop fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserModel entity) {
        // Clearing is required because null fields are skipped below; on a reused statement they
        // would otherwise keep the previous user's values instead of becoming NULL.
        stmt.clearBindings();
        // The primitive id is always bound at index 1, including the value 0.
        stmt.bindLong(1, entity.getId());

        Boolean requireProfile = entity.getRequireProfile();
        if (requireProfile != null) {
            // Booleans are stored as integers, so true binds 1 and false binds 0; a null Boolean
            // is left unbound and stored as NULL.
            stmt.bindLong(2, requireProfile ? 1L : 0L);
        }

        Boolean requirePhone = entity.getRequirePhone();
        if (requirePhone != null) {
            stmt.bindLong(3, requirePhone ? 1L : 0L);
        }

        // Strings are bound only when non-null; a null accessToken leaves index 4 as NULL after
        // clearBindings.
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(4, accessToken);
        }

        String imToken = entity.getImToken();
        if (imToken != null) {
            stmt.bindString(5, imToken);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }

        String loginType = entity.getLoginType();
        if (loginType != null) {
            stmt.bindString(7, loginType);
        }

        Boolean verified = entity.getVerified();
        if (verified != null) {
            // verified follows the same 1/0 encoding as the other two Boolean columns, at index 8.
            stmt.bindLong(8, verified ? 1L : 0L);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(9, avatar);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(10, userName);
        }

        String userCode = entity.getUserCode();
        if (userCode != null) {
            // userCode is the last column, at bind index 11, one above its ordinal 10.
            stmt.bindString(11, userCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserModel entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement; both must list the
        // same indexes in the same order.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        Boolean requireProfile = entity.getRequireProfile();
        if (requireProfile != null) {
            stmt.bindLong(2, requireProfile ? 1L : 0L);
        }

        Boolean requirePhone = entity.getRequirePhone();
        if (requirePhone != null) {
            stmt.bindLong(3, requirePhone ? 1L : 0L);
        }

        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(4, accessToken);
        }

        String imToken = entity.getImToken();
        if (imToken != null) {
            stmt.bindString(5, imToken);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }

        String loginType = entity.getLoginType();
        if (loginType != null) {
            stmt.bindString(7, loginType);
        }

        Boolean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindLong(8, verified ? 1L : 0L);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(9, avatar);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(10, userName);
        }

        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(11, userCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at column 0 of this entity's block, which starts at offset.
        return cursor.getLong(offset + 0);
    }

    @Override
    public UserModel readEntity(Cursor cursor, int offset) {
        // Booleans are read back by testing getShort against zero, so a stored 1 gives true, 0
        // gives false and NULL stays null; e.g. verified stored as 1 at offset+7 reads as true.
        UserModel entity = new UserModel( //
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // requireProfile
                cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // requirePhone
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // accessToken
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imToken
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userId
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // loginType
                cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // verified
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // avatar
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // userName
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // userCode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserModel entity, int offset) {
        // Overwrites every field of an existing instance in place, with the same offsets and 1/0
        // decoding as the constructing readEntity.
        entity.setId(cursor.getLong(offset + 0));
        entity.setRequireProfile(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        entity.setRequirePhone(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setAccessToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImToken(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLoginType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVerified(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setAvatar(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserModel entity, long rowId) {
        // Writes the rowid SQLite assigned back into the entity so later updates and deletes
        // address the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserModel entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserModel entity) {
        // Always throws UnsupportedOperationException, so any call of hasKey on this DAO fails at
        // runtime.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that existing UserModel instances may be updated in place.
        return true;
    }
}
