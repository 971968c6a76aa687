/*
 * Maps MoneyBean objects to and from the MONEY_BEAN table for greenDAO. Properties numbers the
 * eight columns 0 to 7. That one ordering is shared by the CREATE statement, by bindValues
 * (shifted by one, because statement slots start at 1) and by the cursor offsets in readKey and
 * readEntity. After an insert, the new row id is written back into the bean and serves as the key
 * for later updates and deletes.
 */
package com.lorsalin.pdd.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public class MoneyBeanDao extends AbstractDao<MoneyBean, Long> {

    public static final String TABLENAME = "MONEY_BEAN";

    /**
     * Each Property's first argument is its column ordinal and its last is the column name; query
     * builders use these to refer to columns.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ItemId = new Property(1, long.class, "itemId", false, "ITEM_ID");
        public final static Property StartNum = new Property(2, float.class, "startNum", false, "START_NUM");
        public final static Property NowNum = new Property(3, float.class, "nowNum", false, "NOW_NUM");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property StartCount = new Property(6, int.class, "startCount", false, "START_COUNT");
        public final static Property EndCount = new Property(7, int.class, "endCount", false, "END_COUNT");
    }


    public MoneyBeanDao(DaoConfig config) {
        super(config);
    }

    public MoneyBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing if the table already exists; with false
        // it fails in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is the only nullable column, and AUTOINCREMENT stops SQLite from reusing the ids of
        // deleted rows. The other columns are NOT NULL because the bean stores them as primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"MONEY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ITEM_ID\" INTEGER NOT NULL ," + // 1: itemId
                "\"START_NUM\" REAL NOT NULL ," + // 2: startNum
                "\"NOW_NUM\" REAL NOT NULL ," + // 3: nowNum
                "\"TIME\" INTEGER NOT NULL ," + // 4: time
                "\"STATUS\" INTEGER NOT NULL ," + // 5: status
                "\"START_COUNT\" INTEGER NOT NULL ," + // 6: startCount
                "\"END_COUNT\" INTEGER NOT NULL );"); // 7: endCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MONEY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MoneyBean entity) {
        // Clearing first matters when the statement is reused: without it, a null id would leave
        // the previous row's id in slot 1 instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving slot 1 unbound inserts NULL, so SQLite assigns the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getItemId());
        // The float amounts are bound as doubles to fit SQLite REAL; reading them back with
        // getFloat narrows them again.
        stmt.bindDouble(3, entity.getStartNum());
        stmt.bindDouble(4, entity.getNowNum());
        stmt.bindLong(5, entity.getTime());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getStartCount());
        stmt.bindLong(8, entity.getEndCount());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MoneyBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getItemId());
        stmt.bindDouble(3, entity.getStartNum());
        stmt.bindDouble(4, entity.getNowNum());
        stmt.bindLong(5, entity.getTime());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getStartCount());
        stmt.bindLong(8, entity.getEndCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so with offset 0 the key
        // comes from column 0; it is nonzero when a query puts other columns ahead of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MoneyBean readEntity(Cursor cursor, int offset) {
        MoneyBean entity = new MoneyBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // itemId
                cursor.getFloat(offset + 2), // startNum
                cursor.getFloat(offset + 3), // nowNum
                cursor.getLong(offset + 4), // time
                cursor.getInt(offset + 5), // status
                cursor.getInt(offset + 6), // startCount
                cursor.getInt(offset + 7) // endCount
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MoneyBean entity, int offset) {
        // Overwrites all fields of an existing bean in place, using the same column offsets as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItemId(cursor.getLong(offset + 1));
        entity.setStartNum(cursor.getFloat(offset + 2));
        entity.setNowNum(cursor.getFloat(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setStartCount(cursor.getInt(offset + 6));
        entity.setEndCount(cursor.getInt(offset + 7));
    }

    @Override
    public final Long updateKeyAfterInsert(MoneyBean entity, long rowId) {
        // rowId is the value SQLite returned from the insert; for this INTEGER PRIMARY KEY table
        // it equals _id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MoneyBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MoneyBean entity) {
        // A bean with a null id is treated as not yet stored.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
