package ads.core;

import android.webkit.URLUtil;

import com.fenreria.sdk.FormPostTask;
import com.fenreria.sdk.HttpRequest;
import com.fenreria.sdk.JsonFileStorage;
import com.fenreria.sdk.ThreadPools;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import pa.b0_2;
import pa.d0_2;
import pa.e0_2;
import pa.k0_2;

/**
 * Sends tracker URLs and remembers the sent ones. Failed ones are kept and saved under
 * "fenreria.report_failed_trackers" for retry.
 */
public class TrackerManager {

    private static final String LOG_TAG = "a";

    /**
     * trackers holds recorded URLs. failedTrackers holds URLs awaiting retry and mirrors the saved
     * file.
     */
    private final List<String> trackers = new ArrayList<>();
    private final List<String> failedTrackers = new ArrayList<>();
    private final List<TrackerListener> listeners = new LinkedList<>();

    private static class Holder {
        private static final TrackerManager INSTANCE = new TrackerManager();
    }

    public synchronized static TrackerManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Reloads saved failures and retries them. Also retries on every return to the foreground, but
     * only if the SDK already had a lifecycle tracker when this instance was built.
     */
    private TrackerManager() {
        b0_2.l1(new e0_2<String[]>() {
            @Override
            public void a(d0_2<String[]> emitter) {
                // Null means nothing was saved, so only completion is emitted.
                String[] trackers = loadFailedTrackers();
                if (trackers != null) {
                    emitter.onNext(trackers);
                }
                emitter.onComplete();
            }
        }).C5(wb.b_2.c())
                .U3(sa.a_2.b())
                .x5(new wa.g_2<String[]>() {
                    @Override
                    public void accept(String[] strings) {
                        for (String tracker : strings) {
                            // Entries that are not http or https URLs are dropped from the
                            // reloaded list.
                            if (URLUtil.isNetworkUrl(tracker)) {
                                failedTrackers.add(tracker);
                            }
                        }
                        retryFailedTrackers();
                    }
                });
        ActivityLifecycleTracker lifecycleTracker = FenreRiaSdk.getInstance().getLifecycleTracker();
        if (lifecycleTracker != null) {
            lifecycleTracker.addListener(new AppStateListener() {
                @Override
                public void onForeground() {
                    retryFailedTrackers();
                }

                @Override
                public void onBackground() {

                }
            });
        }
    }

