// Replaces HighlightPro's highlight parameter (com.hyy.highlightpro, not served): the view to
// highlight, the tip view shown next to it, its constraints and offset, and the highlight's bounds.
package com.hyy.highlightpro.parameter;

import android.graphics.RectF;
import android.view.View;

import com.hyy.highlightpro.shape.HighlightShape;

import java.util.ArrayList;
import java.util.List;

public class Guide {
    /** The highlighted view (may be null: then nothing is cut out). */
    public View view;
    public View tipView;
    public List<Constraint> constraints = new ArrayList<>();
    public GuideOffset offset = new GuideOffset(0, 0, 0, 0);
    /** Padding added around the highlighted view's bounds on each side. */
    public float offsetX;
    public float offsetY;
    public final RectF rect = new RectF();
    /** rect grown by offsetX/offsetY: the area cut out of the overlay. */
    public final RectF shadowRect = new RectF();
    public HighlightShape clipShape = new HighlightShape();

    public void setRect(RectF rect) {
        this.rect.set(rect);
        shadowRect.set(rect);
    }

    public static class Builder {
        public final Guide guide = new Guide();

        public Builder setAnchor(View anchor) {
            guide.view = anchor;
            return this;
        }

        public Builder setConstraints(List<Constraint> constraints) {
            guide.constraints = constraints;
            return this;
        }

        public Builder setOffset(GuideOffset offset) {
            guide.offset = offset;
            return this;
        }

        public Builder setTipView(View tipView) {
            guide.tipView = tipView;
            return this;
        }
    }
}
