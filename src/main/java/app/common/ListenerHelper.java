/*
 * Registration hooks for CheckInStore task listeners whose bodies do nothing, so calling them has
 * no effect.
 */
package app.common;

public final class ListenerHelper {

    // 空實現
    public static void register(CheckInStore.TaskListener listener) {
    }

    // 空實現
    public static void unregister(CheckInStore.TaskListener listener) {
    }
}
