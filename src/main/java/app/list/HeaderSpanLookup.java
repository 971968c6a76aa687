/*
 * Grid span-size rule for the list adapter: view type 0 takes one span, every other type takes
 * two.
 */
package app.list;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;

public final class HeaderSpanLookup implements GridSpanSizeLookup {
    @Override
    public final int getSpanSize(GridLayoutManager manager, int viewType, int position) {
        return viewType == 0 ? 1 : 2;
    }
}
