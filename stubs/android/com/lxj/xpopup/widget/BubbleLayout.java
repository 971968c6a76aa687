// Replaces XPopup's BubbleLayout (com.lxj:xpopup, not served): a container drawn as a rounded bubble
// with an arrow ("look") on one side, at a given position along that side.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    public enum Look { LEFT, TOP, RIGHT, BOTTOM }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Look look = Look.BOTTOM;
    private int lookPosition;
    private boolean lookPositionCenter;
    private int lookWidth;
    private int lookLength;
    private int arrowRadius;
    private int bubbleRadius;
    /**
     * No setter assigns shadowRadius, so getShadowRadius always returns 0 and onDraw draws no
     * shadow, unlike XPopup's bubble, which can draw a shadow around itself.
     */
    private int shadowRadius;

    public BubbleLayout(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        lookWidth = (int) (10 * density);
        lookLength = (int) (8 * density);
        bubbleRadius = (int) (6 * density);
        paint.setColor(Color.WHITE);
        setWillNotDraw(false);
        applyPadding();
    }

    public void setLook(Look look) {
        this.look = look;
        applyPadding();
    }

    public void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
        this.lookPositionCenter = false;
    }

    public void setLookPositionCenter(boolean center) {
        this.lookPositionCenter = center;
    }

    public int getLookWidth() {
        return lookWidth;
    }

    public void setLookWidth(int lookWidth) {
        this.lookWidth = lookWidth;
        invalidate();
    }

    public void setLookLength(int lookLength) {
        this.lookLength = lookLength;
        applyPadding();
    }

    public void setArrowRadius(int arrowRadius) {
        this.arrowRadius = arrowRadius;
        invalidate();
    }

    public void setBubbleRadius(int bubbleRadius) {
        this.bubbleRadius = bubbleRadius;
        invalidate();
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    // The arrow side gets room for the arrow.
    private void applyPadding() {
        setPadding(look == Look.LEFT ? lookLength : 0, look == Look.TOP ? lookLength : 0,
                look == Look.RIGHT ? lookLength : 0, look == Look.BOTTOM ? lookLength : 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        RectF body = new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        paint.setPathEffect(null);
        canvas.drawRoundRect(body, bubbleRadius, bubbleRadius, paint);
        boolean vertical = look == Look.TOP || look == Look.BOTTOM;
        float side = vertical ? body.width() : body.height();
        float start = lookPositionCenter ? (side - lookWidth) / 2f : lookPosition;
        start = Math.max(0, Math.min(start, side - lookWidth));
        path.reset();
        switch (look) {
            case TOP:
                path.moveTo(body.left + start, body.top);
                path.lineTo(body.left + start + lookWidth / 2f, 0);
                path.lineTo(body.left + start + lookWidth, body.top);
                break;
            case BOTTOM:
                path.moveTo(body.left + start, body.bottom);
                path.lineTo(body.left + start + lookWidth / 2f, h);
                path.lineTo(body.left + start + lookWidth, body.bottom);
                break;
            case LEFT:
                path.moveTo(body.left, body.top + start);
                path.lineTo(0, body.top + start + lookWidth / 2f);
                path.lineTo(body.left, body.top + start + lookWidth);
                break;
            default:
                path.moveTo(body.right, body.top + start);
                path.lineTo(w, body.top + start + lookWidth / 2f);
                path.lineTo(body.right, body.top + start + lookWidth);
                break;
        }
        path.close();
        if (arrowRadius > 0) paint.setPathEffect(new CornerPathEffect(arrowRadius));
        canvas.drawPath(path, paint);
    }
}
