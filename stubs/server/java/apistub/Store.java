// Stand-in for the app's backend: the state in memory.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Everything the stand-in knows: the fixed reference data (data.json) and what calls created
 * (users, sessions, SMS codes, orders). Calls are served one at a time by the server thread;
 * other areas add their own collections here.
 */
public final class Store {
    public final JsonObject data;
    public final Map<Long, User> users = new LinkedHashMap<>();
    /** Order id to order. */
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** Every artwork: the seed ones (ContentApi) and the users' uploads (MineApi). */
    public final Map<Long, Work> works = new LinkedHashMap<>();
    /** Every 3D exhibition: the seed ones (ContentApi) and the users' own (MineApi, CreateApi). */
    public final Map<Long, Show> shows = new LinkedHashMap<>();
    /** Folders of works (MineApi) and of sculptures (seeded by CreateApi). */
    public final Map<Long, Folder> folders = new LinkedHashMap<>();
    public final Map<Long, Folder> sculptureFolders = new LinkedHashMap<>();
    /** Every sculpture: seeded (ContentApi, CreateApi), as the app uploads none. */
    public final Map<Long, Sculpture> sculptures = new LinkedHashMap<>();
    /** Every metaverse exhibition: seeded, as only the Unity player makes them. */
    public final Map<Long, Metaverse> metaverses = new LinkedHashMap<>();
    /** The seed data's video files (works: ContentApi, posts: SocialApi) to their length in seconds, served by Pictures. */
    public final Map<String, Integer> videos = new HashMap<>();

    static final class Folder {
        long id;
        long userId;
        long parentId;
        String name;
        long createTime;
    }

    /** A 3D sculpture. */
    static final class Sculpture {
        long id;
        long userId;
        String name;
        String cover;
        String introduce;
        /** Null while not released. */
        Long releaseTime;
        long viewNumber;
        /** 0 is the top level. */
        long foldersId;
        final Set<Long> likedBy = new LinkedHashSet<>();
    }

    /** An exhibition of the metaverse (Unity) half; published while releaseTime is set. */
    static final class Metaverse {
        long id;
        long userId;
        String name;
        String cover;
        boolean recommend;
        Long releaseTime;
        long updateTime;
    }

    /** An artwork: a picture (type 1) or a video (type 2). Public when isShare is 1. */
    static final class Work {
        long id;
        long userId;
        int type;
        String name;
        String material;
        String secondMaterial;
        String url;
        String cover;
        long imageWidth;
        long imageHeight;
        Integer workWidth;
        Integer workHeight;
        String videoTime;
        String workYear;
        String workTags;
        String introduce;
        List<String> authorName = new ArrayList<>();
        /** 0 is the top level. */
        long foldersId;
        int isShare;
        long createTime;
        /** Null while not published. */
        Long releaseTime;
        long viewNumber;
        final Set<Long> likedBy = new LinkedHashSet<>();
        /** The narration: an .mp3 file's path, or the text that artwork/speechUpdate makes one of; null for none. */
        String speechUrl;
    }

    /** A 3D exhibition. Public when isShare is 1. */
    static final class Show {
        long id;
        long userId;
        String name;
        String cover;
        int coverWidth;
        int coverHigh;
        String content;
        String introduce;
        String curators;
        String host;
        String director;
        String showAddress;
        String sponsorUnit;
        String coOrganizer;
        long labelId;
        int engineVersion;
        boolean recommend;
        int sort;
        long showStartTime;
        long showEndTime;
        int isShare;
        long createTime;
        /** Null while not published. */
        Long releaseTime;
        /** The hall it was made in (0 for the seed ones) and that hall's custom flag (1: a show of several halls). */
        long hallId;
        int custom;
        /** A custom show's halls (seed hall models), the one it was made in first. */
        final List<JsonObject> halls = new ArrayList<>();
        final List<Long> works = new ArrayList<>();
        long viewNumber;
        final Set<Long> likedBy = new LinkedHashSet<>();
        final Set<Long> collectedBy = new LinkedHashSet<>();
    }

    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> longTokens = new HashMap<>();
    /** WeChat access token to openid, for the bind call that follows an unbound WeChat login. */
    private final Map<String, String> wxTokens = new HashMap<>();
    private final Map<String, long[]> smsCodes = new HashMap<>();
    private final Map<String, String> lastSmsByPhone = new ConcurrentHashMap<>();
    private volatile String lastSms;
    private final SecureRandom random = new SecureRandom();
    private long nextUserId = 10001;
    private long nextOrder = 1;

    /**
     * The object store's public address, in the form the app's readers take for a full address (they
     * know the store by "aliyuncs.com/"). The app's images.baseUrl setting points it at this server,
     * which serves the seed pictures and the uploaded files there (Pictures).
     */
    static final String STORE = "https://apistub.oss-cn-hangzhou.aliyuncs.com/";

