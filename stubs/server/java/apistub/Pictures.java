// Stand-in for the app's backend: the object store's files
// at their keys (Store.STORE, which the app's images.baseUrl setting points here): the pictures the
// seed data names ("/static/...", "/files/social/..."), each a plain placeholder of one colour taken
// from its address, and the files uploaded through the object store, as they were sent (and the
// narration audio, Narration, and the seed data's videos, Store.videos).
package apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import javax.imageio.ImageIO;

final class Pictures {
    private static final String[] EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".webp"};

    private Pictures() {
    }

    /** Serves every path outside the API's; uploaded gives a stored file by its key, or null. */
    static void addTo(HttpServer http, Function<String, byte[]> uploaded) {
        http.createContext("/", ex -> serve(ex, uploaded));
    }

    private static void serve(HttpExchange ex, Function<String, byte[]> uploaded) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            boolean get = "GET".equals(ex.getRequestMethod());
            byte[] file = get ? uploaded.apply(URLDecoder.decode(path.substring(1), StandardCharsets.UTF_8)) : null;
            boolean seed = path.startsWith("/static/") || path.startsWith("/files/social/");
            if (file == null && !(get && seed && isPicture(path))) {
                System.out.println("[api] " + ex.getRequestMethod() + " " + path + " -> HTTP 404 (no such picture)");
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = file != null ? file : placeholder(path);
            String type = file != null ? URLConnection.guessContentTypeFromName(path) : "image/png";
            System.out.println("[api] GET " + path + " -> " + (file != null ? "file" : "picture"));
            ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    private static boolean isPicture(String path) {
        String p = path.toLowerCase();
        for (String e : EXTENSIONS) {
            if (p.endsWith(e)) {
                return true;
            }
        }
        return false;
    }

    /** A 320 x 240 PNG of one colour: the same address always gives the same colour. */
    static byte[] placeholder(String path) throws IOException {
        float hue = Math.floorMod(path.hashCode(), 360) / 360f;
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.85f);
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
