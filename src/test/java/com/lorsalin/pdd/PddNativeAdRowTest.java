/*
 * Checks that a MAX native ad view, held per row URL in the AdManager's map, is shown by only one
 * list holder at a time. Binding the same row into a second holder moves the view there, and
 * rebinding a holder to another row leaves only that row's ad in it. Two MAX rows with different
 * URLs are picked, one from the adapter and one from the per-category lists, and the test waits
 * for both ads to load before binding.
 */
package com.lorsalin.pdd;

import static com.lorsalin.pdd.LuckyPddFragmentTest.startChallengeWithTasks;
import static com.lorsalin.pdd.LuckyPddFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsalin.pdd.fragment.LuckyPddFragment;
import com.lorsalin.pdd.model.PddBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.ads2.AdManager;
import stubserver.StubServer;

/** A MAX native ad row of the challenge list (own class: a fresh JVM, so a fresh app state). */
@RunWith(RobolectricTestRunner.class)
public class PddNativeAdRowTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void aRedrawnMaxNativeRowShowsOnlyItsOwnAd() throws Exception {
        LuckyPddFragment pdd = startChallengeWithTasks();
        PddBean row = null;
        // Keeps the last MAX row of the shown list, not the first.
        for (PddBean item : pdd.adapter.getData()) {
            if (item.getItemType() == PddBean.TYPE_AD_MAX) row = item;
        }
        assertNotNull(row);
        PddBean other = null; // a MAX row of another category (Finance)
        // Searches every category's list, skipping any row with the chosen URL, so the two ads are
        // different views.
        for (List<PddBean> items : pdd.itemsByChild.values()) {
            for (PddBean item : items) {
                if (item.getItemType() == PddBean.TYPE_AD_MAX && !item.getUrl().equals(row.getUrl())) other = item;
            }
        }
        assertNotNull(other);
        MaxNativeAdView ad = loadedAd(pdd, row);
        MaxNativeAdView otherAd = loadedAd(pdd, other);
        // A row is redrawn by another holder when it scrolls back into view or is changed.
        BaseViewHolder first = pdd.adapter.onCreateViewHolder(pdd.binding.listView, PddBean.TYPE_AD_MAX);
        BaseViewHolder second = pdd.adapter.onCreateViewHolder(pdd.binding.listView, PddBean.TYPE_AD_MAX);
        pdd.adapter.convert(first, row);
        pdd.adapter.convert(second, row);

        // Only the holder bound last may own the ad view, since an Android view has a single
        // parent.
        assertSame(second.itemView, ad.getParent());

        // A holder drawn again for another task shows that task's ad alone.
        pdd.adapter.convert(second, other);
        ViewGroup shown = (ViewGroup) second.itemView;
        assertEquals(1, shown.getChildCount());
        assertSame(otherAd, shown.getChildAt(0));
    }

    private static MaxNativeAdView loadedAd(LuckyPddFragment pdd, PddBean row) throws InterruptedException {
        // Blocks until the row's ad is in the map keyed by its URL; the null check after it covers
        // a key mapped to null.
        Map<String, MaxNativeAdView> ads = AdManager.getInstance(pdd.getActivity()).maxNativeViews;
        waitFor(() -> ads.containsKey(row.getUrl()));
        assertNotNull(ads.get(row.getUrl()));
        return ads.get(row.getUrl());
    }
}
