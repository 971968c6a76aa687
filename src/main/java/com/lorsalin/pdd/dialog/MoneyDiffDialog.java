/*
 * Shows how far amount is from the target value CountryConfig.DEFAULT_RATE. bindValues fills the
 * title with the target, the body and end label with the gap, the start label with the current
 * amount, and the progress bar with the percentage reached. The go button dismisses the popup, and
 * dismissal then calls the optional DismissListener.
 */
package com.lorsalin.pdd.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lorsalin.pdd.R;
import com.lorsalin.pdd.databinding.DialogMoneyDiffBinding;
import com.lxj.xpopup.core.CenterPopupView;

import app.core.CountryConfig;
import app.core.MoneyFormat;

public class MoneyDiffDialog extends CenterPopupView implements View.OnClickListener {

    public Context context;
    public DialogMoneyDiffBinding binding;
    public float amount;
    public DismissListener dismissListener;

    public MoneyDiffDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public MoneyDiffDialog(@NonNull Context context, float amount, DismissListener dismissListener) {
        super(context);
        this.context = context;
        this.amount = amount;
        this.dismissListener = dismissListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_money_diff;
    }

    @Override
    public void onCreate() {
        binding = DataBindingUtil.bind(getPopupImplView());
        findViewById(R.id.money_diff_go).setOnClickListener(this);
        bindValues();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public final void bindValues() {
        String symbol = CountryConfig.DEFAULT_SYMBOL;
        float exchangeRate = CountryConfig.DEFAULT_RATE;
        // With a rate of 10 and an amount of 7.5 this gives 2.5. An amount above the rate makes it
        // negative.
        float diff = exchangeRate - amount;
        String diffText = symbol + MoneyFormat.format(diff);
        // The float target is joined as a string, so 10f shows as "10.0" rather than going through
        // MoneyFormat.
        String title = String.format(context.getString(R.string.money_withdraw_title), symbol + exchangeRate);
        String content = String.format(context.getString(R.string.money_withdraw_diff), diffText);
        // The raw float is joined directly, so 7.5 shows as "7.5" and can look different from the
        // MoneyFormat text on the end label.
        String start = symbol + amount;
        String end = diffText;
        binding.titleText.setText(title);
        binding.contentText.setText(content);
        binding.startText.setText(start);
        binding.endText.setText(end);

        // The cast truncates, so 7.5 of 10 gives 75 and 7.49 of 10 gives 74. ProgressBar clamps
        // values outside its range.
        int progress = (int) (amount / exchangeRate * 100);
        binding.progressBar.setProgress(progress);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.goButton) {
            dismiss();
        }
    }

    public interface DismissListener {
        void onDismiss();
    }

}
