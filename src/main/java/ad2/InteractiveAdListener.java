/*
 * Contract for fetching an interactive ad, receiving error codes and releasing resources.
 */
package ad2;

import android.content.Context;

public interface InteractiveAdListener  {
    void onAdError(int errorCode);

    void fetchInteractiveAd(Context context, boolean showCloseView, String placementId);

    void destroy();
}
