package com.elsalio.yiwei;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.elsalio.yiwei.driver.DriverTest;

import org.robolectric.shadows.ShadowDialog;

/**
 * A job test that draws the screen after each step, as the phone does for every frame: a pager's or
 * a list's smooth scroll moves on only while the window is drawn (the quiet driver draws nothing).
 */
public abstract class JobTest extends DriverTest {

    protected void play(String... steps) throws Exception {
        for (String step : steps) {
            driver.play(step);
            draw();
        }
    }

    private void draw() {
        if (driver.activity() == null) {
            return;
        }
        draw(driver.activity().getWindow().getDecorView());
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            draw(d.getWindow().getDecorView());
        }
    }

    private static void draw(View v) {
        if (v.getWidth() > 0 && v.getHeight() > 0) {
            v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** What the server stand-in answers the signed-in user for a GET of that path ("api/v1/..."): its state. */
    protected String api(String path) throws Exception {
        return call("GET", path, String.valueOf(com.elsalio.yiwei.util.SPUtils.get("token", "")), null);
    }

    /** Another user, on another phone, signs in with an SMS code; the session token. */
    protected String signInAnother(String phone) throws Exception {
        call("GET", "api/v1/users/genIdenCode/?phone=" + phone, "", null);
        String reply = call("POST", "api/v1/users/login/", "", "mode=1&phone=" + phone + "&verifyCode=" + driver.server.lastSmsCode(phone));
        return com.google.gson.JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    /** A call to the server stand-in with that session token; a body starting with "{" goes as JSON, else as a form. */
    protected String call(String method, String path, String token, String body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(driver.server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Cookie", "sessionID=" + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json; charset=utf-8" : "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    protected void assertShows(String text) {
        org.junit.Assert.assertTrue("no \"" + text + "\" on\n" + driver.screen(), driver.shows(text));
    }
}
