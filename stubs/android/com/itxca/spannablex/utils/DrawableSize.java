// Replaces SpannableX's DrawableSize (com.itxca.spannablex 1.0.4 is served but needs the unserved
// com.github.liangjingkanji:spannable): the width and height, in px, an image span is drawn at.
package com.itxca.spannablex.utils;

public class DrawableSize {
    public final int width;
    public final int height;

    public DrawableSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
