/*
 * Tests that a payout made before any coins are available fails at once. The same listener later
 * receives the success once rewards arrive.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.privonor.sdk.Privonor;

@RunWith(RobolectricTestRunner.class)
public class PrivonorManagerTest {
    @Test
    public void payoutWithoutCoinsFailsAndRetriesUntilCoinsArrive() {
        PrivonorManager manager = PrivonorManager.getInstance(RuntimeEnvironment.getApplication());
        manager.init();
        List<String> results = new ArrayList<>();
        manager.payoutDefault(new PrivonorManager.PayoutListener() {
            @Override
            public void onPayoutSuccess(int coinsAmount) {
                results.add("paid " + coinsAmount);
            }

            @Override
            public void onPayoutFailed(String reason) {
                results.add(reason);
            }
        });
        // The failure is reported synchronously, before any looper idling.
        assertEquals(List.of("pay fail : NOT ENOUGH COINS"), results);

        // Puts 30 coins waiting in the SDK, then asks the manager to collect them.
        Privonor.pendingRewards.add(30);
        manager.requestRewards(null);
        // Runs main-looper work due within two seconds. The retried payout completes there with
        // all 30 coins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        assertEquals(List.of("pay fail : NOT ENOUGH COINS", "paid 30"), results);
    }
}
