package com.fenreria.sdk.interactive;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ad2.InteractiveAdController;

/**
 * A floating icon ad: the icon, and a small close mark in its top right corner that shows once the
 * icon has loaded (when the ad allows closing). h(placementId) fetches the ad through its
 * InteractiveAdController; detaching the view destroys it.
 */
public class InteractiveAdView extends FrameLayout {
    public final ImageView iconView;
    public final TextView closeView;
    public final InteractiveAdController controller;
    public boolean destroyed;
    /** Ask the ad server for a random icon (its v2 query) rather than the placement's own. */
    public boolean randomIconMode;
    public boolean showCloseView = true;

    public InteractiveAdView(Context context) {
        this(context, null);
    }

    public InteractiveAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = dp(64);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LayoutParams iconParams = new LayoutParams(size, size);
        iconParams.setMargins(dp(8), dp(8), dp(8), 0);
        addView(iconView, iconParams);
        closeView = new TextView(context);
        closeView.setText("\u00D7");
        closeView.setTextColor(Color.WHITE);
        closeView.setBackgroundColor(0x99000000);
        closeView.setGravity(Gravity.CENTER);
        closeView.setVisibility(View.GONE);
        addView(closeView, new LayoutParams(dp(18), dp(18), Gravity.TOP | Gravity.END));
        controller = new InteractiveAdController(this);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public View getCloseView() {
        return closeView;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void setRandomIconMode(boolean randomIconMode) {
        this.randomIconMode = randomIconMode;
    }

    /** Starts fetching the placement's icon ad. */
    public void h(String placementId) {
        controller.fetchInteractiveAd(getContext(), showCloseView, placementId);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroyed = true;
        controller.destroy();
    }
}
