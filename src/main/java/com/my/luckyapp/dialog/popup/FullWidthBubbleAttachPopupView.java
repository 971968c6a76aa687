/*
 * Places a bubble popup above or below its anchor, which is a touch point or a view. It shrinks
 * the content to fit the space on the chosen side and points the arrow at the anchor. doAttach
 * decides isShowUp and isShowLeft and cuts the layout params when they are too big. It then posts
 * the final placement, so it runs after the resized content is measured. Touch anchors go through
 * positionAnchored, and view anchors go through an inline runnable. Both paths write popupX and
 * popupY and then start the show animation.
 */
package com.my.luckyapp.dialog.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.BubbleLayout;

import com.lxj.xpopup.XPopup;

public class FullWidthBubbleAttachPopupView extends BubbleAttachPopupView {
    /**
     * Translation last applied to the content view, in activity-content pixels.
     */
    public float popupX = 0f;
    public float popupY = 0f;
    public float maxContentHeight;
    public int screenMargin;
    public float anchorCenterY = 0f;

    public FullWidthBubbleAttachPopupView(@NonNull Context context) {
        super(context);
        // Starting value only; doAttach recomputes it with the screen margin subtracted.
        maxContentHeight = XPopupUtils.getAppHeight(getContext());
        // A 10dp margin kept between the bubble and the screen edges when the size limits are
        // worked out.
        screenMargin = XPopupUtils.dp2px(getContext(), 10f);
    }

