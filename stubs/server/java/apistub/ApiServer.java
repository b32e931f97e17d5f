// Stand-in for the app's backend: a small HTTP server
// on 127.0.0.1 answering the app's API calls from state in memory and stubs/server/data.json.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start with {@link #start()}, point the app at {@link #baseUrl()} (system properties api.baseUrl
 * and images.baseUrl), stop with {@link #stop()}. Each call is logged as one line; SMS codes are
 * logged as "SMS to PHONE: CODE" and can be read back with {@link #lastSmsCode()}.
 */
public final class ApiServer {
    /** The reference data, relative to the working directory (the project root). */
    public static final String DATA_FILE = "stubs/server/data.json";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Router router;
    private final Store store;

    private ApiServer(HttpServer http, Router router, Store store) {
        this.http = http;
        this.router = router;
        this.store = store;
    }

    /**
     * Starts a server with fresh state. It takes the port of the current api.baseUrl setting when
     * that is free (so Retrofit services already built keep working), else any free port.
     */
    public static ApiServer start() {
        try {
            Path file = Paths.get(DATA_FILE);
            JsonObject data = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
            Store store = new Store(data);
            Router router = new Router();
            ApiServer server = new ApiServer(bind(), router, store);
            new AccountApi(store).addTo(router);
            PayApi pay = new PayApi(store);
            pay.addTo(router);
            new ContentApi(store).addTo(router);
            new SocialApi(store).addTo(router);
            MineApi mine = new MineApi(store, server.baseUrl());
            mine.addTo(router);
            new CreateApi(store).addTo(router);
            new HomepageApi(store).addTo(router);
            Narration narration = new Narration(store);
            narration.addTo(router);
            AiApi ai = new AiApi(store);
            ai.addTo(router);
            new ShopApi(store, pay, ai).addTo(router);
            server.http.createContext("/api/", server::serve);
            server.http.createContext(CaptchaApi.PATH, new CaptchaApi(store)::serve);
            Pictures.addTo(server.http, key -> {
                byte[] uploaded = mine.file(key);
                byte[] speech = uploaded != null ? uploaded : narration.file(key);
                Integer video = store.videos.get(key);
                return speech != null || video == null ? speech : Narration.silence(video);
            });
            server.http.createContext("/sdapi/", new ImageRenderer(server.baseUrl())::serve);
            System.setProperty(ImageRenderer.PROPERTY, server.baseUrl());
            // No executor: calls are served one at a time on the server's own thread.
            server.http.setExecutor(null);
            server.http.start();
            System.out.println("API server stand-in on " + server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException("API server stand-in: cannot start (data file " + DATA_FILE + ")", e);
        }
    }

    private static HttpServer bind() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        String current = System.getProperty("api.baseUrl");
        if (current != null) {
            Matcher m = Pattern.compile("^http://127\\.0\\.0\\.1:(\\d+)/?$").matcher(current);
            if (m.matches()) {
                try {
                    return HttpServer.create(new InetSocketAddress(loopback, Integer.parseInt(m.group(1))), 0);
                } catch (BindException busy) {
                    // taken: use another port
                }
            }
        }
        return HttpServer.create(new InetSocketAddress(loopback, 0), 0);
    }

    /** E.g. "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last SMS code sent to any phone, or null. */
    public String lastSmsCode() {
        return store.lastSmsCode();
    }

    /** The last SMS code sent to this phone number (without calling code), or null. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    /** The code of the last picture code (captcha) served, or null. */
    public String lastCaptchaCode() {
        return store.lastCaptchaCode();
    }

    /** The state in memory, for tests that read what the app's calls did. */
    public Store store() {
        return store;
    }

    /**
     * For the tests: the 3D and metaverse exhibitions and the works of the account with this phone,
     * one line each, oldest first: "show NAME isShare=N works=[IDS]", "metaverse NAME released" (or
     * "unreleased"), "work NAME by AUTHORS".
     */
    public java.util.List<String> holdings(String phone) {
        java.util.List<String> lines = new java.util.ArrayList<>();
        for (User u : store.users.values()) {
            if (!u.phone.equals(phone)) {
                continue;
            }
            store.shows.values().stream().filter(s -> s.userId == u.id)
                    .forEach(s -> lines.add("show " + s.name + " isShare=" + s.isShare + " works=" + s.works));
            store.metaverses.values().stream().filter(m -> m.userId == u.id)
                    .forEach(m -> lines.add("metaverse " + m.name + (m.releaseTime == null ? " unreleased" : " released")));
            store.works.values().stream().filter(w -> w.userId == u.id)
                    .forEach(w -> lines.add("work " + w.name + " by " + String.join(",", w.authorName)));
        }
        return lines;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String call = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
            Reply reply;
            try {
                Request req = new Request(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders().getFirst("Content-Type"), body, ex.getRequestHeaders().getFirst("Cookie"),
                        ex.getRequestHeaders().getFirst("Authorization"));
                reply = router.dispatch(req);
            } catch (RuntimeException e) {
                e.printStackTrace();
                System.out.println("[api] " + call + " -> HTTP 500 " + e);
                send(ex, 500, "{}");
                return;
            }
            if (reply == null) {
                System.out.println("[api] " + call + " -> HTTP 404 (no such call in the stand-in)");
                send(ex, 404, "{}");
                return;
            }
            System.out.println("[api] " + call + " -> " + reply.code
                    + (reply.code == 200 ? "" : " " + reply.message));
            send(ex, 200, GSON.toJson(reply.toJson()));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
