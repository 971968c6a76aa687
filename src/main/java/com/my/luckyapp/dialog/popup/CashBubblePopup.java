/*
 * Shows a cash-unlock message in a bubble attached to an anchor and stretches the bubble almost to
 * the full app width. It takes its positioning from FullWidthBubbleAttachPopupView. onCreate sets
 * the arrow and corner geometry and fills in the text. It then resizes the bubble container after
 * every layout pass.
 */
package com.my.luckyapp.dialog.popup;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.NumberFormatter;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.util.XPopupUtils;
import com.my.luckyapp.R;

public class CashBubblePopup extends FullWidthBubbleAttachPopupView {

    public CashBubblePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_toolbar_cash_bubble;
    }

    @Override
    public void onCreate() {
        // Turns off light navigation bar mode for this popup's window; the step is skipped when
        // the dialog has no window.
        Window window = dialog.getWindow();
        if (window != null) {
            BarUtils.setNavBarLightMode(window, false);
        }
        // Sizes are given in dp and converted to pixels, so the arrow and corners scale with
        // screen density.
        setArrowRadius(XPopupUtils.dp2px(getContext(), 6f));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 14f));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 26f));
        setBubbleRadius(XPopupUtils.dp2px(getContext(), 26f));
        TextView tvContent = bubbleContainer.findViewById(R.id.tv_content);
        // The amount 30 is formatted by NumberFormatter with its option flag false, and the result
        // fills the string resource's format placeholder.
        tvContent.setText(
                getContext().getString(
                        R.string.win_unlock_cash_content,
                        NumberFormatter.formatWithOption(
                                30D,
                                false
                        )
                )
        );
        // Runs after each global layout, so the width is reapplied whenever the container is laid
        // out again.
        bubbleContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            updateContentWidth();
        });
    }

    // Stretches the bubble to the app width, leaving a 12dp margin on each side.
    private void updateContentWidth() {
        ViewGroup.LayoutParams params = bubbleContainer.getLayoutParams();
        int horizontalMargin = XPopupUtils.dp2px(getContext(), 12f);
        int totalWidth = XPopupUtils.getAppWidth(getContext());
        // With a 1080px app width and a density of 3, the margin is 36px and the width becomes
        // 1080 - 72 = 1008.
        params.width = totalWidth - horizontalMargin * 2;
        // Margins are set only when the parent supplies margin-capable params; otherwise only the
        // width changes.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).rightMargin = horizontalMargin;
            ((ViewGroup.MarginLayoutParams) params).leftMargin = horizontalMargin;
        }
        bubbleContainer.setLayoutParams(params);
    }

}
