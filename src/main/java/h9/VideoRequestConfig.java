/*
 * Permission check and request that ShortsVideoView uses before downloading.
 */
package h9;

public interface VideoRequestConfig {
    boolean hasPermissions(String... permissions);

    void requestPermissions(int grantedMsgRes, int deniedMsgRes, String... permissions);
}
