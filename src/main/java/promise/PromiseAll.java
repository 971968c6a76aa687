/*
 * Combines several promises into one that resolves with every result once all succeed, or rejects
 * as soon as any one fails. The constructor attaches fail, progress and done callbacks to each
 * input. These callbacks share the done and fail counters and the result slots, and each runs
 * under a lock on this object. Once this promise is settled, later callbacks from other inputs are
 * ignored.
 */
package promise;

import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.ProgressCallback;
import org.jdeferred.Promise;

import org.jdeferred.impl.DeferredObject;

import java.util.concurrent.atomic.AtomicInteger;

public class PromiseAll extends DeferredObject<MultipleResults, OneReject, MasterProgress>
        implements Promise<MultipleResults, OneReject, MasterProgress> {

    /**
     * Combines multiple promises into one
     *
     * @param promises the promises to be added to this promise
     */
    public PromiseAll(final Promise... promises) {

        // At least one input is required; with none, done could never reach total and the promise
        // would stay pending.
        if (promises == null || promises.length == 0) {
            throw new IllegalArgumentException("Promises is null or empty");
        }

        this.total = promises.length;
        this.results = new MultipleResults(total);

        int index = 0;

        for (final Promise promise : promises) {

            // A final copy of the loop counter, so each callback keeps the position its promise
            // had when it was registered.
            final int index2 = index;

            promise.fail(new FailCallback<Object>() {

                @Override
                public void onFail(Object result) {

                    synchronized (PromiseAll.this) {

                        // After the first rejection or the final resolve, further events are
                        // dropped.
                        if (!PromiseAll.this.isPending()) {

                            return;
                        }

                        int fail = PromiseAll.this.failCount.incrementAndGet();

                        // Progress is sent before reject, while this promise is still pending.
                        PromiseAll.this.notify(
                                new MasterProgress(PromiseAll.this.doneCount.get(),
                                        fail, PromiseAll.this.total));

                        // The first failure rejects the whole; with inputs A, B and C where B
                        // fails, the reject carries index 1 and B's value, whatever A and C do.
                        PromiseAll.this.reject(
                                new OneReject(index2, promise, result)
                        );
                    }

                }
            }).progress(new ProgressCallback() {

                @Override
                public void onProgress(Object progress) {

                    synchronized (PromiseAll.this) {

                        if (!PromiseAll.this.isPending()) {

                            return;
                        }

                        PromiseAll.this.notify(
                                new OneProgress(PromiseAll.this.doneCount.get(),
                                        PromiseAll.this.failCount.get(),
                                        PromiseAll.this.total, index2, promise, progress));
                    }
                }
            }).done(new DoneCallback() {

                @Override
                public void onDone(Object result) {

                    synchronized (PromiseAll.this) {

                        if (!PromiseAll.this.isPending()) {

                            return;
                        }

                        // Stored at the input's own position, so results keep the argument order
                        // however the promises finish.
                        PromiseAll.this.results.setResult(
                                index2, new OneResult(index2, promise, result));

                        int done = PromiseAll.this.doneCount.incrementAndGet();

                        PromiseAll.this.notify(
                                new MasterProgress(
                                        done, PromiseAll.this.failCount.get(), PromiseAll.this.total));
                        // Resolves only when every input is done; with three inputs, the third
                        // done makes done 3, which equals total.
                        if (done == PromiseAll.this.total) {
                            PromiseAll.this.resolve(PromiseAll.this.results);
                        }
                    }

                }
            });

            index++;
        }

    }

    public final int total;

    public final MultipleResults results;

    /**
     * Field initializers run before the constructor body, so both counters exist before any
     * callback is registered.
     */
    public final AtomicInteger doneCount = new AtomicInteger();

    public final AtomicInteger failCount = new AtomicInteger();
}
