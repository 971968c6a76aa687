// Replaces XPopup's ConfirmPopupView (com.lxj:xpopup, not served): a centred title/content dialog with
// cancel and confirm buttons. With a layout id, that layout's tv_title, tv_content, tv_cancel and
// tv_confirm views are used; otherwise a plain layout is built.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void addInnerContent() {
        if (bindLayoutId == 0) centerPopupContainer.addView(buildDefault());
        else super.addInnerContent();
    }

    @Override
    protected void onCreate() {
        TextView titleView = find("tv_title"), contentView = find("tv_content");
        TextView cancelView = find("tv_cancel"), confirmView = find("tv_confirm");
        // The title and content are set even when empty, so their views stay visible; XPopup's
        // ConfirmPopupView instead hides tv_title or tv_content when its text is empty.
        if (titleView != null) titleView.setText(title);
        if (contentView != null) contentView.setText(content);
        if (cancelView != null) {
            cancelView.setText(cancelText != null ? cancelText : getContext().getString(android.R.string.cancel));
            cancelView.setVisibility(isHideCancel ? GONE : VISIBLE);
            cancelView.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        if (confirmView != null) {
            confirmView.setText(confirmText != null ? confirmText : getContext().getString(android.R.string.ok));
            confirmView.setOnClickListener(v -> {
                if (confirmListener != null) confirmListener.onConfirm();
                if (Boolean.TRUE.equals(popupInfo.autoDismiss)) dismiss();
            });
        }
    }

    private TextView find(String name) {
        View view = findViewWithTag(name);
        if (view == null) {
            int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
            if (id != 0) view = findViewById(id);
        }
        return view instanceof TextView ? (TextView) view : null;
    }

    private View buildDefault() {
        Context context = getContext();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        LinearLayout buttons = new LinearLayout(context);
        for (String name : new String[]{"tv_title", "tv_content", "tv_cancel", "tv_confirm"}) {
            TextView text = new TextView(context);
            text.setTag(name);
            text.setTextColor(Color.BLACK);
            text.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
            (name.startsWith("tv_c") && !name.equals("tv_content") ? buttons : box).addView(text);
        }
        box.addView(buttons);
        return box;
    }
}
