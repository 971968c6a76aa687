/*
 * Binds each PddBean into a task row. Title and content are shown as text, and a status label is
 * chosen by isFinish. The icon is loaded by Glide from the bean's URL, with the launcher icon as a
 * placeholder.
 */
package com.my.luckyapp.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsalin.pdd.model.PddBean;
import com.my.luckyapp.App;
import com.my.luckyapp.R;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<PddBean, BaseViewHolder> {
	
	public Context context;
	public TaskAdapter(@LayoutRes int layoutResId, @Nullable List<PddBean> data,Context context) {
		super(layoutResId, data);
		this.context = context;
	}
	
	@Override
	public void convert(@NonNull BaseViewHolder holder, PddBean model) {
		holder.setText(R.id.item_task_title,model.getTitle())
				.setText(R.id.item_task_content,model.getContent());
		// Both branches set the label, so a recycled row never keeps the previous item's status.
		if(model.isFinish()){
			holder.setText(R.id.item_task_tasking,context.getString(R.string.wallet_completed));
		}else{
			holder.setText(R.id.item_task_tasking,context.getString(R.string.progress_in));
		}
		// Glide is tied to the application instance, so the load does not follow a screen's
		// lifecycle; into(img) replaces any earlier request on the same view.
		ImageView img = (ImageView) holder.getView(R.id.item_task_icon);
		((RequestBuilder) Glide.with(App.getInstance()).asDrawable().load(model.getIconUrl()).placeholder(R.mipmap.ic_launcher)).into(img);
	}
}
