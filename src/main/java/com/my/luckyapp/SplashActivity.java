package com.my.luckyapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.my.luckyapp.activity.BaseActivity;
import com.my.luckyapp.databinding.ActivitySplashBinding;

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
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
