/*
 * Singleton entry point that sets up the SDK once per process. initialize records the Application
 * and config, registers an ActivityLifecycleTracker and starts a SessionReporter. isReady turns
 * true only when the reporter calls back; at that point a buffered user id is stored,
 * OfflineManager.startFreeCache is called and every waiting InitCallback runs. A user id set
 * before readiness is held in customUserId and written to UserIdStore later, and each move to the
 * background triggers StatsManager uploads through lifecycleListener.
 */
package ads.core;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fenreria.sdk.OfflineManager;
import com.fenreria.sdk.StatsManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FenreRiaSdk {

    private String processName;

    private Application application;
    private AdConfig config;
    private boolean initialized;
    private InitCallback initCallback;
    private final List<InitCallback> pendingCallbacks = new LinkedList<>();
    private SessionReporter sessionReporter;
    private String customUserId;
    private ActivityLifecycleTracker lifecycleTracker;

    /**
     * On each move to the background, StatsManager.flushCaches runs before uploadPendingEvents.
     */
    private final AppStateListener lifecycleListener = new AppStateListener() {

        @Override
        public void onForeground() {
        }

        @Override
        public void onBackground() {
            StatsManager.flushCaches();
            StatsManager.uploadPendingEvents();
        }
    };


    /**
     * The holder class delays creating the instance until Holder is first touched, and class
     * loading runs that creation once.
     */
    private static class Holder {
        private static final FenreRiaSdk INSTANCE = new FenreRiaSdk();
    }

    public static FenreRiaSdk getInstance() {
        return Holder.INSTANCE;
    }


    private static String readProcessName() {

        try {
            // Used below API 28: the name is read from /proc/<pid>/cmdline, and trim also drops
            // its trailing NUL bytes because they sort below a space. Any failure returns null.
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static String getVersion() {
        return "0.12.0";
    }

    /**
     * initialize sdk.
     */
    public synchronized static void initialize(Application application, AdConfig config, InitCallback initCallback) {
        // Only a call made while no application is stored runs init; later calls ignore their
        // application and config and only pass the callback to whenReady.
        if (Holder.INSTANCE.application == null) {
            Holder.INSTANCE.init(application, config, initCallback);
        } else {
            Logger.logError("FenreRia", "don't repeat initialize!");
            Holder.INSTANCE.whenReady(initCallback);
        }
    }

    /**
     * sdk can be used ?
     */
    public static boolean isReady() {
        return Holder.INSTANCE.isInitialized();
    }

    /**
     * (option) set appId
     */
    public static void setAppId(String appId) {
        GlobalConfig.appIdValue = appId;
    }

    /**
     * (option) set custom host
     */
    public static void setCustomHosts(Map<String, String> hosts) {
        if (GlobalConfig.publisherInfo != null && "0".equals(GlobalConfig.publisherInfo.toString())) {
            Logger.logError("FenreRia", "setCustomHosts, invalid publisher.");
            return;
        }
        CustomHostRegistry.customHosts = hosts;
    }

    /**
     * (option) set custom user id
     */
    public static void setCustomUserId(String userId) {
        if (userId == null) {
            Logger.logError("FenreRia", "setCustomUserId can't be empty.");
            return;
        }
        // Blank input such as "  " is rejected after trimming, so only a non-empty id is stored or
        // buffered.
        userId = userId.trim();
        if (TextUtils.isEmpty(userId)) {
            Logger.logError("FenreRia", "setCustomUserId can't be empty.");
            return;
        }
        // Before readiness the id is only buffered; init or the SessionReporter callback later
        // writes it to UserIdStore.
        if (isReady()) {
            UserIdStore.setUserId(Holder.INSTANCE.getContext(), userId);
        } else {
            Holder.INSTANCE.customUserId = userId;
        }
    }

    private void init(Application application, AdConfig config, InitCallback initCallback) {
        this.application = application;
        this.config = config;
        this.initCallback = initCallback;
        // Applies an id buffered before initialize, so it is stored before the session starts.
        if (!TextUtils.isEmpty(customUserId)) {
            UserIdStore.setUserId(application, customUserId);
            customUserId = null;
        }
        // The tracker is created and registered before the reporter because sessionReporter.start
        // receives it.
        lifecycleTracker = new ActivityLifecycleTracker(application);
        application.registerActivityLifecycleCallbacks(lifecycleTracker);
        lifecycleTracker.addListener(lifecycleListener);
        sessionReporter = new SessionReporter(application, config, new InitCallback() {
            @Override
            public void onInitialized() {
                // Set inside the callback, so isReady stays false until the SessionReporter
                // reports back, not merely until initialize returns.
                initialized = true;
                if (GlobalConfig.publisherInfo != null && "1".equals(GlobalConfig.publisherInfo.toString())
                    && TextUtils.isEmpty(customUserId)) {
                    Logger.logError("FenreRia", "Please setCustomUserId.");
                }
                // Picks up an id set through setCustomUserId between initialize and readiness.
                if (!TextUtils.isEmpty(customUserId)) {
                    UserIdStore.setUserId(application, customUserId);
                    customUserId = null;
                }
                OfflineManager.getInstance(application.getApplicationContext()).startFreeCache();
                // Runs last, so callbacks see isReady as true and find the user id already stored.
                notifyCallbacks();
            }
        });
        sessionReporter.start(lifecycleTracker);
    }

    private boolean isInitialized() {
        return initialized;
    }

    private void notifyCallbacks() {
        if (initCallback != null) {
            initCallback.onInitialized();
            initCallback = null;
        }
        // Copies the list first, so a callback can call removeCallback or whenReady while the loop
        // runs.
        InitCallback[] callbacks = pendingCallbacks.toArray(new InitCallback[0]);
        for (InitCallback callback : callbacks) {
            callback.onInitialized();
            pendingCallbacks.remove(callback);
        }
    }

    @Nullable
    public ActivityLifecycleTracker getLifecycleTracker() {
        return lifecycleTracker;
    }

    public String getProcessNameValue() {
        if (processName == null) {
            // A non-null result is cached; a null one is looked up again on the next call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
            } else {
                processName = readProcessName();
            }
        }
        return processName;
    }

    @Nullable
    public Application getApplication() {
        return application;
    }

    @Nullable
    public Context getContext() {
        if (application != null) {
            return application.getApplicationContext();
        }
        return null;
    }

    public AdConfig getConfig() {
        return config;
    }

    /**
     * Only affects queued callbacks; the callback given to initialize is not removed.
     */
    public void removeCallback(InitCallback callback) {
        pendingCallbacks.remove(callback);
    }

    public void whenReady(InitCallback callback) {
        if (callback == null) {
            return;
        }
        // Clearing initCallback when the same object is passed keeps notifyCallbacks from running
        // it twice.
        if (callback == initCallback) {
            initCallback = null;
        }
        // Once ready, the callback runs at once on the caller's thread; otherwise it waits in
        // pendingCallbacks until notifyCallbacks.
        if (isReady()) {
            callback.onInitialized();
        } else {
            pendingCallbacks.add(callback);
        }
    }

    /**
     * Asks the reporter to refresh only while initialization is still pending and init has already
     * created it; once ready, this does nothing.
     */
    public void refreshSession() {
        if (initialized) {
            return;
        }

        if (sessionReporter == null) {
            return;
        }

        sessionReporter.refresh();
    }

}
