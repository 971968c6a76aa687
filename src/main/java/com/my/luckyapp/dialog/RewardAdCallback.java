/*
 * A reward ad callback tied to one RewardDialog. When setMuted fires, it forwards a true flag to
 * the dialog's listener as onConfirm and a false flag as onDismiss, then closes the dialog.
 */
package com.my.luckyapp.dialog;

import a9.DialogCallback;

import app.ads2.RewardFlagCallback;

public class RewardAdCallback extends RewardFlagCallback {
    public final RewardDialog dialog;

    public RewardAdCallback(RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void setMuted(boolean z) {
        DialogCallback callback = RewardDialog.getListener(dialog);
        if (callback != null) {
            if (z) {
                callback.onConfirm();
            } else {
                callback.onDismiss();
            }
        }
        // Closes the dialog even when no listener was set.
        dialog.dismissAllowingStateLoss();
    }
}
