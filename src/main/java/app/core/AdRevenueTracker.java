/*
 * Keeps a per-day running total of ad revenue in AppStore and logs an analytics event when that
 * total first reaches a threshold from remote config. recordAdRevenue first calls
 * resetDailyRevenueIfNewDay, which zeroes the total once the calendar day has changed. It then
 * adds the amount and checks the old and new totals against every remote config value whose key
 * contains "ltv". Events are sent through AnalyticsTracker, so AnalyticsTracker must be
 * initialised before a threshold can be crossed.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;

import java.util.Calendar;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * 广告收益追踪器 - 监控每日广告收入并触发LTV事件上报
 */
public class AdRevenueTracker {
    public static final String TAG = "RemoteManager";
    /**
     * Volatile so that the double-checked locking in getInstance gives other threads a fully built
     * tracker.
     */
    public static volatile AdRevenueTracker instance;

    public final Context appContext;
    public final FirebaseRemoteConfig remoteConfig;

    /**
     * Keeps only the application context and sets the minimum interval between remote config
     * fetches to 3600 seconds, one hour.
     */
    public AdRevenueTracker(Context context) {
        this.appContext = context.getApplicationContext();
        this.remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build();
        remoteConfig.setConfigSettings(configSettings);
    }

    public static AdRevenueTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (AdRevenueTracker.class) {
                if (instance == null) {
                    instance = new AdRevenueTracker(context);
                }
            }
        }
        return instance;
    }

    /**
     * 检查并重置每日收益计数器
     */
    public final void resetDailyRevenueIfNewDay() {
        try {
            AppStore appStore = AppStore.getInstance();
            long lastRecordTime = appStore.getAdRevenueDayTime();

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(lastRecordTime);
            int lastDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
            int lastYear = calendar.get(Calendar.YEAR);

            long currentTime = System.currentTimeMillis();
            calendar.setTimeInMillis(currentTime);
            int currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
            int currentYear = calendar.get(Calendar.YEAR);

            // Resets only when time has moved forward and the calendar day has changed. If the
            // last record was on day 365 and now is day 1 of the next year, the year test passes
            // although the day difference is -364. A clock set backwards never resets.
            if (currentTime > lastRecordTime
                    && (currentYear > lastYear || (currentDayOfYear - lastDayOfYear) > 0)) {
                appStore.setAdRevenueDayTime(currentTime);
                appStore.setAdRevenueDayCount(0.0);
            }
        } catch (Exception e) {
            // Failures are only logged, so recordAdRevenue goes on with the existing total.
            LogUtils.eTag(TAG, e);
        }
    }

    /**
     * 记录广告收益并检查LTV达标情况
     * @param revenue 本次广告收益(美元)
     */
    public void recordAdRevenue(double revenue) {
        if (revenue <= 0.0) {
            return;
        }
        // When remote config holds no keys, the revenue is dropped and is not added to the daily
        // total.
        if (remoteConfig.getAll().keySet().size() == 0) {
            return;
        }

        resetDailyRevenueIfNewDay();

        AppStore appStore = AppStore.getInstance();
        double previousTotal = appStore.getAdRevenueDayCount();
        double newTotal = revenue + previousTotal;

        appStore.setAdRevenueDayCount(newTotal);
        LogUtils.dTag(TAG, "OneDayAdRevenue: " + newTotal);

        for (String configKey : remoteConfig.getAll().keySet()) {
            if (!configKey.toLowerCase().contains("ltv")) {
                continue;
            }
            double targetLtv = remoteConfig.getDouble(configKey);
            // Fires at most once per threshold per day. With a target of 0.5, a total that goes
            // from 0.4 to 0.6 logs the event with value 0.6. The next call starts from 0.6, which
            // is not below 0.5, so it does not fire again.
            if (previousTotal < targetLtv && newTotal >= targetLtv) {
                Bundle eventParams = new Bundle();
                eventParams.putDouble("value", newTotal);
                eventParams.putString("currency", "USD");
                AnalyticsTracker.getInstance().logEventWithBundle(configKey, eventParams);
            }
        }
    }
}
