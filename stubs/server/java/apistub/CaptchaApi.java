// Stand-in for the app's backend: the picture code
// (image captcha) of the newer password sign-in (LoginByAccountActivity).
package apistub;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * GET /api/verify/captcha?randomString=..: a PNG showing a new 4-digit code, its key in the cookie
 * capKey (read by the screen and sent back with the code at sign-in, AccountApi.login). The code
 * is also logged ("Captcha <key>: <code>"), as SMS codes are.
 */
public final class CaptchaApi {
    public static final String PATH = "/api/verify/captcha";

    /** Digits 0-9 on a 3x5 grid, one bit a cell, row by row from the top left. */
    private static final int[] DIGITS = {
        0b111101101101111, 0b010110010010111, 0b111001111100111, 0b111001111001111, 0b101101111001001,
        0b111100111001111, 0b111100111101111, 0b111001010010010, 0b111101111101111, 0b111101111001111,
    };
    private static final int CELL = 5;

    private final Store store;

    public CaptchaApi(Store store) {
        this.store = store;
    }

    public void serve(HttpExchange ex) throws IOException {
        try {
            String[] c = store.newCaptcha();
            byte[] png = picture(c[1]);
            System.out.println("Captcha " + c[0] + ": " + c[1]);
            System.out.println("[api] GET " + PATH + " -> 200 (picture)");
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.getResponseHeaders().add("Set-Cookie", "capKey=" + c[0] + "; Path=/");
            ex.sendResponseHeaders(200, png.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(png);
            }
        } finally {
            ex.close();
        }
    }

    /** The code drawn in dark blue on light grey, 100 x 40 px. */
    static byte[] picture(String code) throws IOException {
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, 0xEEEEEE);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            int bits = DIGITS[code.charAt(i) - '0'];
            int left = 8 + i * 4 * CELL + (i % 2) * 2;
            int top = 7 + (i % 2) * 2;
            for (int cell = 0; cell < 15; cell++) {
                if ((bits >> (14 - cell) & 1) == 0) {
                    continue;
                }
                for (int dx = 0; dx < CELL; dx++) {
                    for (int dy = 0; dy < CELL; dy++) {
                        img.setRGB(left + cell % 3 * CELL + dx, top + cell / 3 * CELL + dy, 0x1B3A8C);
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
