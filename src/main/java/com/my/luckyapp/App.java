package com.my.luckyapp;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.fenreria.sdk.DefaultStatsConfig;
import com.fenreria.sdk.StatsManager;

import ads.core.AdConfig;
import ads.core.FenreRiaSdk;
import app.core.AnalyticsTracker;
import app.db.DatabaseManager;

/**
 * The application: holds the instance that the rest of the code reads as its Context.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // utilcode's Utils (PrefsHelper, ToastUtils) gets the app here, not by reflection on a worker thread.
        Utils.init(this);
        DatabaseManager.getInstance(this);
        // app.core.AnalyticsTracker.getInstance() throws until this has run.
        AnalyticsTracker.init(this);
        // The in-house ad SDK: stats first, so the session start's event is kept.
        StatsManager.init(this, new DefaultStatsConfig());
        FenreRiaSdk.initialize(this, new AdConfig.Builder()
                .setAppId(getString(R.string.fenreria_app_id))
                .setAppKey(getString(R.string.fenreria_app_key))
                .build(), () -> { });
    }
}
