/*
 * Draws an inline image so that its vertical middle lines up with the middle of the font's
 * ascent-to-descent band on the current line, instead of sitting on the baseline.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable d) {
        super(d);
    }

    public CenteredImageSpan(Bitmap b) {
        super(b);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();

        // 重点：这里的 top 和 bottom 是当前行的上下边界
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Example: baseline y=100, ascent -40, descent 10 gives a text middle of (110+60)/2 = 85.
        // A drawable whose bounds.bottom is 30 gets transY 85-15 = 70, so it spans 70 to 100.
        // bounds.bottom serves as the height, which holds when the bounds start at 0.
        int transY = ((y + fm.descent + y + fm.ascent) / 2 -
                (b.getBounds().bottom / 2));

        // save/restore keeps the translation from shifting whatever is drawn next on the same
        // canvas.
        canvas.save();
        canvas.translate(x, transY); // 核心：平移画布原点
        b.draw(canvas);              // 在平移后的位置绘制
        canvas.restore();
    }
}
