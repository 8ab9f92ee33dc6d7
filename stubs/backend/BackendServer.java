/*
 * Stand-in for the app's backend server (which can't be had here): a small working replacement
 * on the JDK's own HTTP server. One base URL; the service in the `s` parameter, plain string
 * parameters (query or form body); the answer {"ret":200,"data":...,"msg":""}, lists as
 * {"items":[...]}, a business failure as ret 200 with {"status":"fail","desc":...}, a request
 * that needs a signed-in user without one as ret 401.
 * State lives in memory (Store), seeded from seed.json beside this file.
 * Start: BackendServer.start(port) in-process, or `main [port]` standalone (default 8321).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {
    public static final int DEFAULT_PORT = 8321;
    private static BackendServer running;

    private final HttpServer server;
    public final Store store;

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    /** Starts the server on the port once per process (again after stop()); answers the running one. */
    public static synchronized BackendServer start(int port) throws IOException {
        if (running == null) running = new BackendServer(port, Store.fromSeed());
        return running;
    }

    /** Puts the state back to the seed (tests call it between cases). */
    public void reset() {
        synchronized (store) {
            store.load();
        }
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
            parse(readBody(exchange.getRequestBody()), params);
        }
        JsonObject answer = new JsonObject();
        try {
            JsonElement data;
            synchronized (store) {
                data = new Services(store, params).call(params.getOrDefault("s", ""));
            }
            answer.addProperty("ret", 200);
            answer.add("data", data);
            answer.addProperty("msg", "");
        } catch (Services.Failure e) {
            answer.addProperty("ret", e.ret);
            answer.add("data", new JsonObject());
            answer.addProperty("msg", e.getMessage());
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toString(StandardCharsets.UTF_8);
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
