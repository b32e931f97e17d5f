package com.elsalio.yiwei;

import com.elsalio.yiwei.driver.DriverTest;

/**
 * A job test that also reaches the server stand-in directly, as another user on another phone would
 * (a second account's sign-in, comments or follows that the test's user then sees).
 */
public abstract class JobTest extends DriverTest {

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
}
