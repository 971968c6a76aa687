/*
 * Keeps the app's counters (cash, coins, scratch cards, guide views, daily tasks, ad revenue,
 * account) in PrefsHelper under the string keys declared here, so the values outlive the process
 * and every AppStore instance sees the same numbers. Getters read with a typed default and setters
 * write. The counter add and increment methods read the value, change it and write it back. Cash
 * and coin changes are then announced to the registered CashListeners with the amount added. Cash
 * totals crossing 5, 10, 15 or 20 are logged to AnalyticsTracker with a key built from the current
 * counters. The listener list is the only per-instance state.
 */
package app.core;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import prefs.PrefsHelper;

public class AppStore {
    public final static String dailyTimeKey = "dailyTime";
    public final static String dailyCountKey = "dailyCount";
    public final static String progressTimeKey = "progressTime";
    public final static String progressNumKey = "progressNum";
    public final static String firstOpenKey = "firstOpen";
    public final static String firstOpenReportKey = "firstOpenReport";
    public final static String adRevenue1CountKey = "AdShowRevenue001Count";
    public final static String adRevenue2CountKey = "AdShowRevenue002Count";
    public final static String adRevenue3CountKey = "AdShowRevenue003Count";
    public final static String adRevenue4CountKey = "AdShowRevenue004Count";
    public final static String adRevenue5CountKey = "AdShowRevenue005Count";
    public final static String adRevenueDayCountKey = "AdShowRevenueDayCount";
    public final static String adRevenueDayTimeKey = "AdShowRevenueDayTime";
    /**
     * These keys are not final: assigning a new string makes the getter and setter for that
     * counter use a different stored entry.
     */
    public static String cashCountKey = "cashCount";
    public static String coinsCountKey = "coinsCount";
    public static String guideScratchCountKey = "guideScratchCount";
    public static String scratchCountKey = "scratchCount";
    public static String unlockScratchCountKey = "unlockScratchCount";
    public static String unlockScratchDateKey = "unlockScratchDate";
    public static String repeatScratchThemeKey = "repeatScratchTheme";
    public static String isUnlockScratchKey = "isUnlockScratch";
    public static boolean pendingFlag = false;
    public static String logTag = "G_LuckyApp";
    public static final String emptyValue1 = "";
    public static final String emptyValue2 = "";
    public final static String sitePrivacyUrl = "https://privacy.example/policy/";
    public final static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.rewardapp";
    public final static String adDomainUrl = "https://api.example/admin/domains/random?classid=90";
    public static final String emptyValue3 = "";
    public static final String emptyValue4 = "";
    public static final String emptyValue5 = "";
    public static final String whatsAppPackage = "com.whatsapp";
    public static final String zaloPackage = "com.zing.zalo";
    public static final String whatsAppHost = "api.whatsapp.com";
    public static final String zaloHost = "zalo.me";
    public static String didPlaceholder = "{did}";
    public static String gaidPlaceholder = "{gaid}";
    public static String emptyValue6 = "";
    /**
     * Copies logTag's value at class load; later changes to logTag do not reach CHANNEL.
     */
    public static final String CHANNEL = logTag;
    // Advertising id, set once it has been fetched.
    public static String gaid = "";
    // A task URL part replaced by a newer one before use; the tree gives neither value.
    public static final String OLD_URL_PART = "";
    public static final String NEW_URL_PART = "";
    public static AppStore instance;
    /**
     * Held in memory only. addListener keeps out null and equal duplicates, so each listener is
     * called once per change.
     */
    public final List<CashListener> listeners;
    public static String mainBoxUrlKey        = "mainBoxUrl";
    public final static String firstStartKey = "firstStart";
    public static final String accountNumKey = "accountNum";
    public final static String signAccountKey = "signAccount";
    public static final String dayTaskNumKey = "dayTaskNum";
    public static final String dayTaskTimeKey = "dayTaskTime";

    /**
     * Created on the first call. The constructor is public, so other instances can exist; they
     * share the stored values but each has its own listener list.
     */
    public static AppStore getInstance() {
        if (instance == null) {
            synchronized (AppStore.class) {
                if (instance == null) {
                    instance = new AppStore();
                }
            }
        }
        return instance;
    }

    public AppStore() {
        listeners = new ArrayList<>();
    }

    public static final String moneyCountKey = "moneyCount";
    public static final String nowCountryKey = "nowCountry";
    /**
     * Joins five values with underscores: days since install, scratch count, coins, cash and sign
     * account. For example, day 3, 12 scratches, 450 coins, 7.5 cash and account abc give
     * 3_12_450_7.5_abc. Cash is a double, so 7 prints as 7.0.
     */
    public final String buildReportKey(){
        StringBuilder sb = new StringBuilder();
        Application context = Utils.getApp();
        String account = getSignAccount();
        int did = DateUtils.daysSinceInstall(context);
        String accountNum = String.valueOf(getScratchCount());
        String bean = String.valueOf(getCoinsCount());
        String quota = String.valueOf(getCashCount());
        String uid = account;
        sb.append(did)
                .append("_")
                .append(accountNum)
                .append("_")
                .append(bean)
                .append("_")
                .append(quota)
                .append("_")
                .append(uid);
      return   sb.toString();

    }
    public interface CashListener {
        void onCashUpdated(double cashAmount);

