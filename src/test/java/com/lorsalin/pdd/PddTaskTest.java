/*
 * Clicks the challenge tab's header to complete the first listed task and checks the credit, the
 * completed-task count, the new last record's title and amount, and the number of records in the
 * database.
 */
package com.lorsalin.pdd;

import static com.lorsalin.pdd.LuckyPddFragmentTest.idle;
import static com.lorsalin.pdd.LuckyPddFragmentTest.startChallengeWithTasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorsalin.pdd.fragment.LuckyPddFragment;
import com.lorsalin.pdd.model.PddBean;
import com.lorsalin.pdd.model.RecordBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.core.CountryConfig;
import app.core.MoneyFormat;
import stubserver.StubServer;

/** Completing a task of the challenge tab (own class: a fresh JVM, so a fresh app state). */
@RunWith(RobolectricTestRunner.class)
public class PddTaskTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void completingATaskCreditsTheFirstTierAndAddsARecord() throws Exception {
        LuckyPddFragment pdd = startChallengeWithTasks();
        PddBean task = pdd.adapter.getData().get(0);
        float before = pdd.money.getNowNum();

        // The 1500 ms idle lets the credit and the record settle before the balance is read.
        pdd.binding.headerText.performClick();
        idle(1500);

        // Expected first-tier credit; e.g. with a rate of 100 it is 0.2 × 100 × 0.55 / 10 = 1.1,
        // and any credit from 0.929 to 1.271 passes.
        float tier = 0.2f * CountryConfig.DEFAULT_RATE * 0.55f / 10;
        float added = pdd.money.getNowNum() - before;
        assertTrue(added >= tier - 0.171f && added <= tier + 0.171f);
        assertEquals(1, pdd.money.getEndCount());
        List<RecordBean> records = pdd.recordView.adapter.getData();
        RecordBean last = records.get(records.size() - 1);
        assertEquals(task.getTitle(), last.getTitle());
        // The record's amount is the currency symbol followed by the rounded credit actually
        // added, not the expected tier.
        assertEquals(CountryConfig.DEFAULT_SYMBOL + MoneyFormat.round(added), last.getNum());
        assertEquals(2, pdd.db.getAllRecords().size());
    }
}
