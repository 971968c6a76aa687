/*
 * Wires the database schema to greenDAO. It creates or drops the four entity tables, opens the
 * database at schema version 119, and hands out DaoSession objects that hold one DAO per table.
 * The open helpers create the tables the first time the database file is made, and DevOpenHelper
 * rebuilds them empty whenever the stored version is lower. Callers build a DaoMaster on an open
 * database, then call newSession to get DAO access.
 */
package com.lorsalin.pdd.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 119): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * SQLite stores this as the database version; raising it makes DevOpenHelper wipe and recreate
     * every table on the next open.
     */
    public static final int SCHEMA_VERSION = 119;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        MoneyBeanDao.createTable(db, ifNotExists);
        PddBeanDao.createTable(db, ifNotExists);
        ProgressBeanDao.createTable(db, ifNotExists);
        RecordBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        MoneyBeanDao.dropTable(db, ifExists);
        PddBeanDao.dropTable(db, ifExists);
        ProgressBeanDao.dropTable(db, ifExists);
        RecordBeanDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false means a leftover table with the same name makes creation fail rather
            // than be silently reused.
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Tables are dropped with IF EXISTS before they are recreated, so stored rows are
            // lost; for example, going from 118 to 119 empties all four tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registered DAO class gets a config in daoConfigMap, which every session later
        // copies; a DAO left out here has no config in any session.
        super(db, SCHEMA_VERSION);
        registerDaoClass(MoneyBeanDao.class);
        registerDaoClass(PddBeanDao.class);
        registerDaoClass(ProgressBeanDao.class);
        registerDaoClass(RecordBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session identity scope caches loaded entities per session, so two loads of the same
        // key return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Convenience method using a {@link DevOpenHelper}, which drops all tables on upgrade.
     *
     * @return A new {@link DaoSession}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
}
