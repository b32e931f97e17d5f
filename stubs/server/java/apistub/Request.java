// Stand-in for the app's backend: one parsed call.
package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A call as the handlers see it: query, form fields, JSON body, path variables and the session
 * token (ApiUtils sends it as the cookie sessionID).
 */
public final class Request {
    public final String method;
    public final String path;
    final Map<String, String> query;
    final Map<String, String> form;
    /** The body when it is a JSON object, else null. */
    public final JsonObject json;
    /** The body as sent (e.g. a JSON array), or "". */
    public final String body;
    final Map<String, String> vars = new HashMap<>();
    private final String cookie;
    /** The Authorization header, or null. */
    final String authorization;

    Request(String method, String path, String rawQuery, String contentType, String body, String cookie, String authorization) {
        this.method = method;
        this.authorization = authorization;
        this.path = path;
        this.query = decode(rawQuery);
        this.cookie = cookie;
        this.body = body == null ? "" : body;
        boolean isForm = contentType != null && contentType.startsWith("application/x-www-form-urlencoded");
        this.form = isForm ? decode(body) : new HashMap<>();
        JsonObject parsed = null;
        if (!isForm && body != null && body.trim().startsWith("{")) {
            JsonElement e = JsonParser.parseString(body);
            parsed = e.isJsonObject() ? e.getAsJsonObject() : null;
        }
        this.json = parsed;
    }

    /** A query, form or top-level JSON field, as text; null when absent. */
    public String param(String name) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        if (json != null && json.has(name) && json.get(name).isJsonPrimitive()) {
            return json.get(name).getAsString();
        }
        return null;
    }

    /** A {name} segment of the route's path. */
    public String var(String name) {
        return vars.get(name);
    }

    /** The sessionID cookie, or null. */
    public String token() {
        if (cookie == null) {
            return null;
        }
        for (String part : cookie.split(";")) {
            String p = part.trim();
            if (p.startsWith("sessionID=")) {
                String t = p.substring("sessionID=".length());
                return t.isEmpty() ? null : t;
            }
        }
        return null;
    }

    private static Map<String, String> decode(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }
}
