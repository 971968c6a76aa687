/*
 * Hosts a horizontal list of CategoryBean items and passes itself to CategoryAdapter as the
 * DurationListener. Each onTime call, including the one setCategoryList makes for the first item,
 * goes to the callback registered with setCategoryCallback. It then scrolls the list by
 * computeScrollPosition so the chosen item moves toward the middle of the visible range. The strip
 * starts hidden and becomes visible once setCategoryList supplies data.
 */
package com.lorsalin.pdd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.pdd.R;
import com.lorsalin.pdd.adapter.CategoryAdapter;
import com.lorsalin.pdd.model.CategoryBean;

import java.util.ArrayList;
import java.util.List;

import ads2.DurationListener;

import app.list.QuickAdapterHelper;

public class CategoryView extends RelativeLayout implements DurationListener {
    public LinearLayout categoryLayout;

    public QuickAdapterHelper<CategoryBean> listHelper;
    public CategoryAdapter adapter;
    public LinearLayoutManager layoutManager;
    public DurationListener callback;
    public List<CategoryBean>categories;


    public CategoryView(Context context) {
        this(context, null);
    }

    public CategoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_category, this);

        initView();
    }

    /**
     * Pushes the scroll target half a visible span past the item, on the side away from its nearer
     * edge, clamped to 0..lastItem. With items 3..9 visible (half span 3), position 12 gives 15,
     * clamped to lastItem if smaller. Position 5 is nearer the left and gives 2; position 8 gives
     * 11.
     */
    public int computeScrollPosition(int position) {
        int newPosition;
        // Positions come from the first and last attached children, so the list must already have
        // laid out items.
        int firstPosition = listHelper.recyclerView.getChildLayoutPosition(listHelper.recyclerView.getChildAt(0));
        int lastPosition = listHelper.recyclerView.getChildLayoutPosition(listHelper.recyclerView.getChildAt(listHelper.recyclerView.getChildCount() - 1));
        int lastItem = adapter.getItemCount() - 1;
        int centerPosition = (lastPosition - firstPosition) / 2;

        if(firstPosition > position) {
            newPosition = position - centerPosition;
        } else if(lastPosition < position) {
            newPosition = position + centerPosition;
        } else if(lastPosition - position > position - firstPosition) {
            newPosition = position - centerPosition;
        } else {
            newPosition = position + centerPosition;
        }

        if(newPosition < 0) {
            newPosition = 0;
        } else if(newPosition > lastItem) {
            newPosition = lastItem;
        }

        return newPosition;
    }

    public final void initView() {
        Context context = getContext();

        categoryLayout = findViewById(R.id.category_layout);
        categories = new ArrayList<>();
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        adapter = new CategoryAdapter(R.layout.item_category, categories, context, this);
        QuickAdapterHelper.Builder<CategoryBean> builder = new QuickAdapterHelper.Builder<>
                (context, (RecyclerView) findViewById(R.id.category_list), adapter, null);
        builder.layoutManager = layoutManager;
        listHelper = builder.build();

        // categories was just created empty, so this always hides the strip at construction.
        if(!categories.isEmpty()) {
            categoryLayout.setVisibility(VISIBLE);
        } else {
            categoryLayout.setVisibility(GONE);
        }
    }

    public void setCategoryCallback(DurationListener callback) {
        this.callback = callback;
    }

    /**
     * The passed list replaces the field, and its beans are modified in place: only the first is
     * marked checked, and onTime(0, ...) notifies the callback of it. An empty list still shows
     * the strip.
     */
    public void setCategoryList(List<CategoryBean> categories) {
        this.categories = categories;

        for(int i = 0; i < categories.size(); i++) {
            if(i == 0) {
                //默认选中第一项
                categories.get(0).setChecked(true);
                onTime(0, categories.get(0).getChildId());
            } else {
                categories.get(i).setChecked(false);
            }

            adapter.selectedPosition = 0;
            listHelper.recyclerView.scrollToPosition(0);
        }

        listHelper.touchEnabled = true;
        listHelper.setData(this.categories, 1, false);
        categoryLayout.setVisibility(VISIBLE);
    }

    @Override
    public void onTime(int position, long index) {
        if(callback != null) {
            callback.onTime(position, index);
        }

        listHelper.recyclerView.scrollToPosition(computeScrollPosition(position));
    }
}
