/*
 * Stand-in for the app's config server (the real one is not available). It answers
 * POST .../api/queryConfigByKey with form field key from config.properties beside it.
 * Run: java stubs/server/ConfigServer.java [port]   (port defaults to 8089)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class ConfigServer {
    /** Beside this file, whether it is run from the project root or from its own folder. */
    private static final Path CONFIG = Files.exists(Path.of("stubs/server/config.properties"))
            ? Path.of("stubs/server/config.properties") : Path.of("config.properties");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ConfigServer::handle);
        server.start();
        System.out.println("config server on http://127.0.0.1:" + port + "/m/ using " + CONFIG.toAbsolutePath());
    }

    /**
     * Looks the form field key up in the config file, which is read again for every request.
     */
    private static void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().endsWith("api/queryConfigByKey")
                || !"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 404, "{\"code\":404,\"msg\":\"没有这个接口\"}");
            return;
        }
        String key = null;
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            if (pair.startsWith("key=")) {
                key = URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
            }
        }
        Properties config = new Properties();
        try (Reader in = Files.newBufferedReader(CONFIG)) {
            config.load(in);
        }
        String obj = config.getProperty(key + ".obj");
        String answer = obj == null
                ? "{\"code\":0,\"msg\":\"没有这个配置\",\"closeAd\":0}"
                : "{\"code\":200,\"msg\":\"查询成功\",\"closeAd\":" + config.getProperty(key + ".closeAd", "0")
                + ",\"obj\":" + obj + "}";
        System.out.println("key=" + key + " -> " + (obj == null ? 0 : 200));
        send(exchange, 200, answer);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
