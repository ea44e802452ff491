/*
 * Maps DateSearchRecordsModel objects, each an id plus one optional search-content string, to rows
 * of the DATE_SEARCH_RECORDS_MODEL table for greenDAO. The two Properties ordinals set the column
 * positions used by createTable, by bindValues (at ordinal plus one) and by readEntity (at offset
 * plus ordinal). The row id from an insert is copied back into the entity as its key.
 */
package com.cylenex.norlaria.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cylenex.norlaria.model.base.DateSearchRecordsModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DateSearchRecordsModelDao extends AbstractDao<DateSearchRecordsModel, Long> {

    public static final String TABLENAME = "DATE_SEARCH_RECORDS_MODEL";

    /**
     * Properties of entity DateSearchRecordsModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * The property and the column are both spelled SearchContent with a capital S, so queries
         * must use that exact column name.
         */
        public final static Property SearchContent = new Property(1, String.class, "SearchContent", false, "SearchContent");
    }


    public DateSearchRecordsModelDao(DaoConfig config) {
        super(config);
    }

    public DateSearchRecordsModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring _id as INTEGER PRIMARY KEY makes it the SQLite row id, which is what
        // updateKeyAfterInsert receives.
        db.execSQL("CREATE TABLE " + constraint + "\"DATE_SEARCH_RECORDS_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"SearchContent\" TEXT);"); // 1: SearchContent
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATE_SEARCH_RECORDS_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DateSearchRecordsModel entity) {
        // Bindings are cleared first so that a null SearchContent is written as NULL rather than
        // keeping an earlier entity's value on the reused statement. Example: id 7 with a null
        // SearchContent binds index 1 to 7 and leaves index 2 NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String SearchContent = entity.getSearchContent();
        if (SearchContent != null) {
            stmt.bindString(2, SearchContent);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DateSearchRecordsModel entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String SearchContent = entity.getSearchContent();
        if (SearchContent != null) {
            stmt.bindString(2, SearchContent);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public DateSearchRecordsModel readEntity(Cursor cursor, int offset) {
        // A NULL SearchContent cell becomes null in the new object, because of the isNull check.
        DateSearchRecordsModel entity = new DateSearchRecordsModel( //
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // SearchContent
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DateSearchRecordsModel entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setSearchContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(DateSearchRecordsModel entity, long rowId) {
        // Sets the generated row id on the entity so it can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DateSearchRecordsModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DateSearchRecordsModel entity) {
        // Always throws, because the primitive long key can never be absent.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
