/*
 * Holds typed references to the views of the activity_scrather layout so callers can reach them
 * without findViewById. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that is already inflated.
 * Both routes end in a concrete subclass whose constructor fills the final fields. Overloads
 * without a component argument forward to the component variants with
 * DataBindingUtil.getDefaultComponent(). No bindable variable is declared here, so every field is
 * a view reference set once at construction.
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.my.luckyapp.ui.game.scratch.view.BonusAndNutsBoltsAnimationView;
import com.my.luckyapp.ui.game.scratch.view.ScratchGameView;

public abstract class ActivityScratherBinding extends ViewDataBinding {

    /**
     * Guidelines only position other children of a ConstraintLayout; exposing them lets code shift
     * those reference lines at runtime, for example with setGuidelinePercent.
     */
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline homeBgTopGuideline;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline titleTopGuideline;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final LinearLayout plateContainer;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView matchText;
    @NonNull
    public final ImageView scratcherBgImage;
    @NonNull
    public final ImageView scratcherFgImage;
    @NonNull
    public final ImageView winIcon;
    @NonNull
    public final ImageView tokensIcon;
    @NonNull
    public final LinearLayout plateContainerTitle;
    /**
     * Custom view type for the scratch surface; the field type must match the layout's XML tag,
     * because a mismatch shows up only as a ClassCastException when the subclass casts the mapped
     * view.
     */
    @NonNull
    public final ScratchGameView scratchGameView;
    @NonNull
    public final BonusAndNutsBoltsAnimationView nutsBoltsAnimationView;
    @NonNull
    public final ImageView scratcherFgOverlay;
    @NonNull
    public final AppCompatTextView winAmountText;
    @NonNull
    public final LinearLayout winAmountContainer;
    /**
     * Wraps a ViewStub that is not inflated with the rest of the layout; its inner view and
     * binding exist only after the stub inflates, so check isInflated() or getBinding() before
     * use.
     */
    @NonNull
    public final ViewStubProxy guideStub;
    @NonNull
    public final AppCompatTextView winTitleText;

  /**
   * Stores each view the subclass passes. Parameter order must match the order of the subclass's
   * casts: five Guidelines and six ImageViews share types, so a swap still compiles but wires the
   * wrong view.
   */
  public ActivityScratherBinding(Object _bindingComponent, View _root, int _localFieldCount,
     Guideline bottomGuideline, Guideline homeBgTopGuideline, Guideline leftGuideline,
     Guideline titleTopGuideline, Guideline topGuideline, LinearLayout plateContainer,
     FrameLayout bannerContainer, ImageView closeButton, TextView matchText,
     ImageView scratcherBgImage, ImageView scratcherFgImage, ImageView winIcon,
     ImageView tokensIcon, LinearLayout plateContainerTitle, ScratchGameView scratchGameView,
     BonusAndNutsBoltsAnimationView nutsBoltsAnimationView, ImageView scratcherFgOverlay,
     AppCompatTextView winAmountText, LinearLayout winAmountContainer, ViewStubProxy guideStub,
     AppCompatTextView winTitleText) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.homeBgTopGuideline = homeBgTopGuideline;
    this.leftGuideline = leftGuideline;
    this.titleTopGuideline = titleTopGuideline;
    this.topGuideline = topGuideline;
    this.plateContainer = plateContainer;
    this.bannerContainer = bannerContainer;
    this.closeButton = closeButton;
    this.matchText = matchText;
    this.scratcherBgImage = scratcherBgImage;
    this.scratcherFgImage = scratcherFgImage;
    this.winIcon = winIcon;
    this.tokensIcon = tokensIcon;
    this.plateContainerTitle = plateContainerTitle;
    this.scratchGameView = scratchGameView;
    this.nutsBoltsAnimationView = nutsBoltsAnimationView;
    this.scratcherFgOverlay = scratcherFgOverlay;
    this.winAmountText = winAmountText;
    this.winAmountContainer = winAmountContainer;
    this.guideStub = guideStub;
    this.winTitleText = winTitleText;
  }

  /**
   * Inflates the layout without a parent, using the default binding component.
   */
  @NonNull
  public static ActivityScratherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScratherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, no parent layout params are applied, and the caller
    // must attach binding.getRoot() itself, for example with setContentView.
    return ViewDataBinding.<ActivityScratherBinding>inflateInternal(inflater, com.my.luckyapp.R.layout.activity_scrather, null, false, component);
  }

  /**
   * Passing a parent gives the root correct layout params; with attachToRoot true the inflated
   * tree is also added to that parent.
   */
  @NonNull
  public static ActivityScratherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScratherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScratherBinding>inflateInternal(inflater, com.my.luckyapp.R.layout.activity_scrather, root, attachToRoot, component);
  }

  /**
   * Binds a view tree already inflated from activity_scrather; the view must be that layout's
   * root.
   */
  public static ActivityScratherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScratherBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id; the cast assumes that id maps to this
    // binding type.
    return (ActivityScratherBinding)bind(component, view, com.my.luckyapp.R.layout.activity_scrather);
  }
}
