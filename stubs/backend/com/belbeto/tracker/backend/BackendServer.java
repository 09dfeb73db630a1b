/*
 * Back-end stand-in: a small working replacement for the app's REST back end, run in-process by
 * the tests and the start (JDK HttpServer + Gson). State is kept in memory, seeded from
 * stubs/backend/resources/seed.json. Each API area is one handler file (an Area) registered in
 * AREAS below; it answers only the endpoints the app calls.
 */
package com.belbeto.tracker.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    /** The app reads its base URL from this system property (see com.belbeto.tracker.api.Service). */
    public static final String ENDPOINT_PROPERTY = "tracker.api.endpoint";
    /** The URL the splash probes for a captive portal (see app.splash.FetchUrlThread). */
    public static final String PROBE_PROPERTY = "tracker.probe.url";

    /** One API area: answers the requests it knows, returns null for the others. */
    public interface Area {
        Response handle(Request request);
    }

    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public boolean is(String method, String pathRegex) {
            return this.method.equals(method) && path.matches(pathRegex);
        }

        public JsonObject json() {
            JsonElement e = body == null || body.isEmpty() ? null : JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** Form-encoded body fields (Retrofit @FormUrlEncoded). */
        public Map<String, String> form() {
            return parseQuery(body);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    public static class Response {
        public final int status;
        public final String body;
        public final String contentType;
        /** A binary body (an image); when set, it is sent instead of body. */
        public final byte[] bytes;

        public Response(int status, String body, String contentType) {
            this(status, body, null, contentType);
        }

        public Response(int status, byte[] bytes, String contentType) {
            this(status, "", bytes, contentType);
        }

        private Response(int status, String body, byte[] bytes, String contentType) {
            this.status = status;
            this.body = body;
            this.bytes = bytes;
            this.contentType = contentType;
        }

        public static Response json(Object value) {
            return json(200, value);
        }

        public static Response json(int status, Object value) {
            return new Response(status, value instanceof String ? (String) value : GSON.toJson(value), "application/json");
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final List<Area> areas = new ArrayList<>();
    public final Store store;
    /** Every request served, in order ("METHOD path"), for tests to check what the app called. */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    public BackendServer() throws IOException {
        store = Store.seeded();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        ImagesArea.servedFrom(store.seed, baseUrl());
        for (Area area : Store.areas(store)) {
            areas.add(area);
        }
    }

    private static BackendServer shared;

    /**
     * The stand-in of this test run, started on first use. The app reads its base URL once per run
     * (Service.END_POINT), so every test talks to this one; the properties are set again on each call.
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            shared = new BackendServer().start();
        }
        System.setProperty(ENDPOINT_PROPERTY, shared.baseUrl());
        System.setProperty(PROBE_PROPERTY, shared.baseUrl() + "/probe/");
        return shared;
    }

    public BackendServer start() {
        server.start();
        System.setProperty(ENDPOINT_PROPERTY, baseUrl());
        // The splash's captive-portal probe (app.splash.FetchUrlThread) asks this server too.
        System.setProperty(PROBE_PROPERTY, baseUrl() + "/probe/");
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String body = readAll(exchange.getRequestBody());
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        String path = exchange.getRequestURI().getRawPath();
        Request request = new Request(exchange.getRequestMethod(), URLDecoder.decode(path, "UTF-8"),
                parseQuery(exchange.getRequestURI().getRawQuery()), headers, body);
        Response response = null;
        try {
            for (Area area : areas) {
                response = area.handle(request);
                if (response != null) {
                    break;
                }
            }
        } catch (RuntimeException e) {
            response = Response.json(500, Collections.singletonMap("detail", String.valueOf(e)));
        }
        // Logged once handled, so a test that sees the call also sees what it stored.
        log.add(request.method + " " + request.path);
        if (response == null) {
            response = Response.json(404, Collections.singletonMap("detail", "Not found: " + request.method + " " + request.path));
        }
        byte[] out = response.bytes != null ? response.bytes : response.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                map.put(k, v);
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return map;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    static JsonObject readSeed() {
        InputStream in = BackendServer.class.getResourceAsStream("/seed.json");
        return in == null ? new JsonObject()
                : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