    private void reportTracker(final String url) {
        FormPostTask task = new FormPostTask(url, null);
        k0_2.A(task).Z0(ThreadPools.getScheduler())
                .E0(sa.a_2.b())
                .X0(new wa.g_2<HttpRequest.HttpResponse<String>>() {
                    @Override
                    public void accept(HttpRequest.HttpResponse<String> response) {
                        // Only 200 counts as delivered. Integer division picks the class: 302/100
                        // = 3 and 404/100 = 4 are dropped without retry and without notifying
                        // listeners. Any other code, such as 500, is queued for retry.
                        if (response.code == 200) {
                            removeFailedTracker(url);
                            notifySuccess(url);
                        } else if (response.code / 100 == 3 || response.code / 100 == 4) {
                            removeFailedTracker(url);
                        } else {
                            addFailedTracker(url);
                            notifyFailure(url);
                        }
                    }
                }, new wa.g_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Exceptions are queued for retry, the same as a non-3xx/4xx status.
                        onTrackerError(url, throwable);
                    }
                });
    }

    private void addFailedTracker(final String url) {
        b0_2.l1(new e0_2<String[]>() {
            @Override
            public void a(d0_2<String[]> emitter) {
                // A URL already queued is neither added nor saved again. Each save writes the
                // whole list.
                if (!failedTrackers.contains(url)) {
                    failedTrackers.add(url);
                    emitter.onNext(failedTrackers.toArray(new String[failedTrackers.size()]));
                    emitter.onComplete();
                }
            }
        }).C5(sa.a_2.b())
                .U3(wb.b_2.c())
                .x5(new wa.g_2<String[]>() {
                    @Override
                    public void accept(String[] strings) {
                        persistFailedTrackers(strings);
                    }
                });
    }

    private void persistFailedTrackers(String[] trackers) {
        JsonFileStorage.saveObject(FenreRiaSdk.getInstance().getApplication(),
                "fenreria.report_failed_trackers", trackers);
    }

    private void clearFailedTrackers() {
        b0_2.l1(new e0_2<String[]>() {
            @Override
            public void a(d0_2<String[]> emitter) {
                // Saving an empty array keeps the file in step with the cleared list.
                failedTrackers.clear();
                emitter.onNext(new String[0]);
                emitter.onComplete();
            }
        }).C5(sa.a_2.b())
                .U3(wb.b_2.c())
                .x5(new wa.g_2<String[]>() {
                    @Override
                    public void accept(String[] strings) {
                        persistFailedTrackers(strings);
                    }
                });
    }

    public void recordTracker(final String url) {
        b0_2.l1(new e0_2<Void>() {
            @Override
            public void a(d0_2<Void> emitter) {
                trackers.add(url);
                trimTrackers();
            }
        }).C5(sa.a_2.b())
                .w5();
    }

    /**
     * A URL is sent if it was never recorded or is still queued as failed. URLs that are not http
     * or https are logged and skipped.
     */
    public void reportTrackers(String[] urls) {
        for (String url : urls) {
            if (!trackers.contains(url) || hasFailedTracker(url)) {
                if (!URLUtil.isNetworkUrl(url)) {
                    Logger.logError(LOG_TAG, "invalid tracker: " + url);
                    continue;
                }
                recordTracker(url);
                reportTracker(url);
            }
        }
    }

    private void trimTrackers() {
        if (trackers.size() > 200) {
            while (trackers.size() > 2) {
                trackers.remove(0);
            }
        }
    }

    private void notifyFailure(String url) {
        TrackerListener[] arr = listeners.toArray(new TrackerListener[0]);
        for (TrackerListener listener : arr) {
            listener.onFailure(url);
        }
    }

    private void notifySuccess(String url) {
        TrackerListener[] arr = listeners.toArray(new TrackerListener[0]);
        for (TrackerListener listener : arr) {
            listener.onSuccess(url);
        }
    }

    public boolean hasFailedTracker(String tracker) {
        return failedTrackers.contains(tracker);
    }

    private String[] loadFailedTrackers() {
        return JsonFileStorage.loadObject(FenreRiaSdk.getInstance().getApplication(),
                "fenreria.report_failed_trackers", String[].class);
    }

    /**
     * Takes a snapshot before clearing, because the list is emptied before the URLs are resent.
     * Failures put them back.
     */
    public void retryFailedTrackers() {
        if (failedTrackers.size() == 0) {
            return;
        }
        String[] urls = failedTrackers.toArray(new String[0]);
        clearFailedTrackers();
        reportTrackers(urls);
    }

    public boolean hasTracked(String url) {
        return trackers.contains(url);
    }

    /**
     * Saves the list only if the URL was present. Completion fires either way and then triggers a
     * retry.
     */
    private void removeFailedTracker(final String url) {
        b0_2.l1(new e0_2<String[]>() {
            @Override
            public void a(d0_2<String[]> emitter) {
                if (failedTrackers.contains(url)) {
                    failedTrackers.remove(url);
                    emitter.onNext(failedTrackers.toArray(new String[failedTrackers.size()]));
                }
                emitter.onComplete();
            }
        }).C5(sa.a_2.b())
                .U3(wb.b_2.c())
                .R1(new wa.g_2<String[]>() {
                    @Override
                    public void accept(String[] strings) {
                        persistFailedTrackers(strings);
                    }
                })
                .U3(sa.a_2.b())
                .z5(new wa.g_2<String[]>() {
                    @Override
                    public void accept(String[] o) {

                    }
                }, new wa.g_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                }, new wa.a_2() {
                    @Override
                    public void run() {
                        // One success therefore resends every other queued failure.
                        if (failedTrackers.size() > 0) {
                            retryFailedTrackers();
                        }
                    }
                });
    }

    private void onTrackerError(String url, Throwable throwable) {
        addFailedTracker(url);
        notifyFailure(url);
    }

    /**
     * onSuccess fires only for 200. onFailure fires for errors and codes outside 200, 3xx and 4xx.
     * Dropped 3xx and 4xx responses notify neither.
     */
    public interface TrackerListener {

        void onSuccess(String url);

        void onFailure(String url);
    }
}
