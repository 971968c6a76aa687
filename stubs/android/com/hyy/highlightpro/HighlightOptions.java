// Replaces HighlightPro's display options (com.hyy.highlightpro, not served).
package com.hyy.highlightpro;

public class HighlightOptions {
    /** Whether a touch on the dimmed area (outside the highlight and tip view) dismisses the overlay. */
    public boolean autoDismiss = true;
    int backgroundColor = 0x80000000;
    boolean interceptBackPressed;

    public HighlightOptions setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    /** While shown, the back key is taken by the overlay and does nothing. */
    public HighlightOptions interceptBackPressed(boolean intercept) {
        interceptBackPressed = intercept;
        return this;
    }
}
