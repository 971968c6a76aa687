package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import ads2.ProgressListener;

/**
 * Money amounts as shown to the user (rounded half up, two decimals unless told otherwise), the
 * animated balance and the share sheet. A float is taken as the decimal it prints as, so 98.765f
 * rounds to 98.77.
 */
public class MoneyFormat {

    public static String format(float amount) {
        return format(amount, 2);
    }

    public static String format(float amount, int scale) {
        return format(amount, scale, RoundingMode.HALF_UP);
    }

    public static String format(float amount, int scale, RoundingMode mode) {
        return new BigDecimal(Float.toString(amount)).setScale(scale, mode).toPlainString();
    }

    public static float round(float amount) {
        return new BigDecimal(Float.toString(amount)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    public static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Counts numText up from {@code from} to {@code to} over {@code duration} ms, then reports
     * {@code state} and the amount added to the listener.
     */
    public static void showProgress(float from, float to, long duration, TextView numText,
                                    ProgressListener listener, int state) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> numText.setText(format((float) a.getAnimatedValue())));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                numText.setText(format(to));
                if (listener != null) {
                    listener.onProgress(state, round(to - from));
                }
            }
        });
        animator.start();
    }

    public static void shareText(Context context, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