    /**
     * A picture or video as a full address in the store: a seed path, or a file uploaded to this
     * machine (its path is its key). Other full URLs stay.
     */
    static String url(String path) {
        String local = "http://127.0.0.1:";
        if (path != null && path.startsWith(local) && path.indexOf('/', local.length()) > 0) {
            path = path.substring(path.indexOf('/', local.length()) + 1);
        }
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return STORE + path;
    }

    /** The artwork fields every artwork bean reads, as viewer (may be null) sees them. */
    JsonObject workJson(Work w, User viewer) {
        User a = users.get(w.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", w.id);
        o.addProperty("userId", w.userId);
        o.addProperty("type", w.type);
        o.addProperty("name", w.name);
        o.addProperty("url", url(w.url));
        o.addProperty("cover", url(w.cover));
        o.addProperty("imageWidth", w.imageWidth);
        o.addProperty("imageHeight", w.imageHeight);
        o.addProperty("workWidth", w.workWidth);
        o.addProperty("workHeight", w.workHeight);
        o.addProperty("material", w.material);
        o.addProperty("secondMaterial", w.secondMaterial);
        o.addProperty("workYear", w.workYear);
        o.addProperty("workTags", w.workTags);
        o.addProperty("videoTime", w.videoTime);
        o.addProperty("introduce", w.introduce);
        o.addProperty("authorName", !w.authorName.isEmpty() ? String.join(",", w.authorName) : a == null ? null : a.nickname);
        o.addProperty("authorPortrait", a == null ? null : url(a.headPortrait));
        o.addProperty("releaseTime", w.releaseTime);
        o.addProperty("viewNumber", w.viewNumber);
        o.addProperty("workGiveLike", w.likedBy.size());
        o.addProperty("giveLikeType", viewer != null && w.likedBy.contains(viewer.id));
        o.addProperty("isAuthor", viewer != null && viewer.id == w.userId ? 1 : 0);
        o.addProperty("state", 1);
        return o;
    }

    /** Views of the user's exhibitions, the count the user lists and the homepage show. */
    long viewCount(long userId) {
        return shows.values().stream().filter(s -> s.userId == userId).mapToLong(s -> s.viewNumber).sum();
    }

    Store(JsonObject data) {
        this.data = data;
    }

    public long now() {
        return System.currentTimeMillis();
    }

    public String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- accounts and sessions

    /** The user whose token (or long token) the call carries, or null. */
    public User user(Request req) {
        String t = req.token();
        if (t == null) {
            return null;
        }
        Long id = tokens.containsKey(t) ? tokens.get(t) : longTokens.get(t);
        return id == null ? null : users.get(id);
    }

    public User userByPhone(String countryCode, String phone) {
        for (User u : users.values()) {
            if (u.countryCode.equals(countryCode) && u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public User userByOpenid(String openid) {
        for (User u : users.values()) {
            if (openid.equals(u.openid)) {
                return u;
            }
        }
        return null;
    }

    public User newUser(String countryCode, String phone) {
        User u = new User(nextUserId++, countryCode, phone, now());
        u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        users.put(u.id, u);
        return u;
    }

    /** A new session for u; its earlier session tokens stop working. */
    public String signIn(User u) {
        tokens.values().removeIf(id -> id == u.id);
        longTokens.values().removeIf(id -> id == u.id);
        String t = randomHex(16);
        tokens.put(t, u.id);
        return t;
    }

    public String longToken(User u) {
        longTokens.values().removeIf(id -> id == u.id);
        String t = randomHex(32);
        longTokens.put(t, u.id);
        return t;
    }

    // ---------------------------------------------------------------- reference data

    /**
     * The calling code without "+" when it is one of data.json countries, else null. The app sends
     * it as "+852", "00852", or empty/absent for +86.
     */
    public String country(String raw) {
        String c = raw == null ? "" : raw.trim();
        if (c.startsWith("+")) {
            c = c.substring(1);
        } else if (c.startsWith("00")) {
            c = c.substring(2);
        }
        if (c.isEmpty()) {
            c = "86";
        }
        for (JsonElement e : data.getAsJsonArray("countries")) {
            if (e.getAsJsonObject().get("code").getAsString().equals("+" + c)) {
                return c;
            }
        }
        return null;
    }

    public JsonArray packages() {
        return data.getAsJsonArray("packages");
    }

    public JsonObject packageByCode(String productCode) {
        for (JsonElement e : packages()) {
            if (e.getAsJsonObject().get("productCode").getAsString().equals(productCode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The package holding the plan with this id, or null. */
    public JsonObject packageOfPlan(String planId) {
        for (JsonElement p : packages()) {
            for (JsonElement e : p.getAsJsonObject().getAsJsonArray("plans")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(planId)) {
                    return p.getAsJsonObject();
                }
            }
        }
        return null;
    }

    public JsonObject plan(String planId) {
        JsonObject p = packageOfPlan(planId);
        if (p == null) {
            return null;
        }
        for (JsonElement e : p.getAsJsonArray("plans")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(planId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public String newOrderId() {
        return String.format("%tY%<tm%<td%<tH%<tM%<tS%04d", now(), nextOrder++);
    }

    // ---------------------------------------------------------------- SMS codes

    /** Sends a new code of that many digits to the phone: it is logged, as the phone would show it. */
    public String sendSms(String countryCode, String phone, int digits) {
        String code = String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
        long minutes = data.get("smsValidMinutes").getAsLong();
        smsCodes.put(countryCode + ":" + phone, new long[]{Long.parseLong(code), now() + minutes * 60000, digits});
        lastSmsByPhone.put(phone, code);
        lastSms = code;
        System.out.println("SMS to " + ("86".equals(countryCode) ? "" : "+" + countryCode + " ") + phone + ": " + code);
        return code;
    }

    /** Null when the code is the one last sent to the phone and still valid (it is used up); else the failure message. */
    public String checkSms(String countryCode, String phone, String code) {
        String key = countryCode + ":" + phone;
        long[] sent = smsCodes.get(key);
        if (sent == null) {
            return "请先获取验证码";
        }
        if (now() > sent[1]) {
            smsCodes.remove(key);
            return "验证码已过期，请重新获取";
        }
        if (code == null || !code.equals(String.format("%0" + sent[2] + "d", sent[0]))) {
            return "验证码错误";
        }
        smsCodes.remove(key);
        return null;
    }

    public String lastSmsCode() {
        return lastSms;
    }

    public String lastSmsCode(String phone) {
        return lastSmsByPhone.get(phone);
    }

    // ---------------------------------------------------------------- picture codes (captcha)

    /** Picture-code key (the capKey cookie) to its code. */
    private final Map<String, String> captchas = new HashMap<>();
    private volatile String lastCaptcha;

    /** A new picture code: {key, code}. */
    public String[] newCaptcha() {
        String key = randomHex(8);
        String code = String.format("%04d", random.nextInt(10000));
        captchas.put(key, code);
        lastCaptcha = code;
        return new String[]{key, code};
    }

    /** Null when the code is the one of the key's picture (used up either way); else the failure message. */
    public String checkCaptcha(String key, String code) {
        String sent = key == null ? null : captchas.remove(key);
        if (sent == null) {
            return "图形验证码已失效，请点击换一张";
        }
        return sent.equalsIgnoreCase(code) ? null : "图形验证码错误，请点击换一张";
    }

    public String lastCaptchaCode() {
        return lastCaptcha;
    }

    // ---------------------------------------------------------------- WeChat

    /** The WeChat account a sign-in code stands for: here the code names the account. */
    public String openid(String wechatCode) {
        return "o" + Integer.toHexString(wechatCode.hashCode()) + wechatCode.length();
    }

    /** The token WeChat hands out for the account, kept for the bind call that follows. */
    public JsonObject wxToken(String openid) {
        String access = randomHex(24);
        wxTokens.put(access, openid);
        JsonObject t = new JsonObject();
        t.addProperty("access_token", access);
        t.addProperty("expires_in", 7200);
        t.addProperty("refresh_token", randomHex(24));
        t.addProperty("openid", openid);
        t.addProperty("scope", "snsapi_userinfo");
        t.addProperty("unionid", "u" + openid.substring(1));
        return t;
    }

    public boolean wxTokenValid(String accessToken, String openid) {
        return accessToken != null && openid != null && openid.equals(wxTokens.get(accessToken));
    }

    public void dropWxToken(String accessToken) {
        wxTokens.remove(accessToken);
    }

    // ---------------------------------------------------------------- membership

    /** Paid membership orders of u, the latest end last. */
    public List<Order> paidMemberships(User u) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId == u.id && o.paid && o.productCode != null) {
                list.add(o);
            }
        }
        list.sort((a, b) -> Long.compare(a.endTime, b.endTime));
        return list;
    }

    /** End of u's membership in the package (latest paid end), or 0 when never bought. */
    public long packageEnd(User u, String productCode) {
        long end = 0;
        for (Order o : paidMemberships(u)) {
            if (o.productCode.equals(productCode)) {
                end = Math.max(end, o.endTime);
            }
        }
        return end;
    }

    /** A seed data file of the stand-in (stubs/server/data-*.json), as JSON. */
    static JsonObject readData(String file) {
        try {
            return JsonParser.parseString(Files.readString(Paths.get(file), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("API server stand-in: cannot read " + file, e);
        }
    }
}
