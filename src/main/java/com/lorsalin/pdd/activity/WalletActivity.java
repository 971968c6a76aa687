/*
 * Shows the account balance and a list of withdrawal progress records kept in the database, and
 * lets the user go back, share a store link or start a withdrawal. onCreate fixes the order:
 * setupRecyclerView must run before loadProgress, because loadProgress feeds progressHelper, which
 * setupRecyclerView builds. createNextProgress is the only code here that makes records. It reads
 * and writes the "progressNum" and "progressTime" preferences, saves the new record and returns
 * it. It returns null when too few days have passed or every description has been used.
 */
package com.lorsalin.pdd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsalin.pdd.R;
import com.lorsalin.pdd.adapter.ProgressAdapter;
import com.lorsalin.pdd.databinding.ActivityWalletBinding;
import com.lorsalin.pdd.model.ProgressBean;

import java.util.ArrayList;
import java.util.List;

import app.db.DatabaseManager;

import app.list.QuickAdapterHelper;

import app.common.StatusBarUtils;
import app.core.CountryConfig;
import app.core.DateUtils;
import app.core.AnalyticsTracker;
import app.core.AppStore;
import app.core.MoneyFormat;
import app.core.MaskUtils;
import app.core.ListSorter;

import prefs.PrefsHelper;

import toast.ToastHelper;

public class WalletActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Opens this screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WalletActivity.class);
        context.startActivity(intent);
    }

    public ActivityWalletBinding binding;
    public ProgressAdapter progressAdapter;
    public QuickAdapterHelper<ProgressBean> progressHelper;
    /**
     * Reassigned by loadProgress to the list read from walletStore, and read by updateEmptyState
     * to choose which views show.
     */
    public List<ProgressBean> progressItems;
    public DatabaseManager walletStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);

        StatusBarUtils.setLayoutStatusBarPadding(this, binding.statusLayout, false);

        // The layout's click variable routes the back, share and withdraw buttons to onClick
        // below.
        binding.setOnClickListener(this);
        walletStore = DatabaseManager.getInstance(this);

        updateHeader();
        setupRecyclerView();
        loadProgress();
    }

    public final void loadProgress() {
        // A new record is appended only when saved records already exist, so the first record of a
        // withdrawal comes from tryWithdraw.
        progressItems = walletStore.getAllProgressBeans();

        if (!progressItems.isEmpty()) {
            // createNextProgress has already saved this record, so adding it here only shows it at
            // once; later loads read it back from the database.
            ProgressBean nextItem = createNextProgress();
            if (nextItem != null) {
                progressItems.add(nextItem);
                // progressNum was already incremented by createNextProgress, so the logged value
                // counts the records made so far, including this one.
                String progressNum = String.valueOf(PrefsHelper.get("progressNum", 0));
                AnalyticsTracker.getInstance().logEventWithValue("walletProgress", progressNum);
            }
        }

        progressHelper.setData(ListSorter.sortProgresses(progressItems), 1, false);
        updateEmptyState();
    }

    public final void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter starts with this empty list; the real rows arrive later through
        // progressHelper.setData in loadProgress.
        progressItems = new ArrayList<>();
        progressAdapter = new ProgressAdapter(R.layout.item_progress, progressItems, this);

        QuickAdapterHelper.Builder<ProgressBean> builder =
                new QuickAdapterHelper.Builder<>(this, binding.walletList, progressAdapter, null);
        builder.layoutManager = linearLayoutManager;
        builder.itemAnimator = null;

        progressHelper = builder.build();
        progressHelper.touchEnabled = true;
    }

    public final void updateHeader() {
        // Builds the label as the wallet title followed by "( ", the currency symbol and " )". For
        // symbol "$" the label ends in "( $ )".
        String walletTitleBuilder =
                getString(R.string.wallet_title) +
                        "( " +
                        CountryConfig.DEFAULT_SYMBOL +
                        " " +
                        ")";
        binding.walletNumTitle.setText(walletTitleBuilder);
        binding.walletNum.setText(MoneyFormat.format(AppStore.getInstance().getAccountNum(), 2));
    }

    public final void updateEmptyState() {
        // With no records, walletEmpty shows and walletTip turns INVISIBLE rather than GONE, so it
        // keeps its space in the layout.
        boolean hasRecords = !progressItems.isEmpty();
        binding.walletEmpty.setVisibility(hasRecords ? View.GONE : View.VISIBLE);
        binding.walletTip.setVisibility(hasRecords ? View.VISIBLE : View.INVISIBLE);
    }

    public final void tryWithdraw() {
        // A balance below 100 is refused and exactly 100 passes. A second withdrawal also cannot
        // start while any record is stored.
        if (AppStore.getInstance().getAccountNum() < 100f) {
            ToastHelper.show(getString(R.string.wallet_not_enough));
            return;
        }

        if (!walletStore.getAllProgressBeans().isEmpty()) {
            ToastHelper.show(getString(R.string.wallet_in_progress));
            return;
        }

        // The return value is ignored because the record is already saved and loadProgress reads
        // it back. If progressTime is recent or the descriptions are used up, nothing is made and
        // the list stays empty. Example: the record is saved here, and loadProgress then finds a
        // day gap of 0, so its own call returns null.
        createNextProgress();
        // loadProgress calls this again after reloading, so the state that stays on screen comes
        // from the reloaded list.
        updateEmptyState();
        loadProgress();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backButton) {
            finish();
        } else if (v == binding.firstActionButton) {
            MoneyFormat.shareText(this, getString(R.string.friend_share_title), getString(R.string.friend_share_content) + "https://play.google.com/store/apps/details?id=com.example.sampleapp");

        } else if (v == binding.secondActionButton) {
            tryWithdraw();
        }
    }

    public final ProgressBean createNextProgress() {
        long lastTime = PrefsHelper.get("progressTime", 0L);

        // The required gap in calendar days is one more than MaskUtils.randomBetween(1, 3). It is
        // drawn afresh on every call, so the same elapsed time can pass on one call and fail on
        // the next.
        int randomInterval =
                MaskUtils.randomBetween(1, 3) + 1;
        // A lastTime of 0 means no record has been made yet, so the first record is never delayed.
        // Example: the last record was 3 days ago; a gap of 4 returns null, while a gap of 2 goes
        // on.
        boolean enoughTimePassed =
                DateUtils.calendarDayDiff(lastTime, System.currentTimeMillis()) >= randomInterval
                        || lastTime == 0;

        if (!enoughTimePassed) return null;

        ProgressBean progress = new ProgressBean();

        String[] descriptions = getResources().getStringArray(R.array.progress);
        int currentIndex = PrefsHelper.get("progressNum", 0);

        // Once every entry of the progress array has been used, no record is made and the index is
        // not advanced.
        if (currentIndex >= descriptions.length) return null;

        progress.setContent(descriptions[currentIndex]);
        // The counter and the time are stored before the record is saved, and the next call
        // measures its day gap from this currentTime.
        PrefsHelper.put("progressNum", currentIndex + 1);

        long currentTime = System.currentTimeMillis();

        // The title puts the day and the short month name on two lines.
        progress.setTitle(DateUtils.formatDate(currentTime, "dd\nMMM"));

        progress.setTime(currentTime);

        PrefsHelper.put("progressTime", currentTime);
        walletStore.saveProgress(progress);

        return progress;
    }
}
