// Replaces ShapeView's ShapeDrawableBuilder (com.hjq.shape, not served): builds a view's background
// (solid colour or left-to-right gradient, corner radius, stroke) from the shape_* layout attributes
// (values/uilibs_attrs.xml) and from code.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.my.luckyapp.R;

public class ShapeDrawableBuilder {
    private final View view;
    public int solidColor;
    public int[] solidGradientColors;
    public int strokeColor;
    public int[] strokeGradientColors;
    public int strokeWidth;
    /** Corner radii: top-left, top-right, bottom-right, bottom-left. */
    public final float[] radii = new float[4];

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        if (attrs == null) return;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        boolean any = a.getIndexCount() > 0;
        solidColor = a.getColor(R.styleable.ShapeView_shape_solidColor, 0);
        if (a.hasValue(R.styleable.ShapeView_shape_solidGradientStartColor)) {
            int start = a.getColor(R.styleable.ShapeView_shape_solidGradientStartColor, 0);
            setSolidGradientColors(start, a.getColor(R.styleable.ShapeView_shape_solidGradientEndColor, start));
        }
        float radius = a.getDimension(R.styleable.ShapeView_shape_radius, 0);
        radii[0] = a.getDimension(R.styleable.ShapeView_shape_topLeftRadius, radius);
        radii[1] = a.getDimension(R.styleable.ShapeView_shape_topRightRadius, radius);
        radii[2] = a.getDimension(R.styleable.ShapeView_shape_bottomRightRadius, radius);
        radii[3] = a.getDimension(R.styleable.ShapeView_shape_bottomLeftRadius, radius);
        strokeColor = a.getColor(R.styleable.ShapeView_shape_strokeColor, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0);
        a.recycle();
        // A view without shape attributes keeps the background its layout gives it.
        if (any) intoBackground();
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        solidGradientColors = new int[]{startColor, endColor};
        return this;
    }

    public GradientDrawable buildBackgroundDrawable() {
        // The gradient always runs left to right, unlike the library, which also reads a gradient
        // orientation attribute.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, solidGradientColors);
        if (solidGradientColors == null) drawable.setColor(solidColor);
        drawable.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]});
        if (strokeWidth > 0) {
            // A stroke gradient is drawn in its first colour only, where the library paints the
            // whole gradient along the stroke.
            drawable.setStroke(strokeWidth, strokeGradientColors != null ? strokeGradientColors[0] : strokeColor);
        }
        return drawable;
    }

    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }
}
