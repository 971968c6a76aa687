/*
 * Holds one loaded ad along with the video request it came from, the listener and callback
 * attached to it, and a used flag. The item counts as valid only while the ad exists, passes its
 * own validity check, and is under 50 minutes old, measured from construction.
 */
package ad.cache;

import com.fenreria.sdk.AdAsset;
import com.fenreria.sdk.AdData;

public class AdCacheItem {

    public final long createTime;
    public AdData ad;
    public AdLoadListener listener;
    public VideoAdListener callback;
    public AdAsset.Video request;
    public boolean used;

    public AdCacheItem(AdData ad, AdAsset.Video request) {
        this.ad = ad;
        this.request = request;
        // Age for isExpired and isValid is measured from this moment.
        this.createTime = System.currentTimeMillis();
    }

    public AdData getAd() {
        return ad;
    }

    public void setListener(AdLoadListener listener) {
        this.listener = listener;
    }

    public void setCallback(VideoAdListener callback) {
        this.callback = callback;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public String getAdId() {
        return ad != null ? ad.getId() : null;
    }

    public AdLoadListener getListener() {
        return listener;
    }

    public VideoAdListener getCallback() {
        return callback;
    }

    public AdAsset.Video getRequest() {
        return request;
    }

    public boolean isValid() {
        return ad != null && (ad.isValid() && !isExpired());
    }

    public boolean isUsed() {
        return used;
    }

    // Items older than 50 minutes count as expired
    public boolean isExpired() {
        // The comparison is strict: an item exactly 3,000,000 ms old is still not expired, and one
        // at 3,000,001 ms is.
        return System.currentTimeMillis() - createTime > 3000000L;
    }

}
