/*
 * Tests the paging rules of StubServer's backend through Paging.page, and the filtering by
 * parentId in BackendHandler.answer. items builds a list whose ids equal their positions, so the
 * ids on a page show where that page starts.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The stand-in backend's paging and filtering rules. */
public class BackendRulesTest {

    private static List<JsonObject> items(int count) {
        List<JsonObject> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", i);
            items.add(item);
        }
        return items;
    }

    @Test
    public void pagesUntilTheLastOne() {
        // Page 2 with size 10 starts at id 10, so page 1 covers ids 0 to 9.
        JsonObject middle = Paging.page(items(25), 2, 10);
        assertEquals(10, middle.getAsJsonArray("list").size());
        assertEquals(10, middle.getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt());
        assertTrue(middle.get("hasNextPage").getAsBoolean());
        assertFalse(middle.get("isLastPage").getAsBoolean());

        // For 25 items with size 10, page 3 holds the last 5 items, and pages = 3.
        JsonObject last = Paging.page(items(25), 3, 10);
        assertEquals(5, last.getAsJsonArray("list").size());
        assertTrue(last.get("isLastPage").getAsBoolean());
        assertFalse(last.get("hasNextPage").getAsBoolean());
        assertEquals(3, last.get("pages").getAsInt());
    }

    @Test
    public void pageZeroIsTheFirstAndPastTheEndIsEmpty() {
        // A pageNum of 0 is still treated as the first page.
        assertTrue(Paging.page(items(5), 0, 10).get("isFirstPage").getAsBoolean());
        // Page 4 of 5 items lies past the end. It comes back empty and marked as the last page.
        JsonObject past = Paging.page(items(5), 4, 10);
        assertEquals(0, past.getAsJsonArray("list").size());
        assertTrue(past.get("isLastPage").getAsBoolean());
    }

    @Test
    public void childrenAreFilteredByParentId() {
        BackendHandler backend = new BackendHandler();
        // The parentId and pageNum parameters go in as strings.
        JsonElement answer = backend.answer("/app/Lucky101/queryListByParentId",
                Map.of("parentId", "100", "pageNum", "3"));
        JsonObject data = answer.getAsJsonObject().getAsJsonObject("data");
        // The expected total is counted from the handler's own children, so the check keeps
        // working if that data changes.
        long games = backend.children.stream().filter(c -> c.get("parentId").getAsLong() == 100).count();
        assertEquals(games, data.get("total").getAsLong());
        data.getAsJsonArray("list").forEach(item ->
                assertEquals(100, item.getAsJsonObject().get("parentId").getAsLong()));
        // Page 3 must be the last page for parentId 100.
        assertTrue(data.get("isLastPage").getAsBoolean());
    }
}