        void onCoinsUpdated(int coinsAmount);
    }

    /**
     * Each threshold fires only when the old total is below it and the new one reaches it, so one
     * call can fire several. Going from 4 to 16 logs accCash0, accCash1 and accCash2, going from 5
     * to 9 logs none, and a drop logs nothing. Each event rebuilds the report key, which still
     * reads the old stored cash.
     */
    public final void reportCashMilestone(double newCashTotal, double currentCash) {
        // 分段上传广告和账户信息
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        if (newCashTotal >= 5 && currentCash < 5) {
            tracker.logNestedEvent("", AnalyticsTracker.accCash0Key, buildReportKey());
        }
        if (newCashTotal >= 10 && currentCash < 10) {
            tracker.logNestedEvent("", AnalyticsTracker.accCash1Key, buildReportKey());
        }
        if (newCashTotal >= 15 && currentCash < 15) {
            tracker.logNestedEvent("", AnalyticsTracker.accCash2Key, buildReportKey());
        }
        if (newCashTotal >= 20 && currentCash < 20) {
            tracker.logNestedEvent("", AnalyticsTracker.accCash3Key, buildReportKey());
        }
    }

    /**
     * Listeners receive the amount added, not the new total. No lower bound is applied, so a
     * negative amount lowers the balance.
     */
    public void addCash(double addedCash) {
        Log.d("Test","updateCash() called with: cashAmount = [" + addedCash + "]");
        double currentCash = getCashCount();
        double newCashTotal = currentCash + addedCash;

        // Milestones must be checked against the stored total before it is overwritten below.
        reportCashMilestone(newCashTotal, currentCash);

        // 保存新的现金总额
        PrefsHelper.put(cashCountKey, newCashTotal);

        if (listeners.isEmpty()) {
            return;
        }
        for (AppStore.CashListener listener : listeners) {
            // 通知所有监听器现金已更新
            listener.onCashUpdated(addedCash);
        }
    }

    /**
     * Saves the new total, then tells listeners the amount added.
     */
    public void addCoins(int coins) {
        int total = getCoinsCount() + coins;
        PrefsHelper.put(coinsCountKey, total);
        if (listeners.isEmpty()) {
            return;
        }
        // 通知所有监听器金币数量已更新
        for (AppStore.CashListener listener : listeners) {
            listener.onCoinsUpdated(coins);
        }
    }

