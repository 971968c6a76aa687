/*
 * Dimmed overlay that credits a scratch reward to AppStore and then animates it. playReward
 * chooses cash or tokens from the game info type, using the card's currency for type 2. It reads
 * the balance before adding the reward, so the animation starts from the old value. A jackpot
 * doubles the prize and plays a JackpotView before the balance animation; otherwise the balance
 * animation starts at once. In every path the overlay ends GONE and RewardCallback.onAnimationEnd
 * is called.
 */
package com.my.luckyapp.ui.game.scratch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.my.luckyapp.databinding.ViewBonusAndNutsBoltsAnimationBinding;
import com.my.luckyapp.ui.game.scratch.bean.HomeScratchCard;

import scratchgame.ScratchGameInfo;

import app.core.AppStore;

public final class BonusAndNutsBoltsAnimationView extends ConstraintLayout {
  public final ViewBonusAndNutsBoltsAnimationBinding binding;

  public BonusAndNutsBoltsAnimationView(Context context) {
    this(context, null);
  }

  public BonusAndNutsBoltsAnimationView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BonusAndNutsBoltsAnimationView(
      Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr
  ) {
    super(context, attrs, defStyleAttr);
    binding = ViewBonusAndNutsBoltsAnimationBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    );
    // ARGB translucent black, with alpha 0x99 of 0xFF, dims whatever lies behind the overlay.
    setBackgroundColor(0x99000000);
  }

  /**
   * Runs after the jackpot animation ends: it starts the balance count from the pre-reward value,
   * then removes the jackpot view.
   */
  private void finishAfterJackpot(
      final double startValue,
      final double reward,
      BalanceChangeView.BalanceType balanceType,
      final RewardCallback callback,
      JackpotView jackpotView
  ) {
    playBalanceAnimation(startValue, reward, balanceType, callback);
    removeView(jackpotView);
  }

  public void playReward(
      final ScratchGameInfo scratchInfo,
      final HomeScratchCard cardData,
      boolean isJackpot,
      final RewardCallback callback
  ) {
    double prize = scratchInfo.getAmount();
    int type = scratchInfo.getType();
    // A jackpot doubles the reported amount, so 500 becomes 1000 both in the credit and on screen.
    prize = isJackpot ? 2 * prize : prize;
    double balance = 0;
    BalanceChangeView.BalanceType balanceType = null;
    if (type == 0) {
      balanceType = BalanceChangeView.BalanceType.CASH;
      balance = AppStore.getInstance().getCashCount();
      AppStore.getInstance().addCash(prize);
    } else if (type == 1 || type == 3) {
      balanceType = BalanceChangeView.BalanceType.TOKENS;
      balance = AppStore.getInstance().getCoinsCount();
      // The cast drops any fraction, so 12.9 credits 12 coins.
      AppStore.getInstance().addCoins((int) prize);
    } else if (type == 2) {
      // the card's currency decides which balance receives the reward
      if (cardData.getCurrencyType() == 0) {
        balance = AppStore.getInstance().getCashCount();
        balanceType = BalanceChangeView.BalanceType.CASH;
        AppStore.getInstance().addCash(prize);
      } else {
        balance = AppStore.getInstance().getCoinsCount();
        balanceType = BalanceChangeView.BalanceType.TOKENS;
        AppStore.getInstance().addCoins((int) prize);
      }
    }
    // Nothing is animated for an unknown type, which leaves balanceType null, or for a zero prize.
    if (balanceType != null && prize != 0) {
      if (isJackpot) {
        final var jackpotView = new JackpotView(getContext());
        // Index 0 puts the jackpot view behind the existing children, under the balance view.
        addView(
            jackpotView,
            0,
            new LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        );
        // balance and prize are reassigned above, so they are copied into final locals before the
        // lambda can capture them.
        final double finalBalance = balance;
        final var finalBalanceType = balanceType;
        final double finalPrize = prize;
        jackpotView.play(
            finalPrize,
            cardData,
            () -> finishAfterJackpot(finalBalance, finalPrize, finalBalanceType, callback, jackpotView)
        );
      } else {
        playBalanceAnimation(balance, prize, balanceType, callback);
      }
    } else {
      // if animation won't be played, just hide the animation view
      setVisibility(GONE);
      if (callback != null) {
        callback.onAnimationEnd();
      }
    }
  }

  /**
   * Animates from balance to balance plus reward, and also passes balance as the value for the
   * other label.
   */
  public final void playBalanceAnimation(
      final double balance,
      final double reward,
      final BalanceChangeView.BalanceType balanceType,
      final RewardCallback callback
  ) {
    binding.balanceChangeView.showWithCallback(
        balance,
        balance + reward,
        balance,
        balanceType,
        new BalanceChangeView.AnimationCallback() {
          @Override
          public void onStarted() {
            if (callback != null) {
              callback.onStart();
            }
          }

          @Override
          public void onFinished() {
            // The overlay is hidden before the caller is told the animation ended.
            setVisibility(GONE);
            if (callback != null) {
              callback.onAnimationEnd();
            }
          }

          @Override
          public void onHalfway() {
          }
        }
    );
  }

  public interface RewardCallback {
    void onStart();

    void onAnimationEnd();
  }


}
