/*
 * Provides a base fragment that runs initViews and then initData when a subclass calls
 * initAndLoad. It runs loadData at most once, guarded by pendingLoad: right away in initAndLoad
 * when isLazyLoad returns false, otherwise on the first onResume while the fragment is not hidden.
 * It keeps the host Activity from onAttach for permission checks and requests, and turns a
 * permission result into a toast plus a jump to settings.
 */
package com.my.luckyapp.ui;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;

import h9.PermissionCallback;
import h9.VideoRequestConfig;

import java.util.List;

import r7.PermissionRequest;
import r7.PermissionUtils;

public class BaseFragment extends Fragment implements h9.VideoRequestConfig {
    /**
     * Stays true until loadData has run; both load paths clear it before calling loadData, so one
     * fragment instance loads once.
     */
    public boolean pendingLoad = true;
    public Activity activity;

    public static void handlePermissionResult(BaseFragment fragment, int successMessageResId, int failureMessageResId, List<String> deniedPermissions, boolean allGranted) {
        fragment.showResultAndCheckDenied(successMessageResId, failureMessageResId, deniedPermissions, allGranted);
    }

    private void showResultAndCheckDenied(int successResId, int failureResId,
                                          List<String> deniedPermissions, boolean allGranted) {
        if (allGranted) {
            ToastUtils.showShort(successResId);
        } else {
            ToastUtils.showShort(failureResId);
        }

        // Checked whatever allGranted was; when PermissionUtils reports the denied list as
        // permanently denied, the app settings screen is opened.
        if (PermissionUtils.isPermanentlyDenied(activity, deniedPermissions)) {
            PermissionRequest.openSettings(activity);
        }
    }

    /**
     * 最后调用initViews，initData，loadData()
     */
    public void initAndLoad() {
        // 基础初始化
        initViews();
        initData();

        // 如果不是懒加载且需要加载数据
        if (pendingLoad && !isLazyLoad()) {
            // Cleared first so the onResume path sees false and does not load a second time.
            pendingLoad = false;
            loadData();
        }
    }

    /**
     * 初始化视图
     */
    public void initViews() {
        // 子类可重写
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // 子类可重写
    }

    public boolean isPendingLoad() {
        return pendingLoad;
    }

    /**
     * 是否需要懒加载，默认true
     * 子类可以通过重写此方法来控制
     */
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * 实际的数据加载逻辑
     * 子类重写这个方法来实现具体的数据加载
     */
    public void loadData() {
        // 子类实现
    }

    @Override
    public boolean hasPermissions(String... permissions) {
        return PermissionRequest.hasPermissions(activity, permissions);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException for a non-Activity host; activity stays null before
        // attach, so the permission methods need an attached fragment.
        this.activity = (Activity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 懒加载逻辑
        if (isLazyLoad() && pendingLoad && !isHidden()) {
            // A hidden fragment keeps pendingLoad true and loads on a later onResume while not
            // hidden.
            pendingLoad = false;
            loadData();
        }
    }

    @Override
    public void requestPermissions(int successMessageResId, int denyResId, String... permissions) {
        // The result goes to a PermissionCallback built with this fragment and the two message
        // ids.
        new PermissionRequest(activity)
                .withPermissions(permissions)
                .request(new PermissionCallback(this, successMessageResId, denyResId));
    }

}
