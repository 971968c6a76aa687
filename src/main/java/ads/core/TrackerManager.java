/*
 * Sends tracker URLs as HTTP posts and keeps two lists: trackers, the last 200 URLs sent, and
 * failedTrackers, the ones to retry, which is mirrored to JSON storage. reportTrackers skips URLs
 * already sent unless they are marked failed, records each one and posts it; the response status
 * decides whether the URL leaves or joins the failed list. Failed URLs are reloaded and retried
 * when the singleton is created, on each app foreground, and after each successful removal. List
 * changes are scheduled on the main thread and file writes on an io thread.
 */
package ads.core;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.fenreria.sdk.AdData;
import com.fenreria.sdk.FormPostTask;
import com.fenreria.sdk.HttpRequest;
import com.fenreria.sdk.JsonFileStorage;
import com.fenreria.sdk.ThreadPools;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;


/**
 * Sends tracker URLs and remembers the sent ones. Failed ones are kept and saved under
 * "fenreria.report_failed_trackers" for retry.
 */
public class TrackerManager {

    private static final String LOG_TAG = "a";

    /**
     * Ordered oldest first; trimTrackers caps it at 200 entries.
     */
    private final List<String> trackers = new ArrayList<>();
    /**
     * Kept free of duplicates by addFailedTracker; its full contents are what gets persisted.
     */
    private final List<String> failedTrackers = new ArrayList<>();
    private final List<TrackerListener> listeners = new LinkedList<>();

    private static class Holder {
        private static final TrackerManager INSTANCE = new TrackerManager();
    }

    public synchronized static TrackerManager getInstance() {
        return Holder.INSTANCE;
    }

