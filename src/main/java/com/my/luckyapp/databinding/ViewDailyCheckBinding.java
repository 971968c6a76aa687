/*
 * Typed handle for the daily check-in layout. It exposes the title and description text, seven
 * checkItem views, four checkInItem views, a progress bar, a remaining-times label, a
 * ShapeTextView button and two LinearLayouts, day5Layout and day7Layout. Instances come from
 * inflating R.layout.view_daily_check or from binding an existing view. Each overload ends in
 * ViewDataBinding's inflateInternal or bind, with DataBindingUtil's default component filled in
 * when none is passed. Every field is final and set once in the constructor, so callers reach
 * views directly without a lookup.
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.my.luckyapp.R;
import com.my.luckyapp.ui.view.CheckInItem;

public abstract class ViewDailyCheckBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkInDesc;
    @NonNull
    public final CheckInItem checkInItem1;
    @NonNull
    public final CheckInItem checkInItem2;
    @NonNull
    public final CheckInItem checkInItem3;
    @NonNull
    public final CheckInItem checkInItem4;
    /**
     * Filled from the view whose ID is checkInPro, not checkInProgress.
     */
    @NonNull
    public final ProgressBar checkInProgress;
    @NonNull
    public final TextView checkInTitle;
    @NonNull
    public final CheckInItem checkItem1;
    @NonNull
    public final CheckInItem checkItem2;
    @NonNull
    public final CheckInItem checkItem3;
    @NonNull
    public final CheckInItem checkItem4;
    @NonNull
    public final CheckInItem checkItem5;
    @NonNull
    public final CheckInItem checkItem6;
    @NonNull
    public final CheckInItem checkItem7;
    /**
     * Typed as ShapeTextView, so callers get that class's API without a cast.
     */
    @NonNull
    public final ShapeTextView day5CheckBtn;
    @NonNull
    public final LinearLayout day5Layout;
    @NonNull
    public final LinearLayout day7Layout;
    @NonNull
    public final TextView remainTimes;

    /**
     * Arguments arrive in field-name order, not slot order, and the subclass picks each one from
     * its own slot. For example, checkInDesc comes from slot 2 and checkInTitle from slot 1.
     */
    public ViewDailyCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView checkInDesc, CheckInItem checkInItem1, CheckInItem checkInItem2,
        CheckInItem checkInItem3, CheckInItem checkInItem4, ProgressBar checkInProgress,
        TextView checkInTitle, CheckInItem checkItem1, CheckInItem checkItem2,
        CheckInItem checkItem3, CheckInItem checkItem4, CheckInItem checkItem5,
        CheckInItem checkItem6, CheckInItem checkItem7, ShapeTextView day5CheckBtn,
        LinearLayout day5Layout, LinearLayout day7Layout, TextView remainTimes) {
        // _localFieldCount is 0 for this layout because nothing observable is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkInDesc = checkInDesc;
        this.checkInItem1 = checkInItem1;
        this.checkInItem2 = checkInItem2;
        this.checkInItem3 = checkInItem3;
        this.checkInItem4 = checkInItem4;
        this.checkInProgress = checkInProgress;
        this.checkInTitle = checkInTitle;
        this.checkItem1 = checkItem1;
        this.checkItem2 = checkItem2;
        this.checkItem3 = checkItem3;
        this.checkItem4 = checkItem4;
        this.checkItem5 = checkItem5;
        this.checkItem6 = checkItem6;
        this.checkItem7 = checkItem7;
        this.day5CheckBtn = day5CheckBtn;
        this.day5Layout = day5Layout;
        this.day7Layout = day7Layout;
        this.remainTimes = remainTimes;
    }

    @NonNull
    public static ViewDailyCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDailyCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates view_daily_check under root. With attachToRoot false, root only lends layout
        // parameters.
        return (ViewDailyCheckBinding)inflateInternal(inflater, R.layout.view_daily_check, root, attachToRoot,
                component);
    }

    @NonNull
    public static ViewDailyCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDailyCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates a detached tree with no parent.
        return (ViewDailyCheckBinding)inflateInternal(inflater, R.layout.view_daily_check, null, false,
                component);
    }

    /**
     * For a view already inflated from view_daily_check, using the default component.
     */
    public static ViewDailyCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDailyCheckBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewDailyCheckBinding)bind(component, view, R.layout.view_daily_check);
    }
}
