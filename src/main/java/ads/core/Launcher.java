/*
 * Opens ad links and URLs through a suitable activity. openByType chooses by open type among
 * WebViewActivity, a market app, CustomTabsHelper2, or a plain VIEW intent. openUrl builds the
 * intent with createIntent and, for web URLs, may hand off to CustomTabsHelper2. Starting an
 * activity is delegated to IntentStarter, whose boolean result is passed back to callers.
 */
package ads.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.fenreria.sdk.AdData;
import com.fenreria.sdk.AdObject;
import com.fenreria.sdk.CustomTabsHelper2;
import com.fenreria.sdk.R;
import com.fenreria.sdk.core.activity.WebViewActivity;

import java.util.List;

public class Launcher {

    private static Intent createIntent(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (url.startsWith("intent://")) {
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    return intent;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }
        // Any other non-empty string becomes an ACTION_VIEW intent, with no check that something
        // handles it.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static void openAdAction(Context context, AdData adData) {
        // adData itself must be non-null; a null context, ad or link returns without doing
        // anything.
        if (context == null || adData.getAd() == null || adData.getAd().getLink() == null) {
            return;
        }
        AdObject.Link link = adData.getAd().getLink();
        openByType(context, link.getUrl(), link.getMarketUrl(), link.getOpenType());
    }

    public static boolean openByType(Context context, String url, String marketUrl, int openType) {
        switch (openType) {
            case 1:
                Intent intent = WebViewActivity.buildIntent(context, url, false);
                return IntentStarter.start(context, intent);
            case 2:
                return openMarket(context, "com.android.vending", marketUrl);
            case 0:
                if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
                    CustomTabsHelper2.getInstance(context).open(context, url);
                    // Returns true without knowing whether the tab actually opened.
                    return true;
                } else {
                    return launchUrl(context, url);
                }
            default:
                return launchUrl(context, url);
        }
    }

    public static void openWebView(Context context, String url, boolean allowAdSiteJump,
                                   boolean showExpandAction) {
        Intent intent = WebViewActivity.buildIntent(context, url, false, allowAdSiteJump);
        // The showExpandAction flag travels under the extra key "offline_html".
        intent.putExtra("offline_html", showExpandAction);
        IntentStarter.start(context, intent);
    }

    /**
     * Opens WebViewActivity, not an external browser, with showExpandAction off.
     */
    public static void openInBrowser(Context context, String url, boolean allowAdSiteJump) {
        openWebView(context, url, allowAdSiteJump, false);
    }

    public static boolean openMarket(Context context, String marketPackage, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // Setting the package limits resolution to that app; with an empty package, any handler
        // may take the URL.
        if (!TextUtils.isEmpty(marketPackage)) {
            intent.setPackage(marketPackage);
        }
        boolean result = IntentStarter.start(context, intent);
        // When no activity could be started, a short toast shows the not-installed message.
        if (!result) {
            Toast.makeText(context, R.string.fenreria_app_no_install_tips, Toast.LENGTH_SHORT).show();
        }
        return result;
    }

    public static boolean openUrl(Context context, String url, boolean preferCustomTabs) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (context == null) {
            return false;
        }
        Intent intent = createIntent(context, url);
        if (intent == null) {
            return false;
        }
        // CustomTabsHelper2 is used only when more than one default activity handles the web URL;
        // with one handler or none, the intent is started directly.
        if (preferCustomTabs
                && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))) {
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> resolves =
                    pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolves.size() > 1) {
                CustomTabsHelper2.getInstance(context).open(context, url);
                return true;
            }
        }
        return IntentStarter.start(context, intent);
    }

    /**
     * Same as openUrl, without preferring CustomTabsHelper2.
     */
    public static boolean launchUrl(Context context, String url) {
        return openUrl(context, url, false);
    }
}
