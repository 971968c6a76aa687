/*
 * A scratch-card image view: a cover bitmap is painted onto an off-screen ARGB mask drawn over the
 * image, and touch drags erase strokes out of that mask with a CLEAR-mode paint. Each committed
 * stroke starts a background RevealTask that measures the transparent share of the mask over the
 * image area. The task posts the result back to the UI thread, where applyProgress updates
 * progress and fires the listener's start, progress and threshold callbacks. The mask and its
 * canvas are set up in onSizeChanged, so drawing and erasing follow the first layout. reset
 * repaints the cover, and revealAll clears the whole image area.
 */
package com.my.luckyapp.ui.game.scratch.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.my.luckyapp.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.BitmapUtils;

import reveal.RevealListener;

public class ScratchView extends AppCompatImageView {

    /**
     * A MOVE event extends the stroke only when x or y has changed by at least 4 px since the last
     * committed point, so small jitters add no segments.
     */
    private static final float MOVE_THRESHOLD = 4f;     // global threshold move to draw
    /**
     * The reveal counts as reached only when the transparent ratio is strictly above 0.7; for
     * example, 0.71 triggers it and 0.70 does not.
     */
    private static final float DEFAULT_THRESHOLD = 0.7f;// global default threshold to reveal

    private final float threshold = DEFAULT_THRESHOLD;

    private boolean initialized;                    // view is created and initialized
    private boolean revealStarted = false;          // revealed started or not
    private boolean thresholdReached = false;       // threshold reached or not
    private boolean revealed = false;               // all image is revealed or not

    private float lastX, lastY;                     // last motion event x y values
    /**
     * Raised by applyProgress when the threshold is first reached. While it is above zero, MOVE
     * events and the UP commit are skipped, which stops the current gesture from erasing; DOWN and
     * UP set it back to zero, so the next touch erases again.
     */
    private int pendingMoves = 0;                   // to ignore scratch reveal check when to move events
    /**
     * Last ratio reported by a RevealTask, in 0..1. Exactly 1 makes isScratchable false, which
     * stops both further checks and further progress updates.
     */
    private float progress;                         // percentage of the transparent image

    private Paint bitmapPaint;                      // global bitmap paint to draw mask bitmap
    private Paint erasePaint;                       // global erase paint of the view
    private Bitmap maskBitmap;                       // mask bitmap the cover is drawn onto and erased from
    private BitmapDrawable coverDrawable;           // the drawable is set to above scratch initially. it will be seen as draw to view to initialize

    private Path circlePath;                        // circle around the last touch point
    private Path scratchPath;                       // scratch motion event path

    /**
     * Counts RevealTask threads that have started but not yet finished measuring. startRevealCheck
     * only starts a new one while the count is at most 1, so at most two run at once.
     */
    private final AtomicInteger runningTasks = new AtomicInteger(0);

    private RevealListener revealListener;               // call backs for the view

    /**
     * Bound to maskBitmap in onSizeChanged; all erasing and cover painting goes through it, not
     * through the view's own canvas.
     */
    private final Canvas maskCanvas = new Canvas();     // canvas is going to draw on to
    /**
     * Reused rectangle for the cover drawable's bounds, so no Rect is allocated per resize or
     * reset.
     */
    private final Rect bounds = new Rect();             // duplicate image view rect


    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public void setRevealListener(RevealListener listener) {
        this.revealListener = listener;
    }

    /**
     * Get scratch strokes color
     *
     * @return - color value
     */
    public int getColor() {
        return erasePaint.getColor();
    }

    public Paint getErasePaint() {
        return erasePaint;
    }

    public void setStrokeWidth(int width) {
        // Width is given in dp and converted to pixels; initPaints uses 40 dp.
        erasePaint.setStrokeWidth(SizeUtils.dp2px(width));
    }

