// Replaces XPopup's BubbleHorizontalAttachPopupView (com.lxj:xpopup, not served): a bubble popup
// placed left or right of its anchor, vertically centred on it, pointing at it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.widget.BubbleLayout;

public class BubbleHorizontalAttachPopupView extends BubbleAttachPopupView {
    public BubbleHorizontalAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void doAttach() {
        // Only popupInfo.atView places the bubble here, and touchPoint is ignored, unlike XPopup,
        // which uses the touch point when one is set.
        Rect anchor = popupInfo.getAtViewRect();
        anchor.offset(-getActivityContentLeft(), 0);
        View content = getPopupContentView();
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        isShowLeft = popupInfo.popupPosition == PopupPosition.Left
                || (popupInfo.popupPosition != PopupPosition.Right && anchor.centerX() > getWidth() / 2);
        bubbleContainer.setLook(isShowLeft ? BubbleLayout.Look.RIGHT : BubbleLayout.Look.LEFT);
        bubbleContainer.setLookPositionCenter(true);
        bubbleContainer.invalidate();
        content.setTranslationX(isShowLeft ? anchor.left - width - defaultOffsetX : anchor.right + defaultOffsetX);
        content.setTranslationY(anchor.top + (anchor.height() - height) / 2f + defaultOffsetY);
        initAndStartAnimation();
    }
}
