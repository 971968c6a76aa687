/*
 * A ring progress indicator: a full background circle plus an arc that starts at 275 degrees and
 * sweeps in proportion to progress over maxProgress. The arc can use a solid colour or a vertical
 * linear gradient. The constructor creates the paints before applying XML attributes. onMeasure
 * fits a centred square into the padded area and rebuilds the gradient at the measured size.
 * Progress is set directly or through a shared ValueAnimator whose updates write progress and
 * redraw.
 */
package com.my.luckyapp.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.my.luckyapp.R;

public class CircleProgressView extends View {

    /**
     * Divisor for the sweep angle in onDraw; no XML attribute sets it, so it stays 100 unless
     * setMaxProgress changes it.
     */
    public int maxProgress = 100;
    /**
     * 进度
     **/
    public int progress = 0;
    /**
     * 背景画笔
     **/
    public Paint backPaint;
    /**
     * 进度画笔
     **/
    public Paint progressPaint;
    /**
     * 矩形区域
     **/
    public RectF rect;
    /**
     * 动画加载器
     **/
    public ValueAnimator animator;
    /**
     * Resolved ARGB colours for the gradient; while null, the arc uses the paint's solid colour.
     */
    public int[] colors;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before setValue, which configures the paints created here.
        init();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView, defStyleAttr, 0);
        setValue(typedArray);
        typedArray.recycle();
    }

    /**
     * 初始化
     */
    public final void init() {
        animator = new ValueAnimator();
        animator.setInterpolator(new LinearInterpolator());
        // Registered once here, so each later animateProgress call reuses the same animator and
        // listener.
        animator.addUpdateListener(this::onAnimationUpdate);
        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setAntiAlias(true);
    }

    private void onAnimationUpdate(ValueAnimator animator) {
        // The animated value is an Integer because the animator is only given int values through
        // setIntValues.
        progress = (int) animator.getAnimatedValue();
        invalidate();
    }

    private void setValue(TypedArray typedArray) {
        // Created here and filled in by onMeasure; a draw before any measure pass would use an
        // empty rectangle.
        rect = new RectF();
        // Styleable indices: 1 is back width (default 5), 0 is back colour, 6 is progress width
        // (default 10), 3 is progress colour, and 5 and 4 are the gradient start and end.
        backPaint.setStrokeWidth(typedArray.getDimension(1, 5));
        backPaint.setColor(typedArray.getColor(0, Color.LTGRAY));
        progressPaint.setStrokeWidth(typedArray.getDimension(6, 10));
        progressPaint.setColor(typedArray.getColor(3, Color.WHITE));

        int color1 = typedArray.getColor(5, -1);
        int color2 = typedArray.getColor(4, -1);
        // The gradient is built only when both colours read differ from -1, the value used as the
        // "not set" marker.
        if (color1 != -1 && color2 != -1) {
            this.colors = new int[]{color1, color2};
            // At construction the measured width is still 0, so this gradient spans nothing until
            // onMeasure rebuilds it.
            updateShader();
        }

        progress = typedArray.getInteger(2, 0);
    }

    /**
     * 设置渐变颜色
     */
    public final void updateShader() {
        if (this.colors == null || this.colors.length < 2) {
            return;
        }
        // The gradient runs down the y axis from 0 to the measured width. A null positions array
        // spreads the colours evenly, and MIRROR reflects them past the end.
        Shader shader = new LinearGradient(0, 0, 0, getMeasuredWidth(), colors, null, Shader.TileMode.MIRROR);
        progressPaint.setShader(shader);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制一个完整的圆环
        canvas.drawArc(rect, 0, 360, false, backPaint);
        //绘制进度圆环
        canvas.drawArc(rect, 275, progress * 360f / maxProgress, false, progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //计算控件的有效绘制区域（除去padding值）
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        //在有效绘制区域画出一个外切正方形
        int strokeWidth = (int) (Math.min(width, height) - Math.max(backPaint.getStrokeWidth(), progressPaint.getStrokeWidth()));
        //计算矩形四个顶点位置
        int left = getPaddingLeft() + (width - strokeWidth) / 2;
        int top = getPaddingTop() + (height - strokeWidth) / 2;
        int right = left + strokeWidth;
        int bottom = top + strokeWidth;
        //初始化一个矩形区域
        rect.set(left, top, right, bottom);
        // The gradient is rebuilt only if one is installed, so a solid-colour ring stays without a
        // shader.
        if (progressPaint.getShader() != null) {
            updateShader();
        }
    }

    /**
     * 设置背景颜色
     *
     * @param color colorId
     */
    public void setBackColor(@ColorRes int color) {
        backPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    /**
     * 设置背景宽度
     *
     * @param width int
     */
    public void setBackWidth(int width) {
        backPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * 获取最大进度值
     *
     * @return int
     */
    public int getMaxProgress() {
        return maxProgress;
    }

    /**
     * 设置最大进度值
     *
     * @param num int
     */
    public void setMaxProgress(int num) {
        // Skips the redraw when the value does not change; progress is not rescaled to the new
        // maximum.
        if (this.maxProgress == num) {
            return;
        }
        this.maxProgress = num;
        invalidate();
    }

    /**
     * 获取进度
     *
     * @return int
     */
    public int getProgress() {
        return progress;
    }

    /**
     * 设置进度
     *
     * @param progress int
     */
    public void setProgress(int progress) {
        if (this.progress == progress) {
            return;
        }
        this.progress = progress;
        invalidate();
    }

    /**
     * 以动画设置进度
     *
     * @param resId       目标进度
     * @param numProgress 动画时长（毫秒），不大于 0 时直接设置
     */
    public void animateProgress(int resId, long numProgress) {
        if (numProgress <= 0) {
            setProgress(resId);
            return;
        }
        // Animates from the current progress, so calling again mid-animation restarts from the
        // value already reached.
        animator.setIntValues(this.progress, resId);
        animator.setDuration(numProgress);
        animator.start();
    }

    /**
     * 获取进度动画加载器
     *
     * @return ValueAnimator
     */
    public ValueAnimator getProgressAnimator() {
        return animator;
    }

    /**
     * 设置进度条的颜色
     *
     * @param colors 渐变色
     */
    public void setProgressColor(@ColorRes int[] colors) {
        if (colors == null || colors.length < 2) {
            return;
        }
        // Resource ids are resolved to colours, and every entry, not just the first two, goes into
        // the gradient.
        this.colors = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            this.colors[i] = ContextCompat.getColor(getContext(), colors[i]);
        }
        updateShader();
        invalidate();
    }

    /**
     * 设置进度圆环颜色
     *
     * @param color colorId
     */
    public void setProgressColor(@ColorRes int color) {
        progressPaint.setColor(ContextCompat.getColor(getContext(), color));
        // Clears the gradient so the solid colour shows. The colors array is kept, but onMeasure
        // only rebuilds a shader that already exists, so the gradient stays off until a colour
        // setter installs one.
        progressPaint.setShader(null);
        invalidate();
    }

    /**
     * 设置渐变色
     *
     * @param start colorId
     * @param end   colorId
     */
    public void setProgressColors(@ColorRes int start, @ColorRes int end) {
        // Replaces any earlier gradient colours with exactly two.
        this.colors = new int[]{ContextCompat.getColor(getContext(), start),
                ContextCompat.getColor(getContext(), end)};

        updateShader();
        invalidate();
    }

    /**
     * 设置进度圆环的宽度
     *
     * @param width int
     */
    public void setProgressWidth(int width) {
        progressPaint.setStrokeWidth(width);
        invalidate();
    }
}
