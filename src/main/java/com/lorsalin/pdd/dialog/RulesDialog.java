/*
 * Shows a centered popup listing the rules stored in the string array resource, one per line, in a
 * text view that scrolls. The close button is the only view wired to dismiss it.
 */
package com.lorsalin.pdd.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lorsalin.pdd.R;
import com.lorsalin.pdd.databinding.DialogMoneyRulesBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class RulesDialog extends CenterPopupView implements View.OnClickListener {

    public DialogMoneyRulesBinding binding;

    public RulesDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_money_rules;
    }

    @Override
    public void onCreate() {
        binding = DataBindingUtil.bind(getPopupImplView());
        findViewById(R.id.money_rules_close).setOnClickListener(this);
        loadRules();
    }

    public final void loadRules() {
        // Lets the text view scroll its own content when the rules are taller than the space it is
        // given.
        binding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        String[] rules = getResources().getStringArray(R.array.rules);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < rules.length; i++) {
            buffer.append(rules[i]);
            // A newline goes only between entries, so ["a","b","c"] becomes "a\nb\nc" with no
            // trailing break. An empty array gives empty text.
            if (i != rules.length - 1) {
                buffer.append("\n");
            }
        }
        // setText accepts the StringBuffer as a CharSequence.
        binding.contentText.setText(buffer);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.closeButton) {
            dismiss();
        }
    }

}
