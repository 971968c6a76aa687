/*
 * Lists scratch cards from ScratchViewModel and keeps the toolbar balances in step with AppStore
 * through a CashListener added in initData and removed in onDestroy. Each time the list arrives it
 * picks one random card, changes currency type 1 to 0, stores it in the static selectedCard, then
 * opens the scratcher on it if the guide count is zero, or else shows the check-in dialog when
 * today is unchecked. Tapping a card opens the scratcher on that card and logs an analytics event.
 */
package com.my.luckyapp.ui.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.my.luckyapp.databinding.FragmentScratchHomeBinding;
import com.my.luckyapp.dialog.GuideCheckInDialog;
import com.my.luckyapp.ui.BaseFragment;
import com.my.luckyapp.ui.game.scratch.ScratchViewModel;
import com.my.luckyapp.ui.game.scratch.ScratherActivity;
import com.my.luckyapp.ui.game.scratch.adapter.HomeScratchAdapter;
import com.my.luckyapp.ui.game.scratch.bean.HomeScratchCard;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.core.AnalyticsTracker;
import app.core.AppStore;

import app.common.CheckInStore;
import app.common.DialogHelper;
import app.common.StatusBarUtils;

import kotlin.random.Random;

public class HomeScratchFragment extends BaseFragment {

    public FragmentScratchHomeBinding binding;
    public ScratchViewModel viewModel;
    public HomeScratchAdapter adapter;
    /**
     * Held so onDestroy can remove the same instance that initData added.
     */
    public AppStore.CashListener listener;

    /** 默认点击 */
    public static HomeScratchCard selectedCard;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentScratchHomeBinding.inflate(inflater, viewGroup, false);
        viewModel = new ViewModelProvider(this).get(ScratchViewModel.class);
        initAndLoad();
        return binding.getRoot();
    }

    @Override
    public void initData() {
        viewModel.getScratchCardList().observe(this, this::updateCards);
        listener = new AppStore.CashListener() {
            @Override
            public void onCashUpdated(double newBalance) {
                binding.toolbar.addCash(newBalance);
            }

            @Override
            public void onCoinsUpdated(int newBalance) {
                binding.toolbar.addCoins(newBalance);
            }
        };
        // Added before the data request, so balance updates reach the toolbar from then on.
        AppStore.getInstance().addListener(listener);
        viewModel.getScratchDataInfo();
    }

    @Override
    public void initViews() {

        StatusBarUtils.addTopPaddingWhenReady(binding.toolbar);

        adapter = new HomeScratchAdapter();

        // 设置适配器的点击监听
        adapter.setOnItemClickListener(this::onCardClick);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 更新游戏列表
     */
    private void updateCards(List<HomeScratchCard> scratchCards) {
        adapter.setList(scratchCards);
        // 判断是否第一次进入刮刮卡
        int count = AppStore.getInstance().getGuideScratchCount();
        // Kotlin's random throws NoSuchElementException on an empty list, so null or empty lists
        // skip the pick and both dialogs.
        if (scratchCards != null && !scratchCards.isEmpty()) {

            // The pick is redone on every list emission, so selectedCard can change each update.
            HomeScratchCard card = CollectionsKt.random(scratchCards, Random.Default);
            if (card.getCurrencyType() == 1) {
                card.setCurrencyType(0);
            }

            // Static, so the pick is shared by all instances and outlives this fragment.
            selectedCard = card;

            // 如果是第一次，跳转刮刮卡
            if (count == 0) {
                ScratherActivity.launchWithCard(activity, card);
            } else {
                //         今天是否签到(检查到点任务是否能提示签到)
                if (!CheckInStore.isTodayChecked()) {
                    // 签到弹窗
                    GuideCheckInDialog checkInDialog = new GuideCheckInDialog(activity);
                    // Reached on each list emission while today is unchecked, so the dialog can
                    // appear again on a later update.
                    DialogHelper.getInstance().applyDialogStyle(activity, checkInDialog).show();
                }
            }
        }
    }

    private void onCardClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The card comes from the typed adapter field, since the lambda's adapter parameter is a
        // wildcard type.
        HomeScratchCard item = this.adapter.getItem(position);
        ScratherActivity.launchWithCard(activity, item);
        AnalyticsTracker.getInstance().logEventWithValue("mainClick", "main_scratch");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing here pairs with the add in initData; until then the listener writes to this
        // fragment's toolbar.
        AppStore.getInstance().removeListener(listener);
    }
}
