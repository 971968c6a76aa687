/*
 * Starts ad loads for a key, reporting through a listener or a preload callback, or for a batch of
 * tagged entries; each call returns a handle that can cancel it.
 */
package ad.cache;

import com.fenreria.sdk.ExpirableTags;

import java.util.List;

public interface AdLoader {
    Cancelable loadWithListener(String key, AdLoadListener listener);
    Cancelable loadWithCallback(String key, PreloadCallback callback);
    Cancelable loadBatch(String key, List<ExpirableTags> tags, AdLoadListener listener);
}
