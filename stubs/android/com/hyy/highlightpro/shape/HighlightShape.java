// Replaces HighlightPro's highlight shape (com.hyy.highlightpro, not served): the hole cut into the
// overlay around the highlighted view, a rounded rectangle over the given bounds.
package com.hyy.highlightpro.shape;

import android.graphics.Path;
import android.graphics.RectF;

public class HighlightShape {
    public final Path path = new Path();
    public float radius;

    public void updateBounds(RectF bounds) {
        path.reset();
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }
}