    private TrackerManager() {
        // Loading happens on an io thread, but the merge into failedTrackers happens on the main
        // thread, like every other change to the list.
        Observable.create(new ObservableOnSubscribe<String[]>() {
            @Override
            public void subscribe(ObservableEmitter<String[]> emitter) {
                String[] trackers = loadFailedTrackers();
                if (trackers != null) {
                    emitter.onNext(trackers);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String[]>() {
                    @Override
                    public void accept(String[] strings) {
                        for (String tracker : strings) {
                            // Loaded entries that are not network URLs are dropped.
                            if (URLUtil.isNetworkUrl(tracker)) {
                                failedTrackers.add(tracker);
                            }
                        }
                        retryFailedTrackers();
                    }
                });
        // The foreground retry is hooked only if the SDK singleton was initialized before the
        // first getInstance; otherwise getLifecycleTracker returns null and no listener is added.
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
        Single.create(task).subscribeOn(ThreadPools.getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpRequest.HttpResponse<String>>() {
                    @Override
                    public void accept(HttpRequest.HttpResponse<String> response) {
                        // Example: 200 clears the URL and notifies success; 302 or 404 clears it
                        // without notifying; 500 or any other status, 204 included, marks it
                        // failed and notifies failure.
                        if (response.statusCode == 200) {
                            removeFailedTracker(url);
                            notifySuccess(url);
                        } else if (response.statusCode / 100 == 3 || response.statusCode / 100 == 4) {
                            removeFailedTracker(url);
                        } else {
                            addFailedTracker(url);
                            notifyFailure(url);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        onTrackerError(url, throwable);
                    }
                });
    }

    private void addFailedTracker(final String url) {
        Observable.create(new ObservableOnSubscribe<String[]>() {
            @Override
            public void subscribe(ObservableEmitter<String[]> emitter) {
                // Skipping a URL already listed avoids both a duplicate entry and a redundant
                // write.
                if (!failedTrackers.contains(url)) {
                    failedTrackers.add(url);
                    // A copy is emitted, so the write on the io thread does not read the list
                    // while the main thread changes it.
                    emitter.onNext(failedTrackers.toArray(new String[failedTrackers.size()]));
                    emitter.onComplete();
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String[]>() {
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
        Observable.create(new ObservableOnSubscribe<String[]>() {
            @Override
            public void subscribe(ObservableEmitter<String[]> emitter) {
                failedTrackers.clear();
                // Persists an empty array, so a later load finds nothing to retry.
                emitter.onNext(new String[0]);
                emitter.onComplete();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String[]>() {
                    @Override
                    public void accept(String[] strings) {
                        persistFailedTrackers(strings);
                    }
                });
    }

    public void recordTracker(final String url) {
        Observable.create(new ObservableOnSubscribe<Void>() {
            @Override
            public void subscribe(ObservableEmitter<Void> emitter) {
                // Scheduled on the main thread with nothing waiting on it, so the URL is recorded
                // only after the caller continues.
                trackers.add(url);
                trimTrackers();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public void reportTrackers(String[] urls) {
        for (String url : urls) {
            // A URL already recorded is sent again only while it is still marked failed; this is
            // how retries get past the duplicate check.
            if (!trackers.contains(url) || hasFailedTracker(url)) {
                // Non-network URLs are logged and never recorded or sent.
                if (!URLUtil.isNetworkUrl(url)) {
                    Logger.logError(LOG_TAG, "invalid tracker: " + url);
                    continue;
                }
                recordTracker(url);
                reportTracker(url);
            }
        }
    }

    /**
     * Sends a shown ad's endpoint url, then its impression trackers: its urls and the urls of each of
     * its trackers.
     */
    public void reportImpression(AdData ad) {
        // Order: the endpoint URL, then the ad's own URLs, then each tracker's URLs; null parts
        // are skipped.
        if (ad.getEndpoint() != null && !TextUtils.isEmpty(ad.getEndpoint().getUrl())) {
            reportTrackers(new String[]{ad.getEndpoint().getUrl()});
        }
        if (ad.getUrls() != null) {
            reportTrackers(ad.getUrls());
        }
        if (ad.getTrackers() != null) {
            for (AdData.Tracker tracker : ad.getTrackers()) {
                if (tracker.getUrls() != null) {
                    reportTrackers(tracker.getUrls());
                }
            }
        }
    }

    private void trimTrackers() {
        // Removes from the front, so the oldest go first: at 203 entries, the first three are
        // removed.
        if (trackers.size() > 200) {
            while (trackers.size() > 200) {
                trackers.remove(0);
            }
        }
    }

    private void notifyFailure(String url) {
        // Listeners are notified from a copy of the list.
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

    public void retryFailedTrackers() {
        if (failedTrackers.size() == 0) {
            return;
        }
        // Takes a snapshot before clearing. The clear and its empty write are scheduled on the
        // main thread, and any URL that fails again is added back through addFailedTracker.
        String[] urls = failedTrackers.toArray(new String[0]);
        clearFailedTrackers();
        reportTrackers(urls);
    }

    public boolean hasTracked(String url) {
        return trackers.contains(url);
    }

    private void removeFailedTracker(final String url) {
        Observable.create(new ObservableOnSubscribe<String[]>() {
            @Override
            public void subscribe(ObservableEmitter<String[]> emitter) {
                if (failedTrackers.contains(url)) {
                    failedTrackers.remove(url);
                    emitter.onNext(failedTrackers.toArray(new String[failedTrackers.size()]));
                }
                // onComplete is called even when the URL was not listed, so the completion retry
                // below runs either way.
                emitter.onComplete();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<String[]>() {
                    @Override
                    public void accept(String[] strings) {
                        persistFailedTrackers(strings);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String[]>() {
                    @Override
                    public void accept(String[] o) {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // After each removal, any URLs still marked failed are retried at once, so
                        // one success triggers a retry of the others.
                        if (failedTrackers.size() > 0) {
                            retryFailedTrackers();
                        }
                    }
                });
    }

    /**
     * A network exception is handled like a failing status: the URL is kept for retry and
     * listeners hear onFailure.
     */
    private void onTrackerError(String url, Throwable throwable) {
        addFailedTracker(url);
        notifyFailure(url);
    }

    /**
     * onSuccess fires only for status 200; onFailure fires for statuses other than 200, 3xx and
     * 4xx, and for request errors.
     */
    public interface TrackerListener {

        void onSuccess(String url);

        void onFailure(String url);
    }
}
