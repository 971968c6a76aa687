// Replaces HighlightPro (com.hyy.highlightpro, not served): an overlay over the activity that dims the
// screen, cuts a hole around the highlighted view, shows the tip view next to it, lets touches on the
// highlighted view through to it, and is removed by dismiss().
package com.hyy.highlightpro;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hyy.highlightpro.parameter.Constraint;
import com.hyy.highlightpro.parameter.Guide;

import kotlin.jvm.functions.Function0;

public class HighlightPro {
    public final HighlightOptions options = new HighlightOptions();
    private final Activity activity;
    private Function0<? extends Guide> parameter;
    private Overlay overlay;

    private HighlightPro(Activity activity) {
        this.activity = activity;
    }

    public static HighlightPro with(Activity activity) {
        return new HighlightPro(activity);
    }

    public HighlightPro setHighlightParameter(Function0<? extends Guide> parameter) {
        this.parameter = parameter;
        return this;
    }

    public void show() {
        if (overlay != null || parameter == null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        overlay = new Overlay(activity, parameter.invoke());
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (options.interceptBackPressed) overlay.requestFocus();
    }

    public void dismiss() {
        if (overlay == null) return;
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) parent.removeView(overlay);
        overlay = null;
    }

    private class Overlay extends FrameLayout {
        private final Guide guide;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        Overlay(Context context, Guide guide) {
            super(context);
            this.guide = guide;
            setWillNotDraw(false);
            setFocusable(true);
            setFocusableInTouchMode(true);
            paint.setColor(options.backgroundColor);
            if (guide.tipView != null) {
                if (guide.tipView.getParent() != null) ((ViewGroup) guide.tipView.getParent()).removeView(guide.tipView);
                ViewGroup.LayoutParams lp = guide.tipView.getLayoutParams();
                addView(guide.tipView, new LayoutParams(lp != null ? lp.width : LayoutParams.WRAP_CONTENT,
                        lp != null ? lp.height : LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            measureHighlight();
            View tip = guide.tipView;
            if (tip == null) return;
            float x = 0, y = 0;
            if (guide.constraints.contains(Constraint.Horizontal.INSTANCE)) x = guide.shadowRect.left;
            if (guide.constraints.contains(Constraint.Vertical.INSTANCE)) {
                y = guide.shadowRect.bottom + tip.getHeight() <= getHeight() || guide.shadowRect.top < tip.getHeight()
                        ? guide.shadowRect.bottom : guide.shadowRect.top - tip.getHeight();
            }
            tip.setTranslationX(x + guide.offset.left - guide.offset.right);
            tip.setTranslationY(y + guide.offset.top - guide.offset.bottom);
        }

        // The highlighted view's bounds relative to this overlay, grown by offsetX/offsetY.
        private void measureHighlight() {
            if (guide.view == null) {
                guide.setRect(new RectF());
                return;
            }
            int[] at = new int[2];
            int[] own = new int[2];
            guide.view.getLocationOnScreen(at);
            getLocationOnScreen(own);
            float left = at[0] - own[0];
            float top = at[1] - own[1];
            guide.setRect(new RectF(left, top, left + guide.view.getWidth(), top + guide.view.getHeight()));
            guide.shadowRect.inset(-guide.offsetX, -guide.offsetY);
            if (guide.clipShape != null) guide.clipShape.updateBounds(guide.shadowRect);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (guide.view != null && guide.clipShape != null) path.addPath(guide.clipShape.path);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A touch on the highlighted view goes through to it.
            if (guide.view != null && guide.shadowRect.contains(event.getX(), event.getY())) return false;
            if (options.autoDismiss && event.getAction() == MotionEvent.ACTION_UP) dismiss();
            return true;
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            if (options.interceptBackPressed && event.getKeyCode() == KeyEvent.KEYCODE_BACK) return true;
            return super.dispatchKeyEvent(event);
        }
    }
}
