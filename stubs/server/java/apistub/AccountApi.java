// Stand-in for the app's backend: the start and
// account calls: SMS codes, sign-in (picture codes: CaptchaApi), tokens,
// user info, profile, countries, version check.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/** Accounts and sessions. Replies are shaped as the app's beans read them. */
public final class AccountApi {
    static final String V1 = "/api/v1/";
    static final String V2 = "/api/v2/";
    static final String V4 = "/api/v4/";

    private final Store store;

    public AccountApi(Store store) {
        this.store = store;
    }

    public void addTo(Router r) {
        r.add("GET", V2 + "i/version/getDetails", this::version);
        r.add("GET", V1 + "countryCode/getCodeList", this::countries);
        r.add("GET", V1 + "users/genIdenCode", this::code);
        r.add("POST", V1 + "users/registration", this::register);
        r.add("POST", V1 + "users/login", this::login);
        r.add("POST", V1 + "users/weChatVerificationCodeLogin", this::wechatBind);
        r.add("PUT", V1 + "users/password", this::resetPassword);
        r.add("GET", V1 + "users/getInfo", this::userInfo);
        r.add("GET", V2 + "a/user/getInfo", this::newUserInfo);
        r.add("GET", V4 + "metaverse/user/getLongToken", this::longToken);
        r.add("PUT", V1 + "users/modify", this::modify);
        r.add("POST", V1 + "users/updateUserType", this::updateUserType);
    }

    // ---------------------------------------------------------------- reference data

