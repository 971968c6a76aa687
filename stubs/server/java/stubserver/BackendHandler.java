package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (LuckyDataRepository.BASE_URL, network.DateUtils): the parent and
 * child lists, the short videos, the world time and the media those lists link to. The lists come
 * from the data files in resources/stubserver/backend and are paged and filtered per request.
 */
public class BackendHandler implements HttpHandler {

    static final String BASE = "https://www.api-host.example/";

    final List<JsonObject> categories = load("categories.json");
    final List<JsonObject> children = load("children.json");
    final List<JsonObject> shorts = load("shorts.json");

    private static List<JsonObject> load(String name) {
        InputStream in = BackendHandler.class.getResourceAsStream("backend/" + name);
        return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                new TypeToken<List<JsonObject>>() { }.getType());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = params(exchange);
        if (path.startsWith("/media/")) {
            media(exchange, path.substring("/media/".length()));
            return;
        }
        JsonElement answer;
        try {
            answer = answer(path, params);
        } catch (NumberFormatException e) {
            answer = envelope(400, "bad parameter: " + e.getMessage(), null);
        }
        if (answer == null) {
            StubServer.send(exchange, 404, "text/plain", path.getBytes(StandardCharsets.UTF_8));
            return;
        }
        StubServer.send(exchange, 200, "application/json; charset=utf-8",
                answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The JSON answer to a path, or null for an unknown one. */
    JsonElement answer(String path, Map<String, String> params) {
        switch (path) {
            case "/app/Lucky101/queryParnetList":
                return envelope(200, "success", Paging.page(categories, pageNum(params), pageSize(params)));
            case "/app/Lucky101/queryListByParentId":
                long parentId = Long.parseLong(params.getOrDefault("parentId", ""));
                List<JsonObject> items = children.stream()
                        .filter(item -> item.get("parentId").getAsLong() == parentId)
                        .collect(Collectors.toList());
                return envelope(200, "success", Paging.page(items, pageNum(params), pageSize(params)));
            case "/app/Lucky101/queryShortsList":
                return envelope(200, "success", Paging.page(shorts, pageNum(params), pageSize(params)));
            case "/api/timezone/Etc/UTC":
                return worldTime(OffsetDateTime.now(ZoneOffset.UTC), params.get("client_ip"));
            default:
                return null;
        }
    }

    /** The envelope of network's BaseDataResult. */
    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        result.add("data", data);
        return result;
    }

    /** WorldTimeBean's shape for a time in UTC. */
    static JsonObject worldTime(OffsetDateTime now, String clientIp) {
        JsonObject time = new JsonObject();
        String iso = now.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        time.addProperty("abbreviation", "UTC");
        // The world time service gives the caller's own address here; this stub echoes a client_ip
        // parameter, else 127.0.0.1.
        time.addProperty("client_ip", clientIp == null ? "127.0.0.1" : clientIp);
        time.addProperty("datetime", iso);
        time.addProperty("day_of_week", now.getDayOfWeek().getValue() % 7);
        time.addProperty("day_of_year", now.getDayOfYear());
        time.addProperty("dst", false);
        time.addProperty("dst_offset", 0);
        time.addProperty("raw_offset", 0);
        time.addProperty("timezone", "Etc/UTC");
        time.addProperty("unixtime", now.toEpochSecond());
        time.addProperty("utc_datetime", iso);
        time.addProperty("utc_offset", "+00:00");
        time.addProperty("week_number", now.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
        return time;
    }

    static int pageNum(Map<String, String> params) {
        return Integer.parseInt(params.getOrDefault("pageNum", "1"));
    }

    /** ShortsApi sends pageLimit; the list calls send no size. */
    static int pageSize(Map<String, String> params) {
        String size = params.getOrDefault("pageSize", params.get("pageLimit"));
        return size == null ? Paging.DEFAULT_PAGE_SIZE : Integer.parseInt(size);
    }

    /** Query and form fields together. */
    static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    /** Tiny generated media, coloured by NAME: NAME.mp4 (a one-second clip), NAME.png (a square), NAME.html (a page). */
    private static void media(HttpExchange exchange, String file) throws IOException {
        String type = mediaType(file);
        if (type == null) {
            StubServer.send(exchange, 404, "text/plain", file.getBytes(StandardCharsets.UTF_8));
        } else {
            StubServer.send(exchange, 200, type, mediaBytes(file));
        }
    }

    /** The content type of a media file NAME.mp4 / .png / .html; null for any other name. */
    static String mediaType(String file) {
        return file.endsWith(".mp4") ? "video/mp4" : file.endsWith(".png") ? "image/png"
                : file.endsWith(".html") ? "text/html; charset=utf-8" : null;
    }

    /** The bytes of a media file (see mediaType). */
    static byte[] mediaBytes(String file) throws IOException {
        int dot = file.lastIndexOf('.');
        int rgb = (dot < 0 ? file : file.substring(0, dot)).hashCode() & 0xffffff | 0x404040;
        if (file.endsWith(".mp4")) return TinyMp4.clip(rgb);
        if (file.endsWith(".png")) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        }
        String page = "<html><body style=\"background:#" + Integer.toHexString(rgb) + "\"><h1>" + file + "</h1></body></html>";
        return page.getBytes(StandardCharsets.UTF_8);
    }
}
