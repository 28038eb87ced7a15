// Plain stand-in of the app's backend for this project: JDK HttpServer on 127.0.0.1, ports 8091,
// 9096, 9090, 8081 and 8087, and 443 for WeChat's web API (plain http), one handler table for all
// of them. This file holds the HTTP plumbing (envelope, tokens, query strings, multipart, images,
// downloads); Backend holds the state and the paths.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class StubServer {

    static final int[] PORTS = {8091, 9096, 9090, 8081, 8087, 443};
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static Backend backend;

    private StubServer() {
    }

    /** Starts the ports and blocks. */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("[stub-server] listening on 127.0.0.1 ports 8091, 9096, 9090, 8081, 8087, 443");
        Thread.currentThread().join();
    }

    /**
     * Binds the ports once per JVM, on the api.host address when it is set (any 127.x.y.z, so
     * that several runs can share a machine), else on 127.0.0.1. The dispatcher threads inherit the
     * daemon flag of the thread that starts the servers, so the binding runs on a daemon thread.
     */
    public static synchronized void start() {
        if (backend != null) {
            return;
        }
        Backend b = new Backend(loadSeed());
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        Throwable[] error = new Throwable[1];
        Thread binder = new Thread(() -> {
            try {
                InetAddress loopback = InetAddress.getByName(System.getProperty("api.host", "127.0.0.1"));
                for (int port : PORTS) {
                    HttpServer server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
                    server.createContext("/", exchange -> {
                        lastRequestAt = System.currentTimeMillis();
                        handle(b, exchange);
                        lastRequestAt = System.currentTimeMillis();
                    });
                    server.setExecutor(pool);
                    server.start();
                }
            } catch (Throwable t) {
                error[0] = t;
            }
        }, "stub-server-bind");
        binder.setDaemon(true);
        binder.start();
        try {
            binder.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (error[0] != null) {
            throw new IllegalStateException("stub server could not bind its ports", error[0]);
        }
        backend = b;
        // The reward callback this server registers with the fn ad network (its stand-in reads it).
        if (System.getProperty("fn.reward.notify") == null) {
            System.setProperty("fn.reward.notify", "http://" + System.getProperty("api.host", "127.0.0.1") + ":9096/adReward");
        }
    }

    private static volatile long lastRequestAt;

    /** When the last request came or was answered (System.currentTimeMillis), 0 before any. */
    public static long lastRequestAt() {
        return lastRequestAt;
    }

    /** The last SMS code made for this mobile (by /code or /game/getVerificationCode), or null. */
    public static String lastCode(String mobile) {
        Backend b = backend;
        return b == null ? null : b.lastCode(mobile);
    }

    /** Makes this the latest app release that /game/update/getVersion offers. */
    public static void release(int versionCode, String versionNumber) {
        backend.release(versionCode, versionNumber);
    }

    /** What the backend keeps for this mobile's user, as JSON (see Backend.state), or null. */
    public static String state(String mobile) {
        Backend b = backend;
        return b == null ? null : b.state(mobile);
    }

    /** Classpath resource stubserver/seed.json, or the file named by -Dstub.seed. */
    private static JsonObject loadSeed() {
        try {
            String file = System.getProperty("stub.seed");
            InputStream in = file != null ? Files.newInputStream(Paths.get(file))
                    : StubServer.class.getResourceAsStream("seed.json");
            if (in == null) {
                throw new IllegalStateException("stubserver/seed.json is not on the classpath");
            }
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed", e);
        }
    }

    private static void handle(Backend b, HttpExchange ex) {
        try {
            // Retrofit sends "/Mall/verify/Verified " with its trailing space (as %20).
            String path = ex.getRequestURI().getPath().trim();
            String method = ex.getRequestMethod();
            byte[] raw = ex.getRequestBody().readAllBytes();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host);

            if ("GET".equals(method) && path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path.substring(5)));
                return;
            }
            if ("GET".equals(method) && path.startsWith("/avatar/")) {
                byte[] image = b.avatar(path.substring(8));
                if (image == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "image/jpeg", image);
                }
                return;
            }
            if ("GET".equals(method) && path.startsWith("/download/")) {
                send(ex, 200, "application/vnd.android.package-archive", apk(path.substring(10)));
                return;
            }
            // -Dstub.down=PATH: that path is down (HTTP 503), as a failing server answers.
            if (path.equals(System.getProperty("stub.down"))) {
                send(ex, 503, "text/plain", "down".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement answer;
            if (path.startsWith("/sns/")) {
                answer = b.wechat(path, query(ex.getRequestURI().getRawQuery()));
            } else {
                String contentType = ex.getRequestHeaders().getFirst("Content-Type");
                String token = ex.getRequestHeaders().getFirst("Authorization");
                answer = b.call(path, token, contentType == null ? "" : contentType, raw);
            }
            answer = absolute(answer, base);
            String text = GSON.toJson(answer);
            System.out.println("[stub-server] " + method + " " + path + " -> " + shorten(text));
            send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                JsonObject err = new JsonObject();
                err.addProperty("code", 500);
                err.addProperty("msg", "服务器异常");
                send(ex, 500, "application/json; charset=utf-8", GSON.toJson(err).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client went away
            }
        } finally {
            ex.close();
        }
    }

    private static String shorten(String text) {
        return text.length() > 300 ? text.substring(0, 300) + "..." : text;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /**
     * Seed and state keep images and downloads as "/img/...", "/avatar/..." or "/download/...";
     * answers carry full URLs.
     */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e == null) {
            return null;
        }
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(absolute(entry.getValue(), base));
            }
        } else if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) {
                e.getAsJsonArray().set(i, absolute(e.getAsJsonArray().get(i), base));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/img/") || s.startsWith("/avatar/") || s.startsWith("/download/")) {
                return new JsonPrimitive(base + s);
            }
        }
        return e;
    }

    /** A small picture for an image name: a colour from the name with a white disc. */
    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color((name.hashCode() & 0x7f7f7f) | 0x404040));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(28, 28, 40, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** An app package for a release's file name: a zip holding one entry that names it. */
    static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("META-INF/RELEASE"));
            zip.write(name.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** Parts of a multipart/form-data body by field name (bytes kept as sent). */
    static Map<String, byte[]> multipart(byte[] raw, String contentType) {
        Map<String, byte[]> parts = new HashMap<>();
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote("--" + boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headEnd < 0 || nameAt < 0 || nameAt > headEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }
}
