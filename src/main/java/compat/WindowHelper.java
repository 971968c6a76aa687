package compat;

import android.os.Build;
import android.view.WindowManager;

public class WindowHelper {
    /**
     * Sets layoutInDisplayCutoutMode (for example 1, short edges); cutout modes exist from API 28.
     */
    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = mode;
        }
    }
}
