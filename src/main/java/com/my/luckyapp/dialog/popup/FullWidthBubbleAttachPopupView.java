package com.my.luckyapp.dialog.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.BubbleLayout;

import xpopup.XPopup;

/**
 * Attach bubble that caps its content to the space between the anchor and the screen edge, minus
 * screenMargin. It then places itself in a posted runnable, after the new size has been laid out.
 */
public class FullWidthBubbleAttachPopupView extends BubbleAttachPopupView {
    public float popupX = 0f;
    public float popupY = 0f;
    public float maxContentHeight;
    public int screenMargin;
    public float anchorCenterY = 0f;

    public FullWidthBubbleAttachPopupView(@NonNull Context context) {
        super(context);
        // Only a starting value: Q() recomputes it with screenMargin subtracted.
        maxContentHeight = XPopupUtils.s(getContext());
        screenMargin = XPopupUtils.p(getContext(), 10f);
    }

    @Override
    public void Q() {
        if (a_5 == null) return;
        maxContentHeight =
                XPopupUtils.s(getContext()) - screenMargin;

        boolean isRTLMode = XPopupUtils.H(getContext());
        if (a_5.i != null) {
            if (XPopup.h != null) {
                a_5.i = XPopup.h;
            }
            a_5.i.x -= getActivityContentLeft();
            anchorCenterY = a_5.i.y;
            // y starts true when the content would run past maxContentHeight below the point. It
            // is kept only if the point is also in the lower half of A().
            y =
                    (anchorCenterY + getPopupContentView().getMeasuredHeight()) >
                            maxContentHeight;
            if (y) {
                y = a_5.i.y > XPopupUtils.A(getContext()) / 2f;
            }
            z =
                    a_5.i.x > XPopupUtils.t(
                            getContext()
                    ) / 2f;

            ViewGroup.LayoutParams params = getPopupContentView().getLayoutParams();
            // Space above the point (below the status bar) when S(), otherwise space below it,
            // minus screenMargin. For example, A = 2000, i.y = 1500 and margin 30 give 470.
            int maxHeight = (int) ((S() ? a_5.i.y - getStatusBarHeight() : XPopupUtils.A(getContext()) - a_5.i.y) - screenMargin);
            int maxWidth = (int) ((z ? a_5.i.x : XPopupUtils.t(getContext()) - a_5.i.x) - screenMargin);
            // Caps can only shrink the content, never enlarge it.
            if (getPopupContentView().getMeasuredHeight() > maxHeight) params.height = maxHeight;
            if (getPopupContentView().getMeasuredWidth() > maxWidth) params.width = maxWidth;
            getPopupContentView().setLayoutParams(params);
            // Posted so that positioning reads the measured size after the capped params take
            // effect.
            getPopupContentView().post(() -> positionAnchored(isRTLMode));
        } else {
            Rect anchorBounds = a_5.a();
            anchorBounds.left -= getActivityContentLeft();
            anchorBounds.right -= getActivityContentLeft();

            // The sum is divided as an int before widening, so a half pixel is dropped.
            float centerX = (anchorBounds.left + anchorBounds.right) / 2;
            anchorCenterY =
                    (anchorBounds.top + anchorBounds.bottom) / 2f;
            y =
                    (anchorBounds.bottom + getPopupContentView().getMeasuredHeight()) >
                            maxContentHeight;
            z =
                    centerX >
                            XPopupUtils.t(getContext()) / 2;

            ViewGroup.LayoutParams params = getPopupContentView().getLayoutParams();
            int maxHeight = (S() ? anchorBounds.top - getStatusBarHeight() : XPopupUtils.A(getContext()) - anchorBounds.bottom) - screenMargin;
            int maxWidth = (z ? anchorBounds.right : XPopupUtils.t(getContext()) - anchorBounds.left) - screenMargin;
            if (getPopupContentView().getMeasuredHeight() > maxHeight) params.height = maxHeight;
            if (getPopupContentView().getMeasuredWidth() > maxWidth) params.width = maxWidth;
            getPopupContentView().setLayoutParams(params);
            getPopupContentView().post(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the runnable runs later, when a_5 may have been
                    // cleared.
                    if (a_5 == null) return;
                    if (S()) {
                        // Above the anchor, the bubble's bottom sits v above anchor top; below it,
                        // the top sits v under anchor bottom.
                        popupY = anchorBounds.top -
                                getPopupContentView().getMeasuredHeight() -
                                v;
                    } else {
                        popupY = anchorBounds.bottom + v;
                    }
                    if (S()) {
                        x.setLook(BubbleLayout.Look.BOTTOM);
                    } else {
                        x.setLook(BubbleLayout.Look.TOP);
                    }

                    if (a_5.B) {
                        x.setLookPositionCenter(true);
                    } else {
                        if (isRTLMode) {
                            if (z) {
                                x.setLookPosition(Math.max(0, (int) (-popupX - anchorBounds.width() / 2 - w + x.mLookWidth / 2)));
                            } else {
                                x.setLookPosition(Math.max(0, anchorBounds.width() / 2 - w + x.mLookWidth / 2));
                            }
                        } else {
                            // For example, right 600, width 100, popupX 0 and mLookWidth 20 give
                            // 600 - 50 - 0 - 10 = 540. The result is clamped at 0.
                            x.setLookPosition(Math.max(0, (int) (anchorBounds.right - anchorBounds.width() / 2 - popupX - x.mLookWidth / 2)));
                        }
                    }

                    x.invalidate();
                    getPopupContentView().setTranslationX(popupX);
                    getPopupContentView().setTranslationY(popupY);
                    R();
                }
            });
        }
    }

    // Places the bubble relative to the touch point once the content has been measured.
    private void positionAnchored(boolean isRtl) {
        if (a_5 == null) return;
        if (a_5.B) {
            // Centres the bubble on the point shifted by w. For example, x 500, w 0 and width 300
            // give 350.
            popupX = a_5.i.x + w - getPopupContentView().getMeasuredWidth() / 2f;
        } else {
            if (isRtl) {
                popupX = -(XPopupUtils.t(getContext()) - a_5.i.x - w - getPopupContentView().getMeasuredWidth() / 2f);
            } else {
                // The right edge lands at point + w, pushed out by the shadow radius.
                popupX = a_5.i.x + w - getPopupContentView().getMeasuredWidth() + x.getShadowRadius();
            }
        }
        if (S()) {
            popupY = a_5.i.y - getPopupContentView().getMeasuredHeight() - v;
        } else {
            popupY = a_5.i.y + v;
        }
        if (a_5.B) {
            x.setLookPositionCenter(true);
        } else {
            if (S()) {
                x.setLook(BubbleLayout.Look.BOTTOM);
            } else {
                x.setLook(BubbleLayout.Look.TOP);
            }
        }
        // Runs in both branches, including after setLookPositionCenter(true).
        x.setLookPosition(Math.max(0, (int) (a_5.i.x - w - popupX - x.mLookWidth / 2)));
        x.invalidate();
        getPopupContentView().setTranslationX(popupX);
        getPopupContentView().setTranslationY(popupY);
        R();
    }
}
