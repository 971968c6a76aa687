// Replaces XPopup's BubbleAttachPopupView (com.lxj:xpopup, not served): an attach popup whose content
// sits in a speech bubble (BubbleLayout) pointing at the anchor, below or above it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.widget.BubbleLayout;

public class BubbleAttachPopupView extends BasePopupView {
    public final BubbleLayout bubbleContainer;
    public int defaultOffsetX;
    public int defaultOffsetY;
    public boolean isShowUp;
    public boolean isShowLeft;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubbleContainer = new BubbleLayout(context);
        addView(bubbleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleContainer.setBubbleColor(color);
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int px) {
        bubbleContainer.setLookWidth(px);
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int px) {
        bubbleContainer.setLookLength(px);
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int px) {
        bubbleContainer.setArrowRadius(px);
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int px) {
        bubbleContainer.setBubbleRadius(px);
        return this;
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

    /** True when the bubble goes above its anchor. */
    protected boolean isShowUpToTarget() {
        return (isShowUp || popupInfo.popupPosition == PopupPosition.Top) && popupInfo.popupPosition != PopupPosition.Bottom;
    }

    protected void doAttach() {
        Rect anchor = popupInfo.touchPoint != null
                ? new Rect((int) popupInfo.touchPoint.x, (int) popupInfo.touchPoint.y,
                (int) popupInfo.touchPoint.x, (int) popupInfo.touchPoint.y)
                : popupInfo.getAtViewRect();
        anchor.offset(-getActivityContentLeft(), 0);
        View content = getPopupContentView();
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        isShowUp = anchor.bottom + height + defaultOffsetY > getHeight();
        isShowLeft = anchor.centerX() > getWidth() / 2;
        float x = popupInfo.isCenterHorizontal ? (getWidth() - width) / 2f
                : Math.max(0, Math.min(anchor.centerX() - width / 2f, getWidth() - width)) + defaultOffsetX;
        boolean up = isShowUpToTarget();
        bubbleContainer.setLook(up ? BubbleLayout.Look.BOTTOM : BubbleLayout.Look.TOP);
        bubbleContainer.setLookPosition((int) (anchor.centerX() - x - bubbleContainer.getLookWidth() / 2f));
        bubbleContainer.invalidate();
        content.setTranslationX(x);
        content.setTranslationY(up ? anchor.top - height - defaultOffsetY : anchor.bottom + defaultOffsetY);
        initAndStartAnimation();
    }
}
