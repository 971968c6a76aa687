/*
 * Builds and configures XPopup dialogs through a lazily created singleton. Each method starts from
 * a fresh XPopup.Builder and sets fields on its PopupInfo. It then either creates a popup from the
 * builder or assigns that PopupInfo to an existing dialog. Every popup returned, except the
 * loading dialog, also gets the same system UI visibility flags on its content view.
 */
package app.core;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogFactory {
    public static DialogFactory instance;
    
    /**
     * Double-checked lazy creation: the first caller creates the single instance.
     */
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
     * Shows a loading popup with the message that neither the back button nor a tap outside can
     * dismiss, so the caller has to dismiss it in code.
     */
    public BasePopupView createTextDialog(Context context, String message) {
        XPopup.Builder builder = new XPopup.Builder(context);
        PopupInfo options = builder.popupInfo;
        options.isDismissOnBackPressed = Boolean.FALSE;
        options.isDismissOnTouchOutside = Boolean.FALSE;
        return builder.asLoading(message);
    }
    
    /**
     * Both listeners may be null. The wrappers passed to XPopup check for null before forwarding,
     * so a button with no callback forwards nothing.
     */
    public BasePopupView getCustomDialog(Context context, String title, String message, String positiveText,
                                         String negativeText, OnConfirmListener onConfirm, OnCancelListener onCancel,
                                         int style) {
        XPopup.Builder builder = new XPopup.Builder(context);
        PopupInfo options = builder.popupInfo;
        options.autoDismiss = Boolean.TRUE;
        options.hasNavigationBar = false;
        
        BasePopupView popup = builder.asConfirm(title,
                message,
                positiveText,
                negativeText, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (onConfirm != null) {
                            onConfirm.onConfirm();
                        }
                    }
                }, new OnCancelListener() {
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
     * Replaces the dialog's whole popupInfo with a new one, so options set on its previous
     * PopupInfo are not carried over. isDarkTouchEnabled controls both back-press and outside-tap
     * dismissal, and limit is copied as given.
     */
    public BasePopupView configureDialogWithFlagsAndLimit(Context context, BasePopupView dialog, boolean isDarkTouchEnabled, int limit) {
        XPopup.Builder builder = new XPopup.Builder(context);
        PopupInfo options = builder.popupInfo;
        options.autoDismiss = Boolean.FALSE;
        options.hasNavigationBar = false;
        options.isDismissOnBackPressed = isDarkTouchEnabled;
        options.isDismissOnTouchOutside = isDarkTouchEnabled;
        options.limit = limit;
        dialog.popupInfo = options;
        dialog.getPopupContentView().setSystemUiVisibility(7170);
        return dialog;
    }
    
    /**
     * Performs the same reset as configureDialogWithFlagsAndLimit, without setting limit.
     */
    public BasePopupView configureDialogWithFlags(Context context, BasePopupView dialog, boolean isDarkTouchEnabled) {
        XPopup.Builder builder = new XPopup.Builder(context);
        PopupInfo options = builder.popupInfo;
        options.autoDismiss = Boolean.FALSE;
        options.hasNavigationBar = false;
        options.isDismissOnBackPressed = isDarkTouchEnabled;
        options.isDismissOnTouchOutside = isDarkTouchEnabled;
        dialog.popupInfo = options;
        dialog.getPopupContentView().setSystemUiVisibility(7170);
        return dialog;
    }
    
    /**
     * Same as configureDialogWithFlags, with the shadow behind the dialog in the given colour.
     */
    public BasePopupView configureDialogWithFlowAndColor(Context context, BasePopupView dialog, boolean isDarkTouchEnabled, int color) {
        // The colour is set after configureDialogWithFlags has installed its new PopupInfo. A
        // colour set on the dialog beforehand would be lost when that object is replaced.
        configureDialogWithFlags(context, dialog, isDarkTouchEnabled).popupInfo.shadowBgColor = color;
        return dialog;
    }

    /**
     * Resets popupInfo with autoDismiss off and no navigation bar. Dismissal on back press and
     * outside tap stays at the builder's defaults.
     */
    public BasePopupView configureDialog(Context context, BasePopupView dialog) {
        XPopup.Builder builder = new XPopup.Builder(context);
        PopupInfo options = builder.popupInfo;
        options.autoDismiss = Boolean.FALSE;
        options.hasNavigationBar = false;
        dialog.popupInfo = options;
        dialog.getPopupContentView().setSystemUiVisibility(7170);
        return dialog;
    }
}
