/*
 * Stores RecordBean objects as rows of the RECORD_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. createTable and dropTable manage the schema. bindValues writes
 * an entity's fields into a prepared statement in column order, and readKey and readEntity rebuild
 * keys and entities from a cursor, starting at a given column offset. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity, so hasKey and getKey then see it as
 * stored.
 */
package com.lorsalin.pdd.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for RecordBean, in the form of MoneyBeanDao: the ordinal of each Property is its cursor
 * offset and its bind index minus one.
 */
public class RecordBeanDao extends AbstractDao<RecordBean, Long> {

    /**
     * Must match the quoted table name that createTable and dropTable put into their SQL.
     */
    public static final String TABLENAME = "RECORD_BEAN";

    /**
     * Each Property's first argument is its column position, which must match the column order in
     * createTable and the offsets used in readEntity.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Num = new Property(3, String.class, "num", false, "NUM");
        public final static Property Icon = new Property(4, String.class, "icon", false, "ICON");
        /**
         * Time is a primitive long and never null. The column is NOT NULL, so bindValues binds it
         * unconditionally and the readers skip the isNull check.
         */
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
    }


    public RecordBeanDao(DaoConfig config) {
        super(config);
    }

    public RecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a second call finds the table already present and leaves it as it
        // is instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, a row inserted with a NULL id gets its
        // key from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"RECORD_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT ," + // 1: title
                "\"CONTENT\" TEXT ," + // 2: content
                "\"NUM\" TEXT ," + // 3: num
                "\"ICON\" TEXT ," + // 4: icon
                "\"TIME\" INTEGER NOT NULL );"); // 5: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECORD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RecordBean entity) {
        // The statement is reused across entities, and a null field skips its bind. Without
        // clearing, the previous entity's value would stay at that index; cleared parameters bind
        // as NULL.
        stmt.clearBindings();

        // Bind indexes are 1-based, one more than the Property ordinal. For example, title has
        // ordinal 1 and binds at index 2.
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so an insert lets SQLite assign the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(4, num);
        }
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }
        // Time is always bound because the column rejects NULL.
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RecordBean entity) {
        // Same binding as the DatabaseStatement overload, for Android's own SQLiteStatement. Any
        // column change must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(4, num);
        }
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the cursor column where this entity's columns begin, and the key sits at
        // offset + 0. With offset 3, the id is read from column 3, and a NULL there yields a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RecordBean readEntity(Cursor cursor, int offset) {
        // Argument order must match RecordBean's constructor, which takes the values in column
        // order: id, title, content, num, icon, time.
        RecordBean entity = new RecordBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // num
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // icon
                cursor.getLong(offset + 5) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecordBean entity, int offset) {
        // Refreshes an existing entity in place. Every field is overwritten, and a NULL column
        // sets the field to null rather than keeping the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // No isNull check, since the TIME column is declared NOT NULL.
        entity.setTime(cursor.getLong(offset + 5));
    }

    @Override
    public final Long updateKeyAfterInsert(RecordBean entity, long rowId) {
        // In a table whose key is INTEGER PRIMARY KEY, the insert's row id is the _id value, so it
        // becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RecordBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecordBean entity) {
        // Unlike getKey, this dereferences entity directly, so the caller must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class update and refresh entities that are already stored.
        return true;
    }

}
