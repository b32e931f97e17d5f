package com.elsalio.yiwei;

import com.elsalio.yiwei.driver.Driver;
import com.elsalio.yiwei.util.SPUtils;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Calls to the server stand-in from a test: what it answers the app's user, and another user's acts. */
public final class StandIn {

    private StandIn() {
    }

    /** What the stand-in answers the signed-in user for a GET of that path ("api/v1/..."): its state. */
    public static String get(Driver driver, String path) throws Exception {
        return call(driver, "GET", path, String.valueOf(SPUtils.get("token", "")), null);
    }

    /** Another user, on another phone, signs in with an SMS code; the session token. */
    public static String signInAnother(Driver driver, String phone) throws Exception {
        call(driver, "GET", "api/v1/users/genIdenCode/?phone=" + phone, "", null);
        String reply = call(driver, "POST", "api/v1/users/login/", "", "mode=1&phone=" + phone + "&verifyCode=" + driver.server.lastSmsCode(phone));
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    /** A call with that session token; a body starting with "{" goes as JSON, else as a form. */
    public static String call(Driver driver, String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(driver.server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Cookie", "sessionID=" + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json; charset=utf-8" : "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
