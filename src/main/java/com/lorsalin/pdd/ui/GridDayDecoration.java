/*
 * Insets every RecyclerView item by 3 dp on each side, leaving 6 dp between neighbours.
 */
package com.lorsalin.pdd.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.MoneyFormat;

public class GridDayDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Adding 0.5f before the cast rounds to nearest: density 2.75 gives 8.25, stored as 8 px.
        int offset = (int) (3 * MoneyFormat.getDisplayMetrics().density + 0.5f);
        outRect.set(offset, offset, offset, offset);
    }
}
