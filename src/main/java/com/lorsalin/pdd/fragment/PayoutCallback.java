package com.lorsalin.pdd.fragment;

import com.lorsalin.pdd.R;
import com.my.luckyapp.model.CompletedBean;

import java.util.ArrayList;
import java.util.List;

import app.common.AppConfig;
import app.core.PrivonorManager;
import app.core.CountryConfig;

import prefs.PrefsHelper;
import toast.ToastHelper;

public class PayoutCallback implements PrivonorManager.PayoutListener{
    public final LuckyPddFragment fragment;
    public PayoutCallback(LuckyPddFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * The balance grows by one hundredth of the rate whatever payoutAmount is, for example 1 when
     * the rate is 100, and is then saved.
     */
    @Override
    public void onPayoutSuccess(int payoutAmount) {
        //支付成功
        fragment.money.setNowNum(fragment.money.getNowNum()+ CountryConfig.DEFAULT_RATE /100);
        fragment.moneyView.setData(10f, fragment.money.getNowNum(), fragment.money.getTime(), 2000L, fragment.moneyView.STATE_NONE);
        fragment.db.saveMoney(fragment.money);
        ToastHelper.show("payout success");
        // The payout joins the history that CompletedActivity (type 1) lists.
        List<CompletedBean> payouts = PrefsHelper.get(AppConfig.dataPayoutKey, new ArrayList<>());
        CompletedBean bean = new CompletedBean();
        bean.setItemTitle(fragment.getString(R.string.wallet_payouts));
        bean.setItemPriceNow(payoutAmount);
        bean.setItemTime(System.currentTimeMillis());
        payouts.add(bean);
        PrefsHelper.put(AppConfig.dataPayoutKey, payouts);
    }
    @Override
    public void onPayoutFailed(String error) {
        //支付失败
        ToastHelper.show(error);
    }
}
