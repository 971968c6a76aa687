/*
 * greenDAO mapping between PddBean and the 21-column PDD_BEAN table. Properties, createTable, both
 * bindValues overloads and both readEntity forms all list the columns in one order, so a column
 * that is added or moved must change in every one of them together. The row key is the nullable
 * daoId stored in _id. It is kept apart from the id and parentId data columns and is filled from
 * the row id after each insert.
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
 * DAO for PddBean, in the form of MoneyBeanDao: the ordinal of each Property is its cursor
 * offset and its bind index minus one.
 */
public class PddBeanDao extends AbstractDao<PddBean, Long> {

    /**
     * Must match the table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "PDD_BEAN";

    /**
     * Each Property gives its position, Java type, entity field name, primary-key flag and column
     * name. Query conditions built from these use the column name in SQL.
     */
    public static class Properties {
        /**
         * DaoId is the only primary-key property. It is a boxed Long so that a new entity can have
         * no key until it is inserted.
         */
        public final static Property DaoId = new Property(0, Long.class, "daoId", true, "_id");
        /**
         * id and parentId are plain NOT NULL columns. No unique constraint is declared on them, so
         * the table itself accepts several rows with the same id.
         */
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property ParentId = new Property(2, long.class, "parentId", false, "PARENT_ID");
        public final static Property Channel = new Property(3, String.class, "channel", false, "CHANNEL");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property SecondUrl = new Property(5, String.class, "secondUrl", false, "SECOND_URL");
        public final static Property IconUrl = new Property(6, String.class, "iconUrl", false, "ICON_URL");
        public final static Property Title = new Property(7, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(8, String.class, "content", false, "CONTENT");
        public final static Property ImageUrl = new Property(9, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Country = new Property(10, String.class, "country", false, "COUNTRY");
        public final static Property Language = new Property(11, String.class, "language", false, "LANGUAGE");
        public final static Property NumPrice = new Property(12, int.class, "numPrice", false, "NUM_PRICE");
        public final static Property DataType = new Property(13, int.class, "dataType", false, "DATA_TYPE");
        public final static Property WhatsNumber = new Property(14, String.class, "whatsNumber", false, "WHATS_NUMBER");
        public final static Property ChildrenList = new Property(15, String.class, "childrenList", false, "CHILDREN_LIST");
        public final static Property BaseId = new Property(16, long.class, "baseId", false, "BASE_ID");
        public final static Property FinishTime = new Property(17, long.class, "finishTime", false, "FINISH_TIME");
        public final static Property FinishCount = new Property(18, int.class, "finishCount", false, "FINISH_COUNT");
        public final static Property ClickCount = new Property(19, int.class, "clickCount", false, "CLICK_COUNT");
        /**
         * Stored as INTEGER 0 or 1 and converted in bindValues and readEntity.
         */
        public final static Property CanCompleted = new Property(20, boolean.class, "canCompleted", false, "CAN_COMPLETED");
    }


    public PddBeanDao(DaoConfig config) {
        super(config);
    }

    public PddBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table leaves the
        // table and its rows unchanged. With false, execSQL fails if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields are declared NOT NULL. String columns and _id allow NULL, matching the
        // values that bindValues may leave unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"PDD_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: daoId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 2: parentId
                "\"CHANNEL\" TEXT ," + // 3: channel
                "\"URL\" TEXT ," + // 4: url
                "\"SECOND_URL\" TEXT ," + // 5: secondUrl
                "\"ICON_URL\" TEXT ," + // 6: iconUrl
                "\"TITLE\" TEXT ," + // 7: title
                "\"CONTENT\" TEXT ," + // 8: content
                "\"IMAGE_URL\" TEXT ," + // 9: imageUrl
                "\"COUNTRY\" TEXT ," + // 10: country
                "\"LANGUAGE\" TEXT ," + // 11: language
                "\"NUM_PRICE\" INTEGER NOT NULL ," + // 12: numPrice
                "\"DATA_TYPE\" INTEGER NOT NULL ," + // 13: dataType
                "\"WHATS_NUMBER\" TEXT ," + // 14: whatsNumber
                "\"CHILDREN_LIST\" TEXT ," + // 15: childrenList
                "\"BASE_ID\" INTEGER NOT NULL ," + // 16: baseId
                "\"FINISH_TIME\" INTEGER NOT NULL ," + // 17: finishTime
                "\"FINISH_COUNT\" INTEGER NOT NULL ," + // 18: finishCount
                "\"CLICK_COUNT\" INTEGER NOT NULL ," + // 19: clickCount
                "\"CAN_COMPLETED\" INTEGER NOT NULL );"); // 20: canCompleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PDD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PddBean entity) {
        // Statements are reused across entities. Without clearBindings, a null string skipped
        // below would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        // A null daoId leaves index 1 unbound (NULL), and on insert AUTOINCREMENT then chooses the
        // new _id.
        Long daoId = entity.getDaoId();
        if (daoId != null) {
            stmt.bindLong(1, daoId);
        }
        // Primitive fields are bound unconditionally. An entity built without setting them stores
        // 0.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getParentId());
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(4, channel);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        String secondUrl = entity.getSecondUrl();
        if (secondUrl != null) {
            stmt.bindString(6, secondUrl);
        }
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(7, iconUrl);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(10, imageUrl);
        }
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(11, country);
        }
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(12, language);
        }
        // The int fields numPrice, dataType, finishCount and clickCount widen to long for bindLong
        // and are read back with getInt.
        stmt.bindLong(13, entity.getNumPrice());
        stmt.bindLong(14, entity.getDataType());
        String whatsNumber = entity.getWhatsNumber();
        if (whatsNumber != null) {
            stmt.bindString(15, whatsNumber);
        }
        String childrenList = entity.getChildrenList();
        if (childrenList != null) {
            stmt.bindString(16, childrenList);
        }
        stmt.bindLong(17, entity.getBaseId());
        stmt.bindLong(18, entity.getFinishTime());
        stmt.bindLong(19, entity.getFinishCount());
        stmt.bindLong(20, entity.getClickCount());
        // true binds 1 and false binds 0. readEntity turns any non-zero value back into true.
        stmt.bindLong(21, entity.getCanCompleted() ? 1L : 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PddBean entity) {
        // Same binding as the DatabaseStatement overload for the SQLiteStatement form. When a
        // column changes, both overloads need the same change.
        stmt.clearBindings();

        Long daoId = entity.getDaoId();
        if (daoId != null) {
            stmt.bindLong(1, daoId);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getParentId());
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(4, channel);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        String secondUrl = entity.getSecondUrl();
        if (secondUrl != null) {
            stmt.bindString(6, secondUrl);
        }
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(7, iconUrl);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(10, imageUrl);
        }
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(11, country);
        }
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(12, language);
        }
        stmt.bindLong(13, entity.getNumPrice());
        stmt.bindLong(14, entity.getDataType());
        String whatsNumber = entity.getWhatsNumber();
        if (whatsNumber != null) {
            stmt.bindString(15, whatsNumber);
        }
        String childrenList = entity.getChildrenList();
        if (childrenList != null) {
            stmt.bindString(16, childrenList);
        }
        stmt.bindLong(17, entity.getBaseId());
        stmt.bindLong(18, entity.getFinishTime());
        stmt.bindLong(19, entity.getFinishCount());
        stmt.bindLong(20, entity.getClickCount());
        stmt.bindLong(21, entity.getCanCompleted() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's first column sits. With offset 0, _id is
        // column 0 and CAN_COMPLETED is column 20.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PddBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull first because getLong or getString on NULL would
        // not return null. NOT NULL columns are read directly. The constructor arguments must
        // follow the constructor's parameter order, which matches the column order.
        PddBean entity = new PddBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // daoId
                cursor.getLong(offset + 1), // id
                cursor.getLong(offset + 2), // parentId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // channel
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // secondUrl
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // iconUrl
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // title
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // content
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // imageUrl
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // country
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // language
                cursor.getInt(offset + 12), // numPrice
                cursor.getInt(offset + 13), // dataType
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // whatsNumber
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // childrenList
                cursor.getLong(offset + 16), // baseId
                cursor.getLong(offset + 17), // finishTime
                cursor.getInt(offset + 18), // finishCount
                cursor.getInt(offset + 19), // clickCount
                cursor.getShort(offset + 20) != 0 // canCompleted
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PddBean entity, int offset) {
        // Overwrites every field of an entity already in memory from the current row, using the
        // same offsets as the constructor form.
        entity.setDaoId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setParentId(cursor.getLong(offset + 2));
        entity.setChannel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSecondUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIconUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImageUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCountry(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLanguage(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNumPrice(cursor.getInt(offset + 12));
        entity.setDataType(cursor.getInt(offset + 13));
        entity.setWhatsNumber(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setChildrenList(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBaseId(cursor.getLong(offset + 16));
        entity.setFinishTime(cursor.getLong(offset + 17));
        entity.setFinishCount(cursor.getInt(offset + 18));
        entity.setClickCount(cursor.getInt(offset + 19));
        entity.setCanCompleted(cursor.getShort(offset + 20) != 0);
    }

    @Override
    public final Long updateKeyAfterInsert(PddBean entity, long rowId) {
        // Called after an insert with the SQLite row id, which for this INTEGER PRIMARY KEY column
        // is the _id value. The first insert into an empty table gives rowId 1, so daoId becomes 1
        // and later saves of that object target that row.
        entity.setDaoId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PddBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getDaoId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PddBean entity) {
        // An entity counts as stored once daoId is set, whether by an insert, by a read from a
        // cursor or by setDaoId.
        return entity.getDaoId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // true means entities are mutable, so greenDAO may refresh existing instances in place
        // with the three-argument readEntity.
        return true;
    }

}
