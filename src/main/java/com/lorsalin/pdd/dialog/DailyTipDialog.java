/*
 * Shows a centered daily-tip popup whose title, body and button text depend on mode. onCreate
 * binds the inflated layout, wires the close icon and OK button to dismiss, then fills the views
 * through setupContent. Both modes read the stored "dailyCount" value from PrefsHelper. Dismissal
 * runs the popup's own teardown first and then the optional DismissListener. setupContent reads
 * context, which only the four-argument constructor sets.
 */
package com.lorsalin.pdd.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lorsalin.pdd.R;
import com.lorsalin.pdd.databinding.DialogDailyTipBinding;
import com.lxj.xpopup.core.CenterPopupView;

import app.core.CountryConfig;

import prefs.PrefsHelper;

public class DailyTipDialog extends CenterPopupView implements View.OnClickListener {

    /**
     * Null until onCreate binds it; every view access below depends on that bind having succeeded.
     */
    public DialogDailyTipBinding binding;

    public Context context;

    //mode = 0, 签到提示
    //mode = 1, 收益提示
    public int mode;
    /**
     * Mode 0 puts this inside the red span on the OK button; mode 1 shows it in numText, and only
     * when it is non-null.
     */
    public String extraText;

    public DismissListener dismissListener;

    public DailyTipDialog(@NonNull Context context) {
        super(context);
    }

    public DailyTipDialog(@NonNull Context context, int mode, String extraText, DismissListener dismissListener) {
        super(context);
        this.context = context;
        this.mode = mode;
        this.extraText = extraText;
        this.dismissListener = dismissListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_daily_tip;
    }

    @Override
    public void onCreate() {
        binding = DataBindingUtil.bind(getPopupImplView());
        // A failed bind closes the popup at once and returns, so setupContent never runs against a
        // null binding.
        if (binding == null) {
            dismiss();
            return;
        }
        binding.closeImage.setOnClickListener(this);
        binding.okButton.setOnClickListener(this);
        setupContent();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public final void setupContent() {
        switch (mode) {
            case 0: {
                // Mode 0 shows the stored count as is, so a stored 3 reads "3".
                String value = PrefsHelper.get("dailyCount", 0).toString();
                binding.titleText.setText(context.getString(R.string.daily_tip_title));
                binding.contentText.setText(String.format(context.getString(R.string.daily_tip_content), value));
                // The font tag colors only extraText; Html.fromHtml turns the markup into styled
                // text for the button.
                String txt = context.getString(R.string.daily_sign) + " <font color='#E92B00'>" + extraText + "</font>";
                binding.okButton.setText(Html.fromHtml(txt));
            }
            break;
            case 1: {
                int num = PrefsHelper.get("dailyCount", 0).intValue();
                // Mode 1 shows one more than the stored count, so a stored 3 reads "4".
                String value = String.valueOf(num + 1);
                binding.titleText.setText(context.getString(R.string.daily_tip_title));
                binding.contentText.setText(String.format(context.getString(R.string.daily_tip_content), value));
                String txt = context.getString(R.string.daily_earn) + " <font color='#E92B00'>" +
                        CountryConfig.DEFAULT_SYMBOL + CountryConfig.DEFAULT_RATE + "</font>";
                binding.okButton.setText(Html.fromHtml(txt));

                // With a null extraText, numText keeps the visibility it has in the layout.
                if (extraText != null) {
                    binding.numText.setVisibility(View.VISIBLE);
                    binding.numText.setText(extraText);
                }
            }
            break;
            // Any other mode leaves every view with its layout text.
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only these two views have this listener, so both paths end in dismissal.
        if (v == binding.okButton || v == binding.closeImage) {
            dismiss();
        }
    }

    public interface DismissListener {
        void onDismiss();
    }

}