    /**
     * Compute the image bounds inside the view as {left, top, right, bottom}
     */
    public int[] getImageBounds() {
        // Approximates where the drawable sits inside the view from its size, clamped to the view,
        // and the scale type. Both RevealTask cropping and revealAll use the resulting rectangle.
        Rect bounds;
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int left = viewWidth / 2;
        int top = viewHeight / 2;
        Drawable drawable = getDrawable();
        bounds = drawable.getBounds();
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();

        // Falls back to the drawable's bounds when it reports no intrinsic size, as colour
        // drawables do.
        if (drawableWidth <= 0) drawableWidth = bounds.right - bounds.left;
        if (drawableHeight <= 0) drawableHeight = bounds.bottom - bounds.top;

        // Clamping keeps the rectangle inside the view; for example, a 500 px tall drawable in a
        // 300 px view becomes 300 px tall with top 0.
        if (drawableHeight > viewHeight) {
            drawableHeight = viewHeight;
        }
        if (drawableWidth > viewWidth) {
            drawableWidth = viewWidth;
        }

        // Example for a 400x300 view and a 200x100 drawable: FIT_CENTER gives {100, 100, 300,
        // 200}, FIT_XY and FIT_START give {0, 100, 200, 200}, and any other type keeps left 0
        // with the drawable centred vertically, top 100.
        ScaleType scaleType = getScaleType();
        if (scaleType == ScaleType.FIT_XY) {
            left = 0;
            top = top - (drawableHeight / 2);
        } else if (scaleType == ScaleType.FIT_START) {
            left = 0;
            top = top - (drawableHeight / 2);
        } else if (scaleType == ScaleType.FIT_CENTER) {
            left = left - (drawableWidth / 2);
            top = top - (drawableHeight / 2);
        } else {
            left = 0;
            top = top - (drawableHeight / 2);
        }
        return new int[]{left, top, left + drawableWidth, top + drawableHeight};
    }

    private void startRevealCheck() {

        // Measuring only feeds the listener, so it is skipped without one, and also once progress
        // has reached 1.
        if (!isScratchable() || revealListener == null) return;

        int[] bounds = getImageBounds();
        int left = bounds[0];
        int top = bounds[1];
        int right = bounds[2];
        int bottom = bounds[3];

        int width = right - left;
        int height = bottom - top;

        if (runningTasks.get() > 1) return;

        runningTasks.incrementAndGet();
        new Thread(new RevealTask(left, top, width, height)).start();
    }

    /**
     * Setting revealed first makes onTouchEvent ignore further touches. Clearing the image area
     * and then measuring lets the listener receive the final ratio.
     */
    public void revealAll() {
        revealed = true;

        int[] bounds = getImageBounds();
        int left = bounds[0];
        int top = bounds[1];
        int right = bounds[2];
        int bottom = bounds[3];

        int width = right - left;
        int height = bottom - top;

        // Both expressions reduce to left and top, so the cleared rectangle is exactly the image
        // bounds.
        int cX = left + (width / 2) - (width / 2);
        int cY = top + (height / 2) - (height / 2);

        Paint clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        maskCanvas.drawRect(cX, cY, cX + width, cY + height, clearPaint);

        startRevealCheck();
        invalidate();
    }

    public boolean isScratchable() {
        // Uses an exact comparison, so only a full ratio, or a failed measurement (which reports
        // 1), ends scratching.
        return progress != 1f;
    }

    /**
     * Bakes the pending path into the mask and restarts the path at the last point, so the next
     * segment joins this one. Called for each qualifying move and on UP, each call starting a
     * reveal check.
     */
    private void commitStroke() {
        scratchPath.lineTo(lastX, lastY);
        maskCanvas.drawPath(scratchPath, erasePaint);
        circlePath.reset();
        scratchPath.reset();
        scratchPath.moveTo(lastX, lastY);
        startRevealCheck();
    }

    public void setupEraser() {
        getErasePaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * Draws the mask over the image that super.onDraw has already drawn, then the stroke still
     * pending in scratchPath.
     */
    public void drawScratch(Canvas canvas) {
        canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
        canvas.drawPath(scratchPath, erasePaint);
    }

    /**
     * Clears every flag and the task counter, then repaints the cover over the whole mask. The
     * check it starts reports against the freshly covered mask; an unchanged value of 0 raises no
     * callback.
     */
    public void reset() {
        revealStarted = false;
        thresholdReached = false;
        revealed = false;
        progress = 0;
        runningTasks.set(0);

        // dp2px of 0 is 0, so the cover bounds start at the mask origin.
        int offset = SizeUtils.dp2px(0f);
        int w = 0;
        int h = 0;
        if (maskBitmap != null) {
            w = maskBitmap.getWidth();
            h = maskBitmap.getHeight();
        }
        bounds.left = (-offset) / 2;
        bounds.top = (-offset) / 2;
        bounds.right = w;
        bounds.bottom = h;

        coverDrawable.setBounds(bounds);
        coverDrawable.draw(maskCanvas);

        startRevealCheck();
        invalidate();
    }

    /**
     * Runs from the constructor. setupEraser at the end switches the stroke paint to CLEAR, so
     * strokes remove mask pixels whatever their colour.
     */
    public void initPaints() {
        circlePath = new Path();

        erasePaint = new Paint();
        erasePaint.setAntiAlias(true);
        erasePaint.setDither(true);
        erasePaint.setColor(0xFFFF0000);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.BEVEL);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        setStrokeWidth(40);
        // onDraw draws the mask only after this flag is set.
        initialized = true;

        scratchPath = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);

