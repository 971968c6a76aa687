/*
 * Wraps FirebaseAnalytics behind one process-wide instance that init creates and getInstance
 * returns, and getInstance throws until init has run. Every logging method first rewrites the
 * event name with sanitizeEventName, then logs to Firebase and writes a debug line. The
 * single-value helpers put the value into a bundle under the same sanitized name as the event,
 * while logEventWithBundle sends a bundle the caller built. incrementMoneyCount also keeps a
 * running counter in PrefsHelper across runs.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import prefs.PrefsHelper;

/**
 * Firebase分析工具类 - 用于记录各种事件和参数
 */
public class AnalyticsTracker {

    public static AnalyticsTracker instance;
    public final FirebaseAnalytics firebaseAnalytics;

    /**
     * Every event name below uses only letters and digits, so sanitizeEventName passes each one
     * through unchanged.
     */
    public static final String firstOpenMainEvent = "firstOpenMain";
    public static final String secondRunEvent = "secondRun";
    public static final String noAdsShowEvent = "noAdsShow";
    public static final String noAdsEvent = "noAds";
    public static final String noDataShowEvent = "noDataShow";
    public static final String noDataEvent = "noData";
    //广告展示事件
    public static final String adShowEvent = "adShow";
    //广告点击事件
    public static final String adClickEvent = "adClick";
    //广告奖励事件
    public static final String adRewardEvent = "adReward";

    //任务-开始执行
    public static final String taskStartNumEvent = "taskStartNum";
    //任务-执行完成
    public static final String taskEndNumEvent = "taskEndNum";

    //钱数
    public static final String moneyCountEvent = "moneyCount";

    public static final String dailySuccessEvent = "dailySuccess";
    public static final String accCashEvent= "accCash";
    public static String accCash0Key= "accCash0";
    public static String accCash1Key= "accCash1";
    public static String accCash2Key= "accCash2";
    public static String accCash3Key= "accCash3";
    //提现进度
    public static final String walletProgressEvent= "walletProgress";
    public static final String walletInfoEvent= "walletInfo";
    public static final String firebasePushEvent= "firebasePush";
    //广告展示收益事件
    public static final String adShowRevenueEvent = "AdShowRevenue";
    public static final String adShowRevenue001Event = "AdShowRevenue001";
    public static final String adShowRevenue002Event = "AdShowRevenue002";
    public static final String adShowRevenue003Event = "AdShowRevenue003";
    public static final String adShowRevenue004Event = "AdShowRevenue004";
    public static final String adShowRevenue005Event = "AdShowRevenue005";
    //主页面点击事件
    public static final String mainClickEvent = "mainClick";

    public static final String guideCloseEvent = "guideClose";
    public static final String guideGoEvent = "guideGo";
    public static final String walletRatingEvent = "walletRating";
    public static final String homeRatingEvent = "homeRating";

    public static final String currentAgeEvent = "currentAge";

    public static String signInEvent = "signin";

    public static String checkinEvent  = "checkin";
    public static String checkinButtonEvent = "Checkinbutton";
    public static String checkinButton2Event = "Checkinbutton2";
    public static String giftButtonEvent = "Giftbutton";
    public static String taskButtonEvent = "Taskbutton";

    /**
     * Sets a CHANNEL user property from AppStore.logTag, which Firebase attaches to the events
     * logged after it.
     */
    public AnalyticsTracker(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
        this.firebaseAnalytics.setUserProperty("CHANNEL", AppStore.logTag);
    }


    /**
     * Only the first call builds the tracker; later calls keep the existing one.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker(context);
        }
    }

    /**
     * Throws IllegalStateException until init has been called.
     */
    public static AnalyticsTracker getInstance() {
        AnalyticsTracker tracker = instance;
        if (tracker == null) {
            throw new IllegalStateException("Please initialize first");
        }
        return tracker;
    }

    /**
     * Sends the event with one string parameter, named like the event, whose value is empty.
     */
    public void logEvent(String eventName) {
        logEventWithValue(eventName,"");
    }


    /**
     * Any exception is logged and swallowed. This includes one from a null bundle when its keys
     * are read, and by then the event may already have been sent.
     */
    public void logEventWithBundle(String eventName, Bundle params) {
        try {
            String sanitizedEventName = sanitizeEventName(eventName);
            firebaseAnalytics.logEvent(sanitizedEventName, params);

            Map<String, String> paramMap = new HashMap<>();
            for (String key : params.keySet()) {
                paramMap.put(key, String.valueOf(params.get(key)));
            }
            LogUtils.dTag("fireBaseUtils", sanitizedEventName, params);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }


    public void logEventWithValue(String eventKey, String value) {
        Bundle bundle = new Bundle();
        // For example, the key "Check-in 2" becomes "Check_in_2" for both the event name and its
        // parameter name, while the debug line still shows the raw key.
        String sanitizedKey = sanitizeEventName(eventKey);

        bundle.putString(sanitizedKey, value);
        firebaseAnalytics.logEvent(sanitizedKey, bundle);

        LogUtils.dTag("fireBaseUtils", "key："+eventKey, "value："+value);
    }


    /**
     * childKey appears only in the debug line; the event and its single parameter both take their
     * names from parentKey.
     */
    public void logNestedEvent(String parentKey, String childKey, String value) {
        Bundle bundle = new Bundle();
        String sanitizedParentKey = sanitizeEventName(parentKey);
        bundle.putString(sanitizedParentKey, value);
        firebaseAnalytics.logEvent(sanitizedParentKey, bundle);

        LogUtils.dTag("fireBaseUtils",
                "parentKey：" + parentKey,
                "childKey：" + childKey,
                "value：" + value);
    }

    public void incrementMoneyCount() {
        // The counter starts from 0 when nothing is stored. If the stored value is 4, the method
        // logs moneyCount with value "5" and then saves 5.
        int moneyCount = PrefsHelper.get(moneyCountEvent, 0).intValue() + 1;
        // The event is logged before the new count is saved, so an exception from logging leaves
        // the stored count unchanged.
        logEventWithValue(moneyCountEvent, "" + moneyCount);
        PrefsHelper.put(moneyCountEvent, moneyCount);
    }


    /**
     * Replaces each character outside ASCII letters, digits and underscore with a single
     * underscore, one for one, so the length stays the same.
     */
    public final String sanitizeEventName(String name) {
        return RegexUtils.getReplaceAll(name, "[^a-zA-Z0-9_]", "_");
    }
}
