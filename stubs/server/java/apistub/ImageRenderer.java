// Plain stand-in for the outside image-generation server that NewAiSelectStyleActivity posts to
// (.../sdapi/v1/txt2img; the app's setting ai.baseUrl points it here). It draws no art: the picture
// is the request's uploaded picture brought to the requested size, or, without one, a single colour
// taken from the prompt. The reply names the picture by URL, as the app's bean reads it.
package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/** Served under /sdapi/ on the API server's port: POST v1/txt2img, GET output/N.png. */
public final class ImageRenderer {
    /** The system property the app reads for the image server's address. */
    public static final String PROPERTY = "ai.baseUrl";

    private final String baseUrl;
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    private int next = 1;

    public ImageRenderer(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod()) && path.equals("/sdapi/v1/txt2img")) {
                JsonObject req = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                int width = size(req, "width");
                int height = size(req, "height");
                // Only width, height, prompt and the first control image are read from the
                // request. Other fields a txt2img server uses to shape its output, such as the
                // step count or seed, are ignored here.
                byte[] png = render(req, width, height);
                if (png == null) {
                    System.out.println("[render] POST " + path + " -> HTTP 400 (no size)");
                    send(ex, 400, "application/json", "{\"error\":\"width and height are required\"}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String name;
                synchronized (this) {
                    name = "output/" + next++ + ".png";
                }
                pictures.put(name, png);
                System.out.println("[render] POST " + path + " -> " + width + "x" + height + " " + name);
                JsonObject reply = new JsonObject();
                reply.addProperty("images", baseUrl + "sdapi/" + name);
                send(ex, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(ex.getRequestMethod()) && pictures.containsKey(path.substring("/sdapi/".length()))) {
                send(ex, 200, "image/png", pictures.get(path.substring("/sdapi/".length())));
            } else {
                System.out.println("[render] " + ex.getRequestMethod() + " " + path + " -> HTTP 404");
                send(ex, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    /** The PNG, or null without a usable size. */
    static byte[] render(JsonObject req, int width, int height) throws IOException {
        if (width <= 0 || height <= 0 || width > 4096 || height > 4096) {
            return null;
        }
        BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        BufferedImage picture = picture(req);
        if (picture != null) {
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(picture, 0, 0, width, height, null);
        } else {
            String prompt = req.has("prompt") && !req.get("prompt").isJsonNull() ? req.get("prompt").getAsString() : "";
            g.setColor(new Color(prompt.hashCode() & 0xFFFFFF));
            g.fillRect(0, 0, width, height);
        }
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "png", bytes);
        return bytes.toByteArray();
    }

    /** The first control picture of the request (alwaysonScripts.controlNet.args[].image), decoded. */
    private static BufferedImage picture(JsonObject req) {
        try {
            JsonObject scripts = req.getAsJsonObject("alwaysonScripts");
            JsonObject net = scripts == null ? null : scripts.getAsJsonObject("controlNet");
            if (net == null || !net.has("args")) {
                return null;
            }
            for (JsonElement a : net.getAsJsonArray("args")) {
                JsonElement image = a.getAsJsonObject().get("image");
                if (image != null && image.isJsonPrimitive() && !image.getAsString().isEmpty()) {
                    return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(image.getAsString())));
                }
            }
        } catch (IOException | RuntimeException e) {
            System.out.println("[render] unreadable picture: " + e);
        }
        return null;
    }

    private static int size(JsonObject req, String name) {
        JsonElement e = req.get(name);
        return e != null && e.isJsonPrimitive() && e.getAsString().matches("[0-9]{1,5}") ? Integer.parseInt(e.getAsString()) : 0;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
