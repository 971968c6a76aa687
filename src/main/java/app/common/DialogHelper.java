package app.common;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.my.luckyapp.dialog.CurrentAgeDialog;

import listener.CancelListener;
import listener.ConfirmListener;
import popup.PopupBuilder;
import popupconfig.PopupOptions;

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
        PopupBuilder.Builder builder = new PopupBuilder.Builder(context);
        PopupOptions options = builder.options;
        options.hasShadowBg = Boolean.TRUE;
        options.autoDismiss = Boolean.FALSE;

        dialog.a_5 = options;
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
            ConfirmListener confirmListener,
            CancelListener cancelListener,
            int themeResId) {

        PopupBuilder.Builder builder = new PopupBuilder.Builder(context);
        PopupOptions options = builder.options;
        options.autoDismiss = Boolean.TRUE;
        options.enableDrag = false;

        BasePopupView dialog = builder.buildCustom(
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
        dialog.getPopupContentView().setSystemUiVisibility(uiFlags | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        return dialog;
    }

    /**
     * 創建一個基本的對話框 (不直接顯示)
     */
    public BasePopupView createConfirmDialog(Context context, String title) {
        PopupBuilder.Builder builder = new PopupBuilder.Builder(context);
        PopupOptions options = builder.options;
        options.dismissOnBackPressed = Boolean.FALSE;
        options.dismissOnTouchOutside = Boolean.FALSE;

        return builder.buildAlert(title);
    }

    /**
     * 顯示當前年齡設定對話框
     */
    public void showCurrentAgeDialog(Context context) {
        CurrentAgeDialog dialog = new CurrentAgeDialog(context);

        PopupBuilder.Builder builder = new PopupBuilder.Builder(context);
        PopupOptions options = builder.options;
        options.hasShadowBg = Boolean.TRUE;
        options.dismissOnTouchOutside = options.autoDismiss = Boolean.FALSE;
        options.enableDrag = false;

        dialog.a_5 = options;
        dialog.getPopupContentView().setSystemUiVisibility(uiFlags);
        dialog.K();
    }
}
