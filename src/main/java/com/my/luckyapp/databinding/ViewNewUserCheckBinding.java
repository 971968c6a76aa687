/*
 * Holds final, typed references to the views of the view_new_user_check layout, plus static entry
 * points that produce them. Each inflate overload ends in inflateInternal with that layout's
 * resource id. Both bind overloads end in the superclass bind with the same id. The library's
 * default component is used unless the caller passes one, and each result is cast to this abstract
 * type.
 */
package com.my.luckyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.my.luckyapp.ui.view.NewUserCheckItem;

public abstract class ViewNewUserCheckBinding extends ViewDataBinding {
    /**
     * The seven day items are separate fields rather than a list, so code that visits every day
     * must name each field.
     */
    @NonNull
    public final NewUserCheckItem checkDay1;

    @NonNull
    public final NewUserCheckItem checkDay2;

    @NonNull
    public final NewUserCheckItem checkDay3;

    @NonNull
    public final NewUserCheckItem checkDay4;

    @NonNull
    public final NewUserCheckItem checkDay5;

    @NonNull
    public final NewUserCheckItem checkDay6;

    @NonNull
    public final NewUserCheckItem checkDay7;

    @NonNull
    public final TextView newUserDesc;

    @NonNull
    public final TextView newUserTitle;

    @NonNull
    public final ShapeLinearLayout signBtn;

    @NonNull
    public final View splitLine;

    public ViewNewUserCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NewUserCheckItem checkDay1, NewUserCheckItem checkDay2, NewUserCheckItem checkDay3,
        NewUserCheckItem checkDay4, NewUserCheckItem checkDay5, NewUserCheckItem checkDay6,
        NewUserCheckItem checkDay7, TextView newUserDesc, TextView newUserTitle,
        ShapeLinearLayout signBtn, View splitLine) {
        // The superclass receives the root and the observed-field count before any view field
        // below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkDay1 = checkDay1;
        this.checkDay2 = checkDay2;
        this.checkDay3 = checkDay3;
        this.checkDay4 = checkDay4;
        this.checkDay5 = checkDay5;
        this.checkDay6 = checkDay6;
        this.checkDay7 = checkDay7;
        this.newUserDesc = newUserDesc;
        this.newUserTitle = newUserTitle;
        this.signBtn = signBtn;
        this.splitLine = splitLine;
    }

    @NonNull
    public static ViewNewUserCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component, which then inflates
        // with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNewUserCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNewUserCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root, as
        // LayoutInflater does.
        return (ViewNewUserCheckBinding) inflateInternal(inflater, com.my.luckyapp.R.layout.view_new_user_check, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewNewUserCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the root detached and without parent layout
        // params, so the caller must add it to a container.
        return (ViewNewUserCheckBinding) inflateInternal(inflater, com.my.luckyapp.R.layout.view_new_user_check, null, false, bindingComponent);
    }

    public static ViewNewUserCheckBinding bind(@NonNull View view) {
        // Use this for a view already inflated from view_new_user_check; it supplies the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNewUserCheckBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the layout id passed in selects the binding type this class
        // describes.
        return (ViewNewUserCheckBinding)bind(bindingComponent, view, com.my.luckyapp.R.layout.view_new_user_check);
    }
}
