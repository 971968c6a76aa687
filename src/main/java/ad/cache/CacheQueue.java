/*
 * Keeps an ordered list of cached tag entries that is unique by video URL. addUnique drops any
 * entry with the same URL before appending, so a re-added URL moves to the end. Lookups scan from
 * the head and remove the first match, and snapshot gives a copy to iterate while the list
 * changes.
 */
package ad.cache;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fenreria.sdk.ExpirableTags;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class CacheQueue {

    public final LinkedList<ExpirableTags> entries = new LinkedList<>();

    @Nullable
    public ExpirableTags removeExisting(ExpirableTags entry) {
        Iterator<ExpirableTags> iterator = entries.iterator();
        while (iterator.hasNext()) {
            ExpirableTags item = iterator.next();
            // TextUtils.equals treats two null URLs as equal, so entries without a URL also
            // replace one another.
            if (TextUtils.equals(item.getVideoUrl(), entry.getVideoUrl())) {
                iterator.remove();
                return item;
            }
        }
        return null;
    }

    @Nullable
    public ExpirableTags removeByKeys(String tag, String videoUrl) {
        Iterator<ExpirableTags> iterator = entries.iterator();
        while (iterator.hasNext()) {
            ExpirableTags item = iterator.next();
            // Both the tag and the URL must match; only the first such entry is removed.
            if (item.containsTag(tag) && TextUtils.equals(item.getVideoUrl(), videoUrl)) {
                iterator.remove();
                return item;
            }
        }
        return null;
    }

    public List<ExpirableTags> snapshot() {
        // A copy, so callers can remove from entries while walking it.
        return new ArrayList<>(entries);
    }

    public int size() {
        return entries.size();
    }

    public void addUnique(ExpirableTags entry) {
        removeExisting(entry);
        entries.add(entry);
    }

    public boolean remove(ExpirableTags entry) {
        return entries.remove(entry);
    }
}
