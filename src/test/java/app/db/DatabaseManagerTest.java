/*
 * Robolectric tests of DatabaseManager's greenDAO-backed storage. They cover the database opened
 * at application start, saving, finding and deleting money and task rows, listing and
 * bulk-deleting records and progress steps, and upgrading an older schema. Tests share the
 * DatabaseManager.INSTANCE singleton, so closeDatabase closes its helper and clears it after each
 * test. The upgrade test does the same before rebuilding the file.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lorsalin.pdd.model.DaoMaster;
import com.lorsalin.pdd.model.MoneyBean;
import com.lorsalin.pdd.model.PddBean;
import com.lorsalin.pdd.model.ProgressBean;
import com.lorsalin.pdd.model.RecordBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {
    /**
     * This is the same context that getInstance and getDatabasePath use, so the tests find the
     * file the app created.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        // The singleton outlives the test's application; the next App.onCreate opens a new one.
        DatabaseManager.INSTANCE.helper.close();
        DatabaseManager.INSTANCE = null;
    }

    @Test
    public void appCreatesTheDatabase() {
        // The test makes no getInstance call, so the file exists only because application startup
        // created it.
        assertTrue(context.getDatabasePath(DatabaseManager.DB_NAME).exists());
    }

    @Test
    public void moneyRowIsSavedFoundUpdatedAndDeletedByItemId() {
        DatabaseManager db = DatabaseManager.getInstance(context);
        // Item id -1 keys the lookups below. The null id lets the first save insert a new row.
        MoneyBean money = new MoneyBean(null, -1L, 0.5f, 0.5f, 1000L, 0, 10, 20);
        db.saveMoney(money);
        money.setNowNum(2.75f);
        // Saving the same object again updates its row instead of inserting a second one, as the
        // count of 1 shows.
        db.saveMoney(money);

        MoneyBean found = db.getMoneyByItemId(-1L);
        assertEquals(2.75f, found.getNowNum(), 0f);
        assertEquals(1, db.moneyBeanDao.count());

        db.deleteMoneyByItemId(-1L);
        assertNull(db.getMoneyByItemId(-1L));
    }

    @Test
    public void taskRowIsFoundByServerIdUpdatedAndDeleted() {
        DatabaseManager db = DatabaseManager.getInstance(context);
        PddBean task = new PddBean();
        // The id is set by hand and is the key getPddById looks up.
        task.setId(42L);
        task.setTitle("task");
        task.setCanCompleted(true);
        db.savePddBean(task);

        PddBean stored = db.getPddById(42L);
        stored.setClickCount(3);
        stored.setCanCompleted(false);
        db.savePddBean(stored);
        // Clears greenDAO's identity cache, so the next read rebuilds the bean from the row
        // instead of returning the cached object.
        db.daoSession.clear();

        PddBean reread = db.getPddById(42L);
        assertEquals("task", reread.getTitle());
        assertEquals(3, reread.getClickCount());
        assertEquals(false, reread.getCanCompleted());
        assertEquals(1, db.getAllPddBeans().size());

        db.deletePddById(42L);
        assertNull(db.getPddById(42L));
    }

    @Test
    public void recordsAreSavedListedAndAllDeleted() {
        DatabaseManager db = DatabaseManager.getInstance(context);
        db.saveRecord(new RecordBean(null, "game", "wheel", "$1.5", null, 1L));
        db.saveRecord(new RecordBean(null, "game", "card", "$0.2", null, 2L));
        // Index 1 is the second record saved, so the listing returns these rows in the order they
        // were saved.
        assertEquals("$0.2", db.getAllRecords().get(1).getNum());

        db.deleteAllRecords();
        assertTrue(db.getAllRecords().isEmpty());
    }

    @Test
    public void progressStepsAreSavedListedAndAllDeleted() {
        DatabaseManager db = DatabaseManager.getInstance(context);
        db.saveProgress(new ProgressBean(null, "01\nJan", "step", 5L));
        assertEquals("step", db.getAllProgressBeans().get(0).getContent());

        db.deleteAllProgress();
        assertTrue(db.getAllProgressBeans().isEmpty());
    }

    @Test
    public void upgradeKeepsRowsAndFillsNewColumns() {
        // Closes the database the app opened, so the file can be replaced with an old one built by
        // hand.
        DatabaseManager.INSTANCE.helper.close();
        DatabaseManager.INSTANCE = null;
        context.deleteDatabase(DatabaseManager.DB_NAME);
        // An older schema: MONEY_BEAN without END_COUNT, and no other tables.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
                context.getDatabasePath(DatabaseManager.DB_NAME), null);
        old.execSQL("CREATE TABLE \"MONEY_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"ITEM_ID\" INTEGER NOT NULL ,\"START_NUM\" REAL NOT NULL ,\"NOW_NUM\" REAL NOT NULL ,"
                + "\"TIME\" INTEGER NOT NULL ,\"STATUS\" INTEGER NOT NULL ,\"START_COUNT\" INTEGER NOT NULL );");
        old.execSQL("INSERT INTO MONEY_BEAN (_id, ITEM_ID, START_NUM, NOW_NUM, TIME, STATUS, START_COUNT)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)", new Object[]{7, -1, 1.0, 3.5, 99, 1, 4});
        // One below the current schema version, so the next open runs the upgrade path instead of
        // creating the tables.
        old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        old.close();

        // Reopening the database upgrades the file in place.
        DatabaseManager db = DatabaseManager.getInstance(context);
        MoneyBean kept = db.getMoneyByItemId(-1L);
        // Row 7 keeps its id and values through the upgrade.
        assertEquals(Long.valueOf(7), kept.getId());
        assertEquals(3.5f, kept.getNowNum(), 0f);
        // END_COUNT, which the old table lacked, reads 0 for the kept row.
        assertEquals(0, kept.getEndCount());
        // Tables missing from the old file now exist and are empty.
        assertTrue(db.getAllRecords().isEmpty());
    }
}
