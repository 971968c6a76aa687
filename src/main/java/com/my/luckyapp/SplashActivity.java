package com.my.luckyapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.my.luckyapp.activity.BaseActivity;
import com.my.luckyapp.databinding.ActivitySplashBinding;
import com.my.luckyapp.model.WorldTimeBean;

import app.common.CheckInStore;
import network.DateUtils;
import network.TimeApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: loads the GAID and the remote game list through LoadingVM, then opens MainActivity
 * whether the load succeeded or not.
 */
public class SplashActivity extends BaseActivity {
    public ActivitySplashBinding binding;
    public LoadingVM loadingVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        loadingVM = new ViewModelProvider(this).get(LoadingVM.class);
        loadingVM.getLoadState().observe(this, loaded -> openMain());
        loadingVM.fetchGaid();
        loadingVM.fetchRemoteDatas();
        fetchWorldTime();
    }

    /** The check-in screens count days by the world time (ms); without it they stay hidden. */
    private void fetchWorldTime() {
        DateUtils.getInstance().create(TimeApi.class).now().enqueue(new Callback<WorldTimeBean>() {
            @Override
            public void onResponse(Call<WorldTimeBean> call, Response<WorldTimeBean> response) {
                if (response.body() != null) {
                    CheckInStore.setWorldTime(response.body().getUnixtime() * 1000L);
                }
            }

            @Override
            public void onFailure(Call<WorldTimeBean> call, Throwable t) {
            }
        });
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
