/*
 * Keeps one process-wide greenDAO session over the pdd.db SQLite file and offers save, delete and
 * lookup calls for progress, record, PddBean and MoneyBean rows. getInstance builds the single
 * instance on first use. The constructor opens the writable database through DatabaseOpenHelper,
 * which runs schema migration, and then takes all four DAOs from one DaoSession, so every method
 * shares the same session cache. Saves are insert-or-replace on the primary key, deletes run as
 * bulk delete queries, and list reads hand back an empty list rather than null.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lorsalin.pdd.model.DaoMaster;
import com.lorsalin.pdd.model.DaoSession;
import com.lorsalin.pdd.model.MoneyBean;
import com.lorsalin.pdd.model.MoneyBeanDao;
import com.lorsalin.pdd.model.PddBean;
import com.lorsalin.pdd.model.PddBeanDao;
import com.lorsalin.pdd.model.ProgressBean;
import com.lorsalin.pdd.model.ProgressBeanDao;
import com.lorsalin.pdd.model.RecordBean;
import com.lorsalin.pdd.model.RecordBeanDao;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {

    public static final String DB_NAME = "pdd.db";  // 数据库名称

    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock in
     * getInstance.
     */
    public static volatile DatabaseManager INSTANCE; // 单例形式

    /**
     * Application context, so the singleton does not keep an Activity passed to getInstance alive.
     */
    public final Context appContext;
    public DatabaseOpenHelper helper;
    public DaoSession daoSession; // 数据库session
    public MoneyBeanDao moneyBeanDao;  // MoneyBean 数据表
    public PddBeanDao pddBeanDao;  // PddBean 数据表
    public RecordBeanDao recordBeanDao;    // 记录数据
    public ProgressBeanDao progressBeanDao;// 进度数据表
    public DaoMaster daoMaster;    // 数据库操作类
    public SQLiteDatabase database;    // sql数据库

    public DatabaseManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.helper = new DatabaseOpenHelper(appContext, DB_NAME, null);
        // Opening the writable database here may create the file or run
        // DatabaseOpenHelper.onUpgrade before any DAO is used.
        this.daoMaster = new DaoMaster(getWritableDb());
        this.daoSession = daoMaster.newSession();
        moneyBeanDao = daoSession.getMoneyBeanDao();
        pddBeanDao = daoSession.getPddBeanDao();
        recordBeanDao = daoSession.getRecordBeanDao();
        progressBeanDao = daoSession.getProgressBeanDao();
    }

    /**
     * 获取数据库管理实例
     *
     * @param context Context
     * @return DatabaseManager
     */
    public static DatabaseManager getInstance(Context context) {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (INSTANCE == null) {
            synchronized (DatabaseManager.class) {
                if (INSTANCE == null) {
                    // Only the first caller's context is used; later calls ignore their argument.
                    INSTANCE = new DatabaseManager(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 获取可读数据库对象
     *
     * @return SQLiteDatabase
     */
    public final SQLiteDatabase getReadableDb() {
        // The helper is rebuilt if it has been cleared, so both getters always have one to open
        // from.
        if (helper == null) {
            helper = new DatabaseOpenHelper(appContext, DB_NAME, null);
        }
        return helper.getReadableDatabase();
    }

    /**
     * 获取可写的数据库对象
     *
     * @return SQLiteDatabase
     */
    public final SQLiteDatabase getWritableDb() {
        if (helper == null) {
            helper = new DatabaseOpenHelper(appContext, DB_NAME, null);
        }
        return helper.getWritableDatabase();
    }

    // -------------------------------------------- 进度

    public void saveProgress(ProgressBean progress) {
        // A bean whose key matches an existing row overwrites that row; otherwise a new row is
        // inserted.
        progressBeanDao.insertOrReplace(progress);
    }

    public void deleteAllProgress() {
        // Removes every progress row directly in SQL; beans already loaded into the session cache
        // are not detached from it.
        progressBeanDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public List<ProgressBean> getAllProgressBeans() {
        List<ProgressBean> ret = progressBeanDao.queryBuilder().list();
        // Callers always get a list, which is empty when the table has no rows.
        if (ret == null) ret = new ArrayList<ProgressBean>();
        return ret;
    }

    // -------------------------------------------- 记录

    public void saveRecord(RecordBean record) {
        recordBeanDao.insertOrReplace(record);
    }

    /**
     * 删除所有记录数据
     */
    public void deleteAllRecords() {
        recordBeanDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public List<RecordBean> getAllRecords() {
        List<RecordBean> ret = recordBeanDao.queryBuilder().list();
        if (ret == null) ret = new ArrayList<RecordBean>();
        return ret;
    }

    // --------------------------------------------- PddBean

    public void savePddBean(PddBean pdd) {
        pddBeanDao.insertOrReplace(pdd);
    }

    public void deletePddById(long id) {
        // An id with no matching row deletes nothing and raises no error.
        pddBeanDao.queryBuilder().where(PddBeanDao.Properties.Id.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public PddBean getPddById(long id) {
        // Returns null when no row has this id; unique() throws if more than one row matches.
        return pddBeanDao.queryBuilder().where(PddBeanDao.Properties.Id.eq(id)).build().unique();
    }

    public List<PddBean> getAllPddBeans() {
        List<PddBean> list = pddBeanDao.queryBuilder().list();
        if (list == null) list = new ArrayList<PddBean>();
        return list;
    }

    // --------------------------------- MoneyBean

    public void saveMoney(MoneyBean money) {
        moneyBeanDao.insertOrReplace(money);
    }

    public void deleteMoneyByItemId(long itemId) {
        // Removes every row with this ItemId, which may be several rows.
        moneyBeanDao.queryBuilder()
                .where(MoneyBeanDao.Properties.ItemId.eq(itemId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public MoneyBean getMoneyByItemId(long itemId) {
        // unique() throws if two MoneyBeans share this item id, for example after saveMoney with
        // two different keys but the same ItemId, so callers must keep one row per item.
        return moneyBeanDao.queryBuilder()
                .where(MoneyBeanDao.Properties.ItemId.eq(itemId))
                .build().unique();
    }
}
