package ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ads2.AdStateListener;
import app.ads2.RewardFlagCallback;

/**
 * The ad calls of the screens. Interstitials and rewarded ads are MAX ads shown through
 * app.ads2.AdManager. A show returns true when an ad was shown; otherwise it starts a load and the
 * caller goes on without an ad. The place names where the ad was asked for; it is not used here.
 */
public class AdManager {
    public static AdManager instance;
    public app.ads2.AdManager ads;
    /** Each show gets its own request id, so its callback is the one app.ads2.AdManager finds. */
    public long requestId;
    /** The unit of the last interstitial load, shown by showInterstitial(). */
    public String interstitialUnit;

    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        instance.ads = app.ads2.AdManager.getInstance(context);
        return instance;
    }

    public void preload(Activity activity, String unit) {
        preloadAd(activity, unit);
    }

    public void preloadAd(Activity activity, String unit) {
        interstitialUnit = unit;
        app.ads2.AdManager.getInstance(activity).preloadInterstitial(unit, false);
    }

    public void loadAd(Activity activity, String unit) {
        interstitialUnit = unit;
        app.ads2.AdManager.getInstance(activity).loadInterstitial(unit);
    }

    public void preloadRewardAd(Activity activity, String unit) {
        app.ads2.AdManager.getInstance(activity).preloadRewarded(unit, true);
    }

    public void loadRewardAd(Activity activity, String unit) {
        app.ads2.AdManager.getInstance(activity).loadRewarded(unit);
    }

    public void loadBanner(Activity activity, String unit, FrameLayout container, String place) {
        app.ads2.AdManager.getInstance(activity).loadBannerAd(unit, container);
    }

    /** When the ad is closed the callback hears onLoaded, then setMuted(false). */
    public boolean showInterstitial(String unit, RewardFlagCallback callback, String place) {
        return ads.showMaxInterstitial(++requestId, unit, onClose(callback, false), false);
    }

    /** Shows the last loaded interstitial, if any, with no callback. */
    public boolean showInterstitial() {
        return interstitialUnit != null && showInterstitial(interstitialUnit, null, null);
    }

    public boolean showAd(String unit, RewardFlagCallback callback, String place) {
        return showInterstitial(unit, callback, place);
    }

    /**
     * The reward reaches the callback as onFailed (rewardEarned). When the ad is closed the callback
     * hears onLoaded only if the reward was earned, then setMuted(rewardEarned).
     */
    public boolean showRewardAd(String unit, RewardFlagCallback callback, String place) {
        return ads.showRewardedAdWithFallback(++requestId, unit, onClose(callback, true), true, false);
    }

    public boolean showRewardVideo(String unit, RewardFlagCallback callback, String place) {
        return showRewardAd(unit, callback, place);
    }

    public final AdStateListener onClose(final RewardFlagCallback callback, final boolean rewarded) {
        return new AdStateListener() {
            @Override
            public void onLoaded() {
                if (callback == null) return;
                if (!rewarded || callback.rewardEarned) {
                    callback.onLoaded();
                }
                callback.setMuted(callback.rewardEarned);
            }

            @Override
            public void onFailed() {
                if (callback != null) callback.onFailed();
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void setMuted(boolean muted) {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }
        };
    }
}
