/*
 * Rotates a one-line message between two TextViews. Every 3 seconds it refills the incoming view
 * and slides both views vertically by 100 pixels over 300 ms. startScroll posts the repeating task
 * on a Handler, the task re-posts itself, and stopScroll removes it.
 */
package com.lorsalin.pdd.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsalin.pdd.R;

import java.util.List;

import app.core.CountryConfig;
import app.core.MaskUtils;
import app.core.MoneyFormat;

//滚动播放控件
public class ScrollBanner extends LinearLayout {
    public final TextView firstText;
    public final TextView secondText;
    public boolean showingSecond = false; // 控制当前显示的是 firstText 还是 secondText

    public final Handler handler;
    public final Runnable scrollTask;

    public List<String> messages;
    public int offset = 0;//偏移量

    public final int scrollDistance = 100; // 滚动的高度
    /**
     * Start and end offsets are recomputed on every run from showingSecond.
     */
    public int aStartY, aEndY, bStartY, bEndY;

    public ScrollBanner(Context context) {
        this(context, null);
    }

    public ScrollBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ScrollBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.view_scroll_banner, this);
        firstText = view.findViewById(R.id.tv_banner1);
        secondText = view.findViewById(R.id.tv_banner2);

        handler = new Handler();
        scrollTask = new Runnable() {
            @Override
            public void run() {
                // 切换显示的 TextView
                showingSecond = !showingSecond;

                // Each run builds a new masked name from MaskUtils.mask(4, 4), prefixed with four
                // asterisks.
                String s = "****" + MaskUtils.mask(4, 4);

                String money = CountryConfig.DEFAULT_SYMBOL + MoneyFormat.format(CountryConfig.DEFAULT_RATE, 0);


                // Only the view moving into place gets new text; the leaving view keeps its
                // previous message while it slides out.
                if (showingSecond) {

                    secondText.setText(String.format(context.getString(R.string.money_banner), s, money));
                } else {

                    firstText.setText(String.format(context.getString(R.string.money_banner), s, money));
                }

                //设置滑动的距离

                aStartY = showingSecond ? 0 : scrollDistance;
                aEndY = showingSecond ? -scrollDistance : 0;

                ObjectAnimator animator1 = ObjectAnimator.ofFloat(firstText, "translationY", aStartY, aEndY);
                animator1.setDuration(300);
                animator1.start();

                bStartY = showingSecond ? scrollDistance : 0;
                bEndY = showingSecond ? 0 : -scrollDistance;

                ObjectAnimator animator2 = ObjectAnimator.ofFloat(secondText, "translationY", bStartY, bEndY);
                animator2.setDuration(300);
                animator2.start();


                // 再次延时后切换
                handler.postDelayed(this, 3000); // 每3秒切换一次
            }
        };


    }

    public void stopScroll() {
        // Clears every pending post of the task; animations already started still run to their
        // end.
        handler.removeCallbacks(scrollTask);
    }

    public void startScroll() {
        // Runs the first swap on the next loop pass, and the task then re-posts itself every 3
        // seconds.
        handler.post(scrollTask);
    }

    public List<String> getList() {
        return messages;
    }

    public void setList(List<String> messages) {
        this.messages = messages;
    }
}
