/*
 * Shows an intro screen whose only button, bound through ButterKnife, closes it. Back is
 * intercepted to move the task to the background rather than finish, so the button is the only way
 * past this screen.
 */
package com.my.luckyapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.my.luckyapp.R;

public class FirstOpenActivity extends BaseActivity {
    @BindView(R.id.im_first_btn)
    ImageButton im_first_btn;
    public static void start(Context context) {
        context.startActivity(new Intent(context, FirstOpenActivity.class));
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_first_open);
        // Binding has to follow setContentView so the annotated view and click handler resolve
        // against the inflated layout.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.im_first_btn)
    public void onBindClick(View v) {
        if (v.getId() == R.id.im_first_btn){
            finish();
        }
    }
}
