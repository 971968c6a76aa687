/*
 * Binds daily check-in rows in two layouts: type 3 uses item_daily_normal and type 4 uses
 * item_daily_seven. Every row shows its day number with a suffix string. The click and ok markers
 * are hidden first, then shown again from the bean's isCanClick and isDaily flags. Because rows
 * are recycled, this reset keeps markers left by an earlier bean from showing.
 */
package com.lorsalin.pdd.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsalin.pdd.R;
import com.lorsalin.pdd.model.DailyBean;

import app.core.CountryConfig;

public class DailyAdapter extends BaseMultiItemQuickAdapter<DailyBean, BaseViewHolder> {
    public final Activity activity;
    public DailyAdapter(Activity activity) {
        this.activity = activity;
        addItemType(3, R.layout.item_daily_normal);
        addItemType(4,R.layout.item_daily_seven);


    }
    /**
     * 此方法用于初始化模板数据
     */
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, DailyBean item) {
        Context context = getContext();
        baseViewHolder.setText(R.id.daily_title, item.getDay()+" "+context.getString(R.string.daily_day));
        baseViewHolder.setVisible(R.id.daily_click,false);
        baseViewHolder.setVisible(R.id.daily_ok,false);
        // Only type 3 rows have day-specific extras, and all of them are hidden first. Day 1 shows
        // tier value 1 with the currency symbol, but only while the day cannot be clicked. Day 2
        // shows daily_two and day 4 shows tier value 4. Any other day shows none of them.
        if(item.getDataType()==3){
            baseViewHolder.setVisible(R.id.daily_one,false);
            baseViewHolder.setVisible(R.id.daily_four,false);
            baseViewHolder.setVisible(R.id.daily_two,false);
            if(item.getDay()==1){
                baseViewHolder.setText(R.id.daily_one,CountryConfig.DEFAULT_SYMBOL+CountryConfig.getTierValue(1));
                if(!item.isCanClick()){
                    baseViewHolder.setVisible(R.id.daily_one,true);
                }
            }else if(item.getDay()==2){
                baseViewHolder.setVisible(R.id.daily_two,true);
            }else if(item.getDay()==4){
                baseViewHolder.setText(R.id.daily_four,CountryConfig.DEFAULT_SYMBOL+CountryConfig.getTierValue(4));
                baseViewHolder.setVisible(R.id.daily_four,true);
            }

        }
        if(item.isDaily()){
            baseViewHolder.setVisible(R.id.daily_ok,true);
        }
        if(item.isCanClick()){
            baseViewHolder.setVisible(R.id.daily_click,true);
        }

    }

}
