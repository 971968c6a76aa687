/*
 * Loads, caches and shows ads from AppLovin MAX and Pangle, keeping each SDK's ads in maps keyed
 * by ad unit id and turning their callbacks into analytics events. Show methods return true only
 * when a cached ad exists (and, for MAX, is ready); otherwise they start a load and return false,
 * so callers must try again later. MAX interstitial and rewarded ads reload themselves after
 * hiding or a display failure, and failed MAX loads are retried with exponential backoff. Revenue
 * from MAX impressions and MAX native loads goes through recordRevenue, which adds it to five
 * stored running totals that are reported and reset once each passes its own threshold.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenreria.sdk.interactive.InteractiveAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.lorsalin.pdd.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.AdRevenueTracker;
import app.core.AnalyticsTracker;
import app.core.AppStore;

import toast.ToastHelper;

import ads2.AdStateListener;

/**
 * One listener serves every MAX interstitial and rewarded ad. rewardedMode, set by the last show
 * or preload call, decides which of the two a show's callback counts as; a load's callback goes by
 * the ad's format or unit. requestId decides which stored callback fires.
 */
public class AdManager implements MaxAdListener, MaxRewardedAdListener, MaxAdRevenueListener {
    public String tag = "AdsUtils";
    /**
     * Pangle native ads by unit id; each successful loadPangleNative replaces the unit's entry.
     */
    public HashMap<String, PAGNativeAd> nativeAds = new HashMap<>();
    /**
     * Pangle interstitials by unit id. A null value, stored after dismissal, sends the next show
     * down the load path just like a missing key.
     */
    public HashMap<String, PAGInterstitialAd> interstitialAds = new HashMap<>();
    /**
     * Pangle rewarded ads by unit id, with the same null-after-dismissal rule as the interstitial
     * map.
     */
    public HashMap<String, PAGRewardedAd> rewardedAds = new HashMap<>();
    /**
     * MAX interstitials by unit id; onAdLoadFailed relies on membership in this map to tell an
     * interstitial failure from a rewarded one.
     */
    public HashMap<String, MaxInterstitialAd> maxInterstitials = new HashMap<>();
    public HashMap<String, MaxRewardedAd> maxRewardedAds = new HashMap<>();
    /**
     * Callbacks for MAX shows keyed by the decimal string of requestId, so lookups always use
     * whatever requestId holds when a MAX callback arrives.
     */
    public HashMap<String, AdStateListener> callbacks = new HashMap<>();
    /**
     * The latest MAX native view per unit, ready for showNativeAdView once loadNativeAd's listener
     * gets onFinished.
     */
    public HashMap<String, MaxNativeAdView> maxNativeViews = new HashMap<>();
    /**
     * Context for every load, show and resource lookup; getInstance replaces it on each call.
     */
    public Activity activity;
    public AnalyticsTracker eventTracker;
    /**
     * Id of the most recent MAX show call; a newer show before the previous ad hides redirects
     * onAdHidden and onUserRewarded to the newer callback.
     */
    public long requestId;
    public boolean rewardedMode;
    public static volatile AdManager instance;
    /**
     * Consecutive MAX load failures for all interstitial units together; this and the rewarded
     * counter are the backoff exponents in onAdLoadFailed.
     */
    public int interstitialFailCount;
    public int rewardedFailCount;
    public MaxAd lastAd;
    /**
     * Kept beside maxNativeViews so the previous ad for a unit can be destroyed when the next one
     * loads.
     */
    private final HashMap<String, MaxAd> maxNativeAds = new HashMap<>();


