/*
 * Lists saved history entries in one of two modes chosen by the static type: 0 shows completed
 * entries and 1 shows payouts. record appends a timestamped CompletedBean to the list kept under a
 * PrefsHelper key. On creation, initViews sets the header for the mode and attaches an empty
 * adapter to a reversed RecyclerView. loadItems then reads the matching stored list in a task and
 * gives it to the adapter on success.
 */
package com.my.luckyapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.my.luckyapp.R;
import com.my.luckyapp.adapter.CompletedAdapter;
import com.my.luckyapp.databinding.ActivityCompletedBinding;
import com.my.luckyapp.model.CompletedBean;

import app.task.ErrorListener;
import app.task.SuccessListener;
import app.task.Task;

import java.util.ArrayList;
import java.util.List;

import app.common.AppConfig;
import app.common.UiUtils;

import prefs.PrefsHelper;

public class CompletedActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so the mode set by startWithType is shared by all instances and lasts until the next
     * call. Any value other than 0 or 1 leaves the header unset and loads an empty list, which
     * shows the error layout.
     */
    public static int type;
    public ActivityCompletedBinding binding;
    public List<CompletedBean> items;
    public CompletedAdapter adapter;

    public static void startWithType(Context context, int types) {
        context.startActivity(new Intent(context, CompletedActivity.class));
        // initViews and loadItems read this value when the new activity is created.
        type = types;
    }

    public static int getType() {
        return type;
    }

    /** Adds an entry, dated now, to the history stored under key (dataCompletedKey or dataPayoutKey). */
    public static void record(String key, String title, String content, int price) {
        // Reads the stored list, or a fresh empty list as the default, appends to it and writes
        // the whole list back. Each call therefore rewrites the full history under that key.
        List<CompletedBean> history = PrefsHelper.get(key, new ArrayList<>());
        CompletedBean bean = new CompletedBean();
        bean.setItemTitle(title);
        bean.setItemContent(content);
        bean.setItemPriceNow(price);
        // The time is stored as epoch milliseconds.
        bean.setItemTime(System.currentTimeMillis());
        history.add(bean);
        PrefsHelper.put(key, history);
    }

    public final void initViews() {
        if (type == 0){
            binding.titleText.setText(getString(R.string.wallet_completed));
            binding.backgroundImage.setImageResource(R.drawable.ic_completed);
            binding.contentText.setText(getString(R.string.completed_content));
        }else if (type == 1){
            binding.titleText.setText(getString(R.string.wallet_payouts));
            binding.backgroundImage.setImageResource(R.drawable.ic_payout);
            binding.contentText.setText(getString(R.string.payouts_content));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Reverse layout with stack-from-end puts the last element at the top. Because record
        // appends, the newest entry shows first: entries A, B, C appear as C, B, A.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        binding.itemRecycler.setNestedScrollingEnabled(false);
        binding.itemRecycler.setLayoutManager(layoutManager);

        // The adapter starts with this empty list; loadItems later passes the stored list in
        // through setList.
        items = new ArrayList<>();
        adapter = new CompletedAdapter(R.layout.item_completed_list, items);
        binding.itemRecycler.setAdapter(adapter);
    }

    public final void loadItems() {
        UiUtils.getSharedHelper().execute(new Task<Object>() {
            @Override
            public void run() {
                // The field's list is cleared, then the field is pointed at the list read from
                // prefs. For an unknown type it stays the cleared, empty list.
                if (!items.isEmpty()) items.clear();
                if (type == 0) {
                    items = PrefsHelper.get(AppConfig.dataCompletedKey, new ArrayList<>());
                }else if (type == 1){
                    items = PrefsHelper.get(AppConfig.dataPayoutKey, new ArrayList<>());
                }
            }
        }).onSuccess(new SuccessListener<Void>() {
            @Override
            public void onSuccess(Void data) {
                // An empty result shows the error layout. For example, payouts mode with no stored
                // payouts shows the placeholder.
                if (!items.isEmpty()){
                    binding.errorLayout.setVisibility(View.GONE);
                }else{
                    binding.errorLayout.setVisibility(View.VISIBLE);
                }
                // The field is passed again because run may have replaced it with a different list
                // object than the one the adapter was built with.
                adapter.setList(items);
                // The fall-down layout animation replays on every load.
                runLayoutAnimation(binding.itemRecycler);
            }
        }).onError(new ErrorListener<Throwable>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e("onFail", e);
            }
        });
    }

    public final void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_anim_fall_down_reverse);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.scheduleLayoutAnimation();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.completed_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_completed);
        binding.setOnClickListener(this);
        setupStatusBar(this, findViewById(R.id.status_layout), false);
        initViews();
        // loadItems must follow initViews, because it uses the items list, the adapter and the
        // recycler that initViews creates.
        loadItems();
    }

}
