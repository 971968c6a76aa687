package com.my.luckyapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_rating (RatingDialog binds it from the popup's content view): the rating
 * picture, title and text, the ad image, and the skip (first) and rate (second) buttons that share
 * the click listener.
 */
public abstract class DialogRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ratingImage;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView contentText;
  @NonNull
  public final ImageView adImage;
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;

  @Bindable
  public View.OnClickListener mOnClickListener;

  public DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ratingImage, TextView titleText, TextView contentText, ImageView adImage,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingImage = ratingImage;
    this.titleText = titleText;
    this.contentText = contentText;
    this.adImage = adImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