    //单例模式
    public static AdManager getInstance(Context context) {
        // Double-checked locking on the volatile field creates one instance. The cast means a
        // non-Activity context throws ClassCastException, and the stored activity is swapped on
        // every call after the first.
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                    instance.activity = (Activity) context;
                }
            }
        } else {
            instance.activity = (Activity) context;
        }
        instance.eventTracker = AnalyticsTracker.getInstance();
        return instance;
    }

    /**
     * Same as the fallback variant without the network-error toast.
     */
    public boolean showRewardedAd(long requestId, String adUnitIdStr, AdStateListener callback, boolean mode) {
        return showRewardedAdWithFallback(requestId, adUnitIdStr, callback, mode, false);
    }

    public boolean showRewardedAdWithFallback(long requestId, String adUnitIdStr, AdStateListener callback, boolean mode, boolean showErrorIfNoGoodAds) {
        // Both fields are set before the readiness check, so even a show that returns false
        // changes which callback and which format later MAX callbacks use.
        this.requestId = requestId;
        this.rewardedMode = mode;
        MaxRewardedAd rewardedAd = maxRewardedAds.get(adUnitIdStr);
        if (rewardedAd != null && rewardedAd.isReady()) {
            // The callback is stored only when the ad actually shows; on the false path the caller
            // gets no later callback.
            storeCallback(callback);
            // Attaching the revenue listener before showAd routes this impression's paid event to
            // onAdRevenuePaid.
            rewardedAd.setRevenueListener(this);
            rewardedAd.showAd();
            return true;
        } else {
            // A missing or unready ad starts a fresh load for the next attempt.
            loadRewarded(adUnitIdStr);
            if (showErrorIfNoGoodAds) {
                ToastHelper.showToast(activity.getString(R.string.pdd_network_error));
            }
            return false;
        }
    }

    public boolean showPangleInterstitial(String adUnitId, AdStateListener listener) {
        PAGInterstitialAd interstitialAd = interstitialAds.get(adUnitId);
        // No readiness check is made here: any stored non-null ad is shown.
        if (interstitialAd != null) {
            interstitialAd.setAdInteractionCallback(new PAGInterstitialAdInteractionCallback() {
                @Override
                public void onAdShowed() {
                    eventTracker.logEventWithValue("adShow", AdConstants.AD_TYPE_INSERT);
                }

                @Override
                public void onAdClicked() {
                    eventTracker.logEventWithValue("adClick", AdConstants.AD_TYPE_INSERT);
                }

                @Override
                public void onAdDismissed() {
                    // The key stays in the map with a null value, so shows before the reload
                    // arrives take the load path.
                    interstitialAds.put(adUnitId, null);
                    if (null != listener)
                        listener.onLoaded();
                    // force makes the load start without consulting the map entry.
                    loadPangleInterstitial(adUnitId, true);
                }
            });
            interstitialAd.show(activity);
            return true;
        } else {
            // Without force, this loads only if the unit has no stored ad, which is true on this
            // path.
            loadPangleInterstitial(adUnitId, false);
            return false;
        }
    }

    public boolean showPangleRewarded(String adUnitId, AdStateListener listener) {
        PAGRewardedAd rewardedAd = rewardedAds.get(adUnitId);
        if (rewardedAd != null) {
            rewardedAd.setAdInteractionListener(new PAGRewardedAdInteractionListener() {
                @Override
                public void onAdShowed() {
                    eventTracker.logEventWithValue("adShow", AdConstants.AD_TYPE_REWARD);
                }

                @Override
                public void onAdClicked() {
                    eventTracker.logEventWithValue("adClick", AdConstants.AD_TYPE_REWARD);
                }

                @Override
                public void onAdDismissed() {
                    // Same null-marking and forced reload as the interstitial path.
                    rewardedAds.put(adUnitId, null);
                    if (null != listener)
                        listener.onLoaded();
                    loadPangleRewarded(adUnitId, true);
                }

                @Override
                public void onUserEarnedReward(PAGRewardItem pagRewardItem) {
                    if (null != listener)
                        listener.onFailed();
                    eventTracker.logEventWithValue("adReward", AdConstants.AD_TYPE_REWARD);
                }

                @Override
                public void onUserEarnedRewardFail(int errCode, String errMsg) {

                }
            });
            rewardedAd.show(activity);
            return true;
        } else {
            loadPangleRewarded(adUnitId, false);
            return false;
        }
    }

    // 广告收益事件上报
    public final void recordRevenue(double revenueValue, String adKey) {
        // Zero or negative revenue returns before any event or total changes.
        if (revenueValue <= 0) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("ad_format", adKey);
        params.putString("currency", "USD");
        params.putDouble("value", revenueValue);
        eventTracker.logEventWithBundle("AdShowRevenue", params);
        // The per-impression event and the tracker both get the raw value before any threshold
        // logic.
        AdRevenueTracker.getInstance(activity).recordAdRevenue(revenueValue);
        AppStore rewardManager = AppStore.getInstance();
        //累加全局广告收益
        double totalValue001 = rewardManager.getAdRevenue1Count() + revenueValue;
        double totalValue002 = rewardManager.getAdRevenue2Count() + revenueValue;
        double totalValue003 = rewardManager.getAdRevenue3Count() + revenueValue;
        double totalValue004 = rewardManager.getAdRevenue4Count() + revenueValue;
        double totalValue005 = rewardManager.getAdRevenue5Count() + revenueValue;
        Log.w(tag, "totalValue001:" + totalValue001);
        Log.w(tag, "totalValue002:" + totalValue002);
        Log.w(tag, "totalValue003:" + totalValue003);
        Log.w(tag, "totalValue004:" + totalValue004);
        Log.w(tag, "totalValue005:" + totalValue005);
        
        //判断是否达到阈值
        String adSHowRevenue001Count = "AdShowRevenue001Count";
        String adSHowRevenue001 = "AdShowRevenue001";
        // Thresholds rise from 0.01 to 0.05. A single impression of 0.03 triggers the first three
        // reports at once, while the 0.04 and 0.05 totals just store it.
        double threshold001 = 0.01;
        reportRevenueThreshold(adSHowRevenue001Count, adSHowRevenue001, totalValue001, threshold001);
        
        String adSHowRevenue002Count = "AdShowRevenue002Count";
        String adSHowRevenue002 = "AdShowRevenue002";
        double threshold002 = 0.02;
        reportRevenueThreshold(adSHowRevenue002Count, adSHowRevenue002, totalValue002, threshold002);
        
        String adSHowRevenue003Count = "AdShowRevenue003Count";
        String adSHowRevenue003 = "AdShowRevenue003";
        double threshold003 = 0.03;
        reportRevenueThreshold(adSHowRevenue003Count, adSHowRevenue003, totalValue003, threshold003);
        
        String adSHowRevenue004Count = "AdShowRevenue004Count";
        String adSHowRevenue004 = "AdShowRevenue004";
        double threshold004 = 0.04;
        reportRevenueThreshold(adSHowRevenue004Count, adSHowRevenue004, totalValue004, threshold004);

        String adSHowRevenue005Count = "AdShowRevenue005Count";
        String adSHowRevenue005 = "AdShowRevenue005";
        double threshold005 = 0.05;
        reportRevenueThreshold(adSHowRevenue005Count, adSHowRevenue005, totalValue005, threshold005);
    }

    // 加载插页广告
    public final void loadInterstitial(String adUnitIdStr) {
        // A new MaxInterstitialAd is created on every call with this class as listener, and the
        // map entry is overwritten so show and preload find the newest one.
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(adUnitIdStr, activity);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
        maxInterstitials.put(adUnitIdStr, interstitialAd);
    }

    // 加载激励视频广告
    public final void loadRewarded(String adUnitIdStr) {
        // MAX hands back its own instance per unit id, so repeated calls reload the same rewarded
        // object.
        MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(adUnitIdStr, activity);
        rewardedAd.setListener(this);
        rewardedAd.loadAd();
        maxRewardedAds.put(adUnitIdStr, rewardedAd);
    }

    // 创建原生广告视图
    public final MaxNativeAdView createNativeAdView(int default_howmax) {
        // default_howmax is the layout passed to the binder; that layout must contain every id
        // bound below for the assets to appear.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(default_howmax)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        return new MaxNativeAdView(binder, activity);
    }

    // 加载原生广告
    public void loadNativeAd(String adUnitIdStr, AdStateListener adStateListener, int default_howmax) {
        // A new loader is created per call, and its revenue events go to onAdRevenuePaid.
        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(adUnitIdStr, activity);
        nativeAdLoader.setRevenueListener(this); // 付费事件
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {

            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, @NonNull final MaxAd ad) {
                LogUtils.dTag(tag, "MAX native on loaded");
                // Only one MAX native ad is kept per unit: the unit's previous one is destroyed
                // before the new view is stored.
                MaxAd previousAd = maxNativeAds.get(adUnitIdStr);
                if (previousAd != null) {
                    nativeAdLoader.destroy(previousAd);
                }
                maxNativeViews.put(adUnitIdStr, nativeAdView);
                maxNativeAds.put(adUnitIdStr, ad);
                lastAd = ad;
                if (adStateListener != null) {
                    // onFinished tells the caller the view is now stored in maxNativeViews.
                    adStateListener.onFinished();
                }
                // Revenue and the adShow event are recorded when the native ad loads, not when its
                // view is attached.
                recordRevenue(ad.getRevenue(), AdConstants.AD_TYPE_NATIVE);
                eventTracker.logEventWithValue("adShow", AdConstants.AD_TYPE_NATIVE);
            }

            @Override
            public void onNativeAdLoadFailed(@NonNull final String adUnitId, @NonNull final MaxError error) {
                // Native load failures are only logged; nothing retries them.
                LogUtils.dTag(tag, "MAX native failed", error);
            }

            @Override
            public void onNativeAdClicked(@NonNull final MaxAd ad) {
                // Optional click callback
                eventTracker.logEventWithValue("adClick", AdConstants.AD_TYPE_NATIVE);
            }
        });
        nativeAdLoader.loadAd(createNativeAdView(default_howmax));
    }

    // 加载横幅广告
    public void loadBannerAd(String adUnitIdStr, FrameLayout frameLayout) {
        MaxAdView adView = new MaxAdView(adUnitIdStr, activity);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
                LogUtils.dTag(tag, "MAX Banner onAdLoaded");
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {

            }

            @Override
            public void onAdHidden(final MaxAd ad) {

            }

            @Override
            public void onAdClicked(final MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                LogUtils.dTag(tag, "MAX Banner Load Failed", error.getMessage());
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                LogUtils.dTag(tag, "MAX Banner Display Failed", error.getMessage());
            }

            @Override
            public void onAdExpanded(final MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(final MaxAd ad) {

            }
        });
        // The banner spans the container's width at the banner_height dimension.
        int height = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        adView.setBackgroundColor(Color.parseColor("#00FFFFFF")); // 设置为透明背景色
        adView.loadAd();
        // Clearing the container first leaves only this banner in it, even if the method is called
        // repeatedly.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    // 预加载插页广告
    public void preloadInterstitial(String adUnitIdStr, boolean frontCallback) {
        MaxInterstitialAd interstitialAd = maxInterstitials.get(adUnitIdStr);
        // Loads only when no ready ad is cached for the unit.
        if (interstitialAd == null || !interstitialAd.isReady()) {
            loadInterstitial(adUnitIdStr);
            // rewardedMode changes only when a load starts, so preloading a unit that is already
            // ready leaves the mode set by the last show.
            rewardedMode = frontCallback;
        }
    }

    // 预加载激励视频广告
    public void preloadRewarded(String adUnitIdStr, boolean frontCallback) {
        MaxRewardedAd rewardedAd = maxRewardedAds.get(adUnitIdStr);
        if (rewardedAd == null || !rewardedAd.isReady()) {
            loadRewarded(adUnitIdStr);
            rewardedMode = frontCallback;
        }
    }

    // 加载Pangle版的插页广告
    public void loadPangleInterstitial(String adUnitId, boolean force) {
        PAGInterstitialAd interstitialAd = interstitialAds.get(adUnitId);
        // Without force, a stored ad suppresses the load; a null left by dismissal counts as
        // missing.
        if (force || interstitialAd == null) {
            PAGInterstitialRequest request = new PAGInterstitialRequest();
            PAGInterstitialAd.loadAd(adUnitId, request, new PAGInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(PAGInterstitialAd ad) {
                    LogUtils.dTag(tag, "TT Interstitial onAdLoad: " + adUnitId);
                    interstitialAds.put(adUnitId, ad);
                }

                @Override
                public void onError(PAGErrorModel model) {
                    // Pangle load errors are only logged; the next show or forced load tries
                    // again.
                    LogUtils.dTag(tag, "TT Interstitial onError: " + adUnitId, model.getErrorMessage());
                }
            });
        }
    }

    // 加载Pangle版的原生广告
    public void loadPangleNative(String adUnitId, final AdStateListener listener) {
        PAGNativeRequest request = new PAGNativeRequest();
        // Always starts a load, so each success replaces the unit's stored native ad.
        PAGNativeAd.loadAd(adUnitId, request, new PAGNativeAdLoadListener() {
            @Override
            public void onAdLoaded(PAGNativeAd ad) {
                LogUtils.dTag(tag, "TT Native onAdLoad: " + adUnitId);
                nativeAds.put(adUnitId, ad);
                if (null != listener)
                    listener.onFinished();
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.dTag(tag, "TT Native onError:" + adUnitId, message);
            }
        });
    }

    // 加载Pangle版的激励视频广告
    public void loadPangleRewarded(String adUnitId, boolean force) {
        PAGRewardedAd rewardedAd = rewardedAds.get(adUnitId);
        if (force || rewardedAd == null) {
            PAGRewardedRequest request = new PAGRewardedRequest();
            PAGRewardedAd.loadAd(adUnitId, request, new PAGRewardedAdLoadListener() {
                @Override
                public void onAdLoaded(PAGRewardedAd ad) {
                    // A null ad is ignored so the map never gains a null from a load; null entries
                    // come only from dismissal.
                    if (ad == null) {
                        return;
                    }
                    LogUtils.dTag(tag, "TT Rewarded onAdLoad: " + adUnitId);
                    rewardedAds.put(adUnitId, ad);
                }

                @Override
                public void onError(int code, String message) {
                    LogUtils.dTag(tag, "TT Rewarded onError: " + adUnitId, message);
                }
            });
        }
    }

    // 累计收益达到阈值时上报并清零，否则保存累计值
    public final void reportRevenueThreshold(String countKey, String eventName, double totalValue, double threshold) {
        AppStore rewardManager = AppStore.getInstance();
        // Example with threshold 0.03: a total of 0.034 logs value 0.034 and RoundedValue 0.03,
        // then stores 0.0, discarding the 0.004 overshoot. A total of 0.025 is stored and nothing
        // is logged.
        if (totalValue >= threshold) {
            Bundle params = new Bundle();
            params.putDouble("value", totalValue);
            params.putDouble("RoundedValue", roundRevenue(totalValue));
            params.putString("currency", "USD");
            eventTracker.logEventWithBundle(eventName, params);
            rewardManager.setAdRevenueCount(countKey, 0.0);
        } else {
            rewardManager.setAdRevenueCount(countKey, totalValue);
        }
    }

    public final double roundRevenue(double value) {
        // new BigDecimal(double) keeps the exact binary value, and HALF_DOWN then applies to it;
        // for example, 0.125 is exact and becomes 0.12.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_DOWN).doubleValue();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Resets only the loaded format's fail counter, restarting its backoff at two seconds.
        if (ad.getFormat() == MaxAdFormat.INTERSTITIAL) {
            LogUtils.dTag(tag, "MAX Interstitial onAdLoaded: " + ad.getAdUnitId());
            interstitialFailCount = 0;
        } else {
            // Every format other than interstitial lands here and resets the rewarded counter.
            LogUtils.dTag(tag, "MAX Rewarded onAdLoaded: " + ad.getAdUnitId());
            rewardedFailCount = 0;
        }
    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {
        final String adFormat;
        if (rewardedMode) {
            adFormat = AdConstants.AD_TYPE_REWARD;
            eventTracker.logEventWithValue("adShow", adFormat);
        } else {
            adFormat = AdConstants.AD_TYPE_INSERT;
            eventTracker.logEventWithValue("adShow", adFormat);
        }
        // The revenue is filed under the label chosen by rewardedMode, not under the ad's own
        // format.
        recordRevenue(ad.getRevenue(), adFormat);
    }

    @Override
    public void onAdHidden(@NonNull MaxAd ad) {
        String callbackKey = String.valueOf(requestId);
        // The callback for the current requestId gets onLoaded once and is then removed, so a
        // repeated hide for the same id finds nothing.
        AdStateListener callback = callbacks.get(callbackKey);
        if (callback != null) {
            callback.onLoaded();
            callbacks.remove(callbackKey);
        }
        // The hidden unit is reloaded right away as interstitial or rewarded, depending on the
        // mode.
        if (!rewardedMode) {
            loadInterstitial(ad.getAdUnitId());
        } else {
            loadRewarded(ad.getAdUnitId());
        }
    }

    @Override
    public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
        String callbackKey = String.valueOf(requestId);
        // The callback is read but not removed, so onAdHidden can still deliver onLoaded to it
        // after the reward.
        AdStateListener callback = callbacks.get(callbackKey);
        // With rewardedMode false, a reward event neither reaches the callback nor is logged.
        if (rewardedMode) {
            if (callback != null) {
                callback.onFailed();
            }
            eventTracker.logEventWithValue("adReward", AdConstants.AD_TYPE_REWARD);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, final MaxError error) {
        //失败后按指数退避延迟重新加载
        if (maxInterstitials.containsKey(adUnitId)) {
            LogUtils.dTag(tag, "MAX Interstitial Load Failed: " + adUnitId, error);
            // The delay is 2^min(6, failures) seconds: 2, 4, 8, 16, 32, then 64 seconds from the
            // sixth consecutive failure on, until onAdLoaded resets the counter.
            long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, ++interstitialFailCount)));
            // The no-argument Handler binds to the calling thread's Looper, so the retry runs on
            // the thread that delivered the failure.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadInterstitial(adUnitId);
                }
            }, delay);
        } else {
            LogUtils.dTag(tag, "MAX Rewarded Load Failed: " + adUnitId, error);
            long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, ++rewardedFailCount)));
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRewarded(adUnitId);
                }
            }, delay);
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, final MaxError error) {
        // A display failure reloads immediately without backoff; the stored callback is neither
        // called nor removed.
        if (!rewardedMode) {
            LogUtils.dTag(tag, "MAX Interstitial Display Failed", error.getMessage());
            loadInterstitial(ad.getAdUnitId());
        } else {
            LogUtils.dTag(tag, "MAX Rewarded Display Failed", error.getMessage());
            loadRewarded(ad.getAdUnitId());
        }
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {

    }

    @Override
    public void onAdClicked(@NonNull MaxAd ad) {
        eventTracker.logEventWithValue("adClick", rewardedMode ? AdConstants.AD_TYPE_REWARD : AdConstants.AD_TYPE_INSERT);
    }

    /**
     * Fills a Pangle native layout from the ad data and, when a logo is available, registers its
     * views for Pangle's show and click tracking. The view must be a ViewGroup containing
     * ad_title, ad_desc, ad_icon and creative_btn, because those are used without null checks.
     */
    public void bindPangleNativeAd(final PAGNativeAd ad, View video) {
        final PAGNativeAdData data = ad.getNativeAdData(); // Obtain PAGNativeAdData

        final TextView adTitle = video.findViewById(R.id.ad_title);
        final TextView adDesc = video.findViewById(R.id.ad_desc);
        final ImageView adIcon = video.findViewById(R.id.ad_icon);
        final TextView creativeBtn = video.findViewById(R.id.creative_btn);
        final RelativeLayout adLogo = video.findViewById(R.id.ad_logo);
        final ImageView adImage = video.findViewById(R.id.ad_image);
        final FrameLayout adVideo = video.findViewById(R.id.ad_video);
        final ImageView ad_wait = video.findViewById(R.id.ad_wait);

        // Set ad title
        adTitle.setText(data.getTitle());
        // Set ad description
        adDesc.setText(data.getDescription());

        PAGImageItem adIconItem = data.getIcon();
        // The icon loads through the application context and is skipped once the activity is
        // destroyed. On success the ad_wait view is hidden, and returning false lets Glide set the
        // drawable itself.
        if (adIconItem != null && !activity.isDestroyed()) {
            Glide.with(activity.getApplication()).load(adIconItem.getImageUrl()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    ad_wait.setVisibility(View.GONE);
                    return false;
                }
            }).into(adIcon);
        }


        String buttonTxt = data.getButtonText();
        // Falls back to the literal "VIEW" when the SDK gives no button text.
        if (buttonTxt != null) {
            creativeBtn.setText(buttonTxt);
        } else {
            creativeBtn.setText("VIEW");
        }

        // Set ad logo view
        View creativeView = data.getAdLogoView();
        // Media, click lists and tracking registration all sit inside this check, so without a
        // logo view only the text and the icon are set.
        if (adLogo != null && creativeView != null) {
            adLogo.addView(creativeView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));

            if (data.getMediaType() == PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeVideo) {
                if (adVideo != null) {
                    View mediaView = data.getMediaView();
                    if (mediaView != null) {
                        // 仅在媒体视图未挂到其他父布局时添加
                        if (mediaView.getParent() == null) {
                            adImage.setVisibility(View.GONE);
                            adVideo.setVisibility(View.VISIBLE);
                            adVideo.removeAllViews();
                            adVideo.addView(mediaView);
                        }
                    }
                }
            } else {
                // For non-video ads the large image is loaded from the icon URL, the only image
                // item read here.
                if (adIconItem != null &&
                        !adIconItem.getImageUrl().isEmpty() &&
                        !activity.isDestroyed()) {
                    adImage.setVisibility(View.VISIBLE);
                    adVideo.setVisibility(View.GONE);

                    RequestBuilder<Drawable> glideRequest = Glide.with(activity.getApplication()).load(adIconItem.getImageUrl());

                    glideRequest.placeholder(R.drawable.ic_pdd_wait).into(adImage);
                }
            }

            // Clickable views pass clicks to the ad, while the creative views hold its image or
            // video.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(creativeBtn);
            clickableViews.add(adIcon);
            clickableViews.add(adTitle);
            clickableViews.add(adDesc);
            clickableViews.add(adLogo);

            List<View> creativeViews = new ArrayList<>();
            creativeViews.add(adImage);
            creativeViews.add(adVideo);

            // Register interactionView for Pangle
            ad.registerViewForInteraction((ViewGroup) video, creativeViews, clickableViews, creativeView,
                    new PAGNativeAdInteractionCallback() {
                        @Override
                        public void onAdShowed() {
                            eventTracker.logEventWithValue("adShow", AdConstants.AD_TYPE_NATIVE);
                        }

                        @Override
                        public void onAdClicked() {
                            eventTracker.logEventWithValue("adClick", AdConstants.AD_TYPE_NATIVE);
                        }
                    });
        }
    }

    @Override
    public void onAdRevenuePaid(final MaxAd ad) {
        // The fields are only logged; revenue totals come from onAdDisplayed and native loads
        // instead.
        double revenue = ad.getRevenue();
        String countryCode = AppLovinSdk.getInstance(activity).getConfiguration().getCountryCode();
        String networkName = ad.getNetworkName();
        String adId = ad.getAdUnitId();
        MaxAdFormat ad_format = ad.getFormat();
        String placement = ad.getPlacement();
        String creativeId = ad.getNetworkPlacement();
        LogUtils.dTag(tag, revenue, countryCode, networkName, adId, ad_format, placement, creativeId);
    }

    public final void storeCallback(AdStateListener callback) {
        // A second call with the same requestId replaces the earlier callback.
        String callbackKey = String.valueOf(requestId);
        callbacks.put(callbackKey, callback);
    }

    public void showNativeAdView(FrameLayout adContainer, MaxNativeAdView nativeAdView) {
        try {
            // A View can have only one parent, so it is detached from any earlier container before
            // being added; otherwise addView would throw IllegalStateException.
            if (nativeAdView.getParent() != null) {
                ViewGroup parent = (ViewGroup) nativeAdView.getParent();
                parent.removeView(nativeAdView);
            }
            adContainer.removeAllViews();
            adContainer.addView(nativeAdView);
        } catch (Exception e) {
            // Any exception is only logged, which can leave the container emptied.
            LogUtils.e(e);
        }
    }

    public void showInteractiveAd(String placementId, InteractiveAdView interactiveAdView) {
        // Turns off random icon mode before passing the placement id to the view.
        interactiveAdView.setRandomIconMode(false);
        interactiveAdView.h(placementId);
    }

    public boolean showMaxInterstitial(long requestId, String adUnitIdStr, AdStateListener callback, boolean mode) {
        // Works like the rewarded show path without the toast; passing true for mode makes later
        // callbacks treat this interstitial as rewarded.
        this.requestId = requestId;
        this.rewardedMode = mode;
        MaxInterstitialAd interstitialAd = maxInterstitials.get(adUnitIdStr);
        if (interstitialAd != null && interstitialAd.isReady()) {
            storeCallback(callback);
            interstitialAd.setRevenueListener(this);
            interstitialAd.showAd();
            return true;
        } else {
            loadInterstitial(adUnitIdStr);
            return false;
        }
    }
}
