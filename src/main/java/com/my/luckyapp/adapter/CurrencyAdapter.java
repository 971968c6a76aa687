/*
 * Fills each list row with the name of its CurrencyBean; BaseQuickAdapter calls convert once per
 * item, and the layout given at construction must contain item_currency_name.
 */
package com.my.luckyapp.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.my.luckyapp.R;
import com.my.luckyapp.model.CurrencyBean;

import java.util.List;

public class CurrencyAdapter extends BaseQuickAdapter<CurrencyBean , BaseViewHolder> {
	
    public Context      context;
    public CurrencyAdapter(@LayoutRes int layoutResId, @Nullable List<CurrencyBean> data, Context context){
        super(layoutResId, data);
        this.context = context;
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, CurrencyBean item) {
        // Only the name is bound; any other view in the row keeps whatever its layout or an
        // earlier bind left in it.
        helper.setText(R.id.item_currency_name, item.getName());
    }
}
