/*
 * Shows a horizontal bubble tip anchored to a view, inflating popup_tips_layout and, once created,
 * styling its dialog window and bubble.
 */
package com.my.luckyapp.ui.video;

import android.content.Context;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.core.BubbleHorizontalAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.my.luckyapp.R;

public class RewardMoreTipsPopup extends BubbleHorizontalAttachPopupView  {
    public RewardMoreTipsPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {//每个具体的弹窗需要实现，返回你的弹窗的布局layoutId
        return R.layout.popup_tips_layout;
    }

    @Override
    public void onCreate() {
        Window window = dialog.getWindow();
        // The popup's own dialog window gets a transparent navigation bar with light mode turned
        // off.
        window.setNavigationBarColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        BarUtils.setNavBarLightMode(window,false);
        // 0x73000000 is ARGB: black at alpha 0x73 (115 of 255, about 45% opacity).
        setBubbleBgColor(0x73000000);
        // Arrow sizes are given in dp and converted to pixels for the current display density.
        setArrowWidth(XPopupUtils.dp2px(getContext(), 8));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 6));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 2));
    }

}
