/*
 * Shows text as a short toast. show and showToast behave the same.
 */
package toast;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {
    public static void show(String text) {
        ToastUtils.showShort(text);
    }

    public static void showToast(String text) {
        ToastUtils.showShort(text);
    }
}
