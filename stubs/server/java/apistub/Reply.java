// Stand-in for the app's backend: the reply envelope.
package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * The envelope MyConverterFactory and ApiCallBack read: {"code":..,"message":..,"data":..}.
 * 200 is success; 0 is a failure with a message; 401 sends the app to its login screen.
 */
public final class Reply {
    public final int code;
    public final String message;
    public final JsonElement data;
    /** Sent as data alone, without the envelope. */
    private boolean bare;

    private Reply(int code, String message, JsonElement data) {
        this.code = code;
        this.message = message;
        this.data = data == null ? JsonNull.INSTANCE : data;
    }

    public static Reply ok(JsonElement data) {
        return new Reply(200, "成功", data);
    }

    public static Reply ok(JsonElement data, String message) {
        return new Reply(200, message, data);
    }

    /** Success with nothing to return; data is an empty string so the converter finds it. */
    public static Reply done(String message) {
        return new Reply(200, message, new JsonPrimitive(""));
    }

    /** Success whose body is the object itself, for readers of its top-level fields. */
    public static Reply bare(JsonObject body) {
        Reply r = new Reply(200, "成功", body);
        r.bare = true;
        return r;
    }

    public static Reply fail(String message) {
        return new Reply(0, message, null);
    }

    /** Missing or unknown token. */
    public static Reply login() {
        return new Reply(401, "登录已失效，请重新登录", null);
    }

    JsonObject toJson() {
        if (bare) {
            return data.getAsJsonObject();
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }
}
