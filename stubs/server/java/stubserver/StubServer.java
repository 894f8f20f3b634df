// Stand-in for the app's backend server (not available here): the HTTP side — routing, form and multipart parsing, the result envelope, serving uploads.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class StubServer {

    public interface Handler {
        Object handle(Req r);
    }

    /** A refusal: its message is what the app shows to the user. */
    public static class Fail extends RuntimeException {
        public Fail(String msg) {
            super(msg);
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    final Store store;
    final String base;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        store = new Store(base);
        Seed.load(store, "stubs/server/seed.json");
        LoginApi.register(this);
        HomeApi.register(this);
        MineApi.register(this);
        TrainApi.register(this);
        PlanApi.register(this);
        PostureApi.register(this);
        CustomizedApi.register(this);
        PayApi.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return base + "/";
    }

    public Store store() {
        return store;
    }

    public String lastSmsCode(String mobile) {
        return store.lastSmsCode(mobile);
    }

    /** The payment provider's notification that an order was paid. */
    public void markPaid(String orderId) {
        store.markPaid(orderId);
    }

    /** What the assessing staff do: write the report of an assessment awaiting one (see Store.writePostureReport). */
    public void writePostureReport(int assessmentId, String score, String img, String propose, int... planIds) {
        store.writePostureReport(assessmentId, score, img, propose, planIds);
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("uploads/") || path.startsWith("static/")) {
                file(ex, path);
                return;
            }
            if (path.startsWith("app/h5/")) {
                String html = HomeApi.page(store, new Req(this, ex));
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", String.valueOf(html).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler h = routes.get(path);
            if (h == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req(this, ex);
            JsonObject out = new JsonObject();
            try {
                Object data;
                synchronized (store) {
                    data = h.handle(r);
                }
                out.addProperty("code", 1);
                out.addProperty("msg", "成功");
                out.add("data", data == null ? GSON.toJsonTree("") : GSON.toJsonTree(data));
            } catch (Fail f) {
                out.addProperty("code", 0);
                out.addProperty("msg", f.getMessage());
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void file(HttpExchange ex, String path) throws IOException {
        byte[] b = store.files.get(path.substring(path.indexOf('/') + 1));
        if (b == null && path.startsWith("static/") && path.matches(".*\\.(png|jpg|jpeg)")) {
            // catalogue pictures: a plain tile in a colour taken from the name
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int c = path.hashCode() | 0x404040;
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c);
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(img, "png", o);
            b = o.toByteArray();
        }
        if (b == null) {
            send(ex, 404, "text/plain", new byte[0]);
        } else {
            String n = path.toLowerCase();
            send(ex, 200, n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".png") ? "image/png" : "image/jpeg", b);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    /** One request: its form fields, uploaded files and the caller. */
    public static class Req {
        final StubServer server;
        final Store store;
        final Map<String, String> form = new HashMap<>();
        final List<String[]> fileNames = new ArrayList<>();
        final List<byte[]> files = new ArrayList<>();

        Req(StubServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.store = server.store;
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ex.getRequestURI().getRawQuery() != null) parseForm(ex.getRequestURI().getRawQuery());
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseForm(String s) {
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                form.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] b, String boundary) {
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(b, sep, 0);
            while (at >= 0) {
                int start = at + sep.length + 2;
                int next = indexOf(b, sep, start);
                if (next < 0) break;
                int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(b, headEnd + 4, next - 2);
                String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    fileNames.add(new String[]{name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1")});
                    files.add(content);
                } else {
                    form.put(name, new String(content, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }

        private static int indexOf(byte[] b, byte[] p, int from) {
            outer:
            for (int i = from; i <= b.length - p.length; i++) {
                for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
                return i;
            }
            return -1;
        }

        /** The field as sent, "" when absent. */
        public String s(String k) {
            String v = form.get(k);
            return v == null ? "" : v.trim();
        }

        public boolean has(String k) {
            return !s(k).isEmpty();
        }

        /** A field holding a JSON list of strings; empty when absent. */
        public List<String> strings(String k) {
            return has(k) ? GSON.fromJson(s(k), new TypeToken<List<String>>() {}.getType()) : new ArrayList<>();
        }

        public int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public long l(String k) {
            try {
                return Long.parseLong(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The id field; a missing or unknown one is refused. */
        public int id(String k) {
            int v = i(k, 0);
            if (v <= 0) throw new Fail("参数错误");
            return v;
        }

        /** The logged-in caller; refuses when the member fields are missing or stale. */
        public Store.Member me() {
            Store.Member m = viewer();
            if (m == null) throw new Fail(has("member_id") ? "登录已失效，请重新登录" : "请先登录");
            return m;
        }

        /** The caller when logged in, else null (public content is readable logged out). */
        public Store.Member viewer() {
            Store.Member m = store.members.get(i("member_id", 0));
            return m != null && m.token != null && m.token.equals(s("token")) ? m : null;
        }

        /** One page of the list as asked by p/num; the whole list when num is not sent. */
        public <T> List<T> page(List<T> all) {
            int num = i("num", 0);
            if (num <= 0) return all;
            int p = Math.max(1, i("p", 1));
            int from = Math.min(all.size(), (p - 1) * num);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + num)));
        }
    }

    /** A JSON object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v == null ? "" : v));
        }
        return o;
    }

    static JsonArray arr(List<?> items) {
        return GSON.toJsonTree(items).getAsJsonArray();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("stub server listening on " + s.baseUrl());
    }
}