    @Override
    public void doAttach() {
        // Without popup info there is no anchor, so nothing is positioned.
        if (popupInfo == null) return;
        maxContentHeight =
                XPopupUtils.getAppHeight(getContext()) - screenMargin;

        boolean isRTLMode = XPopupUtils.isLayoutRtl(getContext());
        if (popupInfo.touchPoint != null) {
            if (XPopup.longClickPoint != null) {
                popupInfo.touchPoint = XPopup.longClickPoint;
            }
            popupInfo.touchPoint.x -= getActivityContentLeft();
            anchorCenterY = popupInfo.touchPoint.y;
            // Goes up only if the content would overflow the bottom and the touch is in the lower
            // half of the screen. For example, with app height 2000, y 1500 and content 600, 2100
            // > 1970 and 1500 > 1000, so the bubble shows above.
            isShowUp =
                    (anchorCenterY + getPopupContentView().getMeasuredHeight()) >
                            maxContentHeight;
            if (isShowUp) {
                isShowUp = popupInfo.touchPoint.y > XPopupUtils.getScreenHeight(getContext()) / 2f;
            }
            isShowLeft =
                    popupInfo.touchPoint.x > XPopupUtils.getAppWidth(
                            getContext()
                    ) / 2f;

            ViewGroup.LayoutParams params = getPopupContentView().getLayoutParams();
            // Available height is y minus the status bar and margin when above, and the screen
            // height minus y and margin when below; params are only ever reduced.
            int maxHeight = (int) ((isShowUpToTarget() ? popupInfo.touchPoint.y - getStatusBarHeight() : XPopupUtils.getScreenHeight(getContext()) - popupInfo.touchPoint.y) - screenMargin);
            // Available width runs from the touch x to the edge on the chosen side, less the
            // margin.
            int maxWidth = (int) ((isShowLeft ? popupInfo.touchPoint.x : XPopupUtils.getAppWidth(getContext()) - popupInfo.touchPoint.x) - screenMargin);
            if (getPopupContentView().getMeasuredHeight() > maxHeight) params.height = maxHeight;
            if (getPopupContentView().getMeasuredWidth() > maxWidth) params.width = maxWidth;
            getPopupContentView().setLayoutParams(params);
            // Posted so the placement reads measured sizes after the new layout params have taken
            // effect.
            getPopupContentView().post(() -> positionAnchored(isRTLMode));
        } else {
            Rect anchorBounds = popupInfo.getAtViewRect();
            anchorBounds.left -= getActivityContentLeft();
            anchorBounds.right -= getActivityContentLeft();

            float centerX = (anchorBounds.left + anchorBounds.right) / 2;
            anchorCenterY =
                    (anchorBounds.top + anchorBounds.bottom) / 2f;
            // Unlike the touch path, a view anchor flips up purely on bottom overflow, with no
            // screen-half check.
            isShowUp =
                    (anchorBounds.bottom + getPopupContentView().getMeasuredHeight()) >
                            maxContentHeight;
            isShowLeft =
                    centerX >
                            XPopupUtils.getAppWidth(getContext()) / 2;

            ViewGroup.LayoutParams params = getPopupContentView().getLayoutParams();
            int maxHeight = (isShowUpToTarget() ? anchorBounds.top - getStatusBarHeight() : XPopupUtils.getScreenHeight(getContext()) - anchorBounds.bottom) - screenMargin;
            // On the left side, space is measured up to the anchor's right edge; on the right
            // side, it is measured from the anchor's left edge.
            int maxWidth = (isShowLeft ? anchorBounds.right : XPopupUtils.getAppWidth(getContext()) - anchorBounds.left) - screenMargin;
            if (getPopupContentView().getMeasuredHeight() > maxHeight) params.height = maxHeight;
            if (getPopupContentView().getMeasuredWidth() > maxWidth) params.width = maxWidth;
            getPopupContentView().setLayoutParams(params);
            getPopupContentView().post(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the runnable runs later, when popupInfo may be null.
                    if (popupInfo == null) return;
                    if (isShowUpToTarget()) {
                        // Above the anchor, the bubble's bottom sits defaultOffsetY above the
                        // anchor top; below it, the bubble's top sits that far under the anchor
                        // bottom.
                        popupY = anchorBounds.top -
                                getPopupContentView().getMeasuredHeight() -
                                defaultOffsetY;
                    } else {
                        popupY = anchorBounds.bottom + defaultOffsetY;
                    }
                    if (isShowUpToTarget()) {
                        bubbleContainer.setLook(BubbleLayout.Look.BOTTOM);
                    } else {
                        bubbleContainer.setLook(BubbleLayout.Look.TOP);
                    }

                    if (popupInfo.isCenterHorizontal) {
                        bubbleContainer.setLookPositionCenter(true);
                    } else {
                        if (isRTLMode) {
                            if (isShowLeft) {
                                bubbleContainer.setLookPosition(Math.max(0, (int) (-popupX - anchorBounds.width() / 2 - defaultOffsetX + bubbleContainer.getLookWidth() / 2)));
                            } else {
                                bubbleContainer.setLookPosition(Math.max(0, anchorBounds.width() / 2 - defaultOffsetX + bubbleContainer.getLookWidth() / 2));
                            }
                        } else {
                            // The arrow is placed under the anchor centre relative to the bubble's
                            // left edge, clamped at 0. With right 500, width 100, popupX 200 and
                            // arrow width 20, the result is 500 - 50 - 200 - 10 = 240.
                            bubbleContainer.setLookPosition(Math.max(0, (int) (anchorBounds.right - anchorBounds.width() / 2 - popupX - bubbleContainer.getLookWidth() / 2)));
                        }
                    }

                    bubbleContainer.invalidate();
                    getPopupContentView().setTranslationX(popupX);
                    getPopupContentView().setTranslationY(popupY);
                    initAndStartAnimation();
                }
            });
        }
    }

    // Places the bubble relative to the touch point once the content has been measured.
    private void positionAnchored(boolean isRtl) {
        if (popupInfo == null) return;
        if (popupInfo.isCenterHorizontal) {
            // When centred, half the content width is subtracted, so the bubble is centred on the
            // touch x plus the offset.
            popupX = popupInfo.touchPoint.x + defaultOffsetX - getPopupContentView().getMeasuredWidth() / 2f;
        } else {
            if (isRtl) {
                popupX = -(XPopupUtils.getAppWidth(getContext()) - popupInfo.touchPoint.x - defaultOffsetX - getPopupContentView().getMeasuredWidth() / 2f);
            } else {
                // In LTR the bubble's right edge lines up with the touch x plus the offset, pushed
                // out by the shadow radius.
                popupX = popupInfo.touchPoint.x + defaultOffsetX - getPopupContentView().getMeasuredWidth() + bubbleContainer.getShadowRadius();
            }
        }
        if (isShowUpToTarget()) {
            popupY = popupInfo.touchPoint.y - getPopupContentView().getMeasuredHeight() - defaultOffsetY;
        } else {
            popupY = popupInfo.touchPoint.y + defaultOffsetY;
        }
        if (isShowUpToTarget()) {
            bubbleContainer.setLook(BubbleLayout.Look.BOTTOM);
        } else {
            bubbleContainer.setLook(BubbleLayout.Look.TOP);
        }
        if (popupInfo.isCenterHorizontal) {
            bubbleContainer.setLookPositionCenter(true);
        }
        // The arrow position is the touch x minus the offset, popupX and half the arrow width,
        // measured from the bubble's left edge and clamped to 0.
        bubbleContainer.setLookPosition(Math.max(0, (int) (popupInfo.touchPoint.x - defaultOffsetX - popupX - bubbleContainer.getLookWidth() / 2)));
        bubbleContainer.invalidate();
        getPopupContentView().setTranslationX(popupX);
        getPopupContentView().setTranslationY(popupY);
        initAndStartAnimation();
    }
}
