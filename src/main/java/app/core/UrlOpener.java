package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

/**
 * URL 打开工具类
 * <p>
 * <p>功能：</p>
 * <ul>
 *   <li>URL 占位符替换</li>
 *   <li>统一 URL 打开逻辑（支持 Chrome 优先）</li>
 *   <li>Google Play 商店跳转</li>
 *   <li>指定包名浏览器打开</li>
 * </ul>
 */
public class UrlOpener {

    /**
     * Chrome 浏览器包名
     */
    public static final String CHROME_PACKAGE = "com.android.chrome";

    // ===========================================
    // 主要公开方法
    // ===========================================

    /**
     * 打开 URL（统一入口，Chrome 优先）
     * <p>
     * 流程：
     * <ol>
     *   <li>替换 URL 中的占位符</li>
     *   <li>创建 ACTION_VIEW Intent</li>
     *   <li>解析并尝试使用 Chrome 打开</li>
     *   <li>如果 Chrome 不可用，使用默认处理方式</li>
     * </ol>
     * </p>
     *
     * @param url 要打开的 URL（可能包含占位符）
     * @return true 表示成功启动，false 表示失败
     */
    public static boolean openUrl(String url) {
        // Only one placeholder is replaced. If the did placeholder is present, a gaid placeholder
        // in the same URL is left unchanged. String.replace substitutes every occurrence of the
        // chosen one. A null url throws here and ends in false.
        try {
            // 替换 URL 中的占位符
            if (url.contains(AppStore.didPlaceholder)) {
                url = url.replace(AppStore.didPlaceholder, AppStore.emptyValue6);
            } else if (url.contains(AppStore.gaidPlaceholder)) {
                url = url.replace(AppStore.gaidPlaceholder, AppStore.emptyValue6);
            }

            // 创建 Intent
            Intent intent = new Intent();
            // NEW_TASK is needed when the starting context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));

            // 尝试优先使用 Chrome
            resolveChromeIntent(intent);

            // 启动 Activity
            Utils.getApp().startActivity(intent);
            LogUtils.dTag("goUrl: ", url);
            return true;

        } catch (Exception e) {
            LogUtils.e(e);
        }
        // Reached only after an exception, including when no app can handle the URL.
        return false;
    }

    /**
     * 在指定包名的浏览器中打开 URL
     *
     * @param context     Context 引用
     * @param url         要打开的 URL
     * @param packageName 指定浏览器的包名
     */
    public static void openUrlInPackage(Context context, String url, String packageName) {
        // Uses the caller's context without NEW_TASK. If the package is missing or cannot handle
        // the URL, the exception is logged, and there is no fallback.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage(packageName);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    /**
     * 跳转 Google Play 商店（使用 HTTPS 格式的商店链接）
     *
     * @param packageName 应用的包名（如 "com.example.app"）
     */
    public static void openPlayStore(String packageName) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);

            // packageName is appended without URL encoding; any app that handles this https link
            // may open it.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));

            Utils.getApp().startActivity(intent);

        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    // ===========================================
    // 辅助方法
    // ===========================================

    /**
     * 解析 Intent 并优先使用 Chrome 浏览器打开
     * <p>
     * 流程：
     * <ol>
     *   <li>查询所有能处理该 Intent 的 Activity</li>
     *   <li>遍历查找 Chrome 浏览器</li>
     *   <li>如果找到，设置 Intent 使用 Chrome</li>
     * </ol>
     * </p>
     *
     * @param intent 待解析的 Intent（会被修改）
     * @return true 表示找到并设置了 Chrome，false 表示未找到
     */
    public static boolean resolveChromeIntent(Intent intent) {
        // 查询所有能处理该 Intent 的 Activity
        List<ResolveInfo> activities = Utils.getApp().getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        // 遍历查找 Chrome
        if (activities != null && activities.size() > 0) {
            // Only activities that accept CATEGORY_DEFAULT are listed. The first Chrome match
            // wins.
            for (ResolveInfo info : activities) {
                if (info.activityInfo.packageName.equals(CHROME_PACKAGE)) {
                    ActivityInfo ai = info.activityInfo;
                    // Naming the class makes the intent explicit, so no chooser appears.
                    intent.setClassName(ai.packageName, ai.name);
                    return true;
                }
            }
        }

        // The intent stays implicit, and the system picks the handler; openUrl ignores this
        // result.
        return false;
    }
}
