/*
 * Stand-in for the app's config server (the real one is not available). It answers
 * POST .../api/queryConfigByKey with form field key from config.json beside it.
 * Run: java stubs/server/ConfigServer.java [port] [config.json]   (port defaults to 8089)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

public class ConfigServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path config = args.length > 1 ? Path.of(args[1])
                : Files.exists(Path.of("stubs/server/config.json")) ? Path.of("stubs/server/config.json")
                : Path.of("config.json");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> handle(exchange, config));
        server.start();
        System.out.println("config server on http://127.0.0.1:" + port + "/m/ using " + config.toAbsolutePath());
    }

    /**
     * Looks the form field key up in the config file, which is read again for every request.
     */
    private static void handle(HttpExchange exchange, Path config) throws IOException {
        if (!exchange.getRequestURI().getPath().endsWith("api/queryConfigByKey")) {
            send(exchange, 404, "{\"code\":404,\"msg\":\"没有这个接口\"}");
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "{\"code\":405,\"msg\":\"只接受 POST\"}");
            return;
        }
        String key = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("key");
        Map<String, Object> apps = new Json(Files.readString(config)).object();
        Map<String, Object> answer = new LinkedHashMap<>();
        if (apps.get(key) instanceof Map<?, ?> app) {
            answer.put("code", 200);
            answer.put("msg", "查询成功");
            answer.put("closeAd", app.containsKey("closeAd") ? app.get("closeAd") : 0);
            answer.put("obj", app.get("obj"));
        } else {
            answer.put("code", 0);
            answer.put("msg", "没有这个配置: " + key);
            answer.put("closeAd", 0);
        }
        System.out.println("key=" + key + " -> " + answer.get("code"));
        send(exchange, 200, write(answer));
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Decodes an application/x-www-form-urlencoded body.
     */
    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /**
     * Writes maps, strings and plain values (numbers, booleans, null) as JSON.
     */
    private static String write(Object value) {
        if (value instanceof Map<?, ?> map) {
            StringJoiner joiner = new StringJoiner(",", "{", "}");
            map.forEach((k, v) -> joiner.add(quote(String.valueOf(k)) + ":" + write(v)));
            return joiner.toString();
        }
        return value instanceof String s ? quote(s) : String.valueOf(value);
    }

    private static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                b.append('\\').append(c);
            } else if (c < 0x20) {
                b.append(String.format("\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        return b.append('"').toString();
    }

    /**
     * Reads the JSON that config.json uses: objects, strings, numbers, true, false and null
     * (no arrays).
     */
    private static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skipSpace();
            char c = s.charAt(i);
            if (c == '{') {
                return object();
            }
            if (c == '"') {
                return string();
            }
            int start = i;
            while (i < s.length() && ",} \t\r\n".indexOf(s.charAt(i)) < 0) {
                i++;
            }
            String word = s.substring(start, i);
            return switch (word) {
                case "true" -> true;
                case "false" -> false;
                case "null" -> null;
                default -> new BigDecimal(word);
            };
        }

        Map<String, Object> object() {
            Map<String, Object> map = new LinkedHashMap<>();
            skipSpace();
            expect('{');
            skipSpace();
            if (s.charAt(i) == '}') {
                i++;
                return map;
            }
            while (true) {
                skipSpace();
                String key = string();
                skipSpace();
                expect(':');
                map.put(key, value());
                skipSpace();
                if (s.charAt(i) == '}') {
                    i++;
                    return map;
                }
                expect(',');
            }
        }

        String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') {
                    return b.toString();
                }
                if (c == '\\') {
                    c = s.charAt(i++);
                    switch (c) {
                        case 'n' -> b.append('\n');
                        case 't' -> b.append('\t');
                        case 'r' -> b.append('\r');
                        case 'b' -> b.append('\b');
                        case 'f' -> b.append('\f');
                        case 'u' -> {
                            b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                            i += 4;
                        }
                        default -> b.append(c);
                    }
                } else {
                    b.append(c);
                }
            }
        }

        private void skipSpace() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private void expect(char c) {
            if (s.charAt(i) != c) {
                throw new IllegalArgumentException("config.json: expected '" + c + "' at " + i);
            }
            i++;
        }
    }
}
