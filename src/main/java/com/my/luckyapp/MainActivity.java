package com.my.luckyapp;

import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.my.luckyapp.activity.BaseActivity;
import com.my.luckyapp.adapter.MyPagerAdapter;
import com.my.luckyapp.ui.view.LuckyNavContainer;
import com.my.luckyapp.ui.view.TabItemBuilder;

import java.util.ArrayList;
import java.util.List;

import app.core.AppStore;
import reward.RewardTarget;

/**
 * Hosts the bottom tabs: each tab's fragment is a page of the pager, and LuckyNavContainer keeps the
 * bar and the pager in step.
 */
public class MainActivity extends BaseActivity implements RewardTarget {
    public LuckyNavContainer navContainer;
    public ViewPager2 viewPager;
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<TabItemBuilder> tabItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.main_pager);
        navContainer = findViewById(R.id.main_nav);

        // The tabs, in index order: 0 scratch cards, 1 web games, 2 short videos, 3 wallet and
        // check-in (GuideCheckInDialog selects 3), 4 the money challenge, 5 tasks.

        viewPager.setUserInputEnabled(false);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new MyPagerAdapter(this, fragments));
        navContainer.setItems(tabItems);
        navContainer.setViewPager(viewPager);
    }

    private void addTab(Fragment fragment, @StringRes int title, @DrawableRes int icon) {
        fragments.add(fragment);
        tabItems.add(new TabItemBuilder(this).setTextRes(title).setIcons(icon, 0));
    }

    /** The task guide (GuideFactory) was dismissed. */
    public void onGuideFinished() {
    }

    public void selectTab(int index) {
        navContainer.setCurrentItem(index);
    }

    @Override
    public void navigateTo(int tab) {
        selectTab(tab);
    }

    @Override
    public void onRewardGranted(int amount) {
        AppStore.getInstance().addCoins(amount);
    }
}
