/*
 * Stand-in, not the real service: a small replacement for the app's own HTTP API (donation
 * feed, leaderboard, purchase submit, app update), so that the app's network layer can be run
 * and tested on this machine. It listens on 127.0.0.1 only and keeps everything in memory.
 * Point the app at it with the developer-mode custom host (RetrofitProvider.setHost("127.0.0.1:<port>")).
 *
 *   POST /api/purchases                              body PurchaseBody  -> {"data":{}}
 *   GET  /api/purchases/feed?appId=                  -> {"data":[feed item, newest first]}
 *   GET  /api/leaderboard?appId=                     -> {"data":[{userId, displayName, points}, most points first]}
 *   GET  /api/app-update?packageName=&versionCode=   -> {"data":null}, or the newer version set by setLatestVersion
 *
 * Points are plain: one per purchase (a purchase token counts once). Run alone with
 * `java -cp <class path> apiserver.ApiServer [port]`; it prints the host to give the app.
 */
package apiserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer implements Closeable {

    private static final String[] PURCHASE_FIELDS =
            {"purchaseToken", "productId", "packageName", "userId", "userName", "userEmail", "message"};

    private final HttpServer server;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    private final List<Map<String, String>> purchases = new ArrayList<>();
    private final List<Long> purchaseTimes = new ArrayList<>();
    private final Map<String, Object[]> latestVersions = new HashMap<>();

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /**
     * Starts on 127.0.0.1:port; port 0 picks a free one.
     */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * The value for the app's custom host setting.
     */
    public String host() {
        return "127.0.0.1:" + port();
    }

    /**
     * From now on app-update answers [versionName] to apps of [packageName] older than
     * [versionCode], released [timeWithoutUpdate] ms before each answer.
     */
    public synchronized void setLatestVersion(String packageName, int versionCode, String versionName, long timeWithoutUpdate) {
        latestVersions.put(packageName, new Object[]{versionCode, versionName, System.currentTimeMillis() - timeWithoutUpdate});
    }

    /**
     * The purchases posted so far, as they came (field name to value).
     */
    public synchronized List<Map<String, String>> purchases() {
        return new ArrayList<>(purchases);
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            if (method.equals("POST") && path.equals("/api/purchases")) {
                String error = addPurchase(readBody(exchange.getRequestBody()));
                if (error != null) {
                    send(exchange, 400, Collections.singletonMap("error", error));
                } else {
                    send(exchange, 200, Collections.singletonMap("data", Collections.emptyMap()));
                }
            } else if (method.equals("GET") && path.equals("/api/purchases/feed")) {
                send(exchange, 200, Collections.singletonMap("data", feed(query.getOrDefault("appId", ""))));
            } else if (method.equals("GET") && path.equals("/api/leaderboard")) {
                send(exchange, 200, Collections.singletonMap("data", leaderboard(query.getOrDefault("appId", ""))));
            } else if (method.equals("GET") && path.equals("/api/app-update")) {
                int versionCode;
                try {
                    versionCode = Integer.parseInt(query.getOrDefault("versionCode", ""));
                } catch (NumberFormatException e) {
                    send(exchange, 400, Collections.singletonMap("error", "versionCode"));
                    return;
                }
                send(exchange, 200, Collections.singletonMap("data", appUpdate(query.getOrDefault("packageName", ""), versionCode)));
            } else {
                send(exchange, 404, Collections.singletonMap("error", method + " " + path));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, Collections.singletonMap("error", String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private Object readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        try {
            return json.fromJson(text);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Null when kept, else what is wrong. Every field of PurchaseBody is required.
     */
    private synchronized String addPurchase(Object body) {
        if (!(body instanceof Map)) return "body is not a JSON object";
        Map<?, ?> map = (Map<?, ?>) body;
        Map<String, String> purchase = new LinkedHashMap<>();
        for (String field : PURCHASE_FIELDS) {
            Object value = map.get(field);
            if (!(value instanceof String)) return "missing " + field;
            purchase.put(field, (String) value);
        }
        for (Map<String, String> kept : purchases) {
            if (kept.get("purchaseToken").equals(purchase.get("purchaseToken"))) return null;
        }
        purchases.add(purchase);
        purchaseTimes.add(System.currentTimeMillis());
        return null;
    }

    private synchronized List<Map<String, Object>> leaderboard(String appId) {
        Map<String, Map<String, Object>> byUser = new LinkedHashMap<>();
        for (Map<String, String> purchase : purchases) {
            if (!purchase.get("packageName").equals(appId)) continue;
            Map<String, Object> row = byUser.computeIfAbsent(purchase.get("userId"), userId -> {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("userId", userId);
                item.put("points", 0);
                return item;
            });
            row.put("displayName", purchase.get("userName"));
            row.put("points", (Integer) row.get("points") + 1);
        }
        List<Map<String, Object>> rows = new ArrayList<>(byUser.values());
        // Stable sort: equal points keep the order of their first purchase.
        rows.sort((a, b) -> Integer.compare((Integer) b.get("points"), (Integer) a.get("points")));
        return rows;
    }

    private synchronized List<Map<String, Object>> feed(String appId) {
        List<Map<String, Object>> board = leaderboard(appId);
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = purchases.size() - 1; i >= 0; i--) {
            Map<String, String> purchase = purchases.get(i);
            if (!purchase.get("packageName").equals(appId)) continue;
            int position = 0;
            for (int p = 0; p < board.size(); p++) {
                if (board.get(p).get("userId").equals(purchase.get("userId"))) position = p + 1;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", String.valueOf(i + 1));
            item.put("displayName", purchase.get("userName"));
            item.put("message", purchase.get("message"));
            item.put("isMessageVisible", !purchase.get("message").isEmpty());
            item.put("purchaseTime", purchaseTimes.get(i));
            item.put("points", 1);
            item.put("leaderboardPosition", position);
            items.add(item);
        }
        return items;
    }

    private synchronized Map<String, Object> appUpdate(String packageName, int versionCode) {
        Object[] latest = latestVersions.get(packageName);
        if (latest == null || (Integer) latest[0] <= versionCode) return null;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lastVersion", latest[1]);
        data.put("timeWithoutUpdate", System.currentTimeMillis() - (Long) latest[2]);
        return data;
    }

    private void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = json.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API stand-in on http://" + server.host() + "/api/ (custom host: " + server.host() + ")");
    }
}
