/*
 * Keeps one process-wide set of ad keys whose impression trackers were sent. It decides, together
 * with the shared tracker manager, whether a key's tracker URLs still need reporting. markReported
 * asks canReport first, and it records the key and sends the URLs only when canReport returns
 * false.
 */
package ad.nativevideo;

import ads.core.TrackerManager;

import java.util.HashSet;
import java.util.Set;

public class ImpressionTracker {
    public static class InstanceHolder {
        public static final ImpressionTracker INSTANCE = new ImpressionTracker();
    }

    public final Set<String> reportedKeys;

    public ImpressionTracker() {
        reportedKeys = new HashSet<>();
    }

    public static synchronized ImpressionTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns true only when every URL counts as done, meaning the key was recorded or the URL was
     * tracked, and the URL has not failed. An empty array yields true.
     */
    public boolean canReport(String key, String[] impressionTrackers) {
        boolean reported = true;
        for (String url : impressionTrackers) {
            boolean status = reportedKeys.contains(key) ||
                    TrackerManager.getInstance().hasTracked(url);
            if (TrackerManager.getInstance().hasFailedTracker(url)) {
                status = false;
            }
            reported = reported && status;
            if (!reported) {
                // short-circuit
                break;
            }
        }
        return reported;
    }

    public void markReported(String key, String[] impressionTrackers) {
        if (canReport(key, impressionTrackers)) {
            return;
        }
        // The key is recorded before the URLs are sent, so a later canReport sees it as done.
        reportedKeys.add(key);
        TrackerManager.getInstance().reportTrackers(impressionTrackers);
    }
}
