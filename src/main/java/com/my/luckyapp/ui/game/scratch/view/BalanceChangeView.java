/*
 * Shows a cash amount and a token amount, and animates a change to one of them. animateChange
 * chooses the cash or token frame and slides it in over 700 ms. When the slide ends, a side label
 * with the signed difference slides in, and a ValueAnimator counts the main label from the old
 * value to the new one over 500 ms. One second after the count ends, the side label is hidden, and
 * the frame is hidden too unless keepLayout is set. AnimationCallback receives onStarted at the
 * slide start, onHalfway at the slide end and onFinished after that delayed cleanup.
 */
package com.my.luckyapp.ui.game.scratch.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.my.luckyapp.databinding.ViewBalanceChangeBinding;

import app.common.NumberFormatter;

import app.anim.BaseAnimationListener;

import app.error.UnsupportedBalanceTypeException;

public class BalanceChangeView extends FrameLayout {
  /**
   * Inflated with attachToRoot true, so the layout's frames and labels are children of this
   * FrameLayout.
   */
  public final ViewBalanceChangeBinding binding;

  public interface AnimationCallback {
    void onStarted();

    void onFinished();

    void onHalfway();
  }

  /**
   * Listens to the frame's slide-in and carries every value the later stages need, from the side
   * label shift to the count-up and the final cleanup.
   */
  private static class BalanceAnimationListener extends BaseAnimationListener {
    private final BalanceChangeView balanceView;
    private final AnimationCallback callback;
    private final FrameLayout frame;
    private final double fromValue;
    private final double toValue;
    private final BalanceType balanceType;
    private final TextView sideText;
    private final TextView mainText;
    /**
     * When true, the frame stays visible after the animation finishes; only the side label is
     * hidden.
     */
    private final boolean keepLayout;

    BalanceAnimationListener(
        BalanceChangeView view,
        AnimationCallback callback,
        FrameLayout frame,
        double fromValue,
        double toValue,
        BalanceType balanceType,
        TextView sideText,
        TextView mainText,
        boolean keepLayout
    ) {
      this.balanceView = view;
      this.callback = callback;
      this.frame = frame;
      this.fromValue = fromValue;
      this.toValue = toValue;
      this.balanceType = balanceType;
      this.sideText = sideText;
      this.mainText = mainText;
      this.keepLayout = keepLayout;
    }

    private class ShiftAnimationListener extends BaseAnimationListener {
      private final BalanceAnimationListener listener;

      ShiftAnimationListener(BalanceAnimationListener listener) {
        this.listener = listener;
      }

      @Override
      public void onAnimationStart(Animation animation) {
        // Example: from 100 to 250 in cash, the change is 150, the format is "+ %s" and the side
        // label reads "+ $150". From 250 to 100 it reads "- $150".
        var change = Math.abs(listener.toValue - listener.fromValue);
        var signFormat = listener.balanceView.chooseSignFormat(listener.fromValue, listener.toValue);
        var changeText = String.format(signFormat, listener.balanceView.formatAmount(listener.balanceType, change));
        listener.sideText.setText(changeText);
        listener.sideText.setVisibility(VISIBLE);
      }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
      if (callback != null) {
        callback.onHalfway();
      }
      // Starts 20 px below the label's place and slides up into it over 300 ms.
      Animation shiftDown = new TranslateAnimation(0, 0, 20, 0);
      shiftDown.setDuration(300L);
      shiftDown.setAnimationListener(new ShiftAnimationListener(this));
      sideText.startAnimation(shiftDown);
      // The animator runs on floats, so values beyond float precision are rounded while counting.
      ValueAnimator valueAnimator = ValueAnimator.ofFloat((float) fromValue, (float) toValue);
      valueAnimator.setDuration(500);
      valueAnimator.addUpdateListener((valueAnimator1) -> updateText(balanceType, mainText, valueAnimator1));
      var finishAnimatorListener = new FinishAnimatorListener(this);
      valueAnimator.addListener(finishAnimatorListener);
      valueAnimator.start();

    }

    private void updateText(BalanceType type, TextView textView, ValueAnimator valueAnimator) {
      // getAnimatedValue returns a Float here. It is turned back into a double through its string
      // form before formatting.
      textView.setText(balanceView.formatAmount(type, Double.parseDouble(valueAnimator.getAnimatedValue().toString())));
    }

    private static class FinishAnimatorListener extends AnimatorListenerAdapter {
      private final BalanceAnimationListener listener;

      private static void finishAnimation(
          FrameLayout frame,
          TextView sideText,
          boolean keepLayout,
          AnimationCallback callback
      ) {
        // clearAnimation drops the transform that shiftUp kept through setFillAfter, so the frame
        // returns to its laid-out position.
        frame.clearAnimation();
        sideText.clearAnimation();
        if (!keepLayout) {
          frame.setVisibility(INVISIBLE);
        }
        sideText.setVisibility(INVISIBLE);
        if (callback != null) {
          callback.onFinished();
        }
      }

