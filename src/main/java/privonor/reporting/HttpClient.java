/*
 * Sends HTTP requests described by HttpRequest over HttpsURLConnection and returns the outcome as
 * an HttpResult. openConnection2 builds the URL with encoded query values and sets timeouts and
 * caching. executeHttps and downloadFile then apply headers and body through IoUtils, connect, and
 * read the status. executeSync and execute call executeHttps on the caller's thread, while
 * executeAsync hands it to TaskExecutor and reports through a NetworkCallback. Both executeHttps
 * and downloadFile disconnect in a finally block.
 */
package privonor.reporting;

import android.util.Log;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public final class HttpClient {

    /**
     * Non-2xx statuses and exceptions raised inside come back as a result carrying a
     * NetworkException, so callers check the result's error instead of catching.
     */
    public static HttpResult executeHttps(HttpRequest httpRequest) throws IOException {
        HttpsURLConnection urlConnection = null;
        try {
            final URLConnection connection = openConnection2(httpRequest);
            // A plain http URL opens a connection that is not HTTPS, so it is rejected here; the
            // catch below turns the rejection into a failed result.
            if (!(connection instanceof HttpsURLConnection)) {
                throw new IllegalStateException("Only Https connection allowed or set allowHttp in the HttpRequest");
            }
            urlConnection = (HttpsURLConnection) connection;
            urlConnection.setRequestMethod(httpRequest.method);
            IoUtils.applyHeaders(httpRequest, urlConnection);
            IoUtils.writeBody(httpRequest, urlConnection);
            urlConnection.connect();
            final int resCode = urlConnection.getResponseCode();
            // 0xC8 and 0x12C are 200 and 300, so any 2xx status counts as success, the same range
            // HttpResult.isSuccess uses.
            final boolean successResponse = resCode >= 0xC8 && resCode < 0x12C;
            if (successResponse) {
                return new HttpResult(resCode, readResponse(urlConnection), null);
            } else {
                // For error statuses the body is read from getErrorStream and kept in the
                // NetworkException, while the response stays null.
                return new HttpResult(resCode, null, new NetworkException("Http Error", IoUtils.readStream(((HttpURLConnection) urlConnection).getErrorStream()), resCode));
            }
        } catch (Exception exception) {
            // Any exception, including the HTTPS rejection above and timeouts, becomes a result
            // with code 0x2be, the same code stored in the exception, and no response body.
            return new HttpResult(0x2be, null, new NetworkException("HTTP request failed", exception, 0x2be));
        } finally {
            if (urlConnection != null) {
                // Runs on every exit, including the returns above, so the connection is released
                // only after its response has been read.
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Same as executeHttps on the calling thread; the wider throws clause only widens what callers
     * must handle.
     */
    public static HttpResult executeSync(HttpRequest httpRequest) throws Exception {
        return executeHttps(httpRequest);
    }

    public static HttpResult execute(HttpRequest httpRequest) {
        try {
            return executeHttps(httpRequest);
        } catch (IOException e) {
            // Passes the IOException on unchecked, so execute can drop the throws clause while the
            // original exception still reaches the caller.
            throw HttpClient.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) throwable;
    }

    public static String readResponse(HttpURLConnection httpURLConnection) throws IOException {
        final String contentEncoding = httpURLConnection.getContentEncoding();
        // Only the exact value gzip is decompressed; any other encoding, or none, is read raw, and
        // turning bytes into text is left to IoUtils.readStream.
        if ("gzip".equals(contentEncoding)) {
            return IoUtils.readStream(new GZIPInputStream(httpURLConnection.getInputStream()));
        } else {
            return IoUtils.readStream(httpURLConnection.getInputStream());
        }
    }

    /**
     * Returns at once, while the request runs on TaskExecutor and its outcome arrives through
     * callback, which may be null. If submitting the task throws, onError runs on the current
     * thread.
     */
    public static void executeAsync(final HttpRequest request, final NetworkCallback callback) {
        try {
            TaskExecutor.getInstance().submitCallable(new Callable<HttpResult>() {
                @Override
                public final HttpResult call() throws Exception {
                    // executeHttps folds failures into its result, so onSuccess can receive a
                    // failed HttpResult; check isSuccess there.
                    return executeHttps(request);
                }
            }, new ResultCallback2<HttpResult>() {
                @Override
                public final void onSuccess(final HttpResult httpResult) {
                    if (callback != null) {
                        callback.onSuccess(httpResult);
                    }
                }

                @Override
                public final void onError(final Exception errorException) {
                    if (callback != null) {
                        callback.onError(errorException);
                    }
                }
            });
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    public static URLConnection openConnection2(HttpRequest httpRequest)
            throws IOException, NetworkException {
        // Only the prefix is checked, so both http and https URLs pass; the HTTPS requirement
        // comes later, from executeHttps's instanceof test and downloadFile's cast.
        if (!httpRequest.url.startsWith("http")) {
            String error = StringBuilders.newStringBuilder("There is no HOST for the provided url: ").append(httpRequest.url).toString();
            throw new NetworkException(error, 0x2bc);
        }
        final StringBuilder urlStringBuilder = new StringBuilder();
        urlStringBuilder.append(httpRequest.url);
        final boolean useParams = httpRequest.params != null && !httpRequest.params.isEmpty();
        if (useParams) {
            // i counts appended pairs, so the first pair gets ? and the rest get &. Only values
            // are URL-encoded; keys go in as given. For example, params {a=x y, b=1} add
            // ?a=x+y&b=1, in the map's iteration order.
            int i = 0;
            for (Map.Entry<String, String> entry : httpRequest.params.entrySet()) {
                try {
                    if (i == 0) {
                        urlStringBuilder.append("?");
                    } else {
                        urlStringBuilder.append("&");
                    }
                    urlStringBuilder.append(String.format("%s=%s", entry.getKey(), URLEncoder.encode(entry.getValue(), "UTF-8")));
                    i++;
                } catch (UnsupportedEncodingException e) {
                    Log.e("AcmeNetwork", "Unable to encode params");
                }
            }
        }
        final String urlString = urlStringBuilder.toString();
        final URLConnection urlConnection = new URL(urlString).openConnection();
        // Both timeouts are 60 seconds; downloadFile later shortens the connect timeout.
        urlConnection.setConnectTimeout(60000);
        urlConnection.setReadTimeout(60000);
        // Lets the response body be read from the connection.
        urlConnection.setDoInput(true);
        urlConnection.setUseCaches(httpRequest.useCaches);
        return urlConnection;
    }

    /**
     * Saves the body of a 200 reply to fileName inside filePath and reports progress through
     * sizeListener. Like executeHttps, it returns failures as results.
     */
    public static HttpResult downloadFile(HttpRequest httpRequest, String filePath, String fileName, @Nullable SizeListener sizeListener) throws IOException {
        String error = "Http Error";
        HttpsURLConnection urlConnection = null;
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            // The cast throws ClassCastException for a plain http URL, and the catch below turns
            // that into a failed result.
            urlConnection = (HttpsURLConnection) openConnection2(httpRequest);
            IoUtils.applyHeaders(httpRequest, urlConnection);
            // Replaces the 60-second connect timeout with one second; the read timeout stays at 60
            // seconds.
            urlConnection.setConnectTimeout(1000);
            IoUtils.writeBody(httpRequest, urlConnection);
            urlConnection.connect();
            final int responseCode = urlConnection.getResponseCode();
            switch (responseCode) {
                // Only exactly 200 writes a file; other 2xx codes such as 204 fall into the error
                // branch.
                case 0xC8:
                    final File directories = new File(filePath);
                    if (!directories.exists()) {
                        // The result of mkdirs is ignored; if the folder can't be made, opening
                        // the output stream fails and the catch reports it.
                        directories.mkdirs();
                    }
                    final File file = new File(directories, fileName);
                    outputStream = new FileOutputStream(file);
                    inputStream = urlConnection.getInputStream();
                    final byte[] buffer = new byte[0x8000];
                    // getContentLength is -1 when the server sends no length, and that value
                    // reaches the listener unchanged.
                    final int contentLength = urlConnection.getContentLength();
                    int total = 0;
                    while (true) {
                        int read;
                        if ((read = inputStream.read(buffer)) == -1) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                        total += read;
                        if (sizeListener != null) {
                            // Runs after each read of up to 32768 bytes, with the running total.
                            // With full reads, a 70000-byte body reports 32768, 65536, then 70000.
                            sizeListener.onSize(total, contentLength);
                        }
                    }
                    if (sizeListener != null && total > 0) {
                        // A last call passes contentLength as both values to mark completion; it
                        // is skipped when nothing was read.
                        sizeListener.onSize(contentLength, contentLength);
                    }
                    outputStream.flush();
                    return new HttpResult(responseCode, null, null);
                default:
                    return new HttpResult(responseCode, null, new NetworkException(error, IoUtils.readStream(urlConnection.getErrorStream()), responseCode));
            }
        } catch (Exception e) {
            // Any exception, including I/O and file errors, becomes result code 701, with the
            // exception wrapped and no response.
            return new HttpResult(701, null, new NetworkException("Unable To Download a request", e, 0x2bd));
        } finally {
            // Streams are closed before the disconnect, whichever branch returned.
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(outputStream);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }
}
