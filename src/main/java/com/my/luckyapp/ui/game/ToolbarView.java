/*
 * Custom toolbar showing running coin and cash totals. It seeds them from AppStore at
 * construction, and each addCoins or addCash call adds to the stored total and redraws the
 * formatted text. Clicking firstFrame opens a cash bubble popup anchored below it.
 */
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

import com.lxj.xpopup.core.PopupInfo;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class ToolbarView extends ConstraintLayout {
    public final ViewScratchToolbarBinding binding;
    /**
     * Starts at 0 so the constructor's add calls leave it equal to the AppStore count.
     */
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

        // attachToParent true puts the layout's children directly inside this ConstraintLayout.
        binding = ViewScratchToolbarBinding.inflate(LayoutInflater.from(context), this, true);

        double cashCount = AppStore.getInstance().getCashCount();

        int coinsCount = AppStore.getInstance().getCoinsCount();

        addCash(cashCount);
        addCoins(coinsCount);

        binding.firstFrame.setOnClickListener(v -> showCashBubble(context, v));

    }

    public static void showCashBubble(Context context, View targetView) {
        BasePopupView popupView = new CashBubblePopup(context).setBubbleBgColor(-1);
        // 弹窗配置：依附在点击的视图下方显示
        PopupInfo options = new com.lxj.xpopup.XPopup.Builder(context).popupInfo;
        options.atView = targetView;
        options.hasShadowBg = Boolean.TRUE;
        options.popupPosition = PopupPosition.Bottom;
        // A new popup is built on every click, so each one is destroyed when dismissed.
        options.isDestroyOnDismiss = true;
        options.isDismissOnTouchOutside = Boolean.TRUE;
        options.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        popupView.popupInfo = options;
        popupView.show();
    }

    public void addCash(double cash) {
        // Adds rather than sets: 0 plus 12.5 and then plus 3 leaves 15.5, which is formatted and
        // shown.
        this.cash += cash;
        String formatted = NumberFormatter.formatWithOption(this.cash, true);
        binding.tvCash.setText(formatted);
    }

    public void addCoins(int coins) {
        this.coins += coins;
        // Same running-total rule as addCash, formatted with the currency formatter.
        String formatted = NumberFormatter.formatCurrencyWithOption(this.coins, false);
        binding.tvTokens.setText(formatted);
    }
}
