/*
 * Failure record from one input promise: its position in the combined list, the promise, and the
 * value it failed with; toString lists all three for logging.
 */
package promise;

import org.jdeferred.Promise;

public class OneReject {

    public final int index;
    public final Promise promise;
    public final Object reject;

    public OneReject(int index, Promise promise, Object reject) {
        this.index = index;
        this.promise = promise;
        this.reject = reject;
    }

    public int getIndex() {
        return index;
    }

    public Promise getPromise() {
        return promise;
    }

    public Object getReject() {
        return reject;
    }

    @Override
    public String toString() {
        return "OneReject" + " [index="   + index   + ", promise="   + promise  + ", reject="   + reject + "]";
    }

}
