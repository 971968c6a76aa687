/*
 * Binds withdrawal progress rows, setting the title and content text and choosing each row's
 * ProgressView state from its position.
 */
package com.lorsalin.pdd.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsalin.pdd.R;
import com.lorsalin.pdd.model.ProgressBean;
import com.lorsalin.pdd.view.ProgressView;

import java.util.List;

/**
 * 提现记录
 */
public class ProgressAdapter extends BaseQuickAdapter<ProgressBean, BaseViewHolder> {
 public Context context;
    public ProgressAdapter(@LayoutRes int layoutResId, @Nullable List<ProgressBean> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ProgressBean item) {
        baseViewHolder.setText(R.id.progress_title,item.getTitle()).
                setText(R.id.progress_content,item.getContent());
        ProgressView pbar= baseViewHolder.getView(R.id.progress_view);
        // Position 0 is the head and position 1 is normal, and each is told whether it is also the
        // last row. From position 2 on, the last row shows loading and the rows between show full.
        // Example with 4 rows: head(false), normal(false), full, loading. With 1 row: head(true).
        int position = baseViewHolder.getBindingAdapterPosition();
        if(position==0){
            pbar.setStateHead(position==getItemCount()-1);
        } else   if(position==1){
            pbar.setStateNormal(position==getItemCount()-1);
        } else  if (position==getItemCount()-1){
            pbar.setStateLoading();
        }else {
            pbar.setStateFull();
        }
    }
}
