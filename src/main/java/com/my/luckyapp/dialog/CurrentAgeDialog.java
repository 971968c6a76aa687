/*
 * A centered popup that asks the user to pick an age from four buttons. A tap saves the chosen age
 * to preferences under AppConfig.currentAgeKey, logs it to analytics and closes the popup. The
 * click wiring and the analytics instance are both set up in onCreate, so they exist before any
 * tap can arrive.
 */
package com.my.luckyapp.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.my.luckyapp.R;

import app.common.AppConfig;

import app.core.AnalyticsTracker;

import prefs.PrefsHelper;

public class CurrentAgeDialog extends CenterPopupView implements View.OnClickListener {

    public Context context;
    public AnalyticsTracker analytics;

    public CurrentAgeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_current_age;
    }

    @Override
    public void onCreate() {
        analytics = AnalyticsTracker.getInstance();
        bindClicks();
    }

    /**
     * Registers this dialog as the single click handler for all four buttons, and onClick then
     * tells them apart by view id.
     */
    public final void bindClicks() {
        findViewById(R.id.current_age_18).setOnClickListener(this);
        findViewById(R.id.current_age_22).setOnClickListener(this);
        findViewById(R.id.current_age_35).setOnClickListener(this);
        findViewById(R.id.current_age_36).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.current_age_18) {
            setCurrentAge(18);
        } else if (id == R.id.current_age_22) {
            setCurrentAge(22);
        } else if (id == R.id.current_age_35) {
            setCurrentAge(35);
        } else if (id == R.id.current_age_36) {
            setCurrentAge(36);
        }
        // Runs for every click, so a view id that matches no age still closes the dialog, without
        // saving anything.
        dismiss(); // Dismiss dialog
    }

    private void setCurrentAge(int age) {
        PrefsHelper.put(AppConfig.currentAgeKey, age);
        // The logged value is the age with a leading underscore, so 35 becomes "_35".
        String ageStr = "_" + age;
        analytics.logEventWithValue("currentAge", ageStr);
    }
}
