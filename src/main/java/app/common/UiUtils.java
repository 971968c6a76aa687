/*
 * Small UI helpers: a shared UiHelper, span builders for highlighted text and inline icons,
 * display and dp conversions, number formatting and a RecyclerView layout animation. The flake
 * methods form one timed sequence through Handler posts: show a FlakeView, hide its layer after
 * the given duration, then remove it 1500 ms later.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.itxca.spannablex.Span;
import com.my.luckyapp.R;
import com.my.luckyapp.ui.animation.FlakeView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import helpers.UiHelper;

public class UiUtils {

    /**
     * Created once when the class loads; getSharedHelper hands this same instance to every caller.
     */
    public static final UiHelper sharedHelper = new UiHelper();

    public static UiHelper getSharedHelper() {
        return sharedHelper;
    }


    public static CharSequence buildHighlightText(String wholeText, String target) {
        // Appends a space to the whole text, then marks target within it in the color #FED000 with
        // the spannablex Span builder.
        return Span.create().text(wholeText + " ").color(Color.parseColor("#FED000"), target).spannable();
    }


    public static SpannableString createIconSpan(int drawableRes) {
        // The single space is the placeholder character the image span draws over. Bounds are set
        // to the drawable's intrinsic size so that the span has a size when it is measured.
        SpannableString sp = new SpannableString(" ");
        Drawable d = ResourceUtils.getDrawable(drawableRes);
        sp.setSpan(new CenteredImageSpan(d), 0, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        return sp;
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        // A null context falls back to Resources.getSystem() instead of failing.
        Resources resources = (context == null ? Resources.getSystem() : context.getResources());
        return resources.getDisplayMetrics();
    }

    public static void sleepQuietly(long millis) {
        // Blocks the calling thread. An interrupt ends the sleep early and is only logged, so the
        // caller carries on as if the sleep had finished.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public static void removeFlake(LinearLayout view, FlakeView flakeView) {
        view.removeView(flakeView);
    }

    public static void hideFlakeLayer(LinearLayout view, FlakeView flakeView) {
        view.setVisibility(View.INVISIBLE);
        // new Handler() binds to the calling thread's Looper, so this must run on a Looper thread
        // such as the main thread. The layer stays INVISIBLE after the view is removed.
        Handler handler = new Handler();
        handler.postDelayed(() -> UiUtils.removeFlake(view, flakeView), 1500);
    }

    public static void showFlakes(Activity activity, LinearLayout flakeLayout, long durationMs) {
        // Adds a FlakeView with 8 flakes and hides the layer after durationMs. Removal follows
        // 1500 ms after that, so the view lives for durationMs + 1500 ms in total.
        flakeLayout.setVisibility(View.VISIBLE);
        FlakeView flakeView = new FlakeView(activity);
        flakeLayout.addView(flakeView);
        flakeView.addFlakes(8);
        flakeView.setLayerType(View.LAYER_TYPE_NONE, null);
        Handler handler = new Handler();
        handler.postDelayed(() -> UiUtils.hideFlakeLayer(flakeLayout, flakeView), durationMs);
    }

    public static int dpToPx(Context context, int dp) {
        // Multiplies by display density and truncates: at density 1.5, 3 dp gives 4.5, which
        // becomes 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static String formatThousands(int number) {
        // Groups digits in threes. The grouping separator comes from the default locale, so
        // 1234567 gives 1,234,567 where that separator is a comma.
        DecimalFormat df = new DecimalFormat(",###");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        df.setDecimalFormatSymbols(symbols);
        return df.format(number);
    }

    public static void playFallAnimation(RecyclerView recyclerView) {
        // Loads the fall-down layout animation and schedules it to play on the next layout of the
        // list's children.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_anim_fall_down);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.scheduleLayoutAnimation();
    }

}
