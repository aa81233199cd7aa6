/*
 * Stand-in for the app's two back ends (the ApiService API and the signing module's RequestService), which can't be
 * had: a small HTTP server on loopback with in-memory state seeded from JSON data files. Each area registers its
 * endpoints (see Endpoints); answers are {"code":0,"msg":..,"data":..} as the beans read them.
 */
package server;

import com.google.gson.Gson;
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
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    /** A refused request: answered with code 1 and this message. */
    public static class Fail extends RuntimeException {
        public Fail(String msg) { super(msg); }
    }

    /** An endpoint: returns the data of the answer (wrapped as code 0), or a {@link Raw} answer. */
    public interface Handler { Object handle(Req req) throws Exception; }

    /** An answer sent as it is, not wrapped. */
    public static class Raw {
        final String contentType; final byte[] body;
        public Raw(String contentType, byte[] body) { this.contentType = contentType; this.body = body; }
        public static Raw json(Object o) { return new Raw("application/json;charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8)); }
    }

    /** What a request carries: path variables, query and form fields, multipart parts, the raw body. */
    public static class Req {
        public final Map<String, String> vars = new LinkedHashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public byte[] body = new byte[0];
        public String path;

        public String get(String name) {
            String v = vars.containsKey(name) ? vars.get(name) : params.get(name);
            return v == null ? "" : v;
        }

        /** The body as a JSON object (the signing module sends JSON strings). */
        public JsonObject json() {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
        }
    }

    static final Gson GSON = new Gson();
    private final List<Object[]> routes = new ArrayList<>();
    private final Map<String, JsonObject> data = new LinkedHashMap<>();
    private HttpServer http;

    /** Starts a server with every area's endpoints on the given loopback port (0: a free one). */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer();
        for (Endpoints e : Endpoints.all()) e.register(s);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stand-in"); t.setDaemon(true); return t; }));
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    /** The server's URL, on the loopback address it is bound to. */
    public String url() {
        InetAddress host = http.getAddress().getAddress();
        String literal = host.getHostAddress();
        return "http://" + (host instanceof Inet6Address ? "[" + literal + "]" : literal) + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers an endpoint; {name} in the pattern is a path variable. */
    public void on(String pattern, Handler h) {
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
        List<String> names = new ArrayList<>();
        StringBuffer re = new StringBuffer();
        while (m.find()) { names.add(m.group(1)); m.appendReplacement(re, "([^/]*)"); }
        m.appendTail(re);
        routes.add(new Object[]{Pattern.compile("/" + re.toString().replaceAll("^/+", "") + "/?"), names, h});
    }

    /** The seed data of one area, read once from server/NAME.json and then kept (and changed) in memory. */
    public synchronized JsonObject data(String name) {
        return data.computeIfAbsent(name, n -> {
            InputStream in = StandInServer.class.getResourceAsStream("/server/" + n + ".json");
            return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        });
    }

    private void serve(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.path = ex.getRequestURI().getRawPath().replaceAll("/+", "/"); // a path may carry an empty segment
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        parseQuery(ex.getRequestURI().getRawQuery(), req.params);
        req.body = readAll(ex.getRequestBody());
        String type = req.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(req.body, StandardCharsets.UTF_8), req.params);
        } else if (type.startsWith("multipart/")) {
            parseMultipart(req, type.substring(type.indexOf("boundary=") + 9));
        }
        Object answer;
        Handler handler = null;
        for (Object[] r : routes) {
            Matcher m = ((Pattern) r[0]).matcher(req.path);
            if (m.matches()) {
                @SuppressWarnings("unchecked") List<String> names = (List<String>) r[1];
                for (int i = 0; i < names.size(); i++) req.vars.put(names.get(i), decode(m.group(i + 1)));
                handler = (Handler) r[2];
                break;
            }
        }
        int status = 200;
        try {
            if (handler == null) { status = 404; throw new Fail("no such endpoint: " + req.path); }
            synchronized (this) { answer = handler.handle(req); }
            if (!(answer instanceof Raw)) answer = result(0, "成功", answer);
        } catch (Fail f) {
            answer = result(1, f.getMessage(), null);
        } catch (Exception e) {
            status = 500;
            answer = result(500, String.valueOf(e), null);
        }
        Raw raw = answer instanceof Raw ? (Raw) answer : Raw.json(answer);
        ex.getResponseHeaders().set("Content-Type", raw.contentType);
        ex.sendResponseHeaders(status, raw.body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(raw.body); }
    }

    static Map<String, Object> result(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data instanceof Map && ((Map<?, ?>) data).containsKey("@top")) {
            m.putAll((Map<? extends String, ?>) ((Map<?, ?>) data).get("@top"));
            data = ((Map<?, ?>) data).get("data");
        }
        m.put("data", data instanceof JsonElement ? GSON.fromJson((JsonElement) data, Object.class) : data);
        return m;
    }

    /** An answer whose data comes with extra fields at the top level (e.g. the login's userId). */
    public static Map<String, Object> withTop(Object data, Map<String, Object> top) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("@top", top);
        m.put("data", data);
        return m;
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) into.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
        }
    }

    private static void parseMultipart(Req req, String boundary) {
        String all = new String(req.body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary.replace("\"", "")))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            String value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) req.files.put(name.group(1), bytes);
            else req.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static String decode(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
