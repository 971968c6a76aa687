/*
 * Inflates a title, an icon and an indicator image into itself and restyles them from a
 * TabItemBuilder. setSelectedIndicator has to come before setNavItem, because setNavItem copies
 * the indicator drawable only when it is not -1. setItemSelected reads navItem, so setNavItem must
 * have run first.
 */
package com.my.luckyapp.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.my.luckyapp.R;

public class LuckyNavItemLayout extends ConstraintLayout {
    public TabItemBuilder navItem;
    public ImageView iconView, indicatorView;
    public TextView titleView;
    public int selectedIndicator;

    public LuckyNavItemLayout(@NonNull Context context) {
        this(context, null);
    }

    public LuckyNavItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyNavItemLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateViews();
    }

    public final void inflateViews() {
        inflate(getContext(), R.layout.lucky_nav_item_layout, this);
        titleView = findViewById(R.id.title);
        iconView = findViewById(R.id.icon);
        indicatorView = findViewById(R.id.iv_indicator);
    }

    /**
     * When selected, the title takes the selected colour. If the builder has no selected icon (0),
     * the normal icon is tinted with that colour instead, unless the colour is 0. Unselecting
     * clears the tint and restores the normal icon, which undoes either kind of change.
     */
    public void setItemSelected(boolean selected) {
        if (selected) {
            int color = ContextCompat.getColor(getContext(), navItem.getSelectedColor());
            titleView.setTextColor(color);
            int iconId = navItem.getSelectedIcon();
            if (iconId == 0) {
                if (color != 0) {
                    iconView.setColorFilter(color);
                }
            } else {
                iconView.setImageResource(iconId);
            }
            indicatorView.setVisibility(VISIBLE);
        } else {
            titleView.setTextColor(ContextCompat.getColor(getContext(), navItem.getNormalColor()));
            iconView.setColorFilter(0);
            iconView.setImageResource(navItem.getNormalIcon());
            indicatorView.setVisibility(GONE);
        }
    }

    public void setNavItem(TabItemBuilder item) {
        if (item == null) {
            return;
        }
        this.navItem = item;
        // An empty title hides the text view, but the text is still set.
        if (TextUtils.isEmpty(navItem.getText())) {
            titleView.setVisibility(GONE);
        }
        titleView.setText(navItem.getText());
        iconView.setImageResource(navItem.getNormalIcon());
        if (selectedIndicator != -1) {
            indicatorView.setImageResource(selectedIndicator);
        }
    }

    public void setSelectedIndicator(@DrawableRes int selectedIndicator) {
        this.selectedIndicator = selectedIndicator;
    }
}
