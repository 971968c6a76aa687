/*
 * Holds the icons, label and color resource ids for one bottom tab, filled through chained setters
 * that each return the same builder and read back through plain getters.
 */
package com.my.luckyapp.ui.view;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.my.luckyapp.R;

/**
 * 底部Tab的构建器，单个按钮视为一个Tab Item
 **/

public class TabItemBuilder {

    public final Context context;
    @DrawableRes
    public int normalIcon;
    @DrawableRes
    public int selectedIcon;
    public String text;
    @ColorRes
    public int normalColor;
    @ColorRes
    public int selectedColor;

    public TabItemBuilder(@NonNull Context context) {
        this.context = context;
        // Defaults the colors so callers only need setColors to override them; icons stay 0 and
        // text stays null until set.
        setColors(R.color.main_tab_color_normal, R.color.main_tab_color_selected);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public String getText() {
        return text;
    }

    public TabItemBuilder setNormalIcon(@DrawableRes int normalIcon) {
        this.normalIcon = normalIcon;
        return this;
    }

    /**
     * Sets both icons at once; setNormalIcon changes only the normal one, and there is no setter
     * for the selected icon alone.
     */
    public TabItemBuilder setIcons(@DrawableRes int normalIcon, @DrawableRes int selectedIcon) {
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
        return this;
    }

    /**
     * Resolves the string once through the context's resources, so the stored text is fixed at
     * call time.
     */
    public TabItemBuilder setTextRes(@StringRes int textRes) {
        return setText(context.getResources().getString(textRes));
    }

    public TabItemBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public TabItemBuilder setColors(@ColorRes int normalColor, @ColorRes int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        return this;
    }

}
