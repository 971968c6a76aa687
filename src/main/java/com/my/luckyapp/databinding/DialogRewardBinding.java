/*
 * Keeps typed references to the reward dialog's image and four text views, filled once by the
 * subclass constructor. bindFromView takes a view already inflated from dialog_reward and returns
 * the binding the library builds for it.
 */
package com.my.luckyapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.R;

/**
 * Base binding for R.layout.dialog_reward: the reward image, tv_cancel (firstText), tv_confirm
 * (secondText), tv_content (thirdText) and tv_title (fourthText), in DialogRewardBindingImpl's order.
 */
public abstract class DialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  public DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rewardImage, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardImage = rewardImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public static DialogRewardBinding bindFromView(@NonNull View view) {
    // Goes through the default component; the cast holds because the layout id picks a
    // DialogRewardBinding.
    return (DialogRewardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_reward);
  }
}
