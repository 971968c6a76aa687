// Replaces HighlightPro's tip-view margin offset (com.hyy.highlightpro, not served): the tip view is
// moved by left - right horizontally and top - bottom vertically from where its constraints put it.
package com.hyy.highlightpro.parameter;

public class GuideOffset {
    public final int left, top, right, bottom;

    public GuideOffset(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
