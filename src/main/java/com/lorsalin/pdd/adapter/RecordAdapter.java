/*
 * Binds earning records: the title, optional content text, the amount followed by a suffix string,
 * and an icon loaded by Glide.
 */
package com.lorsalin.pdd.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsalin.pdd.R;
import com.lorsalin.pdd.model.RecordBean;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
 public Context context;
 public List<RecordBean> records;
    public RecordAdapter(@LayoutRes int layoutResId, @Nullable List<RecordBean> data,Context context) {
        super(layoutResId, data);
        this.context=context;
        // The same list passed to the base class; convert uses its size to find the last row.
        this.records=data;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RecordBean item) {
        baseViewHolder.setText(R.id.record_tip,item.getTitle());
        String tip = item.getContent();
        baseViewHolder.setText(R.id.record_content,tip);
        // TextUtils.isEmpty is also true for null. The content view is set in both branches
        // because a recycled row may carry the other state.
        if(TextUtils.isEmpty(tip)){
            baseViewHolder.setGone(R.id.record_content,true);
        }else {
            baseViewHolder.setGone(R.id.record_content,false);
        }
        String ear = item.getNum() + " " + context.getString(R.string.record_earn);
        baseViewHolder.setText(R.id.record_earn,ear);
        ImageView viewById = baseViewHolder.getView(R.id.record_image);
        // ic_login shows while the icon loads.
        Glide.with(getContext()).load(item.getIcon()).placeholder(R.drawable.ic_login).into(viewById);
        // The divider is hidden only on the last row, judged by records.size(). With 5 records,
        // position 4 has no line.
        baseViewHolder.setGone(R.id.record_line,baseViewHolder.getBindingAdapterPosition()==records.size()-1);
    }
}
