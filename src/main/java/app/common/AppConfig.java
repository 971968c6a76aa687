/*
 * Holds process-wide settings as static fields: storage key strings, time spans in milliseconds,
 * messaging-app hosts and package names, remote URLs, and the ad entries currently picked for
 * display. Three store URLs are instance fields instead, reached through a lazily created
 * singleton. Static fields are shared by every caller and carry no locking, so the last write to
 * currentAd or guideAds is what every later reader sees.
 */
package app.common;

import com.my.luckyapp.model.ParentListBean;

import java.util.List;

public class AppConfig {
    /**
     * Starts false until some caller sets it.
     */
    public static boolean requestFlag ;
    public static int retryLimit = 10000;
    /**
     * Computed in int arithmetic before widening to long: 24*60*60*1000 = 86,400,000, which fits
     * in an int.
     */
    public static long dayMillis = 24*60*60*1000;
    public static long delayMillis = 3000;
    public static int dayMillisInt = 24*60*60*1000;
    /**
     * 86,400,000 × 6 = 518,400,000, still inside the int range of about 2.147 billion.
     */
    public static int sixDayMillis = dayMillisInt*6;
    public static long minuteMillis = 60*1000;
    public static int shortIntervalMillis = 3500000;          // 约 58.3 分钟
    public static int mediumIntervalMillis = 500000;         // 约 8.3 分钟
    public static int longIntervalMillis = 960000;           // 16 分钟
    public static int halfHourMillis = 30 * 60 * 1000;       // 半小时
    public static int longTimeoutMillis = 4000000;           // 约 66.7 分钟
    public static String isFirstRatingKey = "isFirstRating";
    public static String clickTimeKey = "clickTime";
    public static String idMapDataKey = "idMapData";
    public static String taskBeanKey = "taskBean";
    public static String dataCompletedKey = "dataCompleted";
    public static String dataPayoutKey = "dataPayout";
    public static String balanceNumKey = "balanceNum";
    public static String dailyNumKey = "dailyNum";
    public static String completedNumKey = "completedNum";
    public static String payoutNumKey = "payoutNum";
    /**
     * Null until a caller assigns it; readers must handle null.
     */
    public static ParentListBean.Data.ListAds currentAd;
    /** The parent list's entries, as MainActivity last read them; the guide screens show one. */
    public static List<ParentListBean.Data.ListAds> guideAds;
    public static final String watchTimeKey = "watchTime";
    public static final String watchDailyKey = "watchDaily";
    public static final String watchDoubleKey = "watchDouble";
    public static final String mathTimeKey = "mathTime";
    public static final String mathDailyKey = "mathDaily";
    public static final String mathDoubleKey = "mathDouble";
    public static String currentAgeKey = "currentAge";
    public static AppConfig instance;
    public static String walletClickKey = "walletClick";
    public static String showRequestDialogKey = "showRequestDialog";
    public static String whatsAppHostB = "api.whatsapp.com";
    public static String zaloHostB = "zalo.me";
    public static String lineHost = "line.me";
    public static String appWhatsAppKey ="appWhatsApp";
    public static String appZaloKey = "appZalo";
    public static String whatsAppPackageB = "com.whatsapp";
    public static String zaloPackageB = "com.zing.zalo";
    public static String adDomainUrlB = "https://api.example/admin/domains/random?classid=90";
    public static String playStoreUrlB = "https://play.google.com/store/apps/details?id=com.example.rewardapp";
    /**
     * Unlike the static fields, these three are only reachable through getInstance().
     */
    public String storeUrl = "https://play.google.com/store/apps/details?id=com.example.rewardapp";
    public String storeUrlB = "https://play.google.com/store/apps/details?id=com.example.rewardapp";
    public String storeUrlC = "https://play.google.com/store/apps/details?id=com.example.rewardapp";
    /**
     * The first null check skips the lock once the object exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }
}
