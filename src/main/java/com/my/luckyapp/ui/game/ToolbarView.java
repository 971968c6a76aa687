package com.my.luckyapp.ui.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.my.luckyapp.databinding.ViewScratchToolbarBinding;
import com.my.luckyapp.dialog.popup.CashBubblePopup;

import app.core.AppStore;

import app.common.NumberFormatter;

import v8.b_2;

import w8.c_2;
import w8.d_2;

public class ToolbarView extends ConstraintLayout {
    public final ViewScratchToolbarBinding binding;
    public int coins = 0;
    public double cash = 0;

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = ViewScratchToolbarBinding.inflate(LayoutInflater.from(context), this, true);

        double cashCount = AppStore.getInstance().getCashCount();

        int coinsCount = AppStore.getInstance().getCoinsCount();

        addCash(cashCount);
        addCoins(coinsCount);

        binding.firstFrame.setOnClickListener(v -> showCashBubble(context, v));

    }

    public static void showCashBubble(Context context, View targetView) {
        BasePopupView popupView = new CashBubblePopup(context).W(-1);
        // 弹窗配置：依附在点击的视图下方显示
        b_2 options = new t8.b_2.b_3(context).a;
        options.f = targetView;
        options.d = Boolean.TRUE;
        options.r = d_2.Bottom;
        options.K = true;
        options.b = Boolean.TRUE;
        options.g = c_2.ScaleAlphaFromCenter;
        popupView.a_5 = options;
        popupView.K();
    }

    public void addCash(double cash) {
        this.cash += cash;
        String formatted = NumberFormatter.formatWithOption(this.cash, true);
        binding.cashText.setText(formatted);
    }

    public void addCoins(int coins) {
        this.coins += coins;
        String formatted = NumberFormatter.formatCurrencyWithOption(this.coins, false);
        binding.tokensText.setText(formatted);
    }
}
