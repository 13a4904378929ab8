/*
 * API stand-in: a small working replacement for the app's backend (not the real server), for the
 * tests and the start command. It serves both hosts of http/APIs.java from one process on
 * 127.0.0.1 with a free port: the main host under /api/, the work-order host under /app/zlink-mehos/,
 * plus /static/img/<name>.png (placeholder images for the URLs in its data) and /cos/ (files the
 * object-storage stand-in uploads). State lives in memory, seeded from stubs/server/seed*.json.
 * Envelopes: {"status":1,"code":0,"message":"success","data":..} on the main host,
 * {"code":0,"msg":"success","data":..} on the work-order host. A login-only request whose token is
 * unknown or expired gets status 401 (main) or code 600 (work-order), as first key, which the app
 * reads as re-login; one that carries no token gets a plain failure (请先登录).
 */
package com.garreza.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class ApiServer {

    /** A route's work: returns the envelope's data (or throws Fail). */
    public interface Route {
        JsonElement handle(Call call) throws Exception;
    }

    /**
     * A business error: answered with status 0 (main) or code 1 (work-order) and this message; on the
     * main host one that carries data (what was found instead) has code 0 and that data.
     */
    public static class Fail extends RuntimeException {
        final JsonElement data;

        public Fail(String message) {
            this(message, null);
        }

        public Fail(String message, JsonElement data) {
            super(message);
            this.data = data;
        }
    }

    /** One request: its parameters (query, form, multipart text parts and a JSON body's top level) and user. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public JsonObject json;
        public JsonObject user;
        public String token;

        Call(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String key) {
            return params.get(key);
        }

        public String param(String key, String fallback) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public int intParam(String key, int fallback) {
            String v = params.get(key);
            try {
                return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String required(String key) {
            String v = params.get(key);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail("缺少参数 " + key);
            }
            return v.trim();
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> authRoutes = new ConcurrentHashMap<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The whole state: the seed's collections, changed in place by the routes. */
    public final JsonObject db = new JsonObject();
    /** token -> user id */
    public final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    public final String root;

    private ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        reset();
        http.createContext("/", this::serve);
        BaseApi.register(this);
        AccountApi.register(this);
        HomeApi.register(this);
        CommunityApi.register(this);
        PropertyApi.register(this);
        HouseApi.register(this);
        ShopApi.register(this);
        OrderApi.register(this);
        CardApi.register(this);
    }

    /** Starts a server seeded from stubs/server/seed.json (or the file the system property garreza.seed names). */
    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer();
        server.http.start();
        return server;
    }

    /**
     * Drops all state and tokens and loads the seed again: stubs/server/seed.json, then each
     * stubs/server/seed-*.json (one per area) adding its collections (all keys but "about").
     */
    public void reset() throws IOException {
        Path dir = Paths.get(System.getProperty("garreza.seed.dir", "stubs/server"));
        List<Path> seeds = new ArrayList<>();
        seeds.add(dir.resolve("seed.json"));
        try (DirectoryStream<Path> areas = Files.newDirectoryStream(dir, "seed-*.json")) {
            List<Path> sorted = new ArrayList<>();
            areas.forEach(sorted::add);
            Collections.sort(sorted);
            seeds.addAll(sorted);
        }
        synchronized (db) {
            for (String key : new ArrayList<>(db.keySet())) {
                db.remove(key);
            }
            for (Path seed : seeds) {
                String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text.replace("@HOST@/", root))
                        .getAsJsonObject().entrySet()) {
                    if (!e.getKey().equals("about")) { // each file's note on what it is
                        db.add(e.getKey(), e.getValue());
                    }
                }
            }
            tokens.clear();
        }
    }

    /** Points the app (http/APIs and the object-storage stand-in) at this server. */
    public ApiServer pointAppHere() {
        System.setProperty("garreza.api.host", root + "api/");
        System.setProperty("garreza.api.work", root);
        System.setProperty("garreza.cos.url", root + "cos/");
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** A main-host route, path relative to /api/ ("login"); auth: a token must name a user. */
    public void main(String path, boolean auth, Route route) {
        routes.put("/api/" + path, route);
        authRoutes.put("/api/" + path, auth);
    }


    /** A work-order route, path relative to /app/zlink-mehos/. */
    public void work(String path, Route route) {
        routes.put("/app/zlink-mehos/" + path, route);
        authRoutes.put("/app/zlink-mehos/" + path, true);
    }

    // ---- state helpers ----

    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    public JsonObject find(String table, String key, Object value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    public int nextId(String table) {
        int max = 0;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id")) {
                max = Math.max(max, o.get("id").getAsInt());
            }
        }
        return max + 1;
    }

    public String issueToken(JsonObject user) {
        String token = "t" + Long.toHexString(Double.doubleToLongBits(Math.random())) + user.get("id").getAsInt();
        tokens.put(token, user.get("id").getAsInt());
        return token;
    }

    public static JsonElement json(Object o) {
        return GSON.toJsonTree(o);
    }

    public static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** Runs a main-host route in-process, as a request with this token would, and returns the reply's JSON. */
    public String call(String method, String path, String token, String... keyValues) {
        Call call = new Call(method, "/api/" + path);
        call.params.put("api_token", token);
        call.token = token;
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            call.params.put(keyValues[i], keyValues[i + 1]);
        }
        synchronized (db) {
            Integer id = tokens.get(token);
            call.user = id == null ? null : find("users", "id", id);
            return GSON.toJson(reply(call, false));
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/static/img/")) {
                send(ex, 200, "image/png", png(path));
                return;
            }
            if (path.endsWith(".html") || path.startsWith("/mobile/")) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>" + path + "</h1></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/cos/")) {
                cos(ex, path);
                return;
            }
            boolean work = path.startsWith("/app/");
            Route route = routes.get(path);
            if (route == null) {
                System.err.println("API stand-in: no route for " + path);
                send(ex, 404, "application/json", ("{\"status\":404,\"message\":\"no such endpoint " + path + "\"}")
                        .getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = parse(ex, path);
            synchronized (db) {
                resolveUser(ex, call);
                JsonObject envelope = reply(call, work);
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject reply(Call call, boolean work) {
        JsonObject envelope = new JsonObject();
        if (authRoutes.get(call.path) && call.user == null) {
            if (call.token == null || call.token.isEmpty()) {
                return fail(work, new Fail("请先登录"));
            }
            if (work) {
                envelope.addProperty("code", 600);
                envelope.addProperty("msg", "登录已失效");
            } else {
                envelope.addProperty("status", 401);
                envelope.addProperty("message", "请先登录");
            }
            envelope.add("data", JsonNull.INSTANCE);
            return envelope;
        }
        try {
            JsonElement data = routes.get(call.path).handle(call);
            if (work) {
                envelope.addProperty("code", 0);
                envelope.addProperty("msg", "success");
            } else {
                envelope.addProperty("status", 1);
                envelope.addProperty("code", 0);
                envelope.addProperty("message", "success");
            }
            envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        } catch (Fail f) {
            return fail(work, f);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return envelope;
    }

    /** A business error's envelope (see Fail). */
    private static JsonObject fail(boolean work, Fail f) {
        JsonObject envelope = new JsonObject();
        if (work) {
            envelope.addProperty("code", 1);
            envelope.addProperty("msg", f.getMessage());
        } else {
            envelope.addProperty("status", 0);
            envelope.addProperty("code", f.data == null ? 1 : 0);
            envelope.addProperty("message", f.getMessage());
        }
        envelope.add("data", f.data == null || work ? JsonNull.INSTANCE : f.data);
        return envelope;
    }

    private Call parse(HttpExchange ex, String path) throws IOException {
        Call call = new Call(ex.getRequestMethod(), path);
        form(ex.getRequestURI().getRawQuery(), call.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/json")) {
            call.json = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : call.json.entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    call.params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int nameAt = part.indexOf("name=\"");
                int bodyAt = part.indexOf("\r\n\r\n");
                if (nameAt < 0 || bodyAt < 0 || part.substring(0, bodyAt).contains("filename=")) {
                    continue;
                }
                String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                call.params.put(name, part.substring(bodyAt + 4, part.length() - 2));
            }
        } else {
            form(text, call.params);
        }
        return call;
    }

    private void resolveUser(HttpExchange ex, Call call) {
        String token = call.params.get("api_token");
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header != null && header.startsWith("Bearer ")) {
            token = header.substring(7);
        }
        for (String name : new String[]{"api_token", "token", "access_token"}) {
            String h = ex.getRequestHeaders().getFirst(name);
            if (h != null && tokens.containsKey(h)) {
                token = h;
            }
        }
        call.token = token;
        Integer id = token == null ? null : tokens.get(token);
        call.user = id == null ? null : find("users", "id", id);
    }

    private static void form(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private void cos(HttpExchange ex, String path) throws IOException {
        if ("GET".equals(ex.getRequestMethod())) {
            byte[] file = files.get(path);
            if (file == null) {
                send(ex, 404, "text/plain", new byte[0]);
            } else {
                send(ex, 200, "application/octet-stream", file);
            }
            return;
        }
        send(ex, 200, "text/plain", store(path.substring(5), readAll(ex.getRequestBody())).getBytes(StandardCharsets.UTF_8));
    }

    /** Keeps a file as an upload to /cos/ does and returns the URL that serves it. */
    public String store(String name, byte[] file) {
        files.put("/cos/" + name, file);
        return root + "cos/" + name;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A 64x64 PNG of one colour, chosen from the file name, so different pictures look different. */
    static byte[] png(String name) throws IOException {
        int rgb = name.hashCode() & 0x7f7f7f | 0x404040;
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
