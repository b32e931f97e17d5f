// Stand-in for the app's backend (shared/GUIDE.md, "The API server stand-in"): the reply envelope.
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

    public static Reply fail(String message) {
        return new Reply(0, message, null);
    }

    /** Missing or unknown token. */
    public static Reply login() {
        return new Reply(401, "登录已失效，请重新登录", null);
    }

    JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }
}
