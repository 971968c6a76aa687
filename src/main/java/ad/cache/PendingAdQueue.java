/*
 * FIFO queue of ads waiting for their video download, each wrapping either a tagged entry or a
 * cache item. A pending ad's key is its video URL. load starts the shared VideoDownloader on that
 * key and remembers the callback, so release can later detach it and clear the cache item's
 * listener. removeByListener finds a waiting ad by the identity of its item's listener.
 */
package ad.cache;

import android.content.Context;

import androidx.annotation.Nullable;

import com.fenreria.sdk.ExpirableTags;
import com.fenreria.sdk.VideoDownloader;

import java.util.LinkedList;
import java.util.List;

public class PendingAdQueue {

    public final List<PendingAd> items = new LinkedList<>();

    @Nullable
    public PendingAd poll() {
        // An empty queue returns null rather than throwing.
        if (items.size() > 0) {
            PendingAd item = items.get(0);
            // remove(Object) deletes the first equal element, which is the head just read.
            items.remove(item);
            return item;
        }
        return null;
    }

    public void add(PendingAd pa) {
        items.add(pa);
    }

    public boolean removeByListener(AdLoadListener listener) {
        for (PendingAd item : items) {
            // Ads built from a tagged request have no cache item, so they never match.
            if (item.getEntry() != null) {
                // Compared by reference; the first match is removed and the method returns at
                // once, so the loop never continues after the list changes.
                if (item.getEntry().getListener() == listener) {
                    items.remove(item);
                    return true;
                }
            }
        }
        return false;
    }

    public static class PendingAd {
        public ExpirableTags request;
        public AdCacheItem entry;

        public VideoDownloader.DownloadCallback callback;

        public PendingAd(AdCacheItem entry) {
            this.entry = entry;
        }

        public PendingAd(ExpirableTags request) {
            this.request = request;
        }

        public void release() {
            if (entry != null) {
                entry.setListener(null);
            }
            // Without a key or a stored callback, nothing is registered with the downloader to
            // remove.
            final String key = getKey();
            if (key != null && callback != null) {
                VideoDownloader.getInstance().removeCallback(key, callback);
            }
        }

        public void load(Context context, VideoDownloader.DownloadCallback cb) {
            // Stored before the download starts so a later release can unregister this same
            // callback.
            callback = cb;
            VideoDownloader.getInstance().download(context, getKey(), cb);
        }

        public ExpirableTags getRequest() {
            return request;
        }

        public AdLoadListener getListener() {
            return entry != null ? entry.getListener() : null;
        }

        public AdCacheItem getEntry() {
            return entry;
        }

        public String getKey() {
            // A tagged request wins; otherwise the cache item's video request URL is used, and
            // null is returned when neither exists.
            if (request != null) {
                return request.getVideoUrl();
            } else if (entry != null && entry.getRequest() != null) {
                return entry.getRequest().getUrl();
            }
            return null;
        }
    }

}
