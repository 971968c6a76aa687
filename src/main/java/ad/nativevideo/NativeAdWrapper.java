/*
 * Holds a loaded ad with its load time and NativeAdInfo, and reports it usable only while it is
 * available and not expired.
 */
package ad.nativevideo;

import com.fenreria.sdk.AdData;

public class NativeAdWrapper {
    public NativeAdListener callback;
    public AdData ad;
    /**
     * Set once at construction; expiry is measured from it.
     */
    public final long loadTime;
    public NativeAdInfo helper;
    public NativeAdWrapper(AdData ad) {
        this.ad = ad;
        this.loadTime = System.currentTimeMillis();
        this.helper = new NativeAdInfo(ad);
    }
    public NativeAdListener getCallback() {
        return callback;
    }
    public void setCallback(NativeAdListener callback) {
        this.callback = callback;
    }
    public AdData getAd() {
        return ad;
    }
    public String getAdId() {
        if (ad != null) {
            return ad.getId();
        }
        return null;
    }

    public NativeAdInfo getHelper(){
        return helper;
    }
    /**
     * False for a null ad, an unavailable one, or one past the expiry window.
     */
    public boolean isValid(){
        return ad != null && ad.isAvailable() && !isExpired();
    }
    public boolean isExpired(){
        // 3000 * 1000 ms is 3,000,000 ms, so an ad expires 50 minutes after loading.
        return System.currentTimeMillis() - loadTime > 3000 * 1000;
    }
}
