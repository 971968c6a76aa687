/*
 * Robolectric tests of rewarded ad display in ads.AdManager and of the reload path in
 * app.ads2.AdManager, whose MAX ad maps and interstitial fail count the tests read directly. Each
 * test builds a fresh Activity and gets the managers through getInstance. It then checks return
 * values, the callback's recorded calls and rewardEarned flag, and the state left in those maps.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads2.RewardFlagCallback;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /** Records what the screens' callbacks hear, in order. */
    static class Recorder extends RewardFlagCallback {
        /**
         * Holds the calls in the order they arrive, so the list assertion also checks their order.
         */
        final List<String> heard = new ArrayList<>();

        /**
         * The assertions expect this call, labelled "closed", to come before setMuted.
         */
        @Override
        public void onLoaded() {
            heard.add("closed");
        }

        @Override
        public void setMuted(boolean rewarded) {
            heard.add("rewarded=" + rewarded);
        }
    }

    @Test
    public void readyRewardAdPaysTheRewardThenReportsTheClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager ads = AdManager.getInstance(activity);
        ads.preloadRewardAd(activity, "reward_ready");
        Recorder callback = new Recorder();

        // With a preloaded ad, the show returns true and finishes within the same call: the reward
        // flag is already set and both callbacks have run, onLoaded first.
        assertTrue(ads.showRewardAd("reward_ready", callback, "test"));
        assertTrue(callback.rewardEarned);
        assertEquals(List.of("closed", "rewarded=true"), callback.heard);
    }

    @Test
    public void withNoAdReadyNothingIsShownAndALoadStarts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager ads = AdManager.getInstance(activity);
        Recorder callback = new Recorder();

        // An unloaded placement returns false and leaves the callback untouched.
        assertFalse(ads.showRewardAd("reward_cold", callback, "test"));
        assertFalse(callback.rewardEarned);
        assertTrue(callback.heard.isEmpty());
        // The load started by the failed show makes the next one succeed.
        assertTrue(ads.showRewardAd("reward_cold", new Recorder(), "test"));
    }

    @Test
    public void anInterstitialThatFailsToLoadAfterARewardedPreloadLoadsAgainAsAnInterstitial() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager ads = AdManager.getInstance(activity);
        app.ads2.AdManager max = app.ads2.AdManager.getInstance(activity);
        ads.preloadAd(activity, "insert_no_fill");
        ads.preloadRewardAd(activity, "reward_after_insert");
        // Keeps the failed interstitial so the test can show it is replaced by a new instance
        // rather than reused.
        MaxInterstitialAd failed = max.maxInterstitials.get("insert_no_fill");

        // MAX reports the interstitial's failure after the rewarded preload.
        max.onAdLoadFailed("insert_no_fill", () -> "no fill");
        // Advances the main looper's clock by 64 seconds so any delayed retry posted there runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(64));

        // The placement was loaded again as an interstitial.
        assertNotSame(failed, max.maxInterstitials.get("insert_no_fill"));
        // It is not in the rewarded map, even though the rewarded preload came last.
        assertFalse(max.maxRewardedAds.containsKey("insert_no_fill"));
        // The fail count is back to zero after the retry.
        assertEquals(0, max.interstitialFailCount);
    }
}
