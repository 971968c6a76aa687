/*
 * Shows a list of web games and turns time spent away in a game into a coin reward. A tap tries an
 * interstitial and opens the game URL from the ad callback's onLoaded, or at once when no ad was
 * shown; startGame records the item and an elapsed-realtime click time. On the next resume with a
 * record, more than 20 whole seconds away yields a reward dialog with a random coin amount,
 * otherwise a failure toast, and the record is cleared either way.
 */
package com.my.luckyapp.ui.game;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.my.luckyapp.R;
import com.my.luckyapp.databinding.FragmentGameHomeBinding;
import com.my.luckyapp.dialog.RewardDialog;
import com.my.luckyapp.ui.BaseFragment;

import java.util.List;
import java.util.Locale;

import a9.DialogCallback;
import gamedata.GameItem;
import app.core.AnalyticsTracker;
import app.core.AppStore;
import app.common.RandomUtils;
import app.common.ShareUtils;
import app.common.StatusBarUtils;
import app.ads2.RewardFlagCallback;
import ads.AdManager;

/**
 * 游戏首页
 */
public class GameWebFragment extends BaseFragment {
    public FragmentGameHomeBinding binding;
    public HomeGameAdapter adapter;
    public GameViewModel viewModel;
    /**
     * Set together with clickTime in startGame and cleared together in onResume; a clickTime of 0
     * means no game is pending.
     */
    public GameItem pendingItem;
    public long clickTime;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 防止重复创建View
        if (binding != null) {
            // A binding kept from an earlier view is reused, so the adapter, observer and
            // initAndLoad are set up once per fragment instance.
            return binding.getRoot();
        }

        binding = FragmentGameHomeBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(GameViewModel.class);
        initAndLoad();
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Each emitted list replaces the adapter's whole data set through updateGameList.
        viewModel.gameList.observe(this, this::updateGameList);
        viewModel.loadGames();

        AdManager.getInstance(activity).preload(activity, "YOUR_AD_UNIT_ID");
    }

    @Override
    public void initViews() {

        StatusBarUtils.addTopPaddingWhenReady(binding.toolbar);

        adapter = new HomeGameAdapter();

        // 设置适配器的点击监听
        adapter.setOnItemClickListener(this::onGameItemClick);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);

    }

    /**
     * 更新游戏列表
     */
    private void updateGameList(List<GameItem> gameItems) {
        adapter.setList(gameItems);
    }

    private void onGameItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        GameItem item = this.adapter.getItem(position);

        final GameItem gameItem = item;

        // 显示插屏广告
        boolean adShown = AdManager.getInstance(activity)
                .showInterstitial("YOUR_AD_UNIT_ID", new RewardFlagCallback() {
                    @Override
                    public void onLoaded() {
                        // When the interstitial is shown, the game is opened from this callback.
                        startGame(gameItem);
                    }
                }, "web_game");

        // No ad shown, so the game is opened straight away instead of waiting for onLoaded.
        if (!adShown) {
            startGame(gameItem);
        }

        AnalyticsTracker.getInstance().logEventWithValue("mainClick", "web_game");
    }


    public final void addCoins(int coins) {
        AppStore.getInstance().addCoins(coins);
    }

    public final void showRewardDialog(int coins, boolean isReward) {
        String title = getString(R.string.receive_raward);
        // For the first offer (isReward false) the message is the title plus " X2", offering a
        // double; the follow-up dialog shows only the title.
        String message = !isReward ? String.format(Locale.getDefault(), "%1$s X%2$d", title, 2) : title;
        RewardDialog rewardDialog = RewardDialog.newInstance(null, null, message, R.drawable.ic_wallet_request, coins, isReward, false, "web_game");
        rewardDialog.setCallback(new DialogCallback() {
            @Override
            public void onConfirm() {
                // Confirming shows a second dialog with isReward true and credits twice the base,
                // e.g. 1100 offered gives 2200.
                int rewardCoins = coins * 2;
                showRewardDialog(coins, true);
                addCoins(rewardCoins);
            }

            @Override
            public void onDismiss() {
                // Dismissing the first offer credits the base amount; a dialog with isReward true
                // credits nothing on dismiss.
                if (!isReward) {
                    addCoins(coins);
                }
            }
        });
        rewardDialog.showDialog(getChildFragmentManager());
    }

    public final void startGame(GameItem item) {
        pendingItem = item;
        // elapsedRealtime is monotonic, so a wall-clock change while away does not affect the
        // 20-second check.
        clickTime = SystemClock.elapsedRealtime();

        ShareUtils.openUrl(item.getUrl());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingItem != null && clickTime != 0) {
            long currentTime = SystemClock.elapsedRealtime();
            // Integer division truncates: 20,900 ms gives 20, which is not above 20, so 21 whole
            // seconds are needed; 25,400 ms gives 25 and earns a reward.
            if (((currentTime - clickTime) / 1000) > 20) {
                // 奖励X金币
                showRewardDialog(RandomUtils.randomInRange(1000, 1200), false);
            } else {
                // Returning too soon shows the failure tip and credits nothing.
                ToastUtils.showShort(R.string.game_fail_tips);
            }
            // Cleared so one visit rewards once; later resumes without a new tap do nothing.
            pendingItem = null;
            clickTime = 0;
        }
    }

}
