// Replaces XPopup's XPopupCallback (com.lxj:xpopup, not served): the popup's dismissal callbacks.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);
}
