/*
 * Holds one slot per combined promise, indexed by that promise's position, with an iterator and
 * size covering all slots.
 */
package promise;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A list of OneResult
 *
 */
public class MultipleResults implements Iterable<OneResult> {

    public final List<OneResult> results;

    public MultipleResults(int total) {
        // Pre-filled with total nulls so setResult can fill any index in any order; a slot stays
        // null until its result arrives, and an index at or past total throws.
        results = new CopyOnWriteArrayList<OneResult>(new OneResult[total]);
    }

    public OneResult getResult(int index) {
        return results.get(index);
    }

    public void setResult(int index, OneResult result) {
        results.set(index, result);
    }

    @Override
    public Iterator<OneResult> iterator() {
        return results.iterator();
    }

    public int size() {
        return results.size();
    }

    @Override
    public String toString() {
        return "MultipleResults [results=" + results + "]";
    }


}
