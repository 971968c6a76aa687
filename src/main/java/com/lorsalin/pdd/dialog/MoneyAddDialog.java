/*
 * Shows a centered popup announcing an added amount as "+", the currency symbol and the formatted
 * amount. It has no buttons of its own, so something outside this class must close it.
 */
package com.lorsalin.pdd.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lorsalin.pdd.R;
import com.lorsalin.pdd.databinding.DialogMoneyAddBinding;
import com.lxj.xpopup.core.CenterPopupView;

import app.core.CountryConfig;
import app.core.MoneyFormat;

public class MoneyAddDialog extends CenterPopupView {

    public DialogMoneyAddBinding binding;

    public Context context;

    public float amount;

    public MoneyAddDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The one-argument constructor leaves amount at 0, so that popup would show a zero gain.
     */
    public MoneyAddDialog(@NonNull Context context, float amount) {
        super(context);
        this.context = context;
        this.amount = amount;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_money_add;
    }

    @Override
    public void onCreate() {
        binding = DataBindingUtil.bind(getPopupImplView());
        setupText();
    }

    public final void setupText() {
        // Only amount and CountryConfig feed the text, so context is not needed here.
        String txt = "+" + CountryConfig.DEFAULT_SYMBOL + MoneyFormat.format(amount);
        binding.addNumText.setText(txt);
    }

}
