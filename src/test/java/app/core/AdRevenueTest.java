/*
 * Robolectric tests for daily ad-revenue events. setUp gives the Remote Config thresholds Ltv_Top5
 * = 0.05 and interval = 1.0, starts the revenue day now, and zeroes the day total and all five
 * AdShowRevenue00N bucket counts, so each test starts from empty stored totals.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads2.AdManager;

@RunWith(RobolectricTestRunner.class)
public class AdRevenueTest {
    Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("Ltv_Top5", 0.05, "interval", 1.0));
        AppStore store = AppStore.getInstance();
        store.setAdRevenueDayTime(System.currentTimeMillis());
        store.setAdRevenueDayCount(0.0);
        for (int i = 1; i <= 5; i++) {
            store.setAdRevenueCount("AdShowRevenue00" + i + "Count", 0.0);
        }
    }

    /**
     * The analytics instance exposes parallel eventNames and eventParams lists. This returns the
     * params of every logging of one event, in order.
     */
    List<Bundle> logged(String event) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        List<Bundle> found = new ArrayList<>();
        for (int i = 0; i < analytics.eventNames.size(); i++) {
            if (analytics.eventNames.get(i).equals(event)) found.add(analytics.eventParams.get(i));
        }
        return found;
    }

    @Test
    public void ltvEventFiresOnceWhenTheDailyTotalCrossesItsThreshold() {
        AdRevenueTracker tracker = AdRevenueTracker.getInstance(activity);
        // 0.04 stays under 0.05. The second call brings the total to 0.06 and crosses the
        // threshold. The third call, at 0.08, must not fire again.
        tracker.recordAdRevenue(0.04);
        tracker.recordAdRevenue(0.02);
        tracker.recordAdRevenue(0.02);

        List<Bundle> events = logged("Ltv_Top5");
        assertEquals(1, events.size());
        assertEquals(0.06, events.get(0).getDouble("value"), 1e-9);
        // The total of 0.08 never reaches the interval threshold of 1.0.
        assertEquals(0, logged("interval").size());
    }

    @Test
    public void revenueBucketReportsAtItsThresholdAndStartsAgainFromZero() {
        AdManager ads = AdManager.getInstance(activity);
        for (int i = 0; i < 3; i++) {
            // Three records of 0.004 make a total of 0.012.
            ads.recordRevenue(0.004, "reward");
        }

        List<Bundle> events = logged("AdShowRevenue001");
        // The bucket 1 count is zero after the third call, so the event fired on that call and not
        // earlier. The 0.012 total is reported as 0.01.
        assertEquals(1, events.size());
        assertEquals(0.01, events.get(0).getDouble("RoundedValue"), 1e-9);
        assertEquals(0.0, AppStore.getInstance().getAdRevenue1Count(), 1e-9);
        // Bucket 2 keeps accumulating, because 0.012 is still below its threshold.
        assertEquals(0.012, AppStore.getInstance().getAdRevenue2Count(), 1e-9);
    }
}
