// Stand-in for MigrationHelper of GreenDaoUpgradeHelper (com.github.yuweiguocn, JitPack only, not
// served), written from its one caller, app.db.DatabaseOpenHelper: rebuilds the tables of a new
// schema and keeps the rows of the old ones.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

public final class MigrationHelper {

    /** Drops and recreates every table (DaoMaster.dropAllTables / createAllTables). */
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    /**
     * Each existing table is set aside under "_TEMP", all tables are recreated, then the columns
     * both versions share are copied back; a new NOT NULL column gets 0.
     */
    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> kept = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            Cursor c = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[]{table});
            boolean exists = c.moveToFirst();
            c.close();
            if (exists) {
                db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + table + "_TEMP\"");
                kept.add(table);
            }
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : kept) {
            List<String> oldColumns = new ArrayList<>();
            Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "_TEMP\")", null);
            while (c.moveToNext()) oldColumns.add(c.getString(c.getColumnIndex("name")));
            c.close();
            StringBuilder into = new StringBuilder();
            StringBuilder select = new StringBuilder();
            c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
            while (c.moveToNext()) {
                String name = c.getString(c.getColumnIndex("name"));
                String column = "\"" + name + "\"";
                boolean old = oldColumns.contains(name);
                if (!old && c.getInt(c.getColumnIndex("notnull")) == 0) continue;
                into.append(into.length() == 0 ? "" : ", ").append(column);
                select.append(select.length() == 0 ? "" : ", ").append(old ? column : "0");
            }
            c.close();
            db.execSQL("INSERT INTO \"" + table + "\" (" + into + ") SELECT " + select
                    + " FROM \"" + table + "_TEMP\"");
            db.execSQL("DROP TABLE \"" + table + "_TEMP\"");
        }
    }
}