      FinishAnimatorListener(BalanceAnimationListener listener) {
        super();
        this.listener = listener;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // A Handler built without a Looper binds to the current thread's Looper, which is the
        // thread running the animator.
        var handler = new Handler();
        var runnable = (Runnable) () ->
            finishAnimation(
                listener.frame,
                listener.sideText,
                listener.keepLayout,
                listener.callback
            );

        // The one-second delay keeps the final number and side label on screen before cleanup.
        handler.postDelayed(runnable, 1000L);
      }
    }

    @Override
    public void onAnimationStart(Animation animation) {
      // The frame is made visible here so it can be seen while it slides in.
      if (callback != null) {
        callback.onStarted();
      }
      frame.setVisibility(VISIBLE);
    }
  }

  public enum BalanceType {CASH, TOKENS}

  public BalanceChangeView(Context context) {
    this(context, null);
  }

  public BalanceChangeView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BalanceChangeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    binding =
        ViewBalanceChangeBinding.inflate(LayoutInflater.from(context), this, true);
  }

  /**
   * Whole cash amounts get no decimals and others get two: 1500 gives "$1,500" and 12.5 gives
   * "$12.50". Tokens always use "###,###". A null type reaches neither branch and throws
   * UnsupportedBalanceTypeException.
   */
  public final String formatAmount(BalanceType type, double amount) {
    if (type == BalanceType.CASH) {
      String pattern = Math.ceil(amount) == amount ? "$###,###" : "$###,##0.00";
      return NumberFormatter.formatWithPattern(amount, pattern);
    } else if (type == BalanceType.TOKENS) {
      final String pattern = "###,###";
      return NumberFormatter.formatWithPattern(amount, pattern);
    } else {
      throw new UnsupportedBalanceTypeException();
    }
  }

  public String chooseSignFormat(double fromValue, double toValue) {
    var change = toValue - fromValue;
    // Only a strictly positive change gets "+". A zero change produces "- %s".
    return (change > 0) ? "+ %s" : "- %s";
  }

  /**
   * Passes its first argument as the starting amount, its second as the ending amount and its
   * third as the value of the other label, with keepLayout false.
   */
  public void show(final double prize, final double cash, final double tokens, BalanceType text) {
    animateChange(prize, cash, tokens, text, null, false);
  }

  public void showWithCallback(
      final double prize,
      final double cash,
      final double tokens,
      BalanceType text,
      AnimationCallback callback
  ) {
    animateChange(prize, cash, tokens, text, callback, false);
  }

  /**
   * The third argument fills the label that is not animated. For CASH it is written to the tokens
   * label formatted as tokens; for TOKENS it is written to the cash label formatted as cash.
   */
  public final void animateChange(
      final double oldValue,
      final double newValue,
      final double tokens,
      BalanceType balanceType,
      AnimationCallback callback,
      boolean keepLayout
  ) {
    FrameLayout mainFrame;
    TextView sideText;
    TextView mainText;
    if (balanceType == BalanceType.CASH) {
      mainFrame = binding.firstFrame;
      sideText = binding.thirdText;
      mainText = binding.firstText;
      binding.secondText.setText(formatAmount(BalanceType.TOKENS, tokens));
    } else {
      mainFrame = binding.secondFrame;
      sideText = binding.fourthText;
      mainText = binding.secondText;
      binding.firstText.setText(formatAmount(BalanceType.CASH, tokens));
    }
    // The main label is set to the old value first, so the count-up begins from what is on screen.
    mainText.setText(formatAmount(balanceType, oldValue));
    // Starts 60 px above and slides down. setFillAfter keeps the end position until
    // finishAnimation clears it.
    Animation shiftUp = new TranslateAnimation(0, 0, -60, 0);
    shiftUp.setDuration(700);
    shiftUp.setFillAfter(true);
    shiftUp.setAnimationListener(
        new BalanceAnimationListener(
            this,
            callback,
            mainFrame,
            oldValue,
            newValue,
            balanceType,
            sideText,
            mainText,
            keepLayout
        )
    );
    mainFrame.startAnimation(shiftUp);
  }

  /**
   * Sets both labels at once without animation: the first argument is formatted as cash and the
   * second as tokens. Only the first frame is made visible.
   */
  public final void updateBalances(final double prize, final double cash) {
    binding.firstText.setText(formatAmount(BalanceType.CASH, prize));
    binding.secondText.setText(formatAmount(BalanceType.TOKENS, cash));
    binding.firstFrame.setVisibility(VISIBLE);
  }
}
