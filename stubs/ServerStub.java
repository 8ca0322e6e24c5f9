/*
 * Stand-in for the servers the app reaches but that can't be had here: the app's server
 * (www.server.example, POST /gcm_server_files/register.php) and Gallery's image host
 * (www.images.example). The app reaches it through the JVM's http.proxyHost and http.proxyPort.
 * Start: java stubs/ServerStub.java PORT FOLDER
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServerStub {
    /** Each registered mobile with its regId, as register.php got them. */
    public static final Map<String, String> registered = new ConcurrentHashMap<>();

    public static HttpServer start(int port, Path folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            int code = 200;
            byte[] body;
            if ("POST".equals(exchange.getRequestMethod()) && path.equals("/gcm_server_files/register.php")) {
                Map<String, String> form = new ConcurrentHashMap<>();
                for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    String[] kv = pair.split("=", 2);
                    form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
                registered.put(form.getOrDefault("mobile", ""), form.getOrDefault("regId", ""));
                System.out.println("registered mobile=" + form.get("mobile") + " regId=" + form.get("regId"));
                body = "registered".getBytes(StandardCharsets.UTF_8);
            } else {
                Path file = folder.resolve(path.substring(1)).normalize();
                if (file.startsWith(folder) && Files.isRegularFile(file)) {
                    body = Files.readAllBytes(file);
                } else {
                    code = 404;
                    body = "not found".getBytes(StandardCharsets.UTF_8);
                }
            }
            exchange.getResponseHeaders().set("Content-Type", code == 200 ? "application/octet-stream" : "text/plain");
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]).toAbsolutePath().normalize());
        System.out.println("serving " + args[1] + " on 127.0.0.1:" + server.getAddress().getPort());
    }
}
