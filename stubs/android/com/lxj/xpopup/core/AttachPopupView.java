// Replaces XPopup's AttachPopupView (com.lxj:xpopup, not served): a popup placed below or above its
// anchor view (PopupInfo.atView or touchPoint), centred on it and kept on screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public final FrameLayout attachPopupContainer;
    public int defaultOffsetX;
    public int defaultOffsetY;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void initPopupContent() {
        defaultOffsetX = popupInfo.offsetX;
        defaultOffsetY = popupInfo.offsetY;
    }

    @Override
    protected void placeContent() {
        doAttach();
    }

    protected void doAttach() {
        Rect anchor = popupInfo.touchPoint != null
                ? new Rect((int) popupInfo.touchPoint.x, (int) popupInfo.touchPoint.y,
                (int) popupInfo.touchPoint.x, (int) popupInfo.touchPoint.y)
                : popupInfo.getAtViewRect();
        View content = getPopupContentView();
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        boolean up = popupInfo.popupPosition == PopupPosition.Top || (popupInfo.popupPosition != PopupPosition.Bottom
                && anchor.bottom + height + defaultOffsetY > getHeight());
        float x = Math.max(0, Math.min(anchor.centerX() - width / 2f, getWidth() - width)) + defaultOffsetX;
        content.setTranslationX(popupInfo.isCenterHorizontal ? (getWidth() - width) / 2f : x);
        content.setTranslationY(up ? anchor.top - height - defaultOffsetY : anchor.bottom + defaultOffsetY);
        initAndStartAnimation();
    }
}
