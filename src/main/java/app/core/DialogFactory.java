package app.core;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

import t8.PopupBuilder;
import v8.PopupOptions;
import y8.CancelCallback;
import y8.ConfirmCallback;

public class DialogFactory {
    public static DialogFactory instance;
    
    public static DialogFactory getInstance() {
        if (instance == null) {
            synchronized (DialogFactory.class) {
                if (instance == null) {
                    instance = new DialogFactory();
                }
            }
        }
        return instance;
    }
    
    /**
     * Back press and outside taps cannot dismiss this dialog, so the caller must dismiss it.
     */
    public BasePopupView createTextDialog(Context context, String message) {
        PopupBuilder.Builder builder = new PopupBuilder.Builder(context);
        PopupOptions options = builder.options;
        options.dismissOnBackPressed = Boolean.FALSE;
        options.dismissOnTouchOutside = Boolean.FALSE;
        return builder.asLoading(message);
    }
    
    /**
     * Either callback may be null; the wrappers check for it before forwarding.
     */
    public BasePopupView getCustomDialog(Context context, String title, String message, String positiveText,
                                         String negativeText, ConfirmCallback onConfirm, CancelCallback onCancel,
                                         int style) {
        PopupBuilder.Builder builder = new PopupBuilder.Builder(context);
        PopupOptions options = builder.options;
        options.autoDismiss = Boolean.TRUE;
        options.hasNavigationBar = false;
        
        BasePopupView popup = builder.asConfirm(title,
                message,
                positiveText,
                negativeText, new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        if (onConfirm != null) {
                            onConfirm.onConfirm();
                        }
                    }
                }, new CancelCallback() {
                    @Override
                    public void onCancel() {
                        if (onCancel != null) {
                            onCancel.onCancel();
                        }
                    }
                },
                false,
                style);
        
        // immersive full screen with the navigation bar hidden
        popup.getPopupContentView().setSystemUiVisibility(7170);
        return popup;
    }
    
    /**
     * Replaces dialog.popupInfo with freshly built options, so anything previously set on it is
     * lost. isDarkTouchEnabled controls both back-press and outside-tap dismissal.
     */
    public BasePopupView configureDialogWithFlagsAndLimit(Context context, BasePopupView dialog, boolean isDarkTouchEnabled, int limit) {
        PopupBuilder.Builder builder = new PopupBuilder.Builder(context);
        PopupOptions options = builder.options;
        options.autoDismiss = Boolean.FALSE;
        options.hasNavigationBar = false;
        options.dismissOnBackPressed = isDarkTouchEnabled;
        options.dismissOnTouchOutside = isDarkTouchEnabled;
        options.limit = limit;
        dialog.popupInfo = options;
        dialog.getPopupContentView().setSystemUiVisibility(7170);
        return dialog;
    }
    
    /**
     * Same as configureDialogWithFlagsAndLimit, but the limit stays at the builder's default.
     */
    public BasePopupView configureDialogWithFlags(Context context, BasePopupView dialog, boolean isDarkTouchEnabled) {
        PopupBuilder.Builder builder = new PopupBuilder.Builder(context);
        PopupOptions options = builder.options;
        options.autoDismiss = Boolean.FALSE;
        options.hasNavigationBar = false;
        options.dismissOnBackPressed = isDarkTouchEnabled;
        options.dismissOnTouchOutside = isDarkTouchEnabled;
        dialog.popupInfo = options;
        dialog.getPopupContentView().setSystemUiVisibility(7170);
        return dialog;
    }
    
    /**
     * Neither back press nor outside tap is set here, so both keep the builder's defaults.
     */
    public BasePopupView configureDialog(Context context, BasePopupView dialog) {
        PopupBuilder.Builder builder = new PopupBuilder.Builder(context);
        PopupOptions options = builder.options;
        options.autoDismiss = Boolean.FALSE;
        options.hasNavigationBar = false;
        dialog.popupInfo = options;
        dialog.getPopupContentView().setSystemUiVisibility(7170);
        return dialog;
    }
}
