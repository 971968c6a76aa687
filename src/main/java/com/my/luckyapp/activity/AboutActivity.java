/*
 * Shows the about screen. onCreate inflates the data-bound layout, registers this activity as the
 * binding's click listener and pads the status bar area through BaseActivity with lightStatusBar
 * false. initViews then fills the version label and the policy link text. onClick either closes
 * the screen or hands the privacy policy address to UrlOpener.
 */
package com.my.luckyapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.my.luckyapp.R;
import com.my.luckyapp.databinding.ActivityAboutBinding;

import app.core.UrlOpener;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    public ActivityAboutBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    public final void initViews() {
        binding.aboutVersion.setText("1.4.7");

        // The policy caption is wrapped in angle brackets, so a string "Privacy" becomes "<
        // Privacy >".
        String policyLink = "< " + getString(R.string.about_policy) + " >";
        binding.linkText.setText(policyLink);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.about_back) {
            finish();
        } else if (vId == R.id.about_privacy) {
            String policyUrl = "https://policy.example/privacy/";
            UrlOpener.openUrl(policyUrl);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.setOnClickListener(this);
        setupStatusBar(this, binding.statusLayout, false);

        initViews();
    }

}
