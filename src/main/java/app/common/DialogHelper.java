/*
 * Builds XPopup dialogs with shared presentation choices. Each method makes a fresh
 * XPopup.Builder, adjusts its PopupInfo, and then either attaches those options to an existing
 * popup or asks the builder for a confirm or loading popup. The popup's content view gets
 * immersive flags that hide the navigation bar. Only showCurrentAgeDialog shows its dialog; the
 * other methods return theirs for the caller to show.
 */
package app.common;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.my.luckyapp.dialog.CurrentAgeDialog;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;

public class DialogHelper {
    public static DialogHelper instance;

    // 沉浸式模式並隱藏導航欄
    public static final int uiFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    public static DialogHelper getInstance() {
        if (instance == null) {
            synchronized (DialogHelper.class) {
                if (instance == null) {
                    instance = new DialogHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 為 BasePopupView 套用標準樣式設置
     */
    public BasePopupView applyDialogStyle(Context context, BasePopupView dialog) {
        XPopup.Builder builder = new XPopup.Builder(context);
        PopupInfo options = builder.popupInfo;
        options.hasShadowBg = Boolean.TRUE;
        options.autoDismiss = Boolean.FALSE;

        // This replaces the dialog's PopupInfo outright, so any options set on it before this call
        // are lost.
        dialog.popupInfo = options;
        dialog.getPopupContentView().setSystemUiVisibility(uiFlags | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        return dialog;
    }

    /**
     * 創建通用的確認/取消對話框
     */
    public BasePopupView showCustomDialog(
            Context context,
            String title,
            String content,
            String cancelText,
            String confirmText,
            OnConfirmListener confirmListener,
            OnCancelListener cancelListener,
            int themeResId) {

        XPopup.Builder builder = new XPopup.Builder(context);
        PopupInfo options = builder.popupInfo;
        options.autoDismiss = Boolean.TRUE;
        options.enableDrag = false;

        // Each listener is wrapped in a lambda that checks for null, so callers may pass null for
        // either.
        BasePopupView dialog = builder.asConfirm(
                title,
                content,
                cancelText,
                confirmText,
                () -> {
                    if (confirmListener != null) confirmListener.onConfirm();
                },
                () -> {
                    if (cancelListener != null) cancelListener.onCancel();
                },
                false,
                themeResId
        );
        // Same flags as applyDialogStyle, set on the returned popup before the caller shows it.
        dialog.getPopupContentView().setSystemUiVisibility(uiFlags | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        return dialog;
    }

    /**
     * 創建一個基本的對話框 (不直接顯示)
     */
    public BasePopupView createConfirmDialog(Context context, String title) {
        XPopup.Builder builder = new XPopup.Builder(context);
        PopupInfo options = builder.popupInfo;
        options.isDismissOnBackPressed = Boolean.FALSE;
        options.isDismissOnTouchOutside = Boolean.FALSE;

        // Back press and outside taps can't close this loading popup, so the caller must dismiss
        // it.
        return builder.asLoading(title);
    }

    /**
     * 顯示當前年齡設定對話框
     */
    public void showCurrentAgeDialog(Context context) {
        CurrentAgeDialog dialog = new CurrentAgeDialog(context);

        XPopup.Builder builder = new XPopup.Builder(context);
        PopupInfo options = builder.popupInfo;
        options.hasShadowBg = Boolean.TRUE;
        // The chained assignment sets both options to FALSE.
        options.isDismissOnTouchOutside = options.autoDismiss = Boolean.FALSE;
        options.enableDrag = false;

        dialog.popupInfo = options;
        // Unlike the other methods, this one omits SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.
        dialog.getPopupContentView().setSystemUiVisibility(uiFlags);
        dialog.show();
    }
}
