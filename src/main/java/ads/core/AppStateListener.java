/*
 * Receives app-wide foreground and background transitions from ActivityLifecycleTracker.
 */
package ads.core;

public interface AppStateListener {

    void onForeground();

    void onBackground();
}
