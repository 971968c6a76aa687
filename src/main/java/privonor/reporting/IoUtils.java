/*
 * Helpers for streams and HTTP: they read a whole stream into one string, close resources while
 * logging failures, and copy an HttpRequest's headers and body onto an HttpURLConnection. Call
 * applyHeaders before writeBody, because opening the output stream connects, and after that
 * setRequestProperty is rejected.
 */
package privonor.reporting;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class IoUtils {

    /**
     * A null stream gives an empty string. Line breaks are dropped, so the lines "a" and "b" read
     * back as "ab". Text is decoded with the platform default charset.
     */
    public static String readStream(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = null;
        if (inputStream == null) {
            return "";
        }
        try {
            StringBuilder sb = new StringBuilder();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    return sb.toString();
                }
                sb.append(readLine);
            }
        } finally {
            // These run even when reading throws. Closing the reader already closes the stream it
            // wraps.
            closeQuietly(bufferedReader);
            closeQuietly(inputStream);
        }
    }

    /**
     * Logs and swallows any IOException, so a failed close in a finally block cannot replace an
     * exception that is already being thrown.
     */
    public static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("PrivonorNetwork", "Unable to close the stream", e);
            }
        }
    }

    public static void writeBody(HttpRequest httpRequest, HttpURLConnection httpURLConnection) throws IOException {
        // A null or empty body means no output stream is opened.
        if (!TextUtils.isEmpty(httpRequest.body)) {
            DataOutputStream dataOutputStream = null;
            try {
                httpURLConnection.setDoOutput(true);
                // The body is compressed only when the header map holds exactly "gzip" under the
                // key content-encoding.
                if ("gzip".equals(httpRequest.headers.get("content-encoding"))) {
                    dataOutputStream = new DataOutputStream(new GZIPOutputStream(httpURLConnection.getOutputStream()));
                } else {
                    dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
                }
                // The body is sent as UTF-8 bytes.
                dataOutputStream.write(httpRequest.body.getBytes(StandardCharsets.UTF_8));
                dataOutputStream.flush();
            } finally {
                // Closing also finishes a GZIPOutputStream, which writes the gzip trailer; without
                // this the server would receive a truncated stream.
                closeQuietly(dataOutputStream);
            }
        }
    }

    /**
     * setRequestProperty replaces any earlier value for the same key.
     */
    public static void applyHeaders(@NonNull HttpRequest httpRequest, HttpURLConnection httpURLConnection) {
        for (Map.Entry<String, String> entry : httpRequest.headers.entrySet()) {
            httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }
}
