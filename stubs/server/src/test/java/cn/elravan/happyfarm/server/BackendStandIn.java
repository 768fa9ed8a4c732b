// Backend stand-in: the real server can't be had, so this small loopback HTTP server answers the app's API from seed.json.
package cn.elravan.happyfarm.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server itself: state, auth, routing and the shared helpers. The per-path handlers are in
 * {@link Routes}. Start it with {@link #start()} before the app loads and point the system
 * property happyfarm.base_url (and the happyfarm.psy_* ones) at the returned base URL.
 */
public final class BackendStandIn {

    /** A handler gets the request and returns the "data" of the answer (null gives {}). */
    interface Handler {
        JsonElement handle(Req r);
    }

    /** A refused request: status, error_code and msg of the envelope. */
    static final class Fail extends RuntimeException {
        final int status;
        final int code;

        Fail(int status, int code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }

    // error_code values, as MyUtils.getErrorMsg knows them
    static final int E_PARAM = 1, E_PHONE = 2, E_CODE = 3, E_TOKEN = 6, E_PHONE_BOUND = 7, E_STUDENT = 8, E_CLASS = 10,
            E_DEVICE = 11, E_DEVICE_BOUND = 12, E_ORDER = 16, E_NOT_PAID = 17, E_ADDRESS = 18, E_COMMENT = 20,
            E_NO_CHILD = 22, E_NOT_FOUND = 23, E_REPEATED = 24, E_LEAVE = 26, E_LIVE = 27, E_LIMIT = 28, E_SERVER = 99;

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final Map<String, Handler> ROUTES = new HashMap<>();       // "parent/<method>" -> handler
    static final Map<String, Handler> OPEN = new HashMap<>();         // paths answered without the app token
    static final Map<String, String> CODES = new ConcurrentHashMap<>(); // phone -> last SMS code

    private static HttpServer server;
    private static String baseUrl;
    static JsonObject db;
    static int nextId;

    private BackendStandIn() {
    }

    // ------------------------------------------------------------------ lifecycle

    /** Starts on a free loopback port with the seed state; returns "http://127.0.0.1:<port>/". */
    public static synchronized String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (server != null) {
            return baseUrl;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in cannot listen on 127.0.0.1:" + port, e);
        }
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        reset();
        server.createContext("/", BackendStandIn::serve);
        server.start();
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Puts the state back to the seed. */
    public static synchronized void reset() {
        db = loadSeed(baseUrl == null ? "http://127.0.0.1/" : baseUrl);
        nextId = 10000;
        CODES.clear();
        if (ROUTES.isEmpty()) {
            Routes.register();
        }
    }

    /** The SMS code last made for the phone by sendMessageCode, or null. */
    public static String lastCode(String phone) {
        return CODES.get(phone);
    }

    public static String baseUrl() {
        return baseUrl;
    }

    /** Runs alone: java ... cn.elravan.happyfarm.server.BackendStandIn [port] (default 8765). */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        String url = start(port);
        System.out.println("[stand-in] backend stand-in listening on " + url);
        System.out.println("[stand-in] run the app with -Dhappyfarm.base_url=" + url
                + " -Dhappyfarm.psy_base_url=" + url + " -Dhappyfarm.psy_plan_url=" + url
                + " -Dhappyfarm.psy_archive_url=" + url + " -Dhappyfarm.psy_token_url=" + url);
    }

    private static JsonObject loadSeed(String base) {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json not on the classpath beside BackendStandIn");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
            JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
            // days_ago + time: dates relative to today (footprints, quiz results)
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (!e.getValue().isJsonArray()) {
                    continue;
                }
                for (JsonElement el : e.getValue().getAsJsonArray()) {
                    if (el.isJsonObject() && el.getAsJsonObject().has("days_ago")) {
                        JsonObject o = el.getAsJsonObject();
                        String date = dateOf(o.get("days_ago").getAsInt());
                        o.addProperty("date", date);
                        o.addProperty("create_time", date + " " + str(o, "time"));
                    }
                }
            }
            return seed;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ HTTP

    private static void serve(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String raw = uri.getRawPath() == null ? "" : uri.getRawPath();
        if (uri.getScheme() == null && uri.getRawAuthority() != null) {
            raw = uri.getRawAuthority() + raw; // "//assessment/..." (PsyPlanListActivity's double slash) parses as an authority
        }
        String path = raw.replaceAll("^/+", "");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String out;
        String type = "application/json; charset=utf-8";
        int http = 200;
        synchronized (BackendStandIn.class) {
            try {
                if (path.startsWith("img/")) {
                    send(ex, 200, "image/png", PNG);
                    return;
                } else if (path.startsWith("page/")) {
                    type = "text/html; charset=utf-8";
                    out = "<html><body><p>backend stand-in page: " + path + "</p></body></html>";
                } else if (path.startsWith("media/")) {
                    http = 404;
                    out = "{}";
                } else if (OPEN.containsKey(path)) {
                    // assessment service: query string (GET) or form body (POST), its own JSON shapes
                    Map<String, String> q = form(ex.getRequestURI().getRawQuery());
                    q.putAll(form(body));
                    Req r = new Req(path, toJson(q));
                    out = GSON.toJson(OPEN.get(path).handle(r));
                } else if (ROUTES.containsKey(path)) {
                    out = GSON.toJson(answer(path, body));
                } else {
                    http = 404;
                    out = GSON.toJson(envelope(-1, E_NOT_FOUND, "unknown path " + path, null));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                http = 500;
                out = GSON.toJson(envelope(-1, E_SERVER, "stand-in error: " + e, null));
            }
        }
        send(ex, http, type, out.getBytes(StandardCharsets.UTF_8));
    }

    /** One app API call: parse the JSON body, check the token, run the handler, wrap the envelope. */
    static JsonObject answer(String path, String body) {
        JsonObject p;
        try {
            JsonElement el = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
            p = el.isJsonObject() ? el.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return envelope(-1, E_PARAM, "bad json", null);
        }
        Req r = new Req(path, p);
        String name = path.substring(path.indexOf('/') + 1);
        try {
            if (!name.equals("sendMessageCode") && !name.equals("userLoginForParent")) {
                r.parent = authorize(p);
                if (r.parent == null) {
                    return envelope(-1, E_TOKEN, "no user", null);
                }
            } else {
                r.parent = authorize(p);
            }
            JsonElement data = ROUTES.get(path).handle(r);
            return envelope(0, 0, "success", data == null ? new JsonObject() : data);
        } catch (Fail f) {
            return envelope(f.status, f.code, f.getMessage(), null);
        }
    }

    /** The parent whose token signs this request as RetrofitClient.getRequestBodyFromMap does, or null. */
    static JsonObject authorize(JsonObject p) {
        String token = str(p, "access_token_original");
        if (token.isEmpty()) {
            return null;
        }
        String expected = md5(token + str(p, "version") + str(p, "timestamp") + "Android");
        if (!expected.equals(str(p, "access_token"))) {
            return null;
        }
        for (JsonObject parent : all("parents")) {
            if (token.equals(str(parent, "token"))) {
                return parent;
            }
        }
        return null;
    }

    static JsonObject envelope(int status, int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.addProperty("error_code", code);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static void send(HttpExchange ex, int http, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(http, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty() || s.trim().startsWith("{")) {
            return m;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static JsonObject toJson(Map<String, String> m) {
        JsonObject o = new JsonObject();
        m.forEach(o::addProperty);
        return o;
    }

    // ------------------------------------------------------------------ request view

    /** The parameters of one call and the signed-in parent. */
    static final class Req {
        final String path;
        final JsonObject p;
        JsonObject parent;

        Req(String path, JsonObject p) {
            this.path = path;
            this.p = p;
        }

        String s(String key) {
            return str(p, key);
        }

        int i(String key) {
            JsonElement e = p.get(key);
            if (e == null || e.isJsonNull()) {
                throw new Fail(-1, E_PARAM, "missing " + key);
            }
            try {
                return (int) e.getAsDouble();
            } catch (RuntimeException ex) {
                throw new Fail(-1, E_PARAM, "bad " + key);
            }
        }

        boolean b(String key) {
            JsonElement e = p.get(key);
            return e != null && !e.isJsonNull() && (e.getAsString().equals("true") || e.getAsString().equals("1"));
        }

        int parentId() {
            return parent.get("id").getAsInt();
        }

        /** The child named by children_id; it must be one of the parent's. Becomes the current child. */
        JsonObject child() {
            JsonObject c = childOrNull();
            if (c == null) {
                throw new Fail(-1, E_NO_CHILD, "no such child");
            }
            return c;
        }

        JsonObject childOrNull() {
            int id = p.has("children_id") ? i("children_id") : 0;
            for (JsonObject c : all("students")) {
                if (c.get("id").getAsInt() == id && ids(c, "parent_ids").contains(parentId())) {
                    parent.addProperty("current_children_id", id);
                    return c;
                }
            }
            return null;
        }

        /** The parent's current child (calls that name none), or null. */
        JsonObject currentChild() {
            int id = parent.has("current_children_id") ? parent.get("current_children_id").getAsInt() : 0;
            JsonObject c = findOrNull("students", "id", id);
            return c != null && ids(c, "parent_ids").contains(parentId()) ? c : null;
        }
    }

    // ------------------------------------------------------------------ store helpers

    static List<JsonObject> all(String coll) {
        List<JsonObject> l = new ArrayList<>();
        JsonElement e = db.get(coll);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                l.add(x.getAsJsonObject());
            }
        }
        return l;
    }

    static List<JsonObject> where(String coll, String key, Object value) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all(coll)) {
            if (same(o.get(key), value)) {
                l.add(o);
            }
        }
        return l;
    }

    static JsonObject findOrNull(String coll, String key, Object value) {
        List<JsonObject> l = where(coll, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The object or a refusal with E_NOT_FOUND. */
    static JsonObject find(String coll, String key, Object value) {
        JsonObject o = findOrNull(coll, key, value);
        if (o == null) {
            throw new Fail(-1, notFoundCode(coll), coll + " " + value + " not found");
        }
        return o;
    }

    static int notFoundCode(String coll) {
        switch (coll) {
            case "students":
                return E_STUDENT;
            case "schools":
            case "classes":
                return E_CLASS;
            case "watches":
                return E_DEVICE;
            case "orders":
            case "pending_orders":
                return E_ORDER;
            case "addresses":
                return E_ADDRESS;
            case "comments":
                return E_COMMENT;
            default:
                return E_NOT_FOUND;
        }
    }

    static JsonObject insert(String coll, JsonObject o) {
        if (!o.has("id")) {
            o.addProperty("id", ++nextId);
        }
        if (!db.has(coll)) {
            db.add(coll, new JsonArray());
        }
        db.getAsJsonArray(coll).add(o);
        return o;
    }

    static boolean delete(String coll, JsonObject o) {
        return db.has(coll) && db.getAsJsonArray(coll).remove(o);
    }

    static boolean same(JsonElement e, Object value) {
        if (e == null || e.isJsonNull()) {
            return value == null;
        }
        if (value instanceof Number && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            return e.getAsDouble() == ((Number) value).doubleValue();
        }
        return e.isJsonPrimitive() && e.getAsString().equals(String.valueOf(value));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static List<Integer> ids(JsonObject o, String key) {
        List<Integer> l = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                l.add(e.getAsInt());
            }
        }
        return l;
    }

    static void bump(JsonObject o, String key, int by) {
        o.addProperty(key, num(o, key) + by);
    }

    /** An object from key/value pairs; values go through Gson (JsonElements stay as they are). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** A copy of the named fields; "out=in" renames. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            int eq = k.indexOf('=');
            String out = eq < 0 ? k : k.substring(0, eq);
            String in = eq < 0 ? k : k.substring(eq + 1);
            JsonElement e = src.get(in);
            o.add(out, e == null ? JsonNull.INSTANCE : e.deepCopy());
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    /** data {listKey: page, page_info: {has_next_page, next_page}} for 1-based page numbers. */
    static JsonObject page(List<JsonObject> l, int pageNum, int pageSize, String listKey) {
        int size = pageSize <= 0 ? 10 : pageSize;
        int num = Math.max(pageNum, 1);
        int from = Math.min((num - 1) * size, l.size());
        int to = Math.min(from + size, l.size());
        boolean more = to < l.size();
        JsonObject d = new JsonObject();
        d.add(listKey, arr(l.subList(from, to)));
        d.add("page_info", obj("has_next_page", more, "next_page", more ? num + 1 : -1, "page_num", num,
                "page_size", size, "total", l.size()));
        return d;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String dateOf(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String newCode() {
        return String.format("%04d", new Random().nextInt(10000));
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString().toUpperCase();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 1x1 PNG for every img/ path. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
}
