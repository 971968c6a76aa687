/*
 * Declares the typed handle for the bonus and nuts-bolts animation layout, whose only exposed view
 * is a BalanceChangeView. Callers get an instance by inflating
 * R.layout.view_bonus_and_nuts_bolts_animation or by binding a view already inflated from it.
 * Every overload ends in ViewDataBinding's inflateInternal or bind, and DataBindingUtil's default
 * component is supplied when none is given. The cast on each result relies on the data binding
 * mapper picking the binding class from that layout ID.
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
import com.my.luckyapp.ui.game.scratch.view.BalanceChangeView;

public abstract class ViewBonusAndNutsBoltsAnimationBinding extends ViewDataBinding {
    @NonNull
    public final BalanceChangeView balanceChangeView;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The concrete
     * binding passes 0.
     */
    public ViewBonusAndNutsBoltsAnimationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BalanceChangeView balanceChangeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceChangeView = balanceChangeView;
    }

    @NonNull
    public static ViewBonusAndNutsBoltsAnimationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBonusAndNutsBoltsAnimationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the inflated view is not
        // added to it.
        return (ViewBonusAndNutsBoltsAnimationBinding)inflateInternal(inflater,
                R.layout.view_bonus_and_nuts_bolts_animation, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBonusAndNutsBoltsAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBonusAndNutsBoltsAnimationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached view that has no parent layout
        // parameters.
        return (ViewBonusAndNutsBoltsAnimationBinding)inflateInternal(inflater,
                R.layout.view_bonus_and_nuts_bolts_animation, null, false, component);
    }

    public static ViewBonusAndNutsBoltsAnimationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBonusAndNutsBoltsAnimationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must come from this layout, because the layout ID decides which binding class is
        // built for it.
        return (ViewBonusAndNutsBoltsAnimationBinding)bind(component, view, R.layout.view_bonus_and_nuts_bolts_animation);
    }
}
