/*
 * Moves PartyRecommendModel objects in and out of one SQLite table through greenDAO. The static
 * methods create and drop the table, the two bindValues overloads fill prepared insert and update
 * statements, and the readKey and readEntity methods turn cursor rows back into objects. Every
 * method depends on one column order: the property with ordinal n is bound at statement index n +
 * 1 and read at cursor column offset + n. Adding or moving a column therefore means changing the
 * Properties list, the CREATE TABLE text and all four conversion methods together.
 */
package com.cylenex.norlaria.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cylenex.norlaria.model.base.PartyRecommendModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps PartyRecommendModel to the PARTY_RECOMMEND_MODEL table with a primitive long key in column _id.
 */
public class PartyRecommendModelDao extends AbstractDao<PartyRecommendModel, Long> {

    /**
     * Table name for greenDAO; createTable and dropTable spell the same name out in their SQL, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "PARTY_RECOMMEND_MODEL";

    /**
     * Properties of entity PartyRecommendModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Ordinal 0 is the first column everywhere, and query code refers to columns through these
         * constants, e.g. Properties.PartyId.eq(someId), instead of typing column names.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * int.class matches the NOT NULL INTEGER column, so distance is always bound and read
         * without a null check; an object whose distance was never set stores 0.
         */
        public final static Property Distance = new Property(1, int.class, "distance", false, "distance");
        public final static Property AuthorInfo = new Property(2, String.class, "authorInfo", false, "authorInfo");
        public final static Property PartyId = new Property(3, String.class, "partyId", false, "partyId");
        public final static Property UserId = new Property(4, String.class, "userId", false, "userId");
        public final static Property UserName = new Property(5, String.class, "userName", false, "userName");
        public final static Property Content = new Property(6, String.class, "content", false, "content");
        public final static Property PicPersonThumb = new Property(7, String.class, "picPersonThumb", false, "picPersonThumb");
        public final static Property PicPerson = new Property(8, String.class, "picPerson", false, "picPerson");
        public final static Property PicMeetAddress = new Property(9, String.class, "picMeetAddress", false, "picMeetAddress");
        public final static Property PicLife = new Property(10, String.class, "picLife", false, "picLife");
        public final static Property PicArr = new Property(11, String.class, "picArr", false, "picArr");
        public final static Property ActiveId = new Property(12, String.class, "activeId", false, "activeId");
        public final static Property ActiveName = new Property(13, String.class, "activeName", false, "activeName");
        public final static Property MeetAddress = new Property(14, String.class, "meetAddress", false, "meetAddress");
        public final static Property MeetGeo = new Property(15, String.class, "meetGeo", false, "meetGeo");
        /**
         * Times are TEXT, so ORDER BY or comparisons on enrollEndTime and meetTime follow text
         * order. That agrees with time order only when every stored value uses the same
         * fixed-width format.
         */
        public final static Property EnrollEndTime = new Property(16, String.class, "enrollEndTime", false, "enrollEndTime");
        public final static Property MeetTime = new Property(17, String.class, "meetTime", false, "meetTime");
        public final static Property PublishAddress = new Property(18, String.class, "publishAddress", false, "publishAddress");
        public final static Property MeetStatus = new Property(19, String.class, "meetStatus", false, "meetStatus");
        /**
         * The only boxed Boolean property; it lives in a nullable INTEGER column as 1 or 0, so
         * null stays distinct from false.
         */
        public final static Property AttendFlag = new Property(20, Boolean.class, "attendFlag", false, "attendFlag");
        public final static Property UserCode = new Property(21, String.class, "userCode", false, "userCode");
    }


    /**
     * Built from the DaoConfig alone; the second constructor also links the DAO to its DaoSession.
     */
    public PartyRecommendModelDao(DaoConfig config) {
        super(config);
    }

    public PartyRecommendModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts CREATE TABLE IF NOT EXISTS "PARTY_RECOMMEND_MODEL"
        // and does nothing on a database that already has the table; with false, a second call
        // fails because the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns are listed in ordinal order. _id is INTEGER PRIMARY KEY, so SQLite uses it as
        // the row id, and only _id and distance are NOT NULL; every other column accepts NULL for
        // a null field.
        db.execSQL("CREATE TABLE " + constraint + "\"PARTY_RECOMMEND_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"distance\" INTEGER NOT NULL," + // 1: distance
                "\"authorInfo\" TEXT," + // 2: authorInfo
                "\"partyId\" TEXT," + // 3: partyId
                "\"userId\" TEXT," + // 4: userId
                "\"userName\" TEXT," + // 5: userName
                "\"content\" TEXT," + // 6: content
                "\"picPersonThumb\" TEXT," + // 7: picPersonThumb
                "\"picPerson\" TEXT," + // 8: picPerson
                "\"picMeetAddress\" TEXT," + // 9: picMeetAddress
                "\"picLife\" TEXT," + // 10: picLife
                "\"picArr\" TEXT," + // 11: picArr
                "\"activeId\" TEXT," + // 12: activeId
                "\"activeName\" TEXT," + // 13: activeName
                "\"meetAddress\" TEXT," + // 14: meetAddress
                "\"meetGeo\" TEXT," + // 15: meetGeo
                "\"enrollEndTime\" TEXT," + // 16: enrollEndTime
                "\"meetTime\" TEXT," + // 17: meetTime
                "\"publishAddress\" TEXT," + // 18: publishAddress
                "\"meetStatus\" TEXT," + // 19: meetStatus
                "\"attendFlag\" INTEGER," + // 20: attendFlag
                "\"userCode\" TEXT);"); // 21: userCode
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARTY_RECOMMEND_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement through greenDAO's Database wrapper; the
     * SQLiteStatement overload below must bind exactly the same values at the same indices, since
     * either may be the one used.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PartyRecommendModel entity) {
        // The statement object is reused across entities, so old bindings are cleared first.
        // Without this, a field that is null on this entity would keep the value bound for the
        // previous one; an unbound parameter is written as NULL.
        stmt.clearBindings();
        // Index 1 is _id, and a primitive long is always bound, so an entity whose id was never
        // set is written with key 0 rather than a key chosen by SQLite. Two such entities both get
        // key 0 and so collide on the primary key.
        stmt.bindLong(1, entity.getId());
        // Primitive int, widened to long for the INTEGER column, and never skipped.
        stmt.bindLong(2, entity.getDistance());

        // Each String field is bound only when non-null. A skipped index stays NULL after
        // clearBindings, and readEntity turns that NULL back into null, so null round-trips
        // unchanged.
        String authorInfo = entity.getAuthorInfo();
        if (authorInfo != null) {
            stmt.bindString(3, authorInfo);
        }

        String partyId = entity.getPartyId();
        if (partyId != null) {
            stmt.bindString(4, partyId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(6, userName);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }

        String picPersonThumb = entity.getPicPersonThumb();
        if (picPersonThumb != null) {
            stmt.bindString(8, picPersonThumb);
        }

        String picPerson = entity.getPicPerson();
        if (picPerson != null) {
            stmt.bindString(9, picPerson);
        }

        String picMeetAddress = entity.getPicMeetAddress();
        if (picMeetAddress != null) {
            stmt.bindString(10, picMeetAddress);
        }

        String picLife = entity.getPicLife();
        if (picLife != null) {
            stmt.bindString(11, picLife);
        }

        String picArr = entity.getPicArr();
        if (picArr != null) {
            stmt.bindString(12, picArr);
        }

        String activeId = entity.getActiveId();
        if (activeId != null) {
            stmt.bindString(13, activeId);
        }

        String activeName = entity.getActiveName();
        if (activeName != null) {
            stmt.bindString(14, activeName);
        }

        String meetAddress = entity.getMeetAddress();
        if (meetAddress != null) {
            stmt.bindString(15, meetAddress);
        }

        String meetGeo = entity.getMeetGeo();
        if (meetGeo != null) {
            stmt.bindString(16, meetGeo);
        }

        String enrollEndTime = entity.getEnrollEndTime();
        if (enrollEndTime != null) {
            stmt.bindString(17, enrollEndTime);
        }

        String meetTime = entity.getMeetTime();
        if (meetTime != null) {
            stmt.bindString(18, meetTime);
        }

        String publishAddress = entity.getPublishAddress();
        if (publishAddress != null) {
            stmt.bindString(19, publishAddress);
        }

        String meetStatus = entity.getMeetStatus();
        if (meetStatus != null) {
            stmt.bindString(20, meetStatus);
        }

        Boolean attendFlag = entity.getAttendFlag();
        if (attendFlag != null) {
            // true is stored as 1 and false as 0; a null flag is skipped, leaving the column NULL.
            stmt.bindLong(21, attendFlag ? 1L : 0L);
        }

        String userCode = entity.getUserCode();
        if (userCode != null) {
            // 22 is the last parameter, matching userCode's ordinal 21 and the 22 columns of the
            // table.
            stmt.bindString(22, userCode);
        }
    }

    /**
     * Same bindings as the Database overload above, for the platform SQLiteStatement type. The two
     * bodies are line-for-line copies, so any change to one must be made in the other, or rows
     * written through the two paths will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PartyRecommendModel entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getDistance());

        String authorInfo = entity.getAuthorInfo();
        if (authorInfo != null) {
            stmt.bindString(3, authorInfo);
        }

        String partyId = entity.getPartyId();
        if (partyId != null) {
            stmt.bindString(4, partyId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(6, userName);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }

        String picPersonThumb = entity.getPicPersonThumb();
        if (picPersonThumb != null) {
            stmt.bindString(8, picPersonThumb);
        }

        String picPerson = entity.getPicPerson();
        if (picPerson != null) {
            stmt.bindString(9, picPerson);
        }

        String picMeetAddress = entity.getPicMeetAddress();
        if (picMeetAddress != null) {
            stmt.bindString(10, picMeetAddress);
        }

        String picLife = entity.getPicLife();
        if (picLife != null) {
            stmt.bindString(11, picLife);
        }

        String picArr = entity.getPicArr();
        if (picArr != null) {
            stmt.bindString(12, picArr);
        }

        String activeId = entity.getActiveId();
        if (activeId != null) {
            stmt.bindString(13, activeId);
        }

        String activeName = entity.getActiveName();
        if (activeName != null) {
            stmt.bindString(14, activeName);
        }

        String meetAddress = entity.getMeetAddress();
        if (meetAddress != null) {
            stmt.bindString(15, meetAddress);
        }

        String meetGeo = entity.getMeetGeo();
        if (meetGeo != null) {
            stmt.bindString(16, meetGeo);
        }

        String enrollEndTime = entity.getEnrollEndTime();
        if (enrollEndTime != null) {
            stmt.bindString(17, enrollEndTime);
        }

        String meetTime = entity.getMeetTime();
        if (meetTime != null) {
            stmt.bindString(18, meetTime);
        }

        String publishAddress = entity.getPublishAddress();
        if (publishAddress != null) {
            stmt.bindString(19, publishAddress);
        }

        String meetStatus = entity.getMeetStatus();
        if (meetStatus != null) {
            stmt.bindString(20, meetStatus);
        }

        Boolean attendFlag = entity.getAttendFlag();
        if (attendFlag != null) {
            stmt.bindLong(21, attendFlag ? 1L : 0L);
        }

        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(22, userCode);
        }
    }

    /**
     * The key is the first of this entity's columns, hence offset + 0; offset lets greenDAO read
     * the entity from a cursor whose columns for it do not begin at index 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public PartyRecommendModel readEntity(Cursor cursor, int offset) {
        // Passes the columns to the all-fields constructor in ordinal order. id and distance are
        // read directly because their columns are NOT NULL; every other column is tested with
        // isNull, so a NULL comes back as null rather than a default value.
        PartyRecommendModel entity = new PartyRecommendModel( //
                cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // distance
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // authorInfo
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // partyId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // picPersonThumb
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // picPerson
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // picMeetAddress
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // picLife
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // picArr
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // activeId
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // activeName
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // meetAddress
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // meetGeo
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // enrollEndTime
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // meetTime
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // publishAddress
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // meetStatus
                cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0, // attendFlag
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // userCode
        );
        return entity;
    }

    /**
     * Refills an existing object from the current row instead of creating one; every field is set,
     * including nulls, so nothing from the object's earlier state survives.
     */
    @Override
    public void readEntity(Cursor cursor, PartyRecommendModel entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setDistance(cursor.getInt(offset + 1));
        entity.setAuthorInfo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPartyId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPicPersonThumb(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPicPerson(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPicMeetAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPicLife(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPicArr(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setActiveId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setActiveName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMeetAddress(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMeetGeo(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setEnrollEndTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMeetTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPublishAddress(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMeetStatus(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // Any nonzero value counts as true, so the 1 written by bindValues reads back as true and
        // 0 as false; a NULL column gives null, not false.
        entity.setAttendFlag(cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0);
        entity.setUserCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
    }

    /**
     * Called with SQLite's row id after an insert. Since _id is INTEGER PRIMARY KEY, that row id
     * is the _id column itself: for an entity inserted with id 42 the row id is 42, and the
     * write-back leaves the id unchanged.
     */
    @Override
    protected final Long updateKeyAfterInsert(PartyRecommendModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PartyRecommendModel entity) {
        // Returns null only for a null entity; any real entity yields its id, 0 included, since a
        // primitive long cannot be unset.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PartyRecommendModel entity) {
        // A primitive id has no "not set" value, so 0 cannot be told apart from a real key. The
        // method throws instead of answering, so any greenDAO call that asks whether an entity has
        // a key fails here.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
