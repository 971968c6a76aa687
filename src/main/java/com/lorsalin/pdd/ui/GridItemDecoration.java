/*
 * Insets each RecyclerView item by 3 dp left, right and below but not above, so rows are separated
 * by the bottom inset alone.
 */
package com.lorsalin.pdd.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.MoneyFormat;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int offset = (int) (3 * MoneyFormat.getDisplayMetrics().density + 0.5f);
        // Top stays 0, so the first row touches the list's top edge.
        outRect.set(offset, 0, offset, offset);
    }
}
