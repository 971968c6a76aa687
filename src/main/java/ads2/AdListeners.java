/*
 * Static hooks for show, click, mute, close and reward that accept an AdStateListener; each method
 * returns without calling the listener.
 */
package ads2;

public final class AdListeners {

    public static void notifyShow(AdStateListener adStateListener) {
    }

    public static void notifyClick(AdStateListener adStateListener) {
    }

    public static void setMuted(AdStateListener adStateListener, boolean muted) {
    }

    public static void notifyClose(AdStateListener adStateListener) {
    }

    public static void notifyReward(AdStateListener adStateListener) {
    }
}