    /** VersionDetailsBean: forces and targets are the older version codes that must / should update. */
    Reply version(Request req) {
        JsonObject v = store.data.getAsJsonObject("version");
        int latest = v.get("code").getAsInt();
        int forceBelow = v.get("forceBelow").getAsInt();
        JsonArray forces = new JsonArray();
        JsonArray targets = new JsonArray();
        for (int c = v.get("oldestCode").getAsInt(); c < latest; c++) {
            (c < forceBelow ? forces : targets).add(c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("vername", v.get("vername").getAsString());
        o.addProperty("url", v.get("url").getAsString());
        o.add("features", v.getAsJsonArray("features").deepCopy());
        o.add("forces", forces);
        o.add("targets", targets);
        return Reply.ok(o);
    }

    /** List of CountryBean {name, code "+86"}. */
    Reply countries(Request req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.data.getAsJsonArray("countries")) {
            JsonObject c = new JsonObject();
            c.addProperty("name", e.getAsJsonObject().get("name").getAsString());
            c.addProperty("code", e.getAsJsonObject().get("code").getAsString());
            list.add(c);
        }
        return Reply.ok(list);
    }

    // ---------------------------------------------------------------- codes and sign-in

    /** getRegisterCode (phone, countryCode "" or "00852"), or getCode: the signed-in user's own phone. */
    Reply code(Request req) {
        String phone = req.param("phone");
        if (phone == null || phone.isEmpty()) {
            User u = store.user(req);
            if (u == null) {
                return Reply.login();
            }
            store.sendSms(u.countryCode, u.phone, 4); // PutCodeDialog takes four digits
            return Reply.done("验证码已发送");
        }
        String cc = store.country(req.param("countryCode"));
        if (cc == null) {
            return Reply.fail("不支持该国家或地区");
        }
        String bad = checkPhone(cc, phone);
        if (bad != null) {
            return Reply.fail(bad);
        }
        store.sendSms(cc, phone, 6);
        return Reply.done("验证码已发送");
    }

    Reply register(Request req) {
        String phone = req.param("phone");
        String cc = store.country(req.param("countryCode"));
        if (cc == null) {
            return Reply.fail("不支持该国家或地区");
        }
        String bad = phone == null ? "请输入手机号" : checkPhone(cc, phone);
        if (bad != null) {
            return Reply.fail(bad);
        }
        if (store.userByPhone(cc, phone) != null) {
            return Reply.fail("该手机号已注册");
        }
        String password = req.param("password");
        if (password == null || password.isEmpty()) {
            return Reply.fail("请输入密码");
        }
        bad = store.checkSms(cc, phone, req.param("verifyCode"));
        if (bad != null) {
            return Reply.fail(bad);
        }
        User u = store.newUser(cc, phone);
        u.password = password;
        String nick = req.param("nickName");
        if (nick != null && !nick.trim().isEmpty()) {
            u.nickname = nick.trim();
            u.changeName = 1;
        }
        return Reply.ok(session(u, true), "注册成功");
    }

    /**
     * Login modes: "1" phone + SMS code (a new phone gets an account), "2" password, "5" WeChat code,
     * "11" password from the newer screen with its picture code (checkCodeKey, checkCode), checked first.
     */
    Reply login(Request req) {
        if ("11".equals(req.param("mode"))) {
            String bad = store.checkCaptcha(req.param("checkCodeKey"), req.param("checkCode"));
            if (bad != null) {
                return Reply.fail(bad);
            }
        }
        String mode = "11".equals(req.param("mode")) ? "2" : req.param("mode");
        if ("5".equals(mode)) {
            return wechatLogin(req.param("wechatCode"));
        }
        if (!"1".equals(mode) && !"2".equals(mode)) {
            return Reply.fail("不支持的登录方式");
        }
        String phone = req.param("phone");
        String cc = store.country(req.param("countryCode"));
        if (phone == null || phone.isEmpty()) {
            return Reply.fail("请输入手机号");
        }
        if (cc == null) {
            return Reply.fail("不支持该国家或地区");
        }
        User u = store.userByPhone(cc, phone);
        if ("1".equals(mode)) {
            String bad = store.checkSms(cc, phone, req.param("verifyCode"));
            if (bad != null) {
                return Reply.fail(bad);
            }
            boolean created = u == null;
            if (created) {
                u = store.newUser(cc, phone);
            }
            return Reply.ok(session(u, created), "登录成功");
        }
        if (u == null) {
            return Reply.fail("该手机号尚未注册");
        }
        if (u.password == null) {
            return Reply.fail("尚未设置密码，请使用验证码登录");
        }
        if (!u.password.equals(req.param("password"))) {
            return Reply.fail("密码错误");
        }
        return Reply.ok(session(u, false), "登录成功");
    }

    /** A bound WeChat account signs in (bindWay 1); otherwise bindWay 0 and the WeChat token to bind with. */
    private Reply wechatLogin(String wechatCode) {
        if (wechatCode == null || wechatCode.isEmpty()) {
            return Reply.fail("微信授权失败");
        }
        String openid = store.openid(wechatCode);
        User u = store.userByOpenid(openid);
        if (u != null) {
            return Reply.ok(session(u, false), "登录成功");
        }
        JsonObject o = new JsonObject();
        o.addProperty("bindWay", 0);
        o.add("wxToken", store.wxToken(openid));
        return Reply.ok(o, "请绑定手机号");
    }

    /** JSON {phone, verifyCode, countryCode, wechatToken{access_token, openid ...}}. */
    Reply wechatBind(Request req) {
        JsonObject b = req.json;
        JsonObject wt = b != null && b.has("wechatToken") && b.get("wechatToken").isJsonObject()
                ? b.getAsJsonObject("wechatToken") : null;
        String access = wt == null ? null : text(wt, "access_token");
        String openid = wt == null ? null : text(wt, "openid");
        if (!store.wxTokenValid(access, openid)) {
            return Reply.fail("微信授权已失效，请重新登录");
        }
        String phone = req.param("phone");
        String cc = store.country(req.param("countryCode"));
        if (cc == null) {
            return Reply.fail("不支持该国家或地区");
        }
        String bad = phone == null ? "请输入手机号" : checkPhone(cc, phone);
        if (bad != null) {
            return Reply.fail(bad);
        }
        if (store.userByOpenid(openid) != null) {
            return Reply.fail("该微信已绑定其他账号");
        }
        User u = store.userByPhone(cc, phone);
        if (u != null && u.openid != null) {
            return Reply.fail("该手机号已绑定其他微信");
        }
        bad = store.checkSms(cc, phone, req.param("verifyCode"));
        if (bad != null) {
            return Reply.fail(bad);
        }
        boolean created = u == null;
        if (created) {
            u = store.newUser(cc, phone);
        }
        u.openid = openid;
        store.dropWxToken(access);
        return Reply.ok(session(u, created), "绑定成功");
    }

    /** JSON {mode, countryCode, phone, verifyCode, password}. */
    Reply resetPassword(Request req) {
        String phone = req.param("phone");
        String cc = store.country(req.param("countryCode"));
        if (phone == null || phone.isEmpty()) {
            return Reply.fail("请输入手机号");
        }
        if (cc == null) {
            return Reply.fail("不支持该国家或地区");
        }
        User u = store.userByPhone(cc, phone);
        if (u == null) {
            return Reply.fail("该手机号尚未注册");
        }
        String password = req.param("password");
        if (password == null || password.isEmpty()) {
            return Reply.fail("请输入密码");
        }
        String bad = store.checkSms(cc, phone, req.param("verifyCode"));
        if (bad != null) {
            return Reply.fail(bad);
        }
        u.password = password;
        return Reply.done("密码修改成功");
    }

    /** LongTokenBean {token}: a second token of the same session, for the metaverse half. */
    Reply longToken(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        JsonObject o = new JsonObject();
        o.addProperty("token", store.longToken(u));
        return Reply.ok(o);
    }

    /** LoginBean {token, newRegistered, bindWay}. */
    private JsonObject session(User u, boolean created) {
        JsonObject o = new JsonObject();
        o.addProperty("token", store.signIn(u));
        o.addProperty("newRegistered", created);
        o.addProperty("bindWay", u.bindWay());
        return o;
    }

    private static String checkPhone(String cc, String phone) {
        if ("86".equals(cc) ? !phone.matches("1[0-9]{10}") : !phone.matches("[0-9]{5,15}")) {
            return "手机号格式错误";
        }
        return null;
    }

    // ---------------------------------------------------------------- user info and profile

    /** UserInfoBean. */
    Reply userInfo(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        long now = store.now();
        JsonObject m = new JsonObject();
        m.addProperty("userId", u.id);
        m.addProperty("nickname", u.nickname);
        m.addProperty("headPortrait", Store.url(u.headPortrait));
        m.addProperty("label", u.label);
        m.addProperty("type", u.type);
        m.addProperty("phone", u.phone);
        m.addProperty("changeName", u.changeName);
        // No trial is granted: it ends when the account starts.
        m.addProperty("trialTime", u.createTime);
        m.addProperty("organization", (String) null);
        m.addProperty("countries", u.countries);
        m.addProperty("provinces", u.provinces);
        m.addProperty("city", u.city);
        m.addProperty("personalityUrl", u.personalityUrl);
        m.addProperty("introduce", u.introduce);
        m.addProperty("webAddress", u.webAddress);
        m.addProperty("bindWay", u.bindWay());

        JsonObject o = new JsonObject();
        o.add("userMessage", m);
        JsonObject fansData = new JsonObject();
        fansData.addProperty("fans", u.fans.size());
        o.add("fansData", fansData);
        JsonObject personal = new JsonObject();
        personal.addProperty("focus", u.focus.size());
        personal.addProperty("fans", u.fans.size());
        o.add("personalData", personal);
        JsonObject my = new JsonObject();
        my.addProperty("cartCount", u.cartCount);
        o.add("myData", my);

        // Membership: only what paid orders bought.
        List<Order> paid = store.paidMemberships(u);
        Order last = paid.isEmpty() ? null : paid.get(paid.size() - 1);
        if (last == null) {
            o.add("endTime", null);
        } else {
            JsonObject end = new JsonObject();
            end.addProperty("name", store.packageByCode(last.productCode).get("name").getAsString());
            end.addProperty("endTime", last.endTime);
            o.add("endTime", end);
        }
        JsonArray packages = new JsonArray();
        for (JsonElement e : store.packages()) {
            JsonObject p = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("style", p.get("style").getAsInt());
            item.addProperty("name", p.get("name").getAsString());
            item.addProperty("remark", p.get("remark").getAsString());
            item.addProperty("valid", store.packageEnd(u, p.get("productCode").getAsString()) > now);
            packages.add(item);
        }
        o.add("userPackageList", packages);
        o.addProperty("isBuyOk", last == null ? "noBuy" : last.endTime > now ? "ok" : "no");
        return Reply.ok(o);
    }

    /** NewUserInfoBean. */
    Reply newUserInfo(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        long now = store.now();
        JsonObject bo = new JsonObject();
        bo.addProperty("id", u.id);
        bo.addProperty("nickName", u.nickname);
        bo.addProperty("introduce", u.introduce);
        bo.addProperty("headPortrait", Store.url(u.headPortrait));
        bo.addProperty("background", Store.url(u.background));
        bo.addProperty("pcBackground", Store.url(u.pcBackground));
        bo.addProperty("countries", u.countries);
        bo.addProperty("provinces", u.provinces);
        bo.addProperty("city", u.city);
        bo.addProperty("type", u.type);
        bo.addProperty("label", u.label);
        bo.addProperty("fansCount", u.fans.size());

        JsonObject o = new JsonObject();
        o.addProperty("artworkTotal", u.artworkTotal);
        o.addProperty("fansNumber", u.fans.size());
        o.addProperty("focusNumber", u.focus.size());
        o.addProperty("phone", u.phone);
        o.add("userV2BO", bo);
        JsonArray packages = new JsonArray();
        for (JsonElement e : store.packages()) {
            JsonObject p = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("style", p.get("style").getAsInt());
            item.addProperty("valid", store.packageEnd(u, p.get("productCode").getAsString()) > now);
            packages.add(item);
        }
        o.add("userMembershipPackage", packages);
        return Reply.ok(o);
    }

    /** JSON of the fields to change (JsonBean): headPortrait, nickName, countries, ... type, label. */
    Reply modify(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        JsonObject b = req.json;
        if (b == null) {
            return Reply.fail("参数错误");
        }
        String nick = text(b, "nickName");
        if (nick != null && nick.trim().isEmpty()) {
            return Reply.fail("昵称不能为空");
        }
        String url = text(b, "personalityUrl");
        if (url != null && !url.isEmpty()) {
            for (User other : store.users.values()) {
                if (other != u && url.equals(other.personalityUrl)) {
                    return Reply.fail("该个性域名已被使用");
                }
            }
        }
        int type = u.type;
        String typeText = text(b, "type");
        if (typeText != null && !typeText.isEmpty()) {
            try {
                type = Integer.parseInt(typeText.trim());
            } catch (NumberFormatException e) {
                return Reply.fail("身份类型无效");
            }
            if (identity(type) == null) {
                return Reply.fail("身份类型无效");
            }
        }
        String label = text(b, "label");
        if (label != null && !label.isEmpty() && !hasLabel(type, label)) {
            return Reply.fail("身份标签无效");
        }

        if (nick != null) {
            u.nickname = nick.trim();
            u.changeName = 1;
        }
        if (text(b, "headPortrait") != null) {
            u.headPortrait = text(b, "headPortrait");
        }
        if (text(b, "countries") != null) {
            u.countries = text(b, "countries");
        }
        if (text(b, "provinces") != null) {
            u.provinces = text(b, "provinces");
        }
        if (text(b, "city") != null) {
            u.city = text(b, "city");
        }
        if (text(b, "webAddress") != null) {
            u.webAddress = text(b, "webAddress");
        }
        if (url != null) {
            u.personalityUrl = url;
        }
        if (text(b, "introduce") != null) {
            u.introduce = text(b, "introduce");
        }
        if (type != u.type) {
            u.type = type;
            if (u.label != null && !hasLabel(type, u.label)) {
                u.label = null;
            }
        }
        if (label != null && !label.isEmpty()) {
            u.label = label;
        }
        return Reply.done("修改成功");
    }

    /** Form type, label, verifyCode (a code sent by getCode to the user's own phone). */
    Reply updateUserType(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        int type;
        try {
            type = Integer.parseInt(String.valueOf(req.param("type")).trim());
        } catch (NumberFormatException e) {
            return Reply.fail("身份类型无效");
        }
        if (identity(type) == null) {
            return Reply.fail("身份类型无效");
        }
        String label = req.param("label");
        if (label == null || !hasLabel(type, label)) {
            return Reply.fail("身份标签无效");
        }
        String bad = store.checkSms(u.countryCode, u.phone, req.param("verifyCode"));
        if (bad != null) {
            return Reply.fail(bad);
        }
        u.type = type;
        u.label = label;
        return Reply.done("身份切换成功");
    }

    /** The identity type of data.json identityTypes, or null. */
    private JsonObject identity(int type) {
        for (JsonElement e : store.data.getAsJsonArray("identityTypes")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean hasLabel(int type, String label) {
        JsonObject t = identity(type);
        if (t == null) {
            return false;
        }
        for (JsonElement e : t.getAsJsonArray("labels")) {
            if (e.getAsString().equals(label)) {
                return true;
            }
        }
        return false;
    }

    static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
