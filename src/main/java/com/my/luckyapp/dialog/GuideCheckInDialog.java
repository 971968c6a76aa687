/*
 * Reuses the reward dialog layout as a check-in reminder. It swaps in the "not checked in today"
 * texts and turns the second text into a button. That button switches the main screen to another
 * tab and closes the popup.
 */
package com.my.luckyapp.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.my.luckyapp.MainActivity;
import com.my.luckyapp.R;
import com.my.luckyapp.databinding.DialogRewardBinding;

public class GuideCheckInDialog extends CenterPopupView {

    public DialogRewardBinding binding;

    public GuideCheckInDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_reward;
    }

    @Override
    public void onCreate() {
        binding = DialogRewardBinding.bindFromView(getPopupImplView());
        bindViews();
    }

    public final void bindViews() {
        binding.fourthText.setText(R.string.today_no_check_in);
        binding.secondText.setText(R.string.today_no_check_in_btn);
        binding.secondText.setOnClickListener(this::onCheckInClick);
    }

    /**
     * Selects tab index 3 on the host activity, which must be a MainActivity for the cast to
     * succeed, and then closes the popup.
     */
    private void onCheckInClick(View view) {
        ((MainActivity) getActivity()).selectTab(3);
        dismiss();
    }
}
