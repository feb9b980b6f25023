// Stand-in for the app's content backend (the server that Firebase's base_url / base_beat point at,
// and the more-apps host): a small HTTP server on 127.0.0.1 serving the API paths from catalog.json
// and the media files it names, made with ffmpeg when missing.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ContentServer {
    public static final String[] COLOURS = {"orange", "red", "green", "blue", "purple", "yellow", "cyan", "magenta"};
    // the media files the catalog names, and a lock for making each
    public static final Set<String> NAMES = new TreeSet<>();
    public static final Map<String, Object> LOCKS = new ConcurrentHashMap<>();
    public static HttpServer server;
    public static String base;
    public static JsonObject catalog;
    public static File media;

    // Starts the server once (ephemeral port) and returns "http://127.0.0.1:PORT/".
    public static synchronized String start(File mediaDir) {
        if (server != null) {
            return base;
        }
        try {
            catalog = JsonParser.parseString(Files.readString(Path.of(
                    System.getProperty("content.catalog", "stubs/server/catalog.json")))).getAsJsonObject();
            media = mediaDir;
            media.mkdirs();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            server.createContext("/", ContentServer::handle);
            server.setExecutor(Executors.newFixedThreadPool(8, ContentServer::daemon));
            server.start();
            base = "http://127.0.0.1:" + port() + "/";
            // make the catalog's media in the background
            withUrls(catalog, NAMES);
            daemon(() -> NAMES.forEach(ContentServer::ensureMedia)).start();
            return base;
        } catch (IOException e) {
            throw new IllegalStateException("content server failed to start", e);
        }
    }

    public static int port() {
        return server.getAddress().getPort();
    }

    public static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "content-server");
        thread.setDaemon(true);
        return thread;
    }

    // Proxied requests carry an absolute URI: they are routed by its path only, never by host.
    public static void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String file = path[path.length - 1];
            JsonObject section = path.length > 1 && catalog.has(path[0]) ? catalog.getAsJsonObject(path[0]) : null;
            if (path.length == 2 && path[0].equals("media")) {
                serveFile(exchange, file);
            } else if (section != null && path.length == 2 && path[0].equals("More_Apps") && file.equals("sky_json.php")) {
                sendJson(exchange, "Sky", list(section, query.getOrDefault("dirpath", "")));
            } else if (section != null && path.length == 2 && file.equals("category_api.php")) {
                sendJson(exchange, "result", list(section, "categories"));
            } else if (section != null && path.length <= 3 && file.equals("video_api.php") && !path[1].equals("categories")) {
                // only the videos of the requested category
                JsonArray videos = new JsonArray();
                for (JsonElement video : list(section, path.length == 2 ? "videos" : path[1])) {
                    JsonElement id = video.getAsJsonObject().get("category_id");
                    if (id != null && id.getAsString().equals(query.get("category_id"))) {
                        videos.add(video);
                    }
                }
                sendJson(exchange, "result", videos);
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    public static JsonArray list(JsonObject section, String key) {
        return section.get(key) instanceof JsonArray ? section.getAsJsonArray(key) : new JsonArray();
    }

    // A copy in which every "media/<name>" string becomes an absolute URL; collects the names.
    public static JsonElement withUrls(JsonElement element, Set<String> names) {
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            element.getAsJsonArray().forEach(item -> array.add(withUrls(item, names)));
            return array;
        } else if (element.isJsonObject()) {
            JsonObject object = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(entry -> object.add(entry.getKey(), withUrls(entry.getValue(), names)));
            return object;
        } else if (element.isJsonPrimitive() && element.getAsString().startsWith("media/")) {
            names.add(element.getAsString().substring(6));
            return new JsonPrimitive(base + element.getAsString());
        }
        return element;
    }

    public static void sendJson(HttpExchange exchange, String key, JsonArray items) throws IOException {
        JsonObject body = new JsonObject();
        body.add(key, withUrls(items, new TreeSet<>()));
        send(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(UTF_8));
    }

    public static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void serveFile(HttpExchange exchange, String name) throws IOException {
        File file = NAMES.contains(name) ? ensureMedia(name) : null;
        if (file == null) {
            send(exchange, 404, "text/plain", "no such media".getBytes(UTF_8));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".mp4") ? "video/mp4" : "image/png");
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    // The media file, made once with ffmpeg if missing; null if it cannot be made.
    public static File ensureMedia(String name) {
        synchronized (LOCKS.computeIfAbsent(name, key -> new Object())) {
            File file = new File(media, name);
            File part = new File(media, "part-" + name);
            if (file.isFile()) {
                return file;
            }
            List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-loglevel", "error", "-f", "lavfi", "-i"));
            if (name.endsWith(".png")) {
                command.addAll(Arrays.asList("color=c=" + COLOURS[Math.floorMod(name.hashCode(), COLOURS.length)] + ":s=64x64",
                        "-frames:v", "1"));
            } else {
                // the app keys overlay videos on black: a black background with a small moving box
                command.addAll(Arrays.asList(name.contains("overlay")
                                ? "color=c=black:s=180x320:r=25:d=2[bg];color=c=red:s=40x40:r=25:d=2[box];[bg][box]overlay=x=t*70:y=140[out0]"
                                : "testsrc=size=180x320:rate=25:duration=2",
                        "-f", "lavfi", "-i", "sine=frequency=440:duration=2",
                        "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest"));
            }
            command.add(part.getPath());
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true)
                        .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                if (!process.waitFor(60, TimeUnit.SECONDS)) {
                    process.destroyForcibly().waitFor();
                }
                if (process.exitValue() != 0 || !part.isFile()) {
                    return null;
                }
                return Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING).toFile();
            } catch (IOException | InterruptedException e) {
                return null;
            }
        }
    }

    public static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                query.put(URLDecoder.decode(parts[0], UTF_8), URLDecoder.decode(parts[1], UTF_8));
            }
        }
        return query;
    }
}
