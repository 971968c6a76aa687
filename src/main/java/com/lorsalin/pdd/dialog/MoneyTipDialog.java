/*
 * Shows a centered tip popup with a caller-supplied title, message and button text, laid out in
 * one of three styles chosen by type. onCreate binds the layout, wires the OK button and close
 * icon to dismiss, then applies the style through bindContent. Dismissal runs the popup's own
 * teardown first and then the optional DismissListener.
 */
package com.lorsalin.pdd.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lorsalin.pdd.R;
import com.lorsalin.pdd.databinding.DialogMoneyTipBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class MoneyTipDialog extends CenterPopupView implements View.OnClickListener {

    public DialogMoneyTipBinding binding;

    public Context context;

    public String title, message, buttonText;

    //type = 0, 只有标题的提示弹窗
    //type = 1, 隐藏图片的白色弹窗
    //type = 2, 黄色背景弹窗
    public int type = 0;

    public DismissListener dismissListener;

    public MoneyTipDialog(@NonNull Context context) {
        super(context);
    }

    public MoneyTipDialog(@NonNull Context context, String title, String message, String buttonText, DismissListener dismissListener, int type) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.dismissListener = dismissListener;
        this.type = type;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_money_tip;
    }

    @Override
    public void onCreate() {
        binding = DataBindingUtil.bind(getPopupImplView());
        // onClick matches the clicked view against binding.okButton and binding.closeIcon.
        findViewById(R.id.money_tip_ok).setOnClickListener(this);
        findViewById(R.id.money_tip_close).setOnClickListener(this);
        bindContent();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public final void bindContent() {
        switch (type) {
            // Message is ignored here: the body and close icon are hidden, and only the OK button
            // can dismiss the popup.
            case 0: {
                binding.titleText.setText(title);
                binding.contentText.setVisibility(View.GONE);
                binding.okButton.setText(buttonText);
                binding.closeIcon.setVisibility(View.GONE);
                binding.rootLayout.setBackgroundResource(R.drawable.bg_dialog_tip_white);
            }
            break;
            // Keeps the close icon and the body and hides only the image, on the same white
            // background as type 0.
            case 1: {
                binding.titleText.setText(title);
                binding.contentText.setText(message);
                binding.okButton.setText(buttonText);
                binding.imageView.setVisibility(View.GONE);
                binding.rootLayout.setBackgroundResource(R.drawable.bg_dialog_tip_white);
            }
            break;
            // Leaves every view visible and swaps in the yellow background.
            case 2: {
                binding.titleText.setText(title);
                binding.contentText.setText(message);
                binding.okButton.setText(buttonText);
                binding.rootLayout.setBackgroundResource(R.drawable.bg_dialog_tip_yellow);
            }
            // A type outside 0 to 2 matches no case, so every view keeps its text and background
            // from the layout.
            break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.okButton || v == binding.closeIcon) {
            dismiss();
        }
    }

    public interface DismissListener {
        void onDismiss();
    }
}
