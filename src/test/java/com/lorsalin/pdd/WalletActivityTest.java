/*
 * Opens WalletActivity under Robolectric and presses its second action button, once with 100 first
 * added to the AppStore account and once without. With it, the progress list gains one step
 * showing the first string of the progress array and the empty view hides; without it, the list
 * stays empty and the empty view stays shown.
 */
package com.lorsalin.pdd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorsalin.pdd.activity.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.AppStore;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    private WalletActivity openWallet() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Runs the main looper's queued tasks, so work posted during setup has run before a test
        // reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return wallet;
    }

    @Test
    public void withdrawAddsTheFirstProgressStep() {
        AppStore.getInstance().addAccountNum(100f);
        WalletActivity wallet = openWallet();
        assertEquals(View.VISIBLE, wallet.binding.walletEmpty.getVisibility());

        wallet.binding.secondActionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, wallet.progressAdapter.getData().size());
        String first = wallet.getResources().getStringArray(R.array.progress)[0];
        assertEquals(first, wallet.progressAdapter.getData().get(0).getContent());
        assertEquals(View.GONE, wallet.binding.walletEmpty.getVisibility());
        // Checks the bound row too, not only the adapter data, so position 0 must have been laid
        // out by the list.
        View row = wallet.binding.walletList.getLayoutManager().findViewByPosition(0);
        assertEquals(first, ((TextView) row.findViewById(R.id.progress_content)).getText().toString());
    }

    @Test
    public void withdrawBelowOneHundredAddsNoStep() {
        WalletActivity wallet = openWallet();

        wallet.binding.secondActionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, wallet.progressAdapter.getData().size());
        assertEquals(View.VISIBLE, wallet.binding.walletEmpty.getVisibility());
    }
}
