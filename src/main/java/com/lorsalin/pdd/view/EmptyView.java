/*
 * Empty-state placeholder whose refresh button calls RetryListener.onRetry.
 */
package com.lorsalin.pdd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.lorsalin.pdd.R;

import app.annotation.NonNullAnnotation;

public class EmptyView extends RelativeLayout {
    public Context context;
    public RetryListener retryListener;

    /**
     * Only this constructor inflates view_empty and wires the button. The click handler captures
     * the listener parameter, so later changes to the retryListener field do not reach it. A null
     * listener leaves the button inert.
     */
    public EmptyView(@NonNullAnnotation Context context, RetryListener listener) {
        super(context);
        this.context = context;
        this.retryListener = listener;

        LayoutInflater.from(context).inflate(R.layout.view_empty, this);

        findViewById(R.id.empty_refresh).setOnClickListener(v -> {
            if (listener != null) {
                listener.onRetry();
            }
        });
    }

    /**
     * Inflates nothing, so context and retryListener stay null.
     */
    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface RetryListener {
        void onRetry();
    }
}
