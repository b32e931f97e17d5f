// Stand-in for the app's backend (shared/GUIDE.md, "The API server stand-in"): the pictures the seed
// data names ("/static/...", "/files/social/..."), each a plain placeholder of one colour taken from
// its address. Pictures uploaded through the object store are served by MineApi as they were sent.
package apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

final class Pictures {
    private static final String[] EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".webp"};

    private Pictures() {
    }

    static void addTo(HttpServer http) {
        http.createContext("/static/", Pictures::serve);
        http.createContext("/files/social/", Pictures::serve);
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"GET".equals(ex.getRequestMethod()) || !isPicture(path)) {
                System.out.println("[api] " + ex.getRequestMethod() + " " + path + " -> HTTP 404 (not a picture)");
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] png = placeholder(path);
            System.out.println("[api] GET " + path + " -> picture");
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(png);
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
