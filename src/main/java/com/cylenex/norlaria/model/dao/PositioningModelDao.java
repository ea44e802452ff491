/*
 * Maps PositioningModel objects to rows of a four-column SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, the two bindValues overloads write an
 * entity into a prepared statement, and readKey and the readEntity pair read rows back from a
 * cursor. The Properties order, the CREATE TABLE column order, the bind indexes and the cursor
 * offsets must stay aligned: column n is bound at index n+1 and read at offset+n.
 */
package com.cylenex.norlaria.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cylenex.norlaria.model.base.PositioningModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps PositioningModel to the POSITIONING_MODEL table with a primitive long key in column _id.
 */
public class PositioningModelDao extends AbstractDao<PositioningModel, Long> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "POSITIONING_MODEL";

    /**
     * Properties of entity PositioningModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 equal the column positions, which are also the offsets added to the
         * cursor offset in readEntity; only Id is the primary key, stored in _id.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Latitude = new Property(1, String.class, "latitude", false, "latitude");
        public final static Property Longitude = new Property(2, String.class, "longitude", false, "longitude");
        public final static Property Date = new Property(3, String.class, "date", false, "date");
    }


    public PositioningModelDao(DaoConfig config) {
        super(config);
    }

    public PositioningModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // In SQLite an INTEGER PRIMARY KEY column is the rowid, so _id is the value handed to
        // updateKeyAfterInsert; the other three columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"POSITIONING_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"latitude\" TEXT," + // 1: latitude
                "\"longitude\" TEXT," + // 2: longitude
                "\"date\" TEXT);"); // 3: date
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POSITIONING_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PositioningModel entity) {
        // The statement can be reused, and null fields below are skipped rather than bound, so
        // clearing first makes them SQL NULL instead of the previous entity's values.
        stmt.clearBindings();
        // The primitive id is always bound at index 1, even when it is 0.
        stmt.bindLong(1, entity.getId());

        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(2, latitude);
        }

        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(3, longitude);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PositioningModel entity) {
        // Same bindings as the DatabaseStatement overload, for a raw SQLiteStatement; a column
        // change must be made in both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(2, latitude);
        }

        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(3, longitude);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 of this entity's block holds the key; offset is where the block starts in the
        // cursor.
        return cursor.getLong(offset + 0);
    }

    @Override
    public PositioningModel readEntity(Cursor cursor, int offset) {
        // Each TEXT column is checked with isNull first, so an SQL NULL becomes a Java null field.
        PositioningModel entity = new PositioningModel( //
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // latitude
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // longitude
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // date
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PositioningModel entity, int offset) {
        // Refills an existing instance in place, using the same offsets as the constructing
        // readEntity.
        entity.setId(cursor.getLong(offset + 0));
        entity.setLatitude(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLongitude(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(PositioningModel entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity, so the object and its row share the
        // same key after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PositioningModel entity) {
        // A null entity yields a null key rather than a NullPointerException.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PositioningModel entity) {
        // Always throws UnsupportedOperationException, so any call of hasKey on this DAO fails at
        // runtime.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to AbstractDao that instances of this entity can be updated in place.
        return true;
    }
}
