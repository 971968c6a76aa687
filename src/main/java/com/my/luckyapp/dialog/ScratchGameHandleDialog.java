/*
 * A non-cancelable dialog fragment that explains how to play the scratch game. It hands the play
 * tap to the action listener it inherits from BaseDialogFragment.
 */
package com.my.luckyapp.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.luckyapp.R;
import com.my.luckyapp.base.BaseDialogFragment;
import com.my.luckyapp.databinding.DialogScratchGameHandleBinding;

public class ScratchGameHandleDialog extends BaseDialogFragment<DialogScratchGameHandleBinding> {

    @Override
    public DialogScratchGameHandleBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogScratchGameHandleBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        setCancelable(false);
        binding.btnConfirm.setOnClickListener(this::onPlayClick);
        // Fills the content string's placeholder with 1.
        binding.tvContent.setText(getString(R.string.scratch_play_game_handle_text, 1));
    }

    private void onPlayClick(View view) {
        // The dialog does not close itself here, so whatever handles the action has to dismiss it.
        // When no listener is set, the tap does nothing.
        if (actionListener != null){
            actionListener.onAction(this, view);
        }
    }
}