        coverDrawable = new BitmapDrawable(getResources(), new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.drawable.img_scratch_view_bg)).get());
        setupEraser();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (initialized) {
            drawScratch(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects zero or negative sizes, so the dimensions are raised to at
        // least 1.
        if (w <= 0) w = 1;
        if (h <= 0) h = 1;

        Bitmap mask = maskBitmap;
        // The mask is created only on the first size change. Later resizes keep its original size
        // and simply repaint the cover over it.
        if (mask == null) {
            mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            maskBitmap = mask;
        }

        maskCanvas.setBitmap(mask);

        bounds.left = 0;
        bounds.top = 0;
        bounds.right = mask.getWidth();
        bounds.bottom = mask.getHeight();
        coverDrawable.setBounds(bounds);
        coverDrawable.draw(maskCanvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps the whole gesture on this view; once revealed,
        // events are consumed but do nothing.
        if (!revealed) {
            float x = event.getX();
            float y = event.getY();
            int what = event.getAction();
            switch (what) {
                case MotionEvent.ACTION_DOWN:
                    scratchPath.reset();
                    scratchPath.moveTo(x, y);
                    lastX = x;
                    lastY = y;
                    invalidate();
                    pendingMoves = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if ((pendingMoves <= 0)) {
                        float dx = Math.abs(x - lastX);
                        float dy = Math.abs(y - lastY);
                        if (dx >= MOVE_THRESHOLD || dy >= MOVE_THRESHOLD) {
                            // The previous point is the control point and the midpoint is the end.
                            // For example, last (10,10) and now (20,14): dx is 10, so the curve
                            // ends at (15,12), and commitStroke then lines on to (20,14).
                            scratchPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                            lastX = x;
                            lastY = y;
                            commitStroke(); // scratch strokes real time
                        }
                        circlePath.reset();
                        circlePath.addCircle(lastX, lastY, 30, Path.Direction.CW);
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (pendingMoves <= 0) {
                        commitStroke(); // add scratched strokes to the erase paint path
                        invalidate();
                    }
                    pendingMoves = 0;
                    break;
            }
        }
        return true;
    }

    /**
     * Runs off the UI thread. It crops the image rectangle from the mask and asks BitmapUtils for
     * its transparent ratio.
     */
    private class RevealTask implements Runnable {

        private final int width, height, top, left;

        RevealTask(int left, int top, int width, int height) {
            this.height = height;
            this.width = width;
            this.top = top;
            this.left = left;
        }

        @Override
        public void run() {
            try {
                float realTimeProgress;
                try {
                    // createBitmap throws when the rectangle falls outside the mask; that failure,
                    // or running out of memory, is caught below.
                    Bitmap all = new WeakReference<>(Bitmap.createBitmap(maskBitmap, left, top, width, height)).get();
                    realTimeProgress = BitmapUtils.getTransparentRatio(all);
                } catch (Exception | OutOfMemoryError e) {
                    e.printStackTrace();
                    // Reporting 1 on failure makes isScratchable false after applyProgress, which
                    // ends further checks.
                    realTimeProgress = 1;
                }

                // The count is lowered before posting, so a new check can start while this result
                // is still queued.
                runningTasks.decrementAndGet();

                float finalRealTimeProgress = realTimeProgress;
                // Posting puts applyProgress on the UI thread, where the flags and listener calls
                // are handled.
                post(() -> applyProgress(finalRealTimeProgress));
            } catch (Throwable e) {
                runningTasks.decrementAndGet();
                e.printStackTrace();
            }
        }

        // run reveal observable
        private void applyProgress(float realTimeProgress) {
            // The value is stored before the equality test. Repeated values therefore raise no
            // callbacks, and the first changed value raises onRevealStarted once per reset.
            // Crossing 0.7 then fires onRevealed once and blocks the rest of the current gesture
            // through pendingMoves.
            if (isScratchable()) {
                float previousProgress = progress;
                progress = realTimeProgress;
                if (previousProgress == realTimeProgress) {
                    return;
                }
                if (!revealStarted && revealListener != null) {
                    revealStarted = true;
                    revealListener.onRevealStarted();
                }
                if (revealListener != null) {
                    revealListener.onRevealProgress(realTimeProgress);
                }
                if (!thresholdReached && !(progress <= threshold) && revealListener != null) {
                    thresholdReached = true;
                    pendingMoves++;
                    revealListener.onRevealed();
                }
            }
        }
    }
}
