package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lorsalin.pdd.model.DaoMaster;
import com.lorsalin.pdd.model.MoneyBeanDao;
import com.lorsalin.pdd.model.PddBeanDao;
import com.lorsalin.pdd.model.ProgressBeanDao;
import com.lorsalin.pdd.model.RecordBeanDao;

import q1.b_2;
import xd.a_2;

/**
 * 数据库帮助类，执行数据库升级等操作
 */
public class DatabaseOpenHelper extends DaoMaster.OpenHelper {


    public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(a_2 db, int oldVersion, int newVersion) {
        // Runs on every version change. The callbacks drop and recreate every table DaoMaster
        // knows of, with the caller choosing the exists guards. Only these four DAO classes are
        // passed along.
        b_2.j(db, new b_2.a_2() {
                    @Override
                    public void a(a_2 db, boolean ifExists) {
                        DaoMaster.dropAllTables(db, ifExists);
                    }
                    @Override
                    public void b(a_2 db, boolean ifNotExists) {
                        DaoMaster.createAllTables(db, ifNotExists);
                    }
                },
                PddBeanDao.class,
                MoneyBeanDao.class,
                RecordBeanDao.class,
                ProgressBeanDao.class);
    }
}
