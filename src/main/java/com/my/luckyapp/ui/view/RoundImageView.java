/*
 * ImageView that clips its drawing to a rounded rectangle or a circle and can outline that shape
 * with a stroke. onLayout rebuilds one shared path from the current size, draw clips to it and
 * strokes it, and each setter that changes the shape requests a layout so the path is rebuilt.
 */
package com.my.luckyapp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

import com.my.luckyapp.R;

public class RoundImageView extends AppCompatImageView {

    public RectF bounds;
    public Path path;
    public Paint paint;
    public boolean roundStyle;
    public float radius;
    public float strokeWidth;
    @ColorInt
    public int strokeColor;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        path = new Path();
        bounds = new RectF();

        paint = new Paint();
        // Keeps draw from being skipped, since the clip and the stroke both happen there.
        setWillNotDraw(false);

        // Indices are positions in the R.styleable.RoundImageView array: 0 radius, 1 circle mode,
        // 2 stroke color, 3 stroke width.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        radius = ta.getDimension(0, 0);
        strokeWidth = ta.getDimension(3, 0);
        strokeColor = ta.getColor(2, Color.TRANSPARENT);
        roundStyle = ta.getBoolean(1, false);
        ta.recycle();

        paint.setAntiAlias(true);
        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        // The clip stays on while the stroke is drawn, and a stroke is centred on its path, so
        // only its inner half shows; e.g. width 4 leaves 2 pixels visible.
        canvas.clipPath(path);
        super.draw(canvas);
        if (strokeWidth > 0) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        int height = getHeight();
        // 每次布局都按当前尺寸重建裁剪路径
        path.reset();
        // Circle mode overwrites radius with half the shorter side, e.g. 200 by 120 gives a circle
        // of radius 60 at (100, 60), and that value remains if circle mode is later turned off.
        if (roundStyle) {
            radius = Math.min(width, height) / 2f;
            path.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW);
        } else {
            bounds.set(0, 0, width, height);
            path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
    }

    /**
     * Only values from 0 to 1 are accepted; others are ignored. This turns circle mode off, and
     * the layout it requests rebuilds the path.
     */
    public void setRadius(float radius) {
        if (radius < 0 || radius > 1) {
            return;
        }
        roundStyle = false;
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    public void setRoundStyle(boolean roundStyle) {
        this.roundStyle = roundStyle;
        requestLayout();
        invalidate();
    }

    public void setStrokeColor(@ColorInt int color) {
        strokeColor = color;
        paint.setColor(strokeColor);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        paint.setStrokeWidth(width);
        invalidate();
    }
}
