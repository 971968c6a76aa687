/*
 * Exposes the views of the activity_task layout, including a RecyclerView, a SwipeRefreshLayout
 * and two ConstraintLayout panels. Besides the fixed view fields, it carries one bindable
 * variable, mClickHandler, which the subclass applies to the back and retry buttons when bindings
 * run. Callers create it through the inflate or bind overloads and then call setOnClickListener.
 * getClickHandler returns whatever was last set, or null before that.
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ActivityTaskBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout flakeContainer;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView failBackground;
    @NonNull
    public final TextView failContent;
    /**
     * A third-party progress bar type; the layout's tag and this field type must agree, or the
     * subclass cast fails.
     */
    @NonNull
    public final MaterialProgressBar failProgress;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final TextView failTitle;
    @NonNull
    public final ConstraintLayout loadFailLayout;
    @NonNull
    public final ConstraintLayout loadNothingLayout;
    @NonNull
    public final ImageView nothingBackground;
    @NonNull
    public final TextView nothingContent;
    @NonNull
    public final TextView nothingTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout toolbar;
    /**
     * Returns the listener last stored in mClickHandler, or null if none was set.
     */
    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    /**
     * The subclass stores the listener, marks it dirty and schedules a rebind, so the buttons
     * receive it on the next binding pass, not at once.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Bindable, so notifyPropertyChanged with its id reaches observers. Set it through
   * setOnClickListener: a direct assignment marks nothing dirty and reaches the buttons only when
   * some other change triggers a pass.
   */
  @Bindable
  public View.OnClickListener mClickHandler;

  /**
   * Parameter order must match the subclass's casts: five TextViews, three ImageViews and two each
   * of LinearLayout and ConstraintLayout share types, so a swap compiles but wires the wrong view.
   */
  public ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
     LinearLayout flakeContainer, LinearLayout statusLayout, ImageView backButton,
     ImageView failBackground, TextView failContent, MaterialProgressBar failProgress,
     Button retryButton, TextView failTitle, ConstraintLayout loadFailLayout,
     ConstraintLayout loadNothingLayout, ImageView nothingBackground, TextView nothingContent,
     TextView nothingTitle, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
     TextView titleText, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flakeContainer = flakeContainer;
    this.statusLayout = statusLayout;
    this.backButton = backButton;
    this.failBackground = failBackground;
    this.failContent = failContent;
    this.failProgress = failProgress;
    this.retryButton = retryButton;
    this.failTitle = failTitle;
    this.loadFailLayout = loadFailLayout;
    this.loadNothingLayout = loadNothingLayout;
    this.nothingBackground = nothingBackground;
    this.nothingContent = nothingContent;
    this.nothingTitle = nothingTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation; the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, com.my.luckyapp.R.layout.activity_task, null, false, component);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, com.my.luckyapp.R.layout.activity_task, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an activity_task inflation.
   */
  public static ActivityTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ActivityTaskBinding)bind(component, view, com.my.luckyapp.R.layout.activity_task);
  }
}
