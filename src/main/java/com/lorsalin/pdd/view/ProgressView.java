/*
 * Draws one node of a vertical progress track: an icon with a line above and a line below. The
 * node switches between four looks through the setState methods. Attributes read at construction
 * give the icon images and sizes, the line colour, the line width and the line height, and
 * bindViews applies them. Each setState method keeps the current look if the state field already
 * holds its target value. Note that the target values differ from the method names, as the method
 * comments show.
 */
package com.lorsalin.pdd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsalin.pdd.R;

public class ProgressView extends ConstraintLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_HEAD = 2;
    public static final int STATE_FULL = 3;

    public Drawable normalBackground;
    public int firstImageRes, firstImageSize, normalImageRes, normalImageSize, lineSize;
    public int lineColor = Color.parseColor("#FFD829");
    public int firstLineHeight, normalLineHeight;

    public View topLine, bottomLine;
    public ImageView icon;

    /**
     * Starts as STATE_HEAD, so bindViews takes its STATE_HEAD branch at construction, and the
     * first setStateFull call changes nothing.
     */
    public int state = STATE_HEAD;

    public ProgressView(@NonNull Context context) {
        this(context, null);
    }

    public ProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation comes first so bindViews can find the child views, and readAttributes runs before
     * bindViews so the sizes and colour it applies are already loaded.
     */
    public ProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_progress, this);
        readAttributes(context, attrs);
        bindViews();
    }

    /**
     * true shows the normal image with the normal background, false shows the first image with no
     * background; a resource id of 0 leaves the current image in place.
     */
    private void setImageResource(boolean normal) {
        if (normal) {
            if (normalImageRes != 0)
                icon.setImageResource(normalImageRes);
            icon.setBackground(normalBackground);
        } else {
            if (firstImageRes != 0)
                icon.setImageResource(firstImageRes);
            icon.setBackground(null);
        }
    }

    private void setImageSize(int size) {
        // Negative sizes are skipped, so this cannot apply match_parent or wrap_content.
        if (size >= 0) {
            ConstraintLayout.LayoutParams p = (LayoutParams) icon.getLayoutParams();
            p.height = size;
            p.width = size;
            icon.setLayoutParams(p);
        }
    }

    /**
     * Moves to STATE_FULL: top line shown, bottom line hidden, normal icon.
     */
    public void setStateLoading() {
        if (state != STATE_FULL) {
            state = STATE_FULL;
            topLine.setVisibility(VISIBLE);
            bottomLine.setVisibility(INVISIBLE);


            setImageResource(true);
            setImageSize(normalImageSize);
            setTopLineHeight(firstLineHeight);
        }
    }

    /**
     * Moves to STATE_IDLE: top line hidden, first icon, bottom line hidden for the tail node and
     * otherwise shown.
     */
    public void setStateHead(boolean isTail) {
        if (state != STATE_IDLE) {
            state = STATE_IDLE;
            topLine.setVisibility(INVISIBLE);

            // The 4D alpha (about 30%) tints the line translucent white and overrides any colour
            // from setLineColor.
            bottomLine.setBackgroundColor(Color.parseColor("#4DFFFFFF"));

            if (isTail) {
                bottomLine.setVisibility(INVISIBLE);
            } else {
                bottomLine.setVisibility(VISIBLE);
            }

            setImageResource(false);
            // Also stores firstImageSize, so later binds use the same size.
            setHeadImageSize(firstImageSize);
            setTopLineHeight(firstLineHeight);
        }
    }

    /**
     * Moves to STATE_HEAD: both lines shown, normal icon.
     */
    public void setStateFull() {
        if (state != STATE_HEAD) {
            state = STATE_HEAD;
            bottomLine.setVisibility(VISIBLE);
            topLine.setVisibility(VISIBLE);


            setImageResource(true);
            setImageSize(normalImageSize);
            setTopLineHeight(firstLineHeight);
        }
    }

    /**
     * Moves to STATE_LOADING: top line shown in translucent white, normal icon, bottom line
     * depending on isTail.
     */
    public void setStateNormal(boolean isTail) {
        if (state != STATE_LOADING) {
            state = STATE_LOADING;

            if (isTail) {
                bottomLine.setVisibility(INVISIBLE);
            } else {
                bottomLine.setVisibility(VISIBLE);
            }
            topLine.setVisibility(VISIBLE);
            topLine.setBackgroundColor(Color.parseColor("#4DFFFFFF"));
            setImageResource(true);
            setImageSize(normalImageSize);
            setTopLineHeight(firstLineHeight);

        }
    }

    public void setFirstLineHeight(int firstLineHeight) {
        this.firstLineHeight = firstLineHeight;
    }

    public void setHeadImageSize(int size) {
        firstImageSize = size;
        setImageSize(size);
    }

    public void setLineColor(int color) {
        // A colour of 0 is treated as "no colour" and leaves both lines unchanged.
        if (color == 0) return;
        bottomLine.setBackgroundColor(color);
        topLine.setBackgroundColor(color);
    }

    public void setLineSize(int size) {
        lineSize = size;
        // The value is stored even when zero, but a zero width is not applied.
        if (lineSize == 0) return;

        ConstraintLayout.LayoutParams lp = (LayoutParams) topLine.getLayoutParams();
        lp.width = size;
        topLine.setLayoutParams(lp);

        lp = (LayoutParams) bottomLine.getLayoutParams();
        lp.width = size;
        bottomLine.setLayoutParams(lp);
    }

    public void setNormalLineHeight(int normalLineHeight) {
        this.normalLineHeight = normalLineHeight;
    }

    public void setTopLineHeight(int height) {
        // Zero keeps the layout's height, which covers an unset attribute.
        if (height == 0) return;
        ConstraintLayout.LayoutParams lp = (LayoutParams) topLine.getLayoutParams();
        lp.height = height;
        topLine.setLayoutParams(lp);
    }

    public final int dpToPx(int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel; 14 dp at density 2.625 is 36.75,
        // plus 0.5 gives 37.25, which becomes 37.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5);
    }

    public final void bindViews() {
        topLine = findViewById(R.id.progress_top_line);
        bottomLine = findViewById(R.id.progress_bottom_line);
        icon = findViewById(R.id.progress_icon);

        if (state == STATE_IDLE) {
            setImageResource(false);
            setImageSize(firstImageSize);

            topLine.setVisibility(INVISIBLE);

        } else if (state == STATE_HEAD || state == STATE_FULL) {
            setImageResource(true);
            setImageSize(normalImageSize);
            if (state == STATE_FULL)
                bottomLine.setVisibility(INVISIBLE);
        }
        setTopLineHeight(firstLineHeight);
        // lineColor is the yellow default unless the line_color attribute overrides it.
        setLineColor(lineColor);
        setLineSize(lineSize);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressView);

        firstImageRes = typedArray.getResourceId(R.styleable.ProgressView_first_image, 0);
        // getDimension returns pixels as a float, and the cast truncates; a missing attribute
        // falls back to 14 dp.
        firstImageSize = (int) typedArray.getDimension(R.styleable.ProgressView_first_image_size, dpToPx(14));
        normalBackground = typedArray.getDrawable(R.styleable.ProgressView_normal_bg);
        normalImageRes = typedArray.getResourceId(R.styleable.ProgressView_normal_image, 0);
        normalImageSize = (int) typedArray.getDimension(R.styleable.ProgressView_normal_image_size, dpToPx(14));

        // The fallback is 1 pixel, not 1 dp.
        lineSize = (int) typedArray.getDimension(R.styleable.ProgressView_line_size, 1);
        lineColor = typedArray.getColor(R.styleable.ProgressView_line_color, lineColor);

        firstLineHeight = (int) typedArray.getDimension(R.styleable.ProgressView_first_line_height, dpToPx(17));
        normalLineHeight = (int) typedArray.getDimension(R.styleable.ProgressView_normal_line_height, dpToPx(17));

        // The TypedArray is recycled after all reads and must not be used again.
        typedArray.recycle();
    }
}
