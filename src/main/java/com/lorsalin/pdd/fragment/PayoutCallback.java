/*
 * Handles the result of a payout started from the fragment's payout icon. On success it adds one
 * hundredth of CountryConfig.DEFAULT_RATE to the balance, redraws the money view counting up from
 * 10, saves the record, shows a toast and records the amount in the CompletedActivity history; on
 * failure it only shows the error. It writes straight into the fragment's money, moneyView and db
 * fields.
 */
package com.lorsalin.pdd.fragment;

import com.lorsalin.pdd.R;
import com.my.luckyapp.activity.CompletedActivity;

import app.common.AppConfig;
import app.core.PrivonorManager;
import app.core.CountryConfig;

import toast.ToastHelper;

public class PayoutCallback implements PrivonorManager.PayoutListener{
    public final LuckyPddFragment fragment;
    public PayoutCallback(LuckyPddFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onPayoutSuccess(int payoutAmount) {
        //支付成功
        fragment.money.setNowNum(fragment.money.getNowNum()+ CountryConfig.DEFAULT_RATE /100);
        fragment.moneyView.setData(10f, fragment.money.getNowNum(), fragment.money.getTime(), 2000L, fragment.moneyView.STATE_NONE);
        fragment.db.saveMoney(fragment.money);
        ToastHelper.show("payout success");
        // The payout joins the history that CompletedActivity (type 1) lists.
        CompletedActivity.record(AppConfig.dataPayoutKey, fragment.getString(R.string.wallet_payouts), null, payoutAmount);
    }
    @Override
    public void onPayoutFailed(String error) {
        //支付失败
        ToastHelper.show(error);
    }
}
