/*
 * Runs the SDK's session handshake and keeps trying until one attempt succeeds. start writes
 * device values into DeviceInfo, subscribes to foreground events and makes the first attempt. Each
 * attempt sends the app id and key to the session endpoint, and the secret is passed to ApiClient
 * separately. The fields started and pending are the shared state: they keep at most one request
 * in flight and make refresh do nothing after a success. A success copies the reply into
 * GlobalConfig and DeviceInfo before the callback runs, so the callback can read them.
 */
package ads.core;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import com.fenreria.sdk.ApiClient;
import com.fenreria.sdk.Cancelable;
import com.fenreria.sdk.EventParams;
import com.fenreria.sdk.GsonParser;
import com.fenreria.sdk.ResultCallback;
import com.fenreria.sdk.SdkInitResponse;
import com.fenreria.sdk.SdkSettings;
import com.fenreria.sdk.StatsManager;
import com.fenreria.sdk.core.DeviceInfo;
import com.google.gson.JsonElement;

/**
 * Starts the SDK session with the ad server using the app id and key. The reply fills GlobalConfig
 * and DeviceInfo, then the callback runs once. A failed start is retried by refresh(), which also
 * runs on each return to the foreground until the session is up.
 */
class SessionReporter {
    static final String SESSION_URL = "https://api.sdk-backend.example/api/ig/sdk/session";

    private final Application application;
    private final AdConfig config;
    private final InitCallback callback;
    /**
     * Once true it is never cleared, so every later refresh returns at once.
     */
    private boolean started;
    /**
     * Non-null while a request is in flight; both callbacks clear it.
     */
    private Cancelable pending;

    SessionReporter(Application application, AdConfig config, InitCallback callback) {
        this.application = application;
        this.config = config;
        this.callback = callback;
    }

    void start(ActivityLifecycleTracker tracker) {
        DeviceInfo.deviceId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        DeviceInfo.version = FenreRiaSdk.getVersion();
        DeviceInfo.osVersion = Build.VERSION.RELEASE;
        tracker.addListener(new AppStateListener() {
            @Override
            public void onForeground() {
                refresh();
            }

            @Override
            public void onBackground() {
            }
        });
        refresh();
    }

    void refresh() {
        if (started || pending != null) {
            return;
        }
        EventParams params = new EventParams(SESSION_URL);
        params.put("app_id", config.getAppId());
        params.put("app_key", config.getAppKey());
        // GsonParser reads the reply's data member into a Session.
        pending = ApiClient.request(params.url, params.toStringMap(), config.getAppSecret(),
                new GsonParser<>(Session.class, "data"), new ResultCallback<Session>() {
                    @Override
                    public void onSuccess(Session session) {
                        pending = null;
                        GlobalConfig.host = session.host;
                        GlobalConfig.reportHost = session.reportHost;
                        GlobalConfig.configHost = session.configHost;
                        GlobalConfig.platform = session.platform;
                        GlobalConfig.publisherInfo = session.publisher;
                        GlobalConfig.loggerConfig = session.logger;
                        // The same publisher element also goes into DeviceInfo.
                        DeviceInfo.publisherFlag = session.publisher;
                        DeviceInfo.countryCode = session.countryCode;
                        // Set before the callback, so a refresh called from inside onInitialized
                        // sends nothing.
                        started = true;
                        StatsManager.recordEvent(new SdkInitResponse(true, 0, "", null));
                        callback.onInitialized();
                    }

                    @Override
                    public void onFailure(int code, String msg, String rawJson) {
                        // Only pending is cleared and no callback runs. started stays false, so
                        // the next foreground event or refresh call sends a new request.
                        pending = null;
                        StatsManager.recordEvent(new SdkInitResponse(false, code, msg, rawJson));
                    }
                });
    }

    /**
     * The "data" of the session reply.
     */
    static class Session {
        String host;
        String reportHost;
        String configHost;
        int platform;
        JsonElement publisher;
        String countryCode;
        SdkSettings.Options logger;
    }
}
