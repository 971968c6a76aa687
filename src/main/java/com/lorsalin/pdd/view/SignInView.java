/*
 * Shows a sign-in entry with an icon, a name and a rules link, and handles taps on it. Tapping the
 * sign-in area opens the wallet screen. Tapping the rules text shows a rules dialog configured
 * through DialogFactory.
 */
package com.lorsalin.pdd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorsalin.pdd.R;
import com.lorsalin.pdd.activity.WalletActivity;
import com.lorsalin.pdd.dialog.RulesDialog;

import app.core.DialogFactory;

public class SignInView extends RelativeLayout implements View.OnClickListener {
    public Context context;
    public ImageView icon;
    public TextView nameText;
    public RelativeLayout signInLayout;
    public TextView rulesText;

    public SignInView(Context context) {
        this(context, null);
    }


    /**
     * The other two constructors delegate here, so context is always set before initView wires the
     * click handlers that use it.
     */
    public SignInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        initView(context);

    }
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_sign_in,this);
        icon = findViewById(R.id.sign_in_image);
        nameText = findViewById(R.id.sign_in_name);
        signInLayout = findViewById(R.id.sign_in_layout);
        rulesText = findViewById(R.id.pdd_rules);


        // Both views share one handler, which tells them apart by reference.
        signInLayout.setOnClickListener(this);
        rulesText.setOnClickListener(this);

        afterInit();
    }

    public final void afterInit() {
    }
    public SignInView(Context context,AttributeSet attrs) {
        this(context, attrs,0);

    }

    @Override
    public void onClick(View v) {
        if (v == signInLayout) {
            WalletActivity.start(context);
        } else if (v == rulesText) {
            RulesDialog dialog = new RulesDialog(context);
            // The dialog is passed through DialogFactory's configuration before it is shown.
            DialogFactory.getInstance().configureDialogWithFlags(context, dialog, false).show();
        }
    }
}
