package app.ads2;

import android.content.Context;

/**
 * The loading side of AdManager under the name the web game screen uses.
 */
public final class AdLoader {
    public static AdManager getInstance(Context context) {
        return AdManager.getInstance(context);
    }
}
