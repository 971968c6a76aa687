/*
 * Renders category tabs in which the checked flag on each CategoryBean decides the highlight, and
 * reports a tap on a different tab to the DurationListener with the tab's position and child id.
 * selectedPosition remembers which bean to uncheck on the next tap. It starts at 0, so the first
 * tap always unchecks item 0, whichever bean was checked in the data.
 */
package com.lorsalin.pdd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.lorsalin.pdd.R;
import com.lorsalin.pdd.model.CategoryBean;

import java.util.List;

import ads2.DurationListener;

public class CategoryAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    /**
     * The same list that was passed to the base class; convert and the click handler index it by
     * adapter position, so it must stay the adapter's data list.
     */
    public final List<CategoryBean> categories;
    public DurationListener listener;
    public int selectedPosition = 0;
    public Context context;


    public CategoryAdapter(@LayoutRes int layoutResId, @Nullable List<CategoryBean> data, Context context, DurationListener listener) {
        super(layoutResId, data);
        this.context = context;
        this.categories = data;
        this.listener = listener;

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CategoryBean item) {
        TextView itemName = holder.getView(R.id.category_name);
        itemName.setText(item.getName());
        // Looked up by binding position rather than taken from item; both refer to the same entry
        // while categories is the adapter's list.
        CategoryBean categoryBean = categories.get(holder.getBindingAdapterPosition());
        ShapeFrameLayout shape = holder.getView(R.id.category_layout);
        if (categoryBean.isChecked()) {
            shape.setBackgroundResource(R.drawable.bg_pdd_category);
            itemName.setTextColor(Color.BLACK);
        } else {
            // An unselected tab has no background and white text at 0x99 alpha, about 60% opacity.
            shape.setBackgroundColor(Color.TRANSPARENT);
            itemName.setTextColor(Color.parseColor("#99FFFFFF"));
        }
        shape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the tab that is already selected does nothing, so the listener fires
                // only when the selection changes.
                if (selectedPosition != holder.getBindingAdapterPosition()) {
                    CategoryBean lastBean = categories.get(selectedPosition);
                    lastBean.setChecked(false);
                    // Both the old and the new row are rebound, so one loses its highlight and the
                    // other gains it from the updated checked flags.
                    notifyItemChanged(selectedPosition);
                    selectedPosition = holder.getBindingAdapterPosition();
                    categoryBean.setChecked(true);
                    notifyItemChanged(selectedPosition);
                    if (listener != null) {
                        listener.onTime(holder.getBindingAdapterPosition(), item.getChildId());
                    }
                }

            }
        });
    }
}
