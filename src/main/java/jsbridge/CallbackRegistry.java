package jsbridge;

import java.util.HashSet;
import java.util.Set;

/**
 * The page callbacks still waiting for their answer, shared by every bridge of one web view. Each
 * is answered once.
 */
public class CallbackRegistry {
    public final Set<String> pending = new HashSet<>();

    public synchronized void add(String callbackId) {
        pending.add(callbackId);
    }

    /** True the first time only. */
    public synchronized boolean remove(String callbackId) {
        return pending.remove(callbackId);
    }
}
