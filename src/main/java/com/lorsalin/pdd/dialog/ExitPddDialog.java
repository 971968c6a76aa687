/*
 * Shows a centered popup with an amount and a live countdown to endTime. setTime must be called
 * before the popup is shown, because onShow computes the timer length from endTime at that moment.
 * The timer rewrites the title every tick and dismisses the popup when it finishes; onDismiss
 * cancels and clears it. The OK button notifies the registered close listeners with onFinish2 and
 * keeps the popup open. Cancel notifies them with onCancel and closes the popup, and any other
 * click just closes it.
 */
package com.lorsalin.pdd.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lorsalin.pdd.R;
import com.lorsalin.pdd.databinding.DialogPddExitBinding;
import com.lxj.xpopup.core.CenterPopupView;

import ads2.CancelListener;

import app.core.CountryConfig;
import app.core.DateUtils;
import app.core.ListenerRegistry;

public class ExitPddDialog extends CenterPopupView implements View.OnClickListener {

    public Context context;
    public DialogPddExitBinding binding;
    /**
     * Absolute time in the System.currentTimeMillis scale. A past or unset value gives a
     * non-positive length, which CountDownTimer treats as already finished, so the popup dismisses
     * right away.
     */
    public long endTime;
    public CountDownTimer countDownTimer;

    public ExitPddDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_pdd_exit;
    }

    @Override
    public void onCreate() {
        // onClick tells the buttons apart by comparing against this binding's views.
        binding = DataBindingUtil.bind(getPopupImplView());
        findViewById(R.id.pdd_exit_ok).setOnClickListener(this);
        findViewById(R.id.pdd_exit_cancel).setOnClickListener(this);
        findViewById(R.id.pdd_exit_close).setOnClickListener(this);
        String txt = CountryConfig.DEFAULT_SYMBOL + CountryConfig.DEFAULT_RATE;
        binding.moneyText.setText(txt);
    }

    @Override
    public void onDismiss() {
        // Cancelling here stops ticks from touching views after the popup closes. Clearing the
        // field lets the next onShow build a fresh timer from the current endTime.
        super.onDismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // The null check stops a second timer from starting while one is still running.
        if (countDownTimer == null) {
            // counts down to endTime, refreshing every 100 ms
            countDownTimer = new CountDownTimer(endTime - System.currentTimeMillis(), 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String txt = context.getString(R.string.money_time) + " " + DateUtils.formatTimestamp(millisUntilFinished);
                    binding.titleText.setText(txt);
                }

                @Override
                public void onFinish() {
                    // Set explicitly because the last onTick can arrive with time still left,
                    // which would leave a nonzero reading on screen.
                    binding.titleText.setText("00:00:00.0");
                    dismiss();
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    public void onClick(View v) {
        // OK does not dismiss; each registered listener reacts through onFinish2.
        if (v == binding.okButton) {
            for (CancelListener listener : ListenerRegistry.getInstance().getCloseListeners()) {
                listener.onFinish2();
            }
        } else if (v == binding.cancelButton) {
            for (CancelListener listener : ListenerRegistry.getInstance().getCloseListeners()) {
                listener.onCancel();
            }
            dismiss();
        } else {
            dismiss();
        }
    }

    /**
     * Must run before the popup is shown. A later call has no effect on a timer that is already
     * running.
     */
    public void setTime(long endTime) {
        this.endTime = endTime;
    }


}
