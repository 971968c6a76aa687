// Replaces XPopup's PopupAnimation enum (com.lxj:xpopup, not served): the values the code uses.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
