/*
 * HttpRequestBuilder collects the URL, timeout, headers and body, and execute() sends them.
 * execute() returns an HttpResponse that still holds the open body stream and the connection, so
 * the caller must read it and close it. executeString() does both and yields a UTF-8 string
 * instead. cancel() may run on another thread: it sets a volatile flag and disconnects whatever
 * connection exists at that moment.
 */
package com.fenreria.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One HTTP request over HttpURLConnection. A body or form parameters make it a POST, otherwise it
 * is a GET.
 */
public class HttpRequest {
    public final HttpRequestBuilder builder;
    /**
     * Both fields are volatile so that cancel() on another thread sees the connection execute()
     * stores, and execute() sees the flag.
     */
    public volatile HttpURLConnection connection;
    public volatile boolean canceled;

    public HttpRequest(HttpRequestBuilder builder) {
        this.builder = builder;
    }

    public void cancel() {
        canceled = true;
        // The field is read once into a local so that a connection assigned meanwhile can't change
        // between the check and disconnect().
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    /**
     * Sends the request. The body of the answer (the error stream for 4xx/5xx) stays open in the
     * response until it is read or closed.
     */
    public HttpResponse<InputStream> execute() throws IOException {
        if (canceled) {
            throw new IOException("canceled");
        }
        HttpURLConnection c = (HttpURLConnection) new URL(builder.url).openConnection();
        connection = c;
        // The second check covers a cancel() that came between the first check and storing the
        // connection, when cancel() saw no connection to disconnect.
        if (canceled) {
            c.disconnect();
            throw new IOException("canceled");
        }
        // The same limit, 15000 ms by default, applies both to connecting and to each read.
        c.setConnectTimeout(builder.timeout);
        c.setReadTimeout(builder.timeout);
        for (String[] h : builder.headers) {
            c.addRequestProperty(h[0], h[1]);
        }
        byte[] body = builder.body;
        // A raw body takes precedence; the form is used only when no body is set.
        if (body == null && builder.form != null) {
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            body = builder.form.getBytes("UTF-8");
        }
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // The output stream is closed on both paths, and a failed write also disconnects
            // before the exception is rethrown.
            OutputStream out = c.getOutputStream();
            try {
                out.write(body);
                out.close();
            } catch (IOException e) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
                c.disconnect();
                throw e;
            }
        }
        HttpResponse<InputStream> response = new HttpResponse<>();
        response.connection = c;
        // getResponseCode() completes the request and waits for the status line; it is the first
        // point where a GET goes out.
        response.statusCode = c.getResponseCode();
        response.headers = c.getHeaderFields();
        response.contentLength = c.getContentLengthLong();
        // For status 400 and above the error stream is returned instead, because getInputStream()
        // would throw; for some errors it can be null.
        response.body = response.statusCode >= 400 ? c.getErrorStream() : c.getInputStream();
        return response;
    }

    public HttpResponse<String> executeString() throws IOException {
        HttpResponse<InputStream> raw = execute();
        HttpResponse<String> response = new HttpResponse<>();
        response.statusCode = raw.statusCode;
        response.headers = raw.headers;
        try {
            byte[] bytes = raw.getBody();
            response.body = bytes != null ? new String(bytes, "UTF-8") : null;
        } finally {
            // The raw stream and connection are released even when reading the body throws.
            raw.close();
        }
        return response;
    }

    public HttpResponse<InputStream> executeStream() throws IOException {
        return execute();
    }

    public static class HttpRequestBuilder {
        public final String url;
        /**
         * Used in milliseconds by both setConnectTimeout and setReadTimeout.
         */
        public int timeout = 15000;
        public final List<String[]> headers = new ArrayList<>();
        public String form;
        public byte[] body;

        public HttpRequestBuilder(String url) {
            this.url = url;
        }

        public HttpRequestBuilder header(String key, String value) {
            headers.add(new String[]{key, value});
            return this;
        }

        /**
         * Alternating keys and values, URL-encoded as a form body.
         */
        public HttpRequestBuilder formParams(String... pairs) throws java.io.UnsupportedEncodingException {
            StringBuilder sb = new StringBuilder();
            // Pairs are taken two at a time, so an odd count drops the last key, e.g.
            // ("a","1","b") gives a=1.
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                if (sb.length() > 0) sb.append('&');
                // A null value is sent as an empty value, e.g. ("k", null) gives k=.
                sb.append(URLEncoder.encode(pairs[i], "UTF-8")).append('=')
                        .append(pairs[i + 1] == null ? "" : URLEncoder.encode(pairs[i + 1], "UTF-8"));
            }
            form = sb.toString();
            return this;
        }

        public HttpRequestBuilder body(byte[] body) {
            this.body = body;
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }

    /**
     * Status, headers and body of an answer; body is a String or the open stream.
     */
    public static class HttpResponse<T> {
        public int statusCode;
        public T body;
        public Map<String, List<String>> headers;
        public long contentLength;
        /**
         * Only execute() sets this; the string response built by executeString() has none, so its
         * close() disconnects nothing.
         */
        HttpURLConnection connection;

        public int getStatusCode() {
            return statusCode;
        }

        public Map<String, List<String>> getHeaders() {
            return headers;
        }

        public InputStream getInputStream() {
            // A string response has no stream, so getBody() on it returns null.
            return body instanceof InputStream ? (InputStream) body : null;
        }

        public byte[] getBody() throws IOException {
            InputStream in = getInputStream();
            return in == null ? null : IoUtils.readBytes(in);
        }

        public long getContentLength() {
            return contentLength;
        }

        public void close() {
            // Closes the body stream and then disconnects, releasing the connection that execute()
            // left open.
            IoUtils.closeQuietly(getInputStream());
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
