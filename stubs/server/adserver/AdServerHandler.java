// Stand-in for the in-house ad SDK's ad server (the ad queries under
// https://api.sdk-backend.example/api/ig/sdk/, the session start, stats uploads, native ads and
// tracker pings). It answers each request with a fixed reply of the shape the SDK's parsers read;
// a test may queue other replies for a path. Test code only.
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

public class AdServerHandler implements HttpHandler {
    static final String SDK = "/api/ig/sdk/";
    static final String SESSION = "{\"code\":0,\"data\":{\"host\":\"api.sdk-backend.example\","
            + "\"report_host\":\"api.sdk-backend.example\",\"config_host\":\"api.sdk-backend.example\","
            + "\"platform\":1,\"publisher\":2,\"country_code\":\"VN\","
            + "\"logger\":{\"enabled\":false,\"level\":0}}}";
    /** Replies naming this server's own files: "{h}" becomes the host the request was sent to. */
    static final String INTERACTIVE = "{\"code\":0,\"icon_url\":\"https://{h}/static/icon.png\","
            + "\"impression_url\":\"https://{h}/track/impression\","
            + "\"click_url\":\"https://{h}/track/click\","
            + "\"landing_page_url\":\"https://{h}/static/landing.html\"}";
    static final String LANDING = "{\"code\":0,\"url\":\"https://{h}/static/landing.html\","
            + "\"type\":1,\"impression_url\":\"https://{h}/track/impression\"}";
    static final String POPUP = "{\"code\":0,\"url\":\"https://{h}/static/popup.html\"}";
    static final String NATIVE = "{\"code\":0,\"data\":{\"id\":\"ad-1\",\"source\":\"ssp\",\"session_id\":\"s-1\","
            + "\"format\":\"5\",\"urls\":[\"https://{h}/track/show\"],"
            + "\"object\":{\"link\":{\"url\":\"https://{h}/static/landing.html\"},"
            + "\"assets\":[{\"id\":1,\"data\":{\"text\":\"Stand-in ad\"}},"
            + "{\"id\":6,\"data\":{\"url\":\"https://{h}/static/video.mp4\","
            + "\"w\":640,\"h\":360,\"duration\":15}}]}}}";
    /**
     * A rewarded video ad (format 8) playing this server's video; cache_key names its cached copy.
     * Its impression tracker "{n}" is the number of the reply, as trackers are sent once per URL.
     */
    static final String VIDEO = "{\"code\":0,\"data\":{\"id\":\"video-1\",\"source\":\"self\",\"session_id\":\"s-2\","
            + "\"format\":\"8\",\"cache_key\":\"v1\",\"urls\":[\"https://{h}/track/show/{n}\"],"
            + "\"endpoint\":{\"url\":\"https://{h}/track/endpoint\"},"
            + "\"object\":{\"link\":{\"url\":\"https://{h}/static/landing.html\",\"open_type\":1},"
            + "\"assets\":[{\"id\":1,\"data\":{\"text\":\"Stand-in video ad\"}},"
            + "{\"id\":6,\"data\":{\"url\":\"https://{h}/static/video.mp4\",\"w\":32,\"h\":32,\"duration\":1}},"
            + "{\"id\":22,\"data\":{\"interval\":0}}]}}}";
    /** Video cache settings of the placement "{w}" and the one video to keep ready (tag v1). */
    static final String PRELOAD = "{\"code\":0,\"data\":{\"meta\":{\"wid\":\"{w}\",\"height\":1,\"index\":0,"
            + "\"max_cache_size\":1,\"allow_cache_empty\":true},"
            + "\"items\":[{\"tags\":[\"v1\"],\"expires_at\":0,\"video_url\":\"https://{h}/static/video.mp4\"}]}}";
    /** The video the video ads play. */
    static final byte[] MP4 = stubserver.TinyMp4.clip(0x3366CC);
    /** The icon and image the ads name: a small orange square. */
    static final byte[] PNG = png();

    static byte[] png() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, 0xFF8800);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** "METHOD path" of each request, in order (tests read it while the server adds). */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** Bodies of the stats uploads, unzipped. */
    public final List<String> statsUploads = new CopyOnWriteArrayList<>();
    private final Map<String, Queue<Object[]>> queued = new HashMap<>();
    private final AtomicInteger videoReplies = new AtomicInteger();

    /** The next request to path gets this reply instead of the fixed one. */
    public synchronized void enqueue(String path, int status, String body) {
        queued.computeIfAbsent(path, p -> new ArrayDeque<>()).add(new Object[]{status, body});
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        in.transferTo(body);
        requests.add(exchange.getRequestMethod() + " " + path);
        Object[] reply;
        synchronized (this) {
            Queue<Object[]> q = queued.get(path);
            reply = q == null ? null : q.poll();
        }
        if (reply == null) {
            reply = route(path, body.toString(StandardCharsets.UTF_8));
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        byte[] out = reply[1] instanceof byte[] ? (byte[]) reply[1]
                : ((String) reply[1]).replace("{h}", String.valueOf(host)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", path.startsWith("/static/")
                ? (path.endsWith(".html") ? "text/html" : path.endsWith(".png") ? "image/png" : "video/mp4")
                : "application/json;charset=UTF-8");
        exchange.sendResponseHeaders((Integer) reply[0], out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Object[] route(String path, String body) {
        switch (path) {
            case SDK + "session":
                return new Object[]{200, SESSION};
            case SDK + "query":
            case SDK + "query/v2":
                return new Object[]{200, INTERACTIVE};
            case SDK + "lp/query":
                return new Object[]{200, LANDING};
            case SDK + "popupbanner/query":
                return new Object[]{200, POPUP};
            case SDK + "stats":
                statsUploads.add(body);
                return new Object[]{200, "{\"code\":0}"};
            case SDK + "video/query":
                return new Object[]{200, VIDEO.replace("{n}", String.valueOf(videoReplies.incrementAndGet()))};
            case SDK + "video/preload":
                java.util.regex.Matcher w = java.util.regex.Pattern.compile("widgetId=([^&]*)").matcher(body);
                return new Object[]{200, PRELOAD.replace("{w}", w.find() ? w.group(1) : "")};
            case "/static/video.mp4":
                return new Object[]{200, MP4};
            case "/advert/native":
                return new Object[]{200, NATIVE};
            case "/static/icon.png":
                return new Object[]{200, PNG};
            case "/static/landing.html":
            case "/static/popup.html":
                return new Object[]{200, "<html><body>Stand-in ad page</body></html>"};
            default:
                return path.startsWith("/track/") ? new Object[]{200, ""} : new Object[]{404, ""};
        }
    }
}
