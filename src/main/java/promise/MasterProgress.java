/*
 * Immutable progress snapshot for a combined promise: how many inputs have succeeded, how many
 * have failed, and the total count.
 */
package promise;

public class MasterProgress {
    public final int done;
    public final int fail;
    public final int total;

    public MasterProgress(int done, int fail, int total) {
        super();
        this.done = done;
        this.fail = fail;
        this.total = total;
    }

    public int getDone() {
        return done;
    }

    public int getFail() {
        return fail;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public String toString() {
        // Prints, for example, MasterProgress [done=2, fail=0, total=3].
        return "MasterProgress"
                + " [done=" + done     + ", fail=" + fail
                + ", total="  + total + "]";
    }
}
