/*
 * Base class for the app's screens. setupStatusBar pads a layout for the status bar through
 * StatusBarUtils and remembers the light flag. Each time the window gains focus,
 * onWindowFocusChanged reapplies one of two system UI visibility values, chosen by that flag.
 * onRestart always applies the non-light value.
 */
package com.my.luckyapp.activity;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.common.StatusBarUtils;

public class BaseActivity extends AppCompatActivity {
    /**
     * Stays false until a subclass calls setupStatusBar and is read on every focus gain to pick
     * the visibility value.
     */
    public boolean lightStatusBar;

    @Override
    public void onRestart() {
        super.onRestart();
        this.getWindow().getDecorView().setSystemUiVisibility(7170);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (!lightStatusBar) {
                this.getWindow().getDecorView().setSystemUiVisibility(7170);
            }else{
                this.getWindow().getDecorView().setSystemUiVisibility(15362);
            }
        }
    }

    public void setupStatusBar(Activity activity, LinearLayout linearLayout, boolean isLightStatusBar) {
        StatusBarUtils.setLayoutStatusBarPadding(activity, linearLayout, isLightStatusBar);
        this.lightStatusBar = isLightStatusBar;
    }

}
