/*
 * Success record from one input promise: its position, the promise itself, and the value it
 * resolved with; MultipleResults stores these by the same position.
 */
package promise;

import org.jdeferred.Promise;

public class OneResult {
    public final int index;
    public final Promise promise;
    public final Object result;

    public OneResult(int index, Promise promise, Object result) {
        this.index = index;
        this.promise = promise;
        this.result = result;
    }

    public int getIndex() {
        return index;
    }

    public Promise getPromise() {
        return promise;
    }

    public Object getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "OneResult"
                + " [index=" + index    + ", promise=" + promise  + ", result=" + result + "]";
    }

}
