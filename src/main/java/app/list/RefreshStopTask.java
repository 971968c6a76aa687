/*
 * Runnable posted by QuickAdapterHelper's delayed scheduling that hides its owner's refresh
 * spinner when run.
 */
package app.list;

public final class RefreshStopTask implements Runnable {
    public final QuickAdapterHelper<?> owner;

    public RefreshStopTask(QuickAdapterHelper<?> owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.setRefreshing(false);
    }
}
