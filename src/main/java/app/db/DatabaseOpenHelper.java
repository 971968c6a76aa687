/*
 * Opens pdd.db through greenDAO's generated open helper and, when the schema version changes,
 * migrates the data of the four bean tables instead of dropping it.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lorsalin.pdd.model.DaoMaster;
import com.lorsalin.pdd.model.MoneyBeanDao;
import com.lorsalin.pdd.model.PddBeanDao;
import com.lorsalin.pdd.model.ProgressBeanDao;
import com.lorsalin.pdd.model.RecordBeanDao;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库帮助类，执行数据库升级等操作
 */
public class DatabaseOpenHelper extends DaoMaster.OpenHelper {


    public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // MigrationHelper copies the rows of the listed DAO tables into temporary tables, then
        // uses the listener below to drop and recreate the tables, then copies back the columns
        // that still exist.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
                    @Override
                    public void onDropAllTables(Database db, boolean ifExists) {
                        // Drops the tables built from the old schema.
                        DaoMaster.dropAllTables(db, ifExists);
                    }
                    @Override
                    public void onCreateAllTables(Database db, boolean ifNotExists) {
                        // Rebuilds the tables from the current generated schema, so new columns
                        // exist before the saved rows are copied back.
                        DaoMaster.createAllTables(db, ifNotExists);
                    }
                },
                PddBeanDao.class,
                MoneyBeanDao.class,
                RecordBeanDao.class,
                ProgressBeanDao.class);
    }
}
