/*
 * Draws text, optionally as outlined glyphs, with runs of digits tinted in their own color. The
 * constructor reads the colors and stroke settings from XML. applyStrokeStyle then sets up the
 * paint and recolors the digit ranges found by findNumberRanges. onDraw shrinks the text one pixel
 * per pass until nothing wraps.
 */
package com.lorsalin.pdd.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorsalin.pdd.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StrokeTextView extends AppCompatTextView {
    /**
     * Read from the isStroke attribute; when false, the constructor leaves strokeColor and
     * strokeWidth at 0 and applyStrokeStyle leaves the paint untouched.
     */
    public boolean strokeEnabled;
    public int numberColor;
    public int strokeColor;
    public float strokeWidth;

    /**
     * Maps the start index of each maximal digit run to its exclusive end, e.g. "a12b3" gives
     * {1→3, 4→5}. Runs never overlap, so keys never collide, and iteration order is unspecified;
     * Java's \d matches only 0-9 here.
     */
    public static HashMap<Integer,Integer>findNumberRanges(String text) {
        HashMap<Integer,Integer> map = new HashMap<>();

        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            String t = matcher.group(0);
            int start = matcher.start();
            map.put(start, start+t.length());
        }

        return map;
    }

    public static boolean containsDigits(String t) {
        // matches() must cover the whole string, so the surrounding .* absorb the text on either
        // side of a digit run.
        Pattern pattern = Pattern.compile(".*\\d+.*");
        Matcher matcher = pattern.matcher(t);
        return matcher.matches();
    }

    /**
     * The isStoke flag picks strokeColor over numberColor. The text is replaced with a spanned
     * copy, so text set later is not recolored until applyStrokeStyle runs again.
     */
    private void setTextSpan(boolean isStoke) {
        CharSequence text = getText();

        if(TextUtils.isEmpty(text)) {
            return;
        }

        if(!containsDigits(text.toString())) {
            //文本中不包含数字
            return;
        }

        SpannableString ss = new SpannableString(text);
        HashMap<Integer, Integer> map = findNumberRanges(text.toString());

        for(Map.Entry<Integer, Integer> et: map.entrySet()) {
            int color = isStoke ? strokeColor : numberColor;
            ss.setSpan(new ForegroundColorSpan(color), et.getKey(), et.getValue(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(ss);
    }

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyStrokeTextView);
        strokeEnabled = a.getBoolean(R.styleable.MyStrokeTextView_isStroke, false);
        // Defaults to the view's current text color, so without the attribute digits look like the
        // rest of the text.
        numberColor = a.getColor(R.styleable.MyStrokeTextView_strokeNumColor, getTextColors().getDefaultColor());

        if (strokeEnabled) {
            strokeColor = a.getColor(R.styleable.MyStrokeTextView_strokeColor, 16777215);
            // getDimension returns pixels, so the fallback is 5 px regardless of density.
            strokeWidth = a.getDimension(R.styleable.MyStrokeTextView_strokeWidth, 5f);
        }

        a.recycle();

        applyStrokeStyle();
    }

    public final void applyStrokeStyle() {
        if (strokeEnabled) {
            TextPaint paint = getPaint();
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(strokeColor);
        }

        setTextSpan(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // getLineCount counts wrapped layout lines, while split with limit -1 keeps trailing empty
        // strings. So "ab\n" counts as 2 explicit lines, and only a 3-line layout would trigger a
        // shrink.
        int lines = getLineCount();
        float textSize = getTextSize();

        // Shrinks by 1 px on each draw while the text wraps beyond its explicit lines; changing
        // the size relayouts and redraws, so it repeats until no line wraps.
        if(lines > getText().toString().split("\n", -1).length && textSize > 1.0f) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 1.0f);
        }

        super.onDraw(canvas);
    }
}
