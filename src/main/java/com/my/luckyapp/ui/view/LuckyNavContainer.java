/*
 * Keeps a single selected tab position and mirrors it into the tab views and into an optional
 * ViewPager2. Tabs are added either by setItems, which builds LuckyNavItemLayout children from
 * builders, or by addTab/insertTab with any view; each tab's tag holds its index in tabs, and
 * onClick reads that index back. setCurrentItem restyles the items and moves the pager, and page
 * swipes come back through NavPageChangeListener. Because currentPosition is set before the pager
 * moves, the equality check stops the two from calling each other in a loop. The selected position
 * is saved and restored through SavedState.
 */
package com.my.luckyapp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.my.luckyapp.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航视图容器
 */
public class LuckyNavContainer extends LinearLayout implements View.OnClickListener {
    /**
     * Tabs in the order they were added. A tab's tag equals its index in this list, which can
     * differ from its child index when insertTab places it before existing children.
     */
    public final List<View> tabs = new ArrayList<>();
    /**
     * Drawable resource id read from the first attribute of the styleable, or -1 when unset;
     * setItems passes it to each item it builds.
     */
    public int selectedIndicator = -1; // 标题指示器
    /**
     * -1 means nothing is selected yet, which getPosition reports as 0.
     */
    public int currentPosition = -1; // 当前选中项位置
    public TabClickListener tabClickListener;
    public ViewPager2 viewPager;
    public NavPageChangeListener pageChangeListener;

    public LuckyNavContainer(@NonNull Context context) {
        this(context, null);
    }

    public LuckyNavContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyNavContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LuckyNavContainer,
                defStyleAttr, 0);
        setValue(ta);
        ta.recycle();
    }

    private void setValue(TypedArray ta) {
        selectedIndicator = ta.getResourceId(0, -1);
    }

    public void addTab(@NonNull View view) {
        addTabAt(view, getChildCount(), null);
    }

    public void addTabAt(@NonNull View view, int index, @Nullable View.OnClickListener listener) {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, 1);
        insertTab(view, index, lp, listener);
    }

    /**
     * An index below zero or past the child count appends the tab at the end. A listener passed in
     * takes the place of this container's onClick, so such a tab does not change the selection on
     * its own.
     */
    public void insertTab(@NonNull View view, int index, @NonNull LayoutParams params, @Nullable View.OnClickListener listener) {
        final int childCount = getChildCount();
        view.setTag(tabs.size());
        view.setOnClickListener(listener != null ? listener : this);
        addView(view, index < 0 || index > childCount ? childCount : index, params);
        tabs.add(view);
    }

    public void addTab(@NonNull View tab, @Nullable View.OnClickListener listener) {
        addTabAt(tab, getChildCount(), listener);
    }

    public int getPosition() {
        return currentPosition == -1 ? 0 : currentPosition;
    }

    @Override
    public void onClick(View v) {
        // The listener is told only on a real change, after setCurrentItem has restyled the items
        // and moved the pager.
        int position = (int) v.getTag();
        if (currentPosition != position) {
            setCurrentItem(position);
            if (tabClickListener != null) {
                tabClickListener.onTabSelected(position);
            }
        }
    }

    /**
     * Restores through setCurrentItem. If no tabs exist yet, only currentPosition is stored, and
     * setItems applies it once the items are built.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        super.onRestoreInstanceState(state);
        SavedState savedState = (SavedState) state;
        setCurrentItem(savedState.selectedPosition);
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        // Saves -1 when no tab was ever selected.
        Parcelable state = super.onSaveInstanceState();
        SavedState savedState = new SavedState(state);
        savedState.selectedPosition = currentPosition;
        return savedState;
    }

    /**
     * currentPosition is stored before the empty check, so a position set while there are no tabs
     * survives for setItems. Only LuckyNavItemLayout tabs are restyled; other views added through
     * addTab are skipped.
     */
    public void setCurrentItem(int position) {
        if (currentPosition == position) {
            return;
        }
        currentPosition = position;
        int tabCount = tabs.size();
        if (tabCount == 0) {
            return;
        }

        for (int i = 0; i < tabCount; i++) {
            View view = tabs.get(i);
            if (view instanceof LuckyNavItemLayout) {
                if (i == position) {
                    ((LuckyNavItemLayout) view).setItemSelected(true);
                } else {
                    ((LuckyNavItemLayout) view).setItemSelected(false);
                }
            }
        }
        if (viewPager != null) {
            // Moves the pager without smooth scrolling. currentPosition already equals position,
            // so an onPageSelected callback that this triggers returns at the equality check.
            viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * A null or empty list leaves the existing tabs alone. Otherwise all children are removed and
     * rebuilt, with the indicator set on each item before setNavItem because setNavItem applies
     * it.
     */
    public void setItems(List<TabItemBuilder> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        removeAllViews();
        tabs.clear();

        for (int i = 0; i < items.size(); i ++) {
            LuckyNavItemLayout navItem = new LuckyNavItemLayout(getContext());
            navItem.setSelectedIndicator(selectedIndicator);
            navItem.setNavItem(items.get(i));
            navItem.setTag(tabs.size());
            navItem.setOnClickListener(this);
            addView(navItem, new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, 1));
            tabs.add(navItem);
        }

        // Apply the stored position, or select the first tab when nothing was selected or restored earlier.
        int position = currentPosition == -1 ? 0 : currentPosition;
        // Resetting to -1 makes setCurrentItem skip its early return, so the new items get styled
        // even when position matches the old selection.
        currentPosition = -1;
        setCurrentItem(position);
    }

    public void setOnTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * Moves the one callback from the old pager to the new one and creates it on first use, so two
     * pagers never share it.
     */
    public void setViewPager(ViewPager2 viewPager) {
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        }

        if (viewPager != null) {
            this.viewPager = viewPager;
            if (pageChangeListener == null) {
                pageChangeListener = new NavPageChangeListener(this);
            }
            viewPager.registerOnPageChangeCallback(pageChangeListener);
        }
    }

    public interface TabClickListener {
        void onTabSelected(int position);
    }

    public static class NavPageChangeListener extends ViewPager2.OnPageChangeCallback {
        /**
         * Held weakly, so the pager's callback does not keep the container reachable. Once the
         * container has been collected, page changes are ignored.
         */
        public final WeakReference<LuckyNavContainer> containerRef;

        public NavPageChangeListener(LuckyNavContainer container) {
            this.containerRef = new WeakReference<>(container);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            LuckyNavContainer navContainer = containerRef.get();
            if (navContainer != null) {
                navContainer.setCurrentItem(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Adds the selected position to the superclass state. The int is written after the superclass
     * data and read back in the same order.
     */
    public static class SavedState extends BaseSavedState {
        public int selectedPosition;

        public SavedState(Parcelable state) {
            super(state);
        }

        private SavedState(Parcel in) {
            super(in);
            selectedPosition = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(selectedPosition);
        }

        /**
         * Parcelable requires this creator so the framework can rebuild SavedState from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
