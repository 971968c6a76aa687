package com.my.luckyapp.ui.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.my.luckyapp.Launcher;
import com.my.luckyapp.MainActivity;

import org.robolectric.RuntimeEnvironment;

import app.common.CheckInStore;
import app.core.DateUtils;

/** Opens the wallet tab as a person does, on a device where the app was installed some days ago. */
final class WalletTab {
    private WalletTab() {
    }

    /** Installs the app daysAgo days before now, starts it and opens the wallet tab. */
    static MainActivity open(int daysAgo) throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - daysAgo * DateUtils.MILLIS_PER_DAY;
        // The wallet page may be built before the launcher's own time request answers.
        CheckInStore.setWorldTime(System.currentTimeMillis());
        MainActivity main = Launcher.launchToMain().get();
        main.selectTab(main.fragments.indexOf(fragment(main)));
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static WalletFragment fragment(MainActivity main) {
        for (Object f : main.fragments) {
            if (f instanceof WalletFragment) {
                return (WalletFragment) f;
            }
        }
        throw new AssertionError("no wallet tab");
    }
}
