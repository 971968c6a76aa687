/*
 * Shows a pointer image as an attach-style popup. Its content is built in code rather than
 * inflated from a layout. The window's navigation bar is made transparent with light mode turned
 * off.
 */
package com.my.luckyapp.dialog.popup;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.my.luckyapp.R;

public class PointerGuidePopup extends AttachPopupView {

    public PointerGuidePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        Window window = dialog.getWindow();
        // Sets the navigation bar of the dialog window to transparent.
        window.setNavigationBarColor(ContextCompat.getColor(getContext(),
                android.R.color.transparent));
        BarUtils.setNavBarLightMode(window, false);
    }

    @Override
    public void addInnerContent() {
        Context context = getContext();
        AppCompatImageView img = new AppCompatImageView(context);
        // The image is 25dp wide and its height wraps, so the drawable's proportions set the
        // height.
        img.setLayoutParams(new FrameLayout.LayoutParams(XPopupUtils
                .dp2px(context, 25f), ViewGroup.LayoutParams.WRAP_CONTENT));
        img.setImageResource(R.drawable.ic_reward_pointer);
        // Added to the container that AttachPopupView positions against the anchor.
        attachPopupContainer.addView(img);
    }
}
