/*
 * Keeps the custom user id in a static cache backed by preferences under the key "uid". getUserId
 * reloads from preferences whenever the cache is empty, and setUserId updates both the cache and
 * preferences.
 */
package ads.core;

import android.content.Context;
import android.text.TextUtils;

import com.fenreria.sdk.PrefsHelper;

public class UserIdStore {
    private static String userId = "";

    public static synchronized String getUserId(Context context) {
        if (TextUtils.isEmpty(userId)) {
            userId = PrefsHelper.getString(context, "uid", "");
        }
        return userId;
    }

    public static synchronized void setUserId(Context context, String value) {
        userId = value;
        PrefsHelper.putString(context, "uid", value);
    }
}
