package promise;

import ee.p_2;

/**
 * The resolved value from one input promise. The index matches that promise's position in the
 * PromiseAll constructor arguments.
 */
public class OneResult {
    public final int index;
    public final p_2 promise;
    public final Object result;

    public OneResult(int index, p_2 promise, Object result) {
        this.index = index;
        this.promise = promise;
        this.result = result;
    }

    public int getIndex() {
        return index;
    }

    public p_2 getPromise() {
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
