/*
 * A centered XPopup dialog that shows the critical strike layout and keeps its view binding in a
 * public field, so callers can reach the views once the popup has been created.
 */
package com.my.luckyapp.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.my.luckyapp.R;
import com.my.luckyapp.databinding.DialogCriticalStrikeBinding;

public class CriticalStrikeDialog extends CenterPopupView {

    public DialogCriticalStrikeBinding binding;

    public CriticalStrikeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_critical_strike;
    }

    @Override
    public void onCreate() {
        // The binding stays null until this runs, so callers must wait for creation before they
        // use it.
        binding = DialogCriticalStrikeBinding.bind(getPopupImplView());
    }
}
