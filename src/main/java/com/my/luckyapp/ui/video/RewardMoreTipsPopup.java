package com.my.luckyapp.ui.video;

import android.content.Context;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.core.BubbleHorizontalAttachPopupView;
import com.lxj.xpopup.util.h_2;
import com.my.luckyapp.R;

/**
 * Bubble tip popup attached horizontally to an anchor view, using the popup_tips_layout layout.
 */
public class RewardMoreTipsPopup extends BubbleHorizontalAttachPopupView  {
    public RewardMoreTipsPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {//每个具体的弹窗需要实现，返回你的弹窗的布局layoutId
        return R.layout.popup_tips_layout;
    }

    @Override
    public void E() {
        Window window = n.getWindow();
        // Makes the navigation bar of this window transparent before the remaining styling calls.
        window.setNavigationBarColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        BarUtils.setNavBarLightMode(window,false);
        W(0x73000000);
        V(h_2.p(getContext(), 8));
        T(h_2.p(getContext(), 6));
        U(h_2.p(getContext(), 2));
    }

}
