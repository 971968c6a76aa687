// Replaces XPopup's PopupPosition enum (com.lxj:xpopup, not served): side of the anchor a popup goes to.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
