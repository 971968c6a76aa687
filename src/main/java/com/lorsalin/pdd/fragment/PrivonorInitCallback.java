/*
 * Offerwall listener passed in onCoinsClick; it keeps the fragment but takes no action when the
 * offerwall opens or closes.
 */
package com.lorsalin.pdd.fragment;

import app.core.PrivonorManager;

public class PrivonorInitCallback implements PrivonorManager.OfferwallListener {
    public final LuckyPddFragment fragment;
    public PrivonorInitCallback(LuckyPddFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onOfferwallOpened2(String s) {
    }
    @Override
    public void onOfferwallClosed2(String s) {
    }
}
