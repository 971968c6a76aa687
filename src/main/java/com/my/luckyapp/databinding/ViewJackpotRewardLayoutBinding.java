/*
 * Typed handle for the jackpot reward layout. It exposes the icon, a LinearLayout container and
 * the amount and label TextViews as final fields. Instances come from inflating
 * R.layout.view_jackpot_reward_layout, under a parent or detached, or from binding a view already
 * inflated from it. Each overload ends in ViewDataBinding's inflateInternal or bind, and
 * DataBindingUtil's default component is used when none is passed. The cast on each result relies
 * on the data binding mapper building a subclass of this type for that layout ID.
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.luckyapp.R;

public abstract class ViewJackpotRewardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView jackpotIcon;
    @NonNull
    public final LinearLayout rewardContainer;
    @NonNull
    public final TextView jackpotAmount;
    @NonNull
    public final TextView jackpotLabel;

    /**
     * Views arrive already found. This constructor only stores them, after the superclass records
     * the root and the count of watched local fields.
     */
    public ViewJackpotRewardLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView jackpotIcon, LinearLayout rewardContainer,
        TextView jackpotAmount, TextView jackpotLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jackpotIcon = jackpotIcon;
        this.rewardContainer = rewardContainer;
        this.jackpotAmount = jackpotAmount;
        this.jackpotLabel = jackpotLabel;
    }

    @NonNull
    public static ViewJackpotRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewJackpotRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root. A non-null root
        // supplies layout parameters either way.
        return (ViewJackpotRewardLayoutBinding)inflateInternal(inflater,
                R.layout.view_jackpot_reward_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewJackpotRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewJackpotRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the tree is inflated detached.
        return (ViewJackpotRewardLayoutBinding)inflateInternal(inflater,
                R.layout.view_jackpot_reward_layout, null, false, component);
    }

    /**
     * Attaches a binding to an existing view tree. The view must come from
     * view_jackpot_reward_layout for the cast to hold.
     */
    public static ViewJackpotRewardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewJackpotRewardLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewJackpotRewardLayoutBinding)bind(component, view, R.layout.view_jackpot_reward_layout);
    }
}
