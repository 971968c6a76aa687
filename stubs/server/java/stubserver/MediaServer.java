package stubserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

/**
 * Stand-in for the short videos' media host (media.api-host.example, 127.0.0.2 in stubs/server/hosts):
 * GET /media/NAME with BackendHandler's media (from a byte range if asked), the head written by hand. Aria (the app's downloader)
 * reads the length under the exact key "Content-Length" from the JVM connection's case-sensitive
 * header map, and StubServer's JDK server always spells it "Content-length". Started by StubServer.
 */
final class MediaServer {

    private static final Pattern RANGE = Pattern.compile("(?i)range:\\s*bytes=(\\d+)-\\d*");

    private final SSLServerSocket socket;

    MediaServer(SSLContext context, int port) throws IOException {
        socket = (SSLServerSocket) context.getServerSocketFactory()
                .createServerSocket(port, 50, InetAddress.getByName("127.0.0.2"));
    }

    void start(ExecutorService executor) {
        executor.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    executor.execute(() -> serve(client));
                } catch (IOException closed) {
                    return;
                }
            }
        });
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private static void serve(Socket client) {
        try (client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] request = String.valueOf(in.readLine()).split(" ");
            long from = -1; // a range "bytes=FROM-" as downloaders ask (Aria's threads write parts only then)
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                Matcher range = RANGE.matcher(line);
                if (range.matches()) from = Long.parseLong(range.group(1));
            }
            String path = request.length > 1 ? URI.create(request[1]).getPath() : "";
            String file = path.startsWith("/media/") ? path.substring("/media/".length()) : "";
            String type = BackendHandler.mediaType(file);
            byte[] body = type == null ? file.getBytes(StandardCharsets.UTF_8) : BackendHandler.mediaBytes(file);
            String status = type == null ? "404 Not Found" : "200 OK";
            String extra = "";
            if (type != null && from >= 0 && from < body.length) {
                status = "206 Partial Content";
                extra = "\r\nContent-Range: bytes " + from + "-" + (body.length - 1) + "/" + body.length;
                body = Arrays.copyOfRange(body, (int) from, body.length);
            }
            String head = "HTTP/1.1 " + status + extra
                    + "\r\nContent-Length: " + body.length
                    + "\r\nContent-Type: " + (type == null ? "text/plain" : type)
                    + "\r\nConnection: close\r\n\r\n";
            OutputStream out = client.getOutputStream();
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        } catch (IOException e) {
            // the client went away
        }
    }
}
