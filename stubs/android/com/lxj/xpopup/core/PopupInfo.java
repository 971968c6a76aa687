// Replaces XPopup's PopupInfo (com.lxj:xpopup, not served): the options a popup is shown with.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    /** Whether a confirm/cancel button click also dismisses the popup. */
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public View atView;
    public PopupAnimation popupAnimation;
    public PointF touchPoint;
    public XPopupCallback xPopupCallback;
    public PopupPosition popupPosition;
    public int offsetX;
    public int offsetY;
    public boolean isCenterHorizontal;
    public boolean isDestroyOnDismiss;
    public int animationDuration = 300;
    public boolean enableDrag = true;
    public boolean hasNavigationBar = true;
    /** Set by the app's dialog factory; the popup itself does not read it. */
    public int limit;

    /** The anchor's bounds on screen. */
    public Rect getAtViewRect() {
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + atView.getMeasuredWidth(),
                location[1] + atView.getMeasuredHeight());
    }
}
