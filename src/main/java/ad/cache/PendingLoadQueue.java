/*
 * FIFO queue of loads waiting to run, each holding a key, a loader, a type and a listener.
 * startLoad and startBatchLoad keep the returned handle in task, so cancelTask can stop the load
 * and also drop the listener. removeByListener takes a waiting load out by listener identity.
 */
package ad.cache;

import androidx.annotation.Nullable;

import com.fenreria.sdk.ExpirableTags;

import java.util.LinkedList;
import java.util.List;

public class PendingLoadQueue {

    public final List<PendingLoad> items = new LinkedList<>();

    @Nullable
    public PendingLoad poll() {
        if (items.size() > 0) {
            PendingLoad item = items.get(0);
            // Removes the head that was just read; an empty queue gives null.
            items.remove(item);
            return item;
        }
        return null;
    }

    public void add(PendingLoad load) {
        items.add(load);
    }

    public boolean removeByListener(AdLoadListener listener) {
        for (PendingLoad item : items) {
            // Reference comparison; the method returns right after the removal, so iteration never
            // resumes on the changed list.
            if (item.getListener() == listener) {
                items.remove(item);
                return true;
            }
        }
        return false;
    }

    public static class PendingLoad {
        public final String key;
        public final AdLoader loader;
        public final int type;

        public Cancelable task;
        public AdLoadListener listener;

        public PendingLoad(String key, AdLoader loader, int type, AdLoadListener listener) {
            this.key = key;
            this.loader = loader;
            this.type = type;
            this.listener = listener;
        }

        public void cancelTask() {
            if (task != null) {
                task.cancel();
                task = null;
            }
            // Cleared even when no task was started, so a cancelled load no longer matches
            // removeByListener for its old listener.
            listener = null;
        }

        public void startLoad(AdLoadListener listener) {
            // The listener passed here is the one the loader reports to; the stored listener field
            // is left unchanged.
            task = loader.loadWithListener(key, listener);
        }

        public void startLoadWithCallback(PreloadCallback callback) {
            loader.loadWithCallback(key, callback);
        }

        public void startBatchLoad(List<ExpirableTags> tags, AdLoadListener listener) {
            task = loader.loadBatch(key, tags, listener);
        }

        public AdLoadListener getListener() {
            return listener;
        }

        public int getType() {
            return type;
        }
    }

}
