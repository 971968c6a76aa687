/*
 * Holds the mutable description of a request that HttpClient turns into a connection: method, URL,
 * query parameters, headers and an optional body. Null header or parameter maps are replaced with
 * empty HashMaps, so later code can iterate and add to them.
 */
package privonor.reporting;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class HttpRequest {

    public boolean useCaches = true;
    public String method;
    public String url;
    public Map<String, String> params;
    public Map<String, String> headers;
    @Nullable
    public String body;

    /**
     * Always uses POST; the raw Map types are passed through unchecked.
     */
    public HttpRequest(String url, Map headers, Map params, @Nullable String body) {
        this("POST", url, headers, params);
        this.body = body;
    }

    public HttpRequest(String method, String url, Map<String, String> headers, Map<String, String> params) {
        this.method = method;
        this.url = url;
        if (headers == null) {
            headers = new HashMap<>();
        }
        if (params == null) {
            params = new HashMap<>();
        }
        // The caller's maps are stored by reference, so later changes on either side are shared.
        this.headers = headers;
        this.params = params;
    }

    public final void enableGzip() {
        // Needs a mutable headers map; an unmodifiable map given to the constructor would make put
        // throw.
        headers.put("content-encoding", "gzip");
    }

    public final String getUrl() {
        return this.url;
    }

    public final void disableCache() {
        this.useCaches = false;
    }
}
