/*
 * Keeps process-wide lists of ad-related listeners in a lazily created singleton. Callers register
 * through the add methods. dispatchEvent and dispatchProgress fan a call out to every registered
 * playback or scale listener in registration order. The other three lists are only exposed through
 * getters, for other code to iterate.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import ads2.AdCloseListener;
import ads2.AdPlaybackListener;
import ads2.CancelListener;
import ads2.PddBeanListener;
import ads2.ScaleListener;

/**
 * Central registry for listeners
 */
public class ListenerRegistry {
    public static ListenerRegistry instance;
    /**
     * Each getter returns these live ArrayLists rather than copies, so changes made through them
     * affect later dispatch. The lists are plain ArrayLists with no locking.
     */
    public final List<PddBeanListener> adListeners;
    public final List<ScaleListener> progressListeners;
    public final List<AdCloseListener> impressionListeners;
    public final List<AdPlaybackListener> eventListeners;
    public final List<CancelListener> closeListeners;
    
    public ListenerRegistry() {
        // Initialize listener collections
        adListeners = new ArrayList<>();
        progressListeners = new ArrayList<>();
        impressionListeners = new ArrayList<>();
        eventListeners = new ArrayList<>();
        closeListeners = new ArrayList<>();
    }
    
    public static ListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (ListenerRegistry.class) {
                if (instance == null) {
                    instance = new ListenerRegistry();
                }
            }
        }
        return instance;
    }
    
    /**
     * There is no duplicate check: registering the same listener twice makes it receive each
     * dispatch twice.
     */
    public void addEventListener(AdPlaybackListener listener) {
        eventListeners.add(listener);
    }
    
    public void addCloseListener(CancelListener listener) {
        closeListeners.add(listener);
    }
    
    public void addImpressionListener(AdCloseListener listener) {
        impressionListeners.add(listener);
    }
    
    /**
     * Calls each listener directly with no null check, unlike dispatchProgress, so eventListeners
     * must not contain null. Adding or removing listeners from inside a callback throws
     * ConcurrentModificationException.
     */
    public void dispatchEvent(String category, String action, float progress, String amount, int duration) {
        for (AdPlaybackListener listener : eventListeners) {
            listener.reportPlayback(category, action, progress, amount, duration);
        }
    }
    
    public void addProgressListener(ScaleListener listener) {
        progressListeners.add(listener);
    }
    
    public void addAdListener(PddBeanListener listener) {
        adListeners.add(listener);
    }
    
    public List<AdPlaybackListener> getEventListeners() {
        return eventListeners;
    }
    
    public List<CancelListener> getCloseListeners() {
        return closeListeners;
    }
    
    public List<AdCloseListener> getImpressionListeners() {
        return impressionListeners;
    }
    
    public List<PddBeanListener> getAdListeners() {
        return adListeners;
    }
    
    /**
     * Null entries in the list are skipped rather than called.
     */
    public void dispatchProgress(float percent) {
        if (progressListeners.size() > 0) {
            for (ScaleListener listener : progressListeners) {
                if (listener != null) {
                    listener.onScale(percent);
                }
            }
        }
    }
}
