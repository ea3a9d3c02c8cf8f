// Stand-in for the app's HTTP backend (DESIGN section 5): answers POST /api/<module>/<method> from a data folder.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;

/**
 * Answers each request with the file {@code <data><path>.json} (e.g. data/api/home/getHomeDataList.json)
 * when it exists, else with an empty success envelope, and logs the path and the form fields. Two
 * replies come from the request instead: the sensitive-word conversion and the translation.
 * Start it with {@link #start(File, int)} (port 0 = a free port) or from the command line:
 * {@code java backend.BackendStandIn <data folder> [port]}.
 */
public class BackendStandIn {

    public static final String EMPTY_REPLY = "{\"code\":1,\"msg\":\"\",\"retObj\":null,\"retArr\":[]}";

    private final HttpServer server;
    private final File data;

    private BackendStandIn(HttpServer server, File data) {
        this.server = server;
        this.data = data;
    }

    /** Starts on the loopback address; the port actually bound is {@link #port()}. */
    public static BackendStandIn start(File data, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendStandIn backend = new BackendStandIn(server, data);
        server.createContext("/", backend::answer);
        server.start();
        System.out.println("backend: serving " + data.getAbsolutePath() + " on port " + backend.port());
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's UserSession should be pointed at. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> fields = form(exchange.getRequestURI().getRawQuery());
        if (type != null && type.startsWith("application/json")) {
            fields.put("<json>", body);
        } else {
            fields.putAll(form(body));
        }
        File file = new File(data, path + ".json");
        String computed = computed(path, fields);
        System.out.println("backend: " + exchange.getRequestMethod() + " " + path + " " + fields
                + (computed != null ? " -> " + computed : file.isFile() ? " -> " + file.getName() : " -> empty reply"));
        byte[] reply = computed != null ? computed.getBytes(StandardCharsets.UTF_8)
                : file.isFile() ? Files.readAllBytes(file.toPath()) : EMPTY_REPLY.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** The reply the backend works out from the request, or null where it answers from the data folder. */
    private String computed(String path, Map<String, String> fields) throws IOException {
        JSONObject retObj = new JSONObject();
        if (path.equals("/api/message/keywordTransform")) {
            // Sensitive-word conversion: each word listed in <data>/keywords.txt becomes one '*' a character.
            String content = fields.getOrDefault("content", "");
            File words = new File(data, "keywords.txt");
            for (String word : words.isFile() ? Files.readAllLines(words.toPath()) : Collections.<String>emptyList()) {
                word = word.trim();
                if (!word.isEmpty()) {
                    content = content.replace(word, "*".repeat(word.codePointCount(0, word.length())));
                }
            }
            retObj.put("value", content);
        } else if (path.equals("/api/xfWebITS/languageConversion")) {
            // Machine translation can't be had here: the text comes back as it was given.
            retObj.put("no_use", fields.getOrDefault("text", ""));
        } else {
            return null;
        }
        JSONObject reply = new JSONObject();
        reply.put("code", 1);
        reply.put("msg", "");
        reply.put("retObj", retObj);
        return reply.toJSONString();
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    public static void main(String[] args) throws IOException {
        start(new File(args.length > 0 ? args[0] : "stubs/server/data"), args.length > 1 ? Integer.parseInt(args[1]) : 0);
    }
}
