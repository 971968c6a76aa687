/*
 * Run once the SDK is ready, either directly or from the pending queue.
 */
package ads.core;

public interface InitCallback {

    void onInitialized();
}
