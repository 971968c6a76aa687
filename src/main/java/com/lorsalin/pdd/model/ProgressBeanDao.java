/*
 * greenDAO mapping between ProgressBean and the four-column PROGRESS_BEAN table: _id, TITLE,
 * CONTENT and TIME. Properties, createTable, both bindValues overloads and both readEntity forms
 * list these columns in one order, so any column change must be made in all of them. Unlike
 * PddBean, the entity's own id is the table key. It stays null until insert and is then set from
 * the row id.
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
 * DAO for ProgressBean, in the form of MoneyBeanDao: the ordinal of each Property is its cursor
 * offset and its bind index minus one.
 */
public class ProgressBeanDao extends AbstractDao<ProgressBean, Long> {

    public static final String TABLENAME = "PROGRESS_BEAN";

    /**
     * Id is the only primary-key property. Query conditions built from these properties use the
     * quoted column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
    }


    public ProgressBeanDao(DaoConfig config) {
        super(config);
    }

    public ProgressBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table and its rows are left unchanged. With false,
        // execSQL fails if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PROGRESS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT ," + // 1: title
                "\"CONTENT\" TEXT ," + // 2: content
                "\"TIME\" INTEGER NOT NULL );"); // 3: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROGRESS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ProgressBean entity) {
        // Without clearBindings, a null title or content would keep the previous entity's binding
        // instead of becoming NULL.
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
        // time is primitive and always bound. An object made with the no-argument constructor and
        // never given a time stores 0.
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ProgressBean entity) {
        // Mirror of the DatabaseStatement overload. Keep the two in step when a column changes.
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
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column holding _id. The other columns follow it at offset + 1 to
        // offset + 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ProgressBean readEntity(Cursor cursor, int offset) {
        // TITLE and CONTENT may be NULL and are checked with isNull. TIME is declared NOT NULL and
        // is read directly.
        ProgressBean entity = new ProgressBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
                cursor.getLong(offset + 3) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ProgressBean entity, int offset) {
        // Refreshes an existing object in place from the row, using the same offsets as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(ProgressBean entity, long rowId) {
        // With AUTOINCREMENT the row ids rise from 1 in a new table, so the third insert sets id
        // to 3. After that, saving the object updates that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ProgressBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProgressBean entity) {
        // An entity counts as stored as soon as id is non-null, whether that came from an insert,
        // a read from a cursor or setId.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Entities are mutable, so greenDAO may refresh loaded instances in place and not only
        // build new ones.
        return true;
    }

}
