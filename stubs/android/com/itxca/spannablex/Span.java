// Replaces SpannableX's Span builder (com.itxca.spannablex 1.0.4 is served but needs the unserved
// com.github.liangjingkanji:spannable): appends text pieces and puts spans on the last piece, or on
// the matches of a replace rule (a ReplaceRule or a plain String) in it.
package com.itxca.spannablex;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.drake.spannable.span.CenterImageSpan;
import com.itxca.spannablex.utils.DrawableSize;

import java.util.Collections;
import java.util.List;

public class Span {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int pieceStart;

    public static Span create() {
        return new Span();
    }

    /** Square size: height equals width. */
    public static DrawableSize drawableSize(int width) {
        return new DrawableSize(width, width);
    }

    public static ReplaceRule toReplaceRule(String replaceString, boolean isRegex, Integer matchIndex) {
        return new ReplaceRule(replaceString, isRegex, matchIndex);
    }

    public Span text(CharSequence text) {
        pieceStart = builder.length();
        builder.append(text);
        return this;
    }

    public Span color(int color) {
        return color(color, null);
    }

    public Span color(int color, Object replaceRule) {
        for (int[] r : ranges(replaceRule)) setSpan(new ForegroundColorSpan(color), r);
        return this;
    }

    public Span typeface(Typeface typeface) {
        for (int[] r : ranges(null)) setSpan(new TypefaceSpan(typeface), r);
        return this;
    }

    /** The drawable replaces each matched text (or the whole last piece), drawn at size with margins. */
    public Span image(Context context, int drawableRes, TextView textView, DrawableSize size, Integer marginLeft,
                      Integer marginRight, CenterImageSpan.Align align, Object replaceRule) {
        for (int[] r : ranges(replaceRule)) {
            Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
            int width = size != null ? size.width : drawable.getIntrinsicWidth();
            int height = size != null ? size.height : drawable.getIntrinsicHeight();
            setSpan(new CenterImageSpan(drawable).setDrawableSize(width, height).setMarginHorizontal(
                    marginLeft != null ? marginLeft : 0, marginRight != null ? marginRight : 0), r);
        }
        return this;
    }

    public CharSequence spannable() {
        return builder;
    }

    private void setSpan(Object span, int[] range) {
        builder.setSpan(span, range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // Absolute ranges in the builder: the rule's matches in the last piece, or the whole piece.
    private List<int[]> ranges(Object replaceRule) {
        if (replaceRule == null) return Collections.singletonList(new int[]{pieceStart, builder.length()});
        ReplaceRule rule = replaceRule instanceof ReplaceRule ? (ReplaceRule) replaceRule
                : new ReplaceRule(replaceRule.toString(), false, null);
        List<int[]> ranges = rule.find(builder.subSequence(pieceStart, builder.length()));
        for (int[] r : ranges) {
            r[0] += pieceStart;
            r[1] += pieceStart;
        }
        return ranges;
    }
}
