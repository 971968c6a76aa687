package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the error reporter's collector (prod.example, POST /v1/frontend-error/sentry): keeps
 * each report's JSON body in {@link #reports} and answers 200 with the report's id, as a collector
 * does; another path or method is 404, a body that is not a JSON object 400. Test code only.
 */
public class ErrorCollector implements HttpHandler {
    static final String PATH = "/v1/frontend-error/sentry";

    /** The bodies received, oldest first; tests take them while the server adds. */
    public final LinkedBlockingQueue<String> reports = new LinkedBlockingQueue<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod()) || !PATH.equals(exchange.getRequestURI().getPath())) {
            StubServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject report;
        try {
            report = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException notAnObject) {
            StubServer.send(exchange, 400, "text/plain", new byte[0]);
            return;
        }
        reports.add(body);
        JsonObject answer = new JsonObject();
        answer.add("id", report.get("event_id"));
        StubServer.send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }
}
