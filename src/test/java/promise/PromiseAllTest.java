/*
 * Tests that PromiseAll resolves with results in the order the inputs were given, and only after
 * every input resolves. It also checks that the first reject settles it and that later outcomes
 * are ignored.
 */
package promise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.jdeferred.impl.DeferredObject;
import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

public class PromiseAllTest {

    @Test
    public void resolvesWithEveryResultInInputOrderOnceAllResolve() {
        DeferredObject<String, String, Object> first = new DeferredObject<>();
        DeferredObject<String, String, Object> second = new DeferredObject<>();
        AtomicReference<MultipleResults> done = new AtomicReference<>();
        // done registers a callback that stores the MultipleResults when it arrives.
        new PromiseAll(first, second).done(done::set);

        second.resolve("b");
        // With only the second input resolved, nothing is delivered yet.
        assertEquals(null, done.get());
        first.resolve("a");

        assertEquals(2, done.get().size());
        assertEquals("a", done.get().getResult(0).getResult());
        // Results follow the argument order, not the order of resolution: "b" resolved first but
        // sits at index 1.
        assertEquals("b", done.get().getResult(1).getResult());
    }

    @Test
    public void rejectsOnTheFirstRejectAndIgnoresLaterOutcomes() {
        DeferredObject<String, String, Object> first = new DeferredObject<>();
        DeferredObject<String, String, Object> second = new DeferredObject<>();
        PromiseAll all = new PromiseAll(first, second);
        AtomicReference<OneReject> failed = new AtomicReference<>();
        all.fail(failed::set);

        second.reject("boom");
        first.resolve("a");

        assertTrue(all.isRejected());
        // The reject carries the index of the input that failed, here 1 for the second argument.
        assertEquals(1, failed.get().getIndex());
        assertEquals("boom", failed.get().getReject());
        // The later resolve of the first input is not counted, so doneCount stays 0.
        assertEquals(0, all.doneCount.get());
    }
}
