/*
 * Binds each CompletedBean into a list row; BaseQuickAdapter calls convert once per item with that
 * row's holder. Title and content are copied as text. The time is shown as a date or blanked. The
 * price line is built from a label, a thousands-formatted amount and a coin icon span.
 */
package com.my.luckyapp.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.my.luckyapp.R;
import com.my.luckyapp.model.CompletedBean;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import app.common.UiUtils;

public class CompletedAdapter extends BaseQuickAdapter<CompletedBean, BaseViewHolder> {
	
	public CompletedAdapter(@LayoutRes int layoutResId, @Nullable List<CompletedBean> data) {
		super(layoutResId, data);
	}
	
	@Override
	public void convert(@NonNull BaseViewHolder holder, CompletedBean model) {
		holder.setText(R.id.item_completed_title,model.getItemTitle())
				.setText(R.id.item_completed_content,model.getItemContent());
		TextView time = (TextView) holder.findView(R.id.item_completed_status);
		// A time of 0 means no date, and the status view is then cleared.
		if(0 != model.getItemTime()){
			// getDateInstance uses the default locale and date style, so the same millisecond
			// value can print differently on different devices.
			DateFormat dateFormat = DateFormat.getDateInstance();
			String    data       = dateFormat. format(new Date(model.getItemTime()));
			time.setText(data);
		} else {
			time.setText("");
		}
		TextView price = holder.getView(R.id.item_completed_price);
		// setText first replaces whatever a recycled row held, so the appends below never pile up
		// across binds.
		price.setText(getContext().getString(R.string.task_reward));
		price.append(": "+ UiUtils.formatThousands(model.getItemPriceNow()));
		price.append("  ");
		price.append(UiUtils.createIconSpan(R.drawable.ic_coin_yellow_small));
	}
}
