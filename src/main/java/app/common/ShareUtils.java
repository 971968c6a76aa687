/*
 * The three named openers all call openUrl, which starts an ACTION_VIEW intent for the parsed URL
 * from the application context.
 */
package app.common;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Opens a link in whatever app handles it (browser, store), started from the application context.
 */
public class ShareUtils {
    public static void openInBrowser(String url) {
        openUrl(url);
    }

    public static void openLink(String url) {
        openUrl(url);
    }

    public static void openStore(String url) {
        openUrl(url);
    }

    public static void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Required because the application context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().startActivity(intent);
        } catch (Exception e) {
            // Failures, such as no app handling the link, are logged and not rethrown.
            LogUtils.e(e);
        }
    }
}
