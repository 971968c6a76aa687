/*
 * Progress event from one input promise: the combined done, fail and total counts inherited from
 * MasterProgress, plus that promise's index, the promise itself and the progress value it
 * reported.
 */
package promise;

import org.jdeferred.Promise;

public class OneProgress extends MasterProgress {
    public final int index;
    public final Promise promise;
    /**
     * The raw value the input reported, passed through as a plain Object.
     */
    public final Object progress;

    public OneProgress(int done, int fail, int total, int index, Promise promise, Object progress) {
        super(done, fail, total);
        this.index = index;
        this.promise = promise;
        this.progress = progress;
    }

    public int getIndex() {
        return index;
    }

    public Object getProgress() {
        return progress;
    }

    public Promise getPromise() {
        return promise;
    }

    @Override
    public String toString() {
        return "OneProgress"
                + " [index=" + index   + ", promise="  + promise   + ", progress=" + progress  + ", getDone()="  + getDone()
                + ", getFail()="  + getFail()  + ", getTotal()=" + getTotal() + "]";
    }
}
