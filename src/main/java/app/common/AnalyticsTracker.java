/*
 * Wraps Singular event and revenue reporting in a lazily created shared tracker. Constructing a
 * tracker initializes Singular with the App instance and a config built from the key and secret
 * constants. Because every reporting method needs an instance, each call goes through a tracker
 * whose constructor has already run that initialization.
 */
package app.common;

import android.os.Bundle;

import com.my.luckyapp.App;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularConfig;

public class AnalyticsTracker {
    public static AnalyticsTracker instance;
    public static final String apiKey = "YOUR_SINGULAR_API_KEY";
    public static final String apiSecret = "YOUR_SINGULAR_API_SECRET";

    public AnalyticsTracker() {
        SingularConfig config = new SingularConfig(apiKey,apiSecret);
        Singular.init(App.getInstance(), config);
    }

    /**
     * Builds the tracker on the first call and returns that same object afterwards, so this path
     * runs Singular.init only once.
     */
    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public void trackEvent(String eventName) {
        Singular.event(eventName);
    }

    public void trackEventWithValue(String eventName, String value) {
        Singular.event(eventName, value);
    }

    public void trackEventWithBundle(String eventName, Bundle eventBundle) {
        Singular.event(eventName, eventBundle);
    }

    /**
     * Reports a revenue amount in the given currency under the given transaction id.
     */
    public void trackRevenue(String transactionId, String currency, double aMount) {
        Singular.customRevenue(transactionId, currency, aMount);
    }
}
