/*
 * Shows the user's money balance with a reward tip, a scrolling banner and a countdown, and passes
 * wallet, withdraw and countdown-finished events to a Listener. The constructor taking a Listener
 * inflates the layout, sets the shared fields and starts the banner. The caller then feeds values
 * through setData and starts the timer with startCountdown. The timer reads the balance and
 * endTime fields that setData stored, and it clears itself through cancelTimer when it ends.
 */
package com.lorsalin.pdd.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsalin.pdd.R;

import ads2.ProgressListener;

import app.core.CountryConfig;
import app.core.DateUtils;
import app.core.MoneyFormat;

import app.annotation.NonNullAnnotation;

public class MoneyView extends ConstraintLayout implements View.OnClickListener {
    public Context context;
    public float balance;
    public float rate = 10.0f;

    public TextView tipText;
    public TextView symbolText;
    public TextView numText;
    public TextView timeText;
    public CountDownTimer timer;
    /**
     * Absolute wall-clock time in milliseconds. startCountdown turns it into a duration by
     * subtracting the current time.
     */
    public long endTime;
    public ConstraintLayout walletLayout;
    public TextView withdrawText;
    public ProgressListener progressListener;
    public static final int STATE_NONE = 0;
    public static final int STATE_ACTIVE = 1;
    public int thirdMode = 2;
    public FrameLayout layout;
    public Listener listener;

    public MoneyView(Context context) {
        this(context, null, 0);
    }

    public MoneyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This path and the two that delegate to it neither inflate the layout nor assign context, so
     * the views stay null until initView runs.
     */
    public MoneyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_money, this);
        tipText = findViewById(R.id.money_tip);
        symbolText = findViewById(R.id.money_symbol);
        numText = findViewById(R.id.money_num);
        timeText = findViewById(R.id.money_time);
        layout = findViewById(R.id.money_banner);
        withdrawText = findViewById(R.id.money_withdraw);
        withdrawText.setOnClickListener(this);
        walletLayout = findViewById(R.id.money_wallet);
        walletLayout.setOnClickListener(this);

        // The symbol and formatted default rate are wrapped in a font tag so that Html.fromHtml
        // colours that part red once it is put into the money_tip format string.
        final String readCountryRateString1 = "<font color='#DA1F1F'>" + CountryConfig.DEFAULT_SYMBOL + " " + MoneyFormat.format(CountryConfig.DEFAULT_RATE, 0) + "</font>";
        String string = context.getString(R.string.money_tip, readCountryRateString1);
        tipText.setText(Html.fromHtml(string));
    }

    public final void initBanner() {
        // Reads the context field, which only the Listener constructor assigns, so it must already
        // be set.
        ScrollBanner scrollBanner = new ScrollBanner(context);
        layout.addView(scrollBanner);

        scrollBanner.startScroll();
    }

    public void cancelTimer() {
        if (this.timer != null) {
            this.timer.cancel();
            // Nulling the field lets a later startCountdown build a fresh timer.
            this.timer = null;
        }
    }

    public void startCountdown() {
        // While a timer exists, further calls do nothing, so a changed endTime takes effect only
        // after cancelTimer.
        if (this.timer == null) {
            // The duration is endTime minus now, ticking every 100 ms to match the tenths digit of
            // the display; a non-positive duration makes the timer finish at once.
            this.timer = new CountDownTimer(this.endTime - System.currentTimeMillis(), 100) {

                public void onFinish() {
                    String result = context.getString(R.string.money_time) + " 00:00:00.0";
                    timeText.setText(result);
                    if (listener != null) {
                        listener.onFinish2();
                    }
                    // Clears the field so the countdown can be started again.
                    cancelTimer();
                }

                public void onTick(long millisUntilFinished) {
                    String readCountryRateString1 = context.getString(R.string.money_time);
                    // Once the balance reaches the default rate, the display stays at zero while
                    // the timer keeps running, and onFinish still fires at endTime.
                    if (balance >= CountryConfig.DEFAULT_RATE) {
                        readCountryRateString1 = readCountryRateString1 + " 00:00:00.0";
                    } else {
                        readCountryRateString1 = readCountryRateString1 + " " +
                                DateUtils.formatTimestamp(millisUntilFinished);
                    }
                    timeText.setText(readCountryRateString1);
                }
            };
            this.timer.start();
        }
    }

    /**
     * Stores values for the timer; countdown becomes endTime, so call this before startCountdown.
     * A running timer keeps its old end time.
     */
    public void setData(float rate, float balance, long countdown, long delay, int state) {
        this.rate = rate;
        this.balance = balance;
        this.endTime = countdown;
        symbolText.setText(CountryConfig.DEFAULT_SYMBOL);
        MoneyFormat.showProgress(rate, balance, delay, numText, progressListener, state);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.money_withdraw) {
            if (this.listener != null) {
                this.listener.onWithdraw();
            }
        } else if (id == R.id.money_wallet &&this.listener != null ) {
            this.listener.onWallet();
        }
    }


    /**
     * The fields are assigned before initView and initBanner because the click handlers and the
     * banner read listener and context.
     */
    public MoneyView(@NonNullAnnotation Context context, Listener listener, ProgressListener progressListener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.progressListener = progressListener;

        initView(context);
        initBanner();
    }

    public interface Listener {
        void onFinish2();

        void onWallet();

        void onWithdraw();
    }
}
