/*
 * Fits views under a status bar by adding the system status_bar_height to their top padding, and
 * sets window flags and system UI visibility for transparent or colored status bars. A view is
 * tagged once it is padded, so addTopPaddingWhenReady does not pad it twice; addStatusBarPadding
 * has no such check. Where a view's size is not yet known, padding waits for the first layout pass
 * that gives it a height.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import compat.WindowHelper;

public class StatusBarUtils {

    /**
     * If the view already has a height, padding is applied at once. Otherwise it waits for a
     * layout pass that yields a positive height.
     */
    public static void addTopPaddingWhenReady(@NonNull View view) {
        Object tag = view.getTag();
        if (tag != null && TextUtils.equals(tag.toString(), "padding_top_bar")) {
            return;
        }
        //防止下面的 GlobalLayout 事件在 View 布局完成了，但是下面 listener 中还没回调，因此加了上面个 TAG 配合防止重复回调（top padding 重复增加）

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null && layoutParams.height > 0) {
            //说明之前已经给了高度了
            applyStatusBarPadding(view, layoutParams);
            return;
        }

        // The listener stays registered until a pass reports a positive height, either in the
        // layout params or the measured height. It unregisters itself before applying padding, so
        // one registration pads at most once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                int height = view.getHeight();
                if (layoutParams == null) {
                    return;
                }
                if (layoutParams.height > 0 || height > 0) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    applyStatusBarPadding(view, layoutParams);
                }
            }
        });
    }

    /**
     * Skips the tag check, so calling it twice adds the status bar height twice.
     */
    public static void addStatusBarPadding(View view, ViewGroup.LayoutParams layoutParams) {
        applyStatusBarPadding(view, layoutParams);
    }

    /**
     * Adds the status bar height to the current top padding. For example, padding 10 with a 24 px
     * bar becomes 34, and a fixed height of 100 becomes 134, since the height grows by the whole
     * new padding. MATCH_PARENT and WRAP_CONTENT are negative values and are left unchanged.
     */
    public static void applyStatusBarPadding(View view, ViewGroup.LayoutParams layoutParams) {
        // Set first so that addTopPaddingWhenReady skips this view later; this replaces any tag
        // the view already had.
        view.setTag("padding_top_bar");
        int statudBarHeight = getStatusBarHeight(view.getContext());
        int old = view.getPaddingTop();
        int targetTopPadding = old + statudBarHeight;
        int bottomPadding = view.getPaddingBottom();

        int h = layoutParams.height;
        if (h >= 0) {
            layoutParams.height = h + targetTopPadding;
        }

        view.setPadding(view.getPaddingLeft(), targetTopPadding, view.getPaddingRight(), bottomPadding);
    }

    // Transparent status and navigation bars with the content laid out behind them
    public static void setTransparentStatusBar(Activity activity, boolean translucentNavigation) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // From API 28, the cutout mode is set through WindowHelper with the value 1; any exception
        // is swallowed so that the remaining flags still apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowManager.LayoutParams params = window.getAttributes();
                WindowHelper.setCutoutMode(params, 1);
                window.setAttributes(params);
            } catch (Exception e) {
            }
        }
        // FLAG_TRANSLUCENT_STATUS would make the window ignore the transparent color set above, so
        // it is cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        int flags;
        // When true, content also lays out behind the navigation bar; when false, only behind the
        // status bar. LAYOUT_STABLE keeps the reported insets the same as bars show or hide.
        if (translucentNavigation) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        // setSystemUiVisibility replaces the whole flag set, so a light-status-bar flag set
        // earlier is dropped here.
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * When isDarkText is true, all system UI flags are replaced with light icons plus immersive
     * full screen with a hidden navigation bar. When false, they are left as they are, so an
     * earlier light flag stays.
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color, boolean isDarkText) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.setStatusBarColor(color);
        if (isDarkText) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }


    /**
     * Sets top padding to the status bar height and left, right and bottom to 0. Both branches go
     * immersive; only isDarkText adds the light-status-bar flag.
     */
    public static void setLayoutStatusBarPadding(Activity activity, @NonNull LinearLayout baseLayout, boolean isDarkText) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        baseLayout.setPadding(0, getStatusBarHeight(activity), 0, 0);
        if (isDarkText) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the framework dimension by name and returns 0 if it is not found, in which case
        // the padding methods add nothing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getImmersiveFlags() {
        // The same immersive flag set the methods above apply, without the light-status-bar flag.
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }

}
