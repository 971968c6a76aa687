/*
 * Tracks activity lifecycle callbacks to know which activity is in front and whether the app as a
 * whole is visible. Started activities are kept in a list; listeners added with addListener hear
 * onForeground when that list goes from empty to one entry, and onBackground whenever a stop
 * leaves it empty. The resumed activity is held through a weak reference, so the tracker never
 * keeps it alive. All state is plain lists updated from the lifecycle callbacks, which the
 * platform delivers on the main thread.
 */
package ads.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private final List<Activity> createdActivities = new LinkedList<>();
    private final List<Activity> startedActivities = new LinkedList<>();
    private final List<AppStateListener> listeners = new LinkedList<>();
    private WeakReference<Activity> currentActivityRef;
    private long lastCreatedAt;

    public ActivityLifecycleTracker(Context context) {
        context = context.getApplicationContext();

    }

    /**
     * Returns null before any resume, after the activity has been collected, and between a pause
     * and the next resume, because onActivityPaused clears the reference.
     */
    public Activity getCurrentActivity() {
        return currentActivityRef != null ? currentActivityRef.get() : null;
    }

    public void addListener(AppStateListener listener) {
        listeners.add(listener);
    }

    public boolean hasStartedActivities() {
        return startedActivities.size() > 0;
    }

    /**
     * Iterates a copy of the list, so a listener that calls addListener while being notified does
     * not break the loop.
     */
    private void notifyBackground() {
        AppStateListener[] arr = listeners.toArray(new AppStateListener[0]);
        for (AppStateListener listener : arr) {
            listener.onBackground();
        }
    }

    private void notifyForeground() {
        AppStateListener[] arr = listeners.toArray(new AppStateListener[0]);
        for (AppStateListener listener : arr) {
            listener.onForeground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        lastCreatedAt = System.currentTimeMillis();
        createdActivities.add(activity);

    }

    @Override
    public void onActivityStarted(Activity activity) {
        final boolean hadStartedActivities = hasStartedActivities();
        startedActivities.add(activity);
        final boolean hasStartedActivities = hasStartedActivities();
        // Example: A starts (0 to 1, foreground fires), B starts (1 to 2, nothing), A stops (1
        // left, nothing), B stops (0 left, background fires).
        if (!hadStartedActivities && hasStartedActivities) {
            notifyForeground();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (currentActivityRef != null) {
            currentActivityRef.clear();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities.remove(activity);
        final boolean hasStartedActivities = hasStartedActivities();
        if (!hasStartedActivities) {
            notifyBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        createdActivities.remove(activity);
    }
}
