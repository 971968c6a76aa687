/*
 * Jackpot celebration view. play writes the amount, adds three fanned copies of the card icon and
 * scales and fades them in. It then fades the whole view out and calls JackpotCallback.onFinished.
 * Removing the view afterwards is left to the caller.
 */
package com.my.luckyapp.ui.game.scratch.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.my.luckyapp.databinding.ViewJackpotRewardLayoutBinding;
import com.my.luckyapp.ui.game.scratch.bean.HomeScratchCard;

import app.common.NumberFormatter;

public class JackpotView extends ConstraintLayout {
  public final ViewJackpotRewardLayoutBinding binding;


  public JackpotView(Context context) {
    this(context, null);
  }

  public JackpotView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public JackpotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    binding = ViewJackpotRewardLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    );
  }


  public void play(
      final double amount, final HomeScratchCard auxiliaryCardData, final JackpotCallback callback) {
    // Currency type 0 shows a plain number; any other type shows a currency amount.
    if (auxiliaryCardData.getCurrencyType() == 0) {
      binding.jackpotLabel.setText(NumberFormatter.formatWithOption(amount, false));
    } else {
      binding.jackpotLabel.setText(
          NumberFormatter.formatCurrencyWithOption(amount, false));
    }

    final String iconUrl = auxiliaryCardData.getIconUrl();
    final Context context = getContext();

    // Each icon is 60 dp wide, converted to pixels for the layout params.
    final int size = SizeUtils.dp2px(60f);

    // three icons fanned out at -25, 0 and 25 degrees
    int degree = -25;
    for (int ii = 0; ii < 3; ii++) {
      final var imageView = new AppCompatImageView(context);
      imageView.setRotation(degree);
      degree += 25;
      // Icons are appended on every call, so each play adds three more to the container.
      binding.rewardContainer.addView(
          imageView,
          new LinearLayout.LayoutParams(size, LinearLayout.LayoutParams.WRAP_CONTENT)
      );
      com.bumptech.glide.Glide.with(context).load(iconUrl).into(imageView);
    }

    final AnimatorSet animatorSet = new AnimatorSet();

    // The container fades in while its scale overshoots to 1.2 and settles at 1, over 1.5 s.
    final ObjectAnimator inAnimator = ObjectAnimator.ofPropertyValuesHolder(
        binding.rewardContainer,
        PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
        PropertyValuesHolder.ofFloat("scaleX", 0f, 1.2f, 1f),
        PropertyValuesHolder.ofFloat("scaleY", 0f, 1.2f, 1f)
    );
    inAnimator.setDuration(1500L);

    // The whole view fades out over 0.8 s. Because the animators play in sequence, the 1.2 s delay
    // counts from the end of the fade-in, for about 3.5 s in total.
    final ObjectAnimator outAnimator = ObjectAnimator.ofFloat(binding.getRoot(), "alpha", 1f, 0f);
    outAnimator.setDuration(800L);
    outAnimator.setStartDelay(1200L);

    animatorSet.playSequentially(inAnimator, outAnimator);

    animatorSet.addListener(
        new AnimatorListenerAdapter() {
          // onAnimationEnd also runs when the set is cancelled, so the callback fires either way.
          @Override
          public void onAnimationEnd(Animator animation) {
            if (callback != null) {
              callback.onFinished();
            }
          }
        }
    );

    animatorSet.start();
  }

  public interface JackpotCallback {
    void onFinished();
  }
}
