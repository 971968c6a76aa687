/*
 * Sorts category, progress and record lists in place and returns the same list. Categories go in
 * ascending child id; progress entries and records go newest first by time. An empty input returns
 * a new empty ArrayList rather than the passed list.
 */
package app.core;

import com.lorsalin.pdd.model.CategoryBean;
import com.lorsalin.pdd.model.ProgressBean;
import com.lorsalin.pdd.model.RecordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListSorter {

    public static List<CategoryBean> sortCategories(List<CategoryBean> categoryList) {
        if (categoryList.isEmpty()) {
            return new ArrayList<>();
        }

        // 按 childId 升序排列
        Collections.sort(categoryList, (o1, o2) -> Long.compare(o1.getChildId(), o2.getChildId()));
        return categoryList;
    }


    public static List<ProgressBean> sortProgresses(List<ProgressBean> list) {
        if (list.isEmpty()) {
            return new ArrayList<>();
        }
        Collections.sort(list, ListSorter::compareProgress);
        return list;
    }

    // 按时间降序
    private static int compareProgress(ProgressBean o1, ProgressBean o2) {
        // The arguments are swapped to sort descending: time 200 sorts ahead of time 100.
        return Long.compare(o2.getTime(), o1.getTime());
    }

    public static List<RecordBean> sortRecords(List<RecordBean> list) {
        if (list.isEmpty()) {
            return new ArrayList<>();
        }
        // Stable sort, so records with equal times keep their incoming order.
        Collections.sort(list, ListSorter::compareRecord);
        return list;
    }

    // 按时间降序
    private static int compareRecord(RecordBean o1, RecordBean o2) {
        return Long.compare(o2.getTime(), o1.getTime());
    }
}
