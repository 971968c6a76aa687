// Replaces CenterImageSpan of com.github.liangjingkanji:spannable (not served; SpannableX's image
// spans need it): an image span drawn at a given size, with horizontal margins, centred on the text.
package com.drake.spannable.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {
    /**
     * Only CENTER exists here, whereas the library's Align also offers BASELINE and BOTTOM;
     * getSize and draw always centre the image on the text.
     */
    public enum Align { CENTER }

    private int marginLeft;
    private int marginRight;

    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenterImageSpan setDrawableSize(int width, int height) {
        getDrawable().setBounds(0, 0, width, height);
        return this;
    }

    public CenterImageSpan setMarginHorizontal(int left, int right) {
        marginLeft = left;
        marginRight = right;
        return this;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int height = getDrawable().getBounds().height();
        if (fm != null) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            int center = (font.ascent + font.descent) / 2;
            fm.ascent = Math.min(font.ascent, center - height / 2);
            fm.descent = Math.max(font.descent, center + height / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return marginLeft + getDrawable().getBounds().width() + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt font = paint.getFontMetricsInt();
        int center = y + (font.ascent + font.descent) / 2;
        canvas.save();
        canvas.translate(x + marginLeft, center - drawable.getBounds().height() / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
