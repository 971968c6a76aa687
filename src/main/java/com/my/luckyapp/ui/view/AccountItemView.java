/*
 * A clickable account-menu row that inflates item_account, reads one XML attribute to choose among
 * three actions, and shows the matching icon and title. A tap then does one of three things:
 * shares a store link, opens the store page, or starts the about screen. The constructor must call
 * init before reading attributes, because setActionType writes into the views that init looks up.
 */
package com.my.luckyapp.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import events.ActionEvent;

import com.my.luckyapp.R;
import com.my.luckyapp.activity.AboutActivity;

import java.util.Locale;

import app.core.AnalyticsTracker;
import app.core.UrlOpener;
import app.core.MoneyFormat;

public class AccountItemView extends FrameLayout {

    /**
     * Index 0 of the styleable array holds the action code; when the attribute is absent the row
     * falls back to TYPE_SHARE.
     */
    private void setValue(TypedArray typedArray) {
        int i= typedArray.getInt(0, TYPE_SHARE) ;
        setActionType(i);
    }

    public final void init(final Context context) {
        inflate(context, R.layout.item_account, this );
        titleText =  findViewById(R.id.acc_name);
        iconView = findViewById(R.id.icon);
        setOnClickListener(v -> onItemClick(context, v));
    }

    /**
     * The share branch casts the context to Activity, so this row must be built with an Activity
     * context. An actionType outside 0 to 2 matches no branch, and the tap does nothing.
     */
    private void onItemClick(Context context, View v) {
        if (actionType == TYPE_SHARE){
            MoneyFormat.shareText((Activity) context, context.getString(R.string.friend_share_title),
                    context.getString(R.string.friend_share_content) +"https://play.google.com/store/apps/details?id=com.example.prizeapp");
            AnalyticsTracker.getInstance().logEventWithValue(ActionEvent.SHARE, Locale.getDefault().getCountry());
        }else if (actionType == TYPE_RATING){
            UrlOpener.openPlayStore("com.example.prizeapp");
            AnalyticsTracker.getInstance().logEventWithValue(ActionEvent.RATING, Locale.getDefault().getCountry());
        }else if (actionType == TYPE_ABOUT){
            AboutActivity.start(context);
        }
    }

    public ConstraintLayout rootLayout;
    public ImageView iconView;
    public TextView titleText;

    /**
     * Action codes read from XML: 0 is share, 1 is rating, 2 is about.
     */
    public static final int TYPE_SHARE = 0;
    public static final int TYPE_RATING = TYPE_SHARE + 1;
    public static final int TYPE_ABOUT = TYPE_SHARE + 2;

    public AccountItemView(Context context) {
        this(context, null);
    }

    public AccountItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs before the attributes are read, so iconView and titleText are set when
        // setActionType uses them.
        init(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AccountItemView, defStyleAttr, 0);
        setValue(typedArray);
        typedArray.recycle();
    }

    /**
     * Field initializers run after super() and before the rest of the constructor body, so the XML
     * value applied in setValue overwrites this default.
     */
    public int actionType = TYPE_SHARE;

    /**
     * An unknown code is still stored, but the icon and title from the layout stay unchanged.
     */
    private void setActionType(int actionType) {
        this.actionType = actionType;
        switch (actionType) {

            case TYPE_SHARE:
                iconView.setImageResource(R.drawable.ic_personal_invitation);
                titleText.setText(R.string.friend_share);
                break;
            case TYPE_RATING:
                iconView.setImageResource(R.drawable.ic_personal_rating);
                titleText.setText(R.string.wallet_rating);

                break;
            case TYPE_ABOUT:
                iconView.setImageResource(R.drawable.ic_personal_about);
                titleText.setText(R.string.account_about);
                break;

        }
    }
}
