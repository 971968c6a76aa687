/*
 * Wraps the base video controller without a layout of its own and without the network warning, so
 * what it shows comes from components the fragment adds.
 */
package com.my.luckyapp.ui.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class ShortsVideoController extends BaseVideoController {

    public ShortsVideoController(@NonNull Context context) {
        super(context);
    }

    public ShortsVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortsVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        // 0 takes the place of a layout resource id; the fragment attaches each item's video view
        // and a progress listener through addControlComponent.
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        // false is this controller's answer to the base controller's network-warning query.
        return false;
    }

}
