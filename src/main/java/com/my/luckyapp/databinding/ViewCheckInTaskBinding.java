/*
 * Typed handle for the check-in task layout, which includes three reward task rows. Each row is
 * exposed as its own ItemRewardTaskBinding rather than as a plain view. Instances come from
 * inflating R.layout.view_check_in_task or from binding an existing view. All overloads route into
 * ViewDataBinding's inflateInternal or bind and default the component through DataBindingUtil.
 * Outside code reaches the included rows through rewardTask1 to rewardTask3 to fill or observe
 * them.
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.R;

public abstract class ViewCheckInTaskBinding extends ViewDataBinding {
    @NonNull
    public final ItemRewardTaskBinding rewardTask1;
    @NonNull
    public final ItemRewardTaskBinding rewardTask2;
    @NonNull
    public final ItemRewardTaskBinding rewardTask3;

    /**
     * The subclass builds the three included bindings from the mapped array before this
     * constructor stores them. It passes 3 as _localFieldCount, one watched slot per row.
     */
    public ViewCheckInTaskBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ItemRewardTaskBinding rewardTask1, ItemRewardTaskBinding rewardTask2,
        ItemRewardTaskBinding rewardTask3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardTask1 = rewardTask1;
        this.rewardTask2 = rewardTask2;
        this.rewardTask3 = rewardTask3;
    }

    @NonNull
    public static ViewCheckInTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCheckInTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds because the layout ID selects the check-in task binding when the tree is
        // mapped.
        return (ViewCheckInTaskBinding)inflateInternal(inflater, R.layout.view_check_in_task, root, attachToRoot,
                component);
    }

    @NonNull
    public static ViewCheckInTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCheckInTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ViewCheckInTaskBinding)inflateInternal(inflater, R.layout.view_check_in_task, null, false,
                component);
    }

    public static ViewCheckInTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCheckInTaskBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from view_check_in_task without inflating it again.
        return (ViewCheckInTaskBinding)bind(component, view, R.layout.view_check_in_task);
    }
}
