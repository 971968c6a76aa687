/*
 * A centered tip popup whose go button asks the hosting context, when that context is a
 * RewardTarget, to navigate to destination 2, and then closes the popup.
 */
package com.my.luckyapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.my.luckyapp.R;

import reward.RewardTarget;

public class WatchVideoDialog extends CenterPopupView {
    public WatchVideoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_watch_tip;
    }

    @Override
    public void onCreate() {
        ((TextView) findViewById(R.id.btn_go)).setOnClickListener(this::onGoClick);
    }

    private void onGoClick(View view) {
        Context context = getContext();
        // If the context is not a RewardTarget, the tap does nothing and the popup stays open.
        if (context instanceof RewardTarget){
            ((RewardTarget)context).navigateTo(2);
            dismiss();
        }
    }
}
