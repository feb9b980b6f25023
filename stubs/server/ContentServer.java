// Stand-in for the app's content backend (the server that Firebase's base_url / base_beat point at,
// and the more-apps host): a small HTTP server on 127.0.0.1 serving the API paths from catalog.json
// and the media files it names.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class ContentServer {
    private static final String[] COLOURS = {"orange", "red", "green", "blue", "purple", "yellow", "cyan", "magenta"};
    private static final Map<String, Object> LOCKS = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static String base;
    private static JsonObject catalog;
    private static File media;
    private static final Set<String> NAMES = new TreeSet<>(); // the media files the catalog names

    /** Starts the server once (ephemeral port) and returns "http://127.0.0.1:PORT/". */
    public static synchronized String start(File mediaDir) {
        if (server != null) return base;
        try {
            catalog = JsonParser.parseString(Files.readString(Path.of(
                    System.getProperty("content.catalog", "stubs/server/catalog.json")))).getAsJsonObject();
            (media = mediaDir).mkdirs();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            server.createContext("/", ContentServer::handle);
            server.setExecutor(Executors.newFixedThreadPool(8, ContentServer::daemon));
            server.start();
            base = "http://127.0.0.1:" + port() + "/";
            withUrls(catalog, NAMES); // pre-generate the catalog's media in the background
            daemon(() -> NAMES.forEach(ContentServer::ensureMedia)).start();
            return base;
        } catch (IOException e) {
            throw new IllegalStateException("content server failed to start", e);
        }
    }

    public static int port() { return server.getAddress().getPort(); }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "content-server");
        t.setDaemon(true);
        return t;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            // Proxied requests carry an absolute URI: route by its path only, never by host.
            String[] p = ex.getRequestURI().getPath().substring(1).split("/");
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String file = p[p.length - 1];
            JsonObject sec = p.length > 1 && catalog.has(p[0]) ? catalog.getAsJsonObject(p[0]) : null;
            if (p.length == 2 && p[0].equals("media")) {
                serveFile(ex, file);
            } else if (sec != null && p.length == 2 && p[0].equals("More_Apps") && file.equals("sky_json.php")) {
                sendJson(ex, "Sky", list(sec, q.getOrDefault("dirpath", "")));
            } else if (sec != null && p.length == 2 && file.equals("category_api.php")) {
                sendJson(ex, "result", list(sec, "categories"));
            } else if (sec != null && p.length <= 3 && file.equals("video_api.php") && !p[1].equals("categories")) {
                JsonArray out = new JsonArray(); // only the videos of the requested category
                for (JsonElement v : list(sec, p.length == 2 ? "videos" : p[1])) {
                    JsonElement id = v.getAsJsonObject().get("category_id");
                    if (id != null && id.getAsString().equals(q.get("category_id"))) out.add(v);
                }
                sendJson(ex, "result", out);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            }
        } finally { ex.close(); }
    }

    private static JsonArray list(JsonObject sec, String key) {
        return sec.get(key) instanceof JsonArray a ? a : new JsonArray();
    }

    /** Deep copy in which every "media/<name>" string becomes an absolute URL; collects the names. */
    private static JsonElement withUrls(JsonElement e, Set<String> names) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(withUrls(x, names)));
            return a;
        } else if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), withUrls(x.getValue(), names)));
            return o;
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("media/")) {
            names.add(e.getAsString().substring(6));
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    private static void sendJson(HttpExchange ex, String key, JsonArray items) throws IOException {
        JsonObject o = new JsonObject();
        o.add(key, withUrls(items, new HashSet<>()));
        send(ex, 200, "application/json; charset=utf-8", o.toString().getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static void serveFile(HttpExchange ex, String name) throws IOException {
        File f = NAMES.contains(name) ? ensureMedia(name) : null;
        if (f == null) { send(ex, 404, "text/plain", "no such media".getBytes(UTF_8)); return; }
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".mp4") ? "video/mp4" : "image/png");
        ex.getResponseHeaders().set("Content-Length", String.valueOf(f.length())); // kept for HEAD too
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(200, head ? -1 : f.length());
        if (!head) try (OutputStream out = ex.getResponseBody()) { Files.copy(f.toPath(), out); }
    }

    /** Returns media/<name>, made once with ffmpeg if missing; null if it cannot be made. */
    private static File ensureMedia(String name) {
        synchronized (LOCKS.computeIfAbsent(name, k -> new Object())) {
            File f = new File(media, name), tmp = new File(media, "tmp-" + name);
            if (f.isFile()) return f;
            List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-nostdin", "-y", "-loglevel", "error", "-f", "lavfi", "-i"));
            if (name.endsWith(".png")) {
                cmd.addAll(List.of("color=c=" + COLOURS[Math.floorMod(name.hashCode(), COLOURS.length)] + ":s=64x64", "-frames:v", "1"));
            } else { // overlays are keyed on black by the app: black background with a small moving box
                cmd.addAll(List.of(name.contains("overlay")
                        ? "color=c=black:s=180x320:r=25:d=2[bg];color=c=red:s=40x40:r=25:d=2[box];[bg][box]overlay=x=t*70:y=140[out0]"
                        : "testsrc=size=180x320:rate=25:duration=2", "-f", "lavfi", "-i", "sine=frequency=440:duration=2",
                        "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest"));
            }
            cmd.add(tmp.getPath());
            try {
                Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                if (!pr.waitFor(60, TimeUnit.SECONDS)) pr.destroyForcibly().waitFor();
                if (pr.exitValue() != 0 || !tmp.isFile()) return null;
                return Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING).toFile();
            } catch (IOException | InterruptedException e) { return null; }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            String[] p = kv.split("=", 2);
            if (p.length == 2) q.put(URLDecoder.decode(p[0], UTF_8), URLDecoder.decode(p[1], UTF_8));
        }
        return q;
    }
}
