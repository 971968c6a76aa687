/*
 * Cuts one page out of a list of JSON objects and adds counts and navigation flags; a page number
 * below 1 becomes 1, and a page size below 1 becomes 10.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** One page of a list in the paged shape the app reads (ShortsData, ParentDataBean.Data, BaseLuckyBean). */
public final class Paging {

    public static final int DEFAULT_PAGE_SIZE = 10;

    private Paging() {
    }

    /** pageNum counts from 1 (less is read as 1); a page past the end is empty and last. */
    public static JsonObject page(List<JsonObject> all, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize < 1) pageSize = DEFAULT_PAGE_SIZE;
        int total = all.size();
        int pages = (total + pageSize - 1) / pageSize;
        int from = Math.min((pageNum - 1) * pageSize, total);
        int to = Math.min(from + pageSize, total);
        JsonArray list = new JsonArray();
        all.subList(from, to).forEach(list::add);
        boolean hasNext = pageNum < pages;
        JsonObject page = new JsonObject();
        page.addProperty("total", total);
        page.add("list", list);
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("size", to - from);
        page.addProperty("startRow", to > from ? from + 1 : 0);
        page.addProperty("endRow", to > from ? to : 0);
        page.addProperty("pages", pages);
        page.addProperty("prePage", pageNum > 1 ? pageNum - 1 : 0);
        page.addProperty("nextPage", hasNext ? pageNum + 1 : 0);
        page.addProperty("isFirstPage", pageNum == 1);
        page.addProperty("isLastPage", !hasNext);
        page.addProperty("hasPreviousPage", pageNum > 1);
        page.addProperty("hasNextPage", hasNext);
        return page;
    }
}
