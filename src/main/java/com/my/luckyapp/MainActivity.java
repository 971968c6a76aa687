/*
 * Builds the main screen and serves as the app's RewardTarget. onCreate fills two parallel lists
 * through addTab, one of fragments and one of tab items, in a fixed order. It then hands the
 * fragments to the pager adapter and the tab items to the nav container, so tab index i and page
 * index i refer to the same screen. After setup it may open the first-use screen, then asks the
 * repository for the parent list and launches a guide activity for the first matching offer.
 * navigateTo and onRewardGranted let reward flows switch tabs and credit coins.
 */
package com.my.luckyapp;

import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.GsonUtils;
import com.lorsalin.pdd.fragment.LuckyPddFragment;
import com.my.luckyapp.activity.BaseActivity;
import com.my.luckyapp.activity.FirstOpenActivity;
import com.my.luckyapp.activity.Guide201Activity;
import com.my.luckyapp.activity.Guide202Activity;
import com.my.luckyapp.adapter.MyPagerAdapter;
import com.my.luckyapp.model.ParentListBean;
import com.my.luckyapp.ui.game.HomeScratchFragment;
import com.my.luckyapp.ui.task.ProgressFragment;
import com.my.luckyapp.ui.game.GameWebFragment;
import com.my.luckyapp.ui.view.LuckyNavContainer;
import com.my.luckyapp.ui.view.TabItemBuilder;
import com.my.luckyapp.ui.video.ShortsVideoFragment;
import com.my.luckyapp.ui.wallet.WalletFragment;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.common.AppConfig;
import app.common.CheckInStore;
import app.core.AppStore;
import app.core.LuckyDataRepository;
import constant.DataTypes;
import okhttp3.Call;
import reward.RewardTarget;

/**
 * Hosts the bottom tabs: each tab's fragment is a page of the pager, and LuckyNavContainer keeps the
 * bar and the pager in step.
 */
public class MainActivity extends BaseActivity implements RewardTarget {
    /**
     * Assigned in onCreate, so these fields are null until then.
     */
    public LuckyNavContainer navContainer;
    public ViewPager2 viewPager;
    /**
     * Parallel with tabItems: addTab appends to both, keeping index i of each on the same tab.
     */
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
        addTab(new HomeScratchFragment(), R.string.tab_scratch, R.drawable.ic_tab_scratch);
        // A new tab must be added here, in its index position; the indexes selectTab callers use
        // depend on this order.
        addTab(new GameWebFragment(), R.string.tab_games, R.drawable.ic_tab_games);
        addTab(new ShortsVideoFragment(), R.string.tab_shorts, R.drawable.ic_tab_shorts);
        addTab(new WalletFragment(), R.string.tab_wallet, R.drawable.ic_tab_wallet);
        addTab(new LuckyPddFragment(), R.string.tab_pdd, R.drawable.ic_tab_pdd);
        addTab(new ProgressFragment(), R.string.tab_tasks, R.drawable.ic_tab_tasks);

        // Swiping is disabled, so the page changes only through navContainer, for example via
        // selectTab.
        viewPager.setUserInputEnabled(false);
        // Keeps one page on each side of the current one alive; pages beyond that may be destroyed
        // and recreated by ViewPager2.
        viewPager.setOffscreenPageLimit(1);
        // Created after every addTab call, so the adapter sees all six fragments.
        viewPager.setAdapter(new MyPagerAdapter(this, fragments));
        // tabItems is in the same order as fragments, which keeps tab positions aligned with
        // pages.
        navContainer.setItems(tabItems);
        navContainer.setViewPager(viewPager);
        // Only on first use; loadGuideOffer below runs in either case.
        if (CheckInStore.isFirstUse()) FirstOpenActivity.start(this);
        loadGuideOffer();
    }

    /**
     * Reads the parent list's first page and opens the first offer entry (type 201 or 202) in its
     * guide screen, which gates the offer by age as its type is above 200.
     */
    private void loadGuideOffer() {
        // Requests page "1" with the default locale's country code (for example "US"), passing the
        // activity's simple class name as the first argument.
        LuckyDataRepository.getInstance().requestParentList(getClass().getSimpleName(), "1",
                Locale.getDefault().getCountry(), new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        ParentListBean bean;
                        // GsonUtils reports malformed JSON as a RuntimeException; the response is
                        // then dropped and no guide opens.
                        try {
                            bean = GsonUtils.fromJson(response, ParentListBean.class);
                        } catch (RuntimeException e) {
                            return;
                        }
                        ParentListBean.Data data = bean == null ? null : bean.getData();
                        // A missing body, data object or list also ends the callback without a
                        // guide.
                        if (data == null || data.getList() == null) return;
                        // Stored before the scan because the guide activities receive an index
                        // into this shared list.
                        AppConfig.guideAds = data.getList();
                        // The first entry of type 201 or 202 wins and the loop returns. For
                        // example, types [100, 202, 201] open Guide202Activity with index 1.
                        for (int i = 0; i < AppConfig.guideAds.size(); i++) {
                            int type = AppConfig.guideAds.get(i).getDataType();
                            if (type == DataTypes.DataType.dataType201.getDataType()) {
                                Guide201Activity.start(MainActivity.this, i, type);
                                return;
                            } else if (type == DataTypes.DataType.dataType202.getDataType()) {
                                Guide202Activity.start(MainActivity.this, i, type);
                                return;
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    private void addTab(Fragment fragment, @StringRes int title, @DrawableRes int icon) {
        fragments.add(fragment);
        // Appends to both lists together to keep their indexes matched.
        tabItems.add(new TabItemBuilder(this).setTextRes(title).setIcons(icon, 0));
    }

    /** The task guide (GuideFactory) was dismissed. */
    public void onGuideFinished() {
    }

    public void selectTab(int index) {
        // The index follows the tab order built in onCreate; for example, 3 is the wallet tab.
        navContainer.setCurrentItem(index);
    }

    @Override
    public void navigateTo(int tab) {
        // Reward flows switch tabs through the same path as selectTab.
        selectTab(tab);
    }

    @Override
    public void onRewardGranted(int amount) {
        // The granted amount is credited to the coin total held by AppStore.
        AppStore.getInstance().addCoins(amount);
    }
}
