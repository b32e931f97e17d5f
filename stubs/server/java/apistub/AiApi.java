// Stand-in for the app's backend: the AI image calls:
// styles, prompt words, the showcase, the daily quota and the generated-image records.
// The picture itself is made by the image-generation server's stand-in (ImageRenderer).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each user may record dailyLimit generated images a day (data-shop.json "ai"); a record made
 * counts the day's quota down, and a record refused when it is spent.
 */
public final class AiApi {
    /** Reference data of the AI and framing area, relative to the working directory. */
    public static final String DATA_FILE = "stubs/server/data-shop.json";

    /** A generated image the user kept (AiGenerateImageResponseBean). */
    static final class Generated {
        long id;
        long userId;
        long aiStyleId;
        String imageUrl;
        long createTime;
        long updateTime;
    }

    private final Store store;
    private final JsonObject ai;
    private final Map<Long, Generated> generated = new LinkedHashMap<>();
    private long nextId = 60001;

    public AiApi(Store store) {
        this.store = store;
        this.ai = Store.readData(DATA_FILE).getAsJsonObject("ai");
    }

    public void addTo(Router r) {
        String v2 = AccountApi.V2;
        r.add("GET", v2 + "i/ai/getExcellentPaintingList", this::excellent);
        r.add("GET", v2 + "i/ai/getGenerateStyle", this::styles);
        r.add("GET", v2 + "i/ai/getPromptWords", this::promptWords);
        r.add("GET", v2 + "a/ai/getTodayLimitQuantity", this::quota);
        r.add("POST", v2 + "a/ai/insertGenerateImage", this::insert);
        r.add("PUT", v2 + "a/ai/updateGenerateImage", this::update);
    }

    /** ExcellentPaintingBean: the showcase of before/after pairs, pageSize a page. */
    Reply excellent(Request req) {
        JsonArray all = ai.getAsJsonArray("excellentPaintings");
        int size = Math.max(1, intParam(req, "pageSize", 20));
        int from = (Math.max(1, intParam(req, "pageNumber", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) {
            JsonObject p = all.get(i).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("styleName", p.get("styleName").getAsString());
            o.addProperty("originalImage", p.get("originalImage").getAsString());
            o.addProperty("aiImage", p.get("aiImage").getAsString());
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return Reply.ok(o);
    }

    /** List of ArtistStyleBean: the styles with the prompt each sends to the image server. */
    Reply styles(Request req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : ai.getAsJsonArray("styles")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("image", Store.url(o.get("image").getAsString()));
            list.add(o);
        }
        return Reply.ok(list);
    }

    /** The app shows the reply's message. */
    Reply promptWords(Request req) {
        String text = ai.get("promptWords").getAsString();
        return Reply.ok(new JsonPrimitive(text), text);
    }

    /** TodayLimitQuantityBean: generation is on, with what is left of the caller's daily quota. */
    Reply quota(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        JsonObject o = new JsonObject();
        o.addProperty("aiGenerateImageState", true);
        o.addProperty("numberRemaining", remaining(u));
        return Reply.ok(o);
    }

    /** JSON {imageUrl, aiStyleId}: keeps a generated image, counting the day's quota down. */
    Reply insert(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        String url = req.param("imageUrl");
        Long style = styleId(req.param("aiStyleId"));
        if (url == null || url.isEmpty() || style == null) {
            return Reply.fail("参数错误");
        }
        if (remaining(u) <= 0) {
            return Reply.fail("今日AI生图次数已用尽！");
        }
        Generated g = new Generated();
        g.id = nextId++;
        g.userId = u.id;
        g.aiStyleId = style;
        g.imageUrl = url;
        g.createTime = store.now();
        g.updateTime = g.createTime;
        generated.put(g.id, g);
        return Reply.ok(json(g));
    }

    /** JSON {id, imageUrl, aiStyleId}: the caller's image replaced by its crop; no quota used. */
    Reply update(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Generated g = mine(u, req.param("id"));
        String url = req.param("imageUrl");
        if (g == null) {
            return Reply.fail("图片不存在");
        }
        if (url == null || url.isEmpty()) {
            return Reply.fail("参数错误");
        }
        g.imageUrl = url;
        g.updateTime = store.now();
        return Reply.ok(json(g));
    }

    /** The caller's generated image with this id, or null. */
    Generated mine(User u, String id) {
        Generated g = id == null || !id.matches("[0-9]{1,18}") ? null : generated.get(Long.parseLong(id));
        return g != null && g.userId == u.id ? g : null;
    }

    /** The style's name, or null for an unknown id. */
    String styleName(long id) {
        for (JsonElement e : ai.getAsJsonArray("styles")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject().get("cnName").getAsString();
            }
        }
        return null;
    }

    private int remaining(User u) {
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        int used = 0;
        for (Generated g : generated.values()) {
            if (g.userId == u.id && Instant.ofEpochMilli(g.createTime).atZone(ZoneId.systemDefault()).toLocalDate().equals(today)) {
                used++;
            }
        }
        return Math.max(0, ai.get("dailyLimit").getAsInt() - used);
    }

    private Long styleId(String id) {
        if (id == null || !id.matches("[0-9]{1,18}")) {
            return null;
        }
        long v = Long.parseLong(id);
        return styleName(v) == null ? null : v;
    }

    private static JsonObject json(Generated g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("userId", g.userId);
        o.addProperty("aiStyleId", g.aiStyleId);
        o.add("workId", null);
        o.addProperty("imageUrl", g.imageUrl);
        o.addProperty("state", 1);
        o.addProperty("createTime", g.createTime);
        o.addProperty("updateTime", g.updateTime);
        return o;
    }

    private static int intParam(Request req, String name, int fallback) {
        String v = req.param(name);
        return v != null && v.matches("[0-9]{1,9}") ? Integer.parseInt(v) : fallback;
    }
}
