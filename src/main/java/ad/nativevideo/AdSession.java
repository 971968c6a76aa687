/*
 * Holds a placement's key, enabled flag, session id and timeout. It also keeps flags for shown,
 * paused, clicked and expired states, and a map from string keys to long values. Plain getters and
 * setters expose these fields.
 */
package ad.nativevideo;

import java.util.HashMap;

public class AdSession {

    public String placementKey;
    public boolean enabled;

    public String sessionId;
    public long timeoutMs;

    public boolean shown;
    public boolean paused;
    public boolean clicked;
    public boolean expired;

    public HashMap<String, Long> cache;

    public AdSession() {
    }

    public String getPlacementKey() {
        return placementKey;
    }

    public void setPlacementKey(String placementKey) {
        this.placementKey = placementKey;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setTimeoutMs(long timeoutMs) {
        this.timeoutMs = timeoutMs;
        // A timeout under one second, for example 500 ms, clears the state flags and drops the
        // map. The timeout itself is still stored.
        if (timeoutMs < 1000) {
            reset();
        }
    }

    public long getTimeoutMs() {
        return timeoutMs;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the shown, paused, clicked and expired flags to false and nulls the map. The key,
     * enabled flag, session id and timeout are left alone.
     */
    public void reset() {
        if (shown) {
            shown = false;
        }
        if (paused) {
            paused = false;
        }
        if (clicked) {
            clicked = false;
        }
        if (cache != null) {
            cache = null;
        }
        if (expired) {
            expired = false;
        }
    }

    public void setTag(String tag) {
    }
}