    public void addListener(CashListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            // 将有效的监听器添加到列表中
            listeners.add(listener);
        }
    }

    public void incrementGuideScratch() {
        setGuideScratchCount(getGuideScratchCount() + 1);
    }

    /**
     * True for guide counts 0, 1 and 2; after three incrementGuideScratch calls it stays false.
     */
    public boolean shouldShowGuide() {
        return getGuideScratchCount() < 3;
    }

    public void onScratchCompleted() {
        setUnlockScratch(false);
        setScratchCount(getScratchCount() + 1);
    }

    /**
     * Does not check the date; call resetDayTaskIfExpired first so that a previous day's count is
     * not added to.
     */
    public void addDayTaskNum(int num) {
        PrefsHelper.put(dayTaskNumKey, getDayTaskNum() + num);
    }

    public void incrementUnlockScratch() {
        setUnlockScratchCount(getUnlockScratchCount() + 1);
    }

    /**
     * When the saved stamp is not today according to DateUtils.isDateToday, this zeroes the day's
     * task count and stamps the current time.
     */
    public void resetDayTaskIfExpired() {
        // The long cast picks the long overload, matching the long written below.
        long dayT = PrefsHelper.get(dayTaskTimeKey, (long) 0);
        if (!DateUtils.isDateToday(dayT)) {
            PrefsHelper.put(dayTaskNumKey, 0);
            PrefsHelper.put(dayTaskTimeKey, System.currentTimeMillis());
        }
    }

    /**
     * Stored as a float; addAccountNum adds to it with float precision.
     */
    public float getAccountNum() {
        return PrefsHelper.get(accountNumKey, (float) 0);
    }

    public double getAdRevenue1Count() {
        return PrefsHelper.get(adRevenue1CountKey, (double) 0);
    }

    public double getAdRevenue2Count() {
        return PrefsHelper.get(adRevenue2CountKey, (double) 0);
    }

    public double getAdRevenue3Count() {
        return PrefsHelper.get(adRevenue3CountKey, (double) 0);
    }

    public double getAdRevenue4Count() {
        return PrefsHelper.get(adRevenue4CountKey, (double) 0);
    }

    public double getAdRevenue5Count() {
        return PrefsHelper.get(adRevenue5CountKey, (double) 0);
    }

    public long getAdRevenueDayTime() {
        return PrefsHelper.get(adRevenueDayTimeKey, 0L);
    }

    /**
     * Written as a double by addCash and read back with a double default.
     */
    public double getCashCount() {
        return PrefsHelper.get(cashCountKey, 0.0);
    }

    public long getFirstOpen() {
        return PrefsHelper.get(firstOpenKey, 0L);
    }

    public boolean isFirstOpenReported() {
        return PrefsHelper.get(firstOpenReportKey, false);
    }

    public int getGuideScratchCount() {
        return PrefsHelper.get(guideScratchCountKey, 0);
    }

    /**
     * Uses the same string as nowCountryKey. Without a saved value it falls back to the current
     * default locale's country.
     */
    public String getNowCountry() {
        return PrefsHelper.get("nowCountry", Locale.getDefault().getCountry());
    }

    /**
     * Locale.ROOT keeps the result independent of the device language; a Turkish locale would
     * otherwise turn "in" into "İN".
     */
    public String getCountryCode() {
        return getNowCountry().toUpperCase(Locale.ROOT);
    }

    public void removeListener(CashListener listener) {
        // Removing an absent or null listener does nothing.
        if (listener != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public int getScratchCount() {
        return PrefsHelper.get(scratchCountKey, 0);
    }

    public double getAdRevenueDayCount() {
        return PrefsHelper.get(adRevenueDayCountKey, (double) 0);
    }

    public String getSignAccount() {
        return PrefsHelper.get(signAccountKey, "");
    }

    public int getDayTaskNum() {
        return PrefsHelper.get(dayTaskNumKey, 0);
    }

    public int getCoinsCount() {
        return PrefsHelper.get(coinsCountKey, 0);
    }

    public long getUnlockScratchDate() {
        return PrefsHelper.get(unlockScratchDateKey, 0L);
    }

    public int getUnlockScratchCount() {
        return PrefsHelper.get(unlockScratchCountKey, 0);
    }

    public boolean isRepeatScratchTheme() {
        return PrefsHelper.get(repeatScratchThemeKey, false);
    }

    public boolean isUnlockScratch() {
        return PrefsHelper.get(isUnlockScratchKey, false);
    }

    public void setAdRevenueDayTime(long dayTime) {
        PrefsHelper.put(adRevenueDayTimeKey, dayTime);
    }

    public void setFirstOpenReport(boolean isFirst) {
        PrefsHelper.put(firstOpenReportKey, isFirst);
    }

    public void setGuideScratchCount(int count) {
        PrefsHelper.put(guideScratchCountKey, count);
    }

    /**
     * Saves the default locale's country at call time; later locale changes are not seen until
     * this runs again.
     */
    public void saveNowCountry() {
        PrefsHelper.put("nowCountry", Locale.getDefault().getCountry());
    }

    public void setMainBoxUrl(String url) {
        PrefsHelper.put(mainBoxUrlKey, url);
    }

    @Nullable
    public String getMainBoxUrl() {
        return PrefsHelper.get(mainBoxUrlKey, "");
    }

    /**
     * This class only ever sets this flag to true.
     */
    public void markRepeatScratchTheme() {
        PrefsHelper.put(repeatScratchThemeKey, true);
    }

    public void setScratchCount(int count) {
        PrefsHelper.put(scratchCountKey, count);
    }

    public void setAdRevenue1Count(double count) {
        PrefsHelper.put(adRevenue1CountKey, count);
    }

    public void setAdRevenue2Count(double count) {
        PrefsHelper.put(adRevenue2CountKey, count);
    }

    public void setAdRevenue3Count(double count) {
        PrefsHelper.put(adRevenue3CountKey, count);
    }

    public void setAdRevenue4Count(double count) {
        PrefsHelper.put(adRevenue4CountKey, count);
    }

    public void setAdRevenue5Count(double count) {
        PrefsHelper.put(adRevenue5CountKey, count);
    }

    public void setDoubleValue(String key, double value) {
        PrefsHelper.put(key, value);
    }

    /**
     * Takes any key; only the five adRevenue count keys are read back by getters here.
     */
    public void setAdRevenueCount(String key, double count) {
        setDoubleValue(key, count);
    }

    public void setAdRevenueDayCount(double count) {
        PrefsHelper.put(adRevenueDayCountKey, count);
    }

    public void setSignAccount(String account) {
        PrefsHelper.put(signAccountKey, account);
    }

    public void setUnlockScratchDate(long date) {
        PrefsHelper.put(unlockScratchDateKey, date);
    }

    public void setUnlockScratchCount(int count) {
        PrefsHelper.put(unlockScratchCountKey, count);
    }

    public void setUnlockScratch(boolean isUnlock) {
        PrefsHelper.put(isUnlockScratchKey, isUnlock);
    }

    public void addAccountNum(float num) {
        PrefsHelper.put(accountNumKey, getAccountNum() + num);
    }
}
