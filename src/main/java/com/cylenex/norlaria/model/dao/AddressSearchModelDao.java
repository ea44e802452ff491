/*
 * Maps AddressSearchModel objects to rows of the ADDRESS_SEARCH_MODEL table for greenDAO. The
 * Properties ordinals fix the column order. createTable declares columns in that order, bindValues
 * writes each at ordinal plus one, and readKey and readEntity read each at cursor offset plus
 * ordinal, so changing one means changing all. After an insert, the generated row id is written
 * back into the entity.
 */
package com.cylenex.norlaria.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cylenex.norlaria.model.base.AddressSearchModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AddressSearchModelDao extends AbstractDao<AddressSearchModel, Long> {

    public static final String TABLENAME = "ADDRESS_SEARCH_MODEL";

    /**
     * Properties of entity AddressSearchModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Lat = new Property(1, String.class, "lat", false, "lat");
        public final static Property Lon = new Property(2, String.class, "lon", false, "lon");
        public final static Property AddressName = new Property(3, String.class, "addressName", false, "addressName");
    }


    public AddressSearchModelDao(DaoConfig config) {
        super(config);
    }

    public AddressSearchModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring _id as INTEGER PRIMARY KEY makes it the SQLite row id, so the id an insert
        // returns is this column's value.
        db.execSQL("CREATE TABLE " + constraint + "\"ADDRESS_SEARCH_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"lat\" TEXT," + // 1: lat
                "\"lon\" TEXT," + // 2: lon
                "\"addressName\" TEXT);"); // 3: addressName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS_SEARCH_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddressSearchModel entity) {
        // Statements are reused, so bindings are cleared first; without this, a field that is now
        // null would keep the previous entity's value instead of being written as NULL.
        stmt.clearBindings();
        // getId() is primitive, so it is always bound, and an unset id goes in as 0.
        stmt.bindLong(1, entity.getId());

        // Example: lat "31.2", lon null and addressName "Park" bind index 2 to "31.2", leave index
        // 3 NULL and bind index 4 to "Park".
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(2, lat);
        }

        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(3, lon);
        }

        String addressName = entity.getAddressName();
        if (addressName != null) {
            stmt.bindString(4, addressName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AddressSearchModel entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(2, lat);
        }

        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(3, lon);
        }

        String addressName = entity.getAddressName();
        if (addressName != null) {
            stmt.bindString(4, addressName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public AddressSearchModel readEntity(Cursor cursor, int offset) {
        // Each nullable text column is checked with isNull, so a NULL cell becomes a Java null in
        // the new object.
        AddressSearchModel entity = new AddressSearchModel( //
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lat
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lon
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // addressName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AddressSearchModel entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setLat(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAddressName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(AddressSearchModel entity, long rowId) {
        // Copies the SQLite row id into the entity so that it carries its new key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AddressSearchModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AddressSearchModel entity) {
        // Throws for every entity, because the key is a primitive long that can never be absent;
        // calling hasKey on this DAO fails at run time.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
