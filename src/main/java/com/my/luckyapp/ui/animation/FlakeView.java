package com.my.luckyapp.ui.animation;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Coin flakes falling down the view (UiUtils.showFlakes adds it for a while, then removes it). */
public class FlakeView extends View {
    private final List<float[]> flakes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();

    public FlakeView(Activity activity) {
        super(activity);
        paint.setColor(Color.parseColor("#FFC107"));
    }

    /** Adds count flakes at random places above the top edge: x (0..1), y (px), speed (px a frame). */
    public void addFlakes(int count) {
        for (int i = 0; i < count; i++) {
            flakes.add(new float[]{random.nextFloat(), -random.nextInt(300), 6 + random.nextInt(10)});
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 12 * getResources().getDisplayMetrics().density;
        for (float[] flake : flakes) {
            flake[1] = flake[1] > getHeight() ? -radius : flake[1] + flake[2];
            canvas.drawCircle(flake[0] * getWidth(), flake[1], radius, paint);
        }
        if (!flakes.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
