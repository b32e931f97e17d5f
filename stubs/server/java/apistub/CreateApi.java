// Stand-in for the app's backend: creating exhibitions:
// the hall models a user owns or may buy, the halls of a multi-hall model,
// new shows from a hall (empty, or with works and a frame), the works and frames the creation chain
// picks from, and the artists invited to co-operate on a show. Seed data: stubs/server/data-create.json.
package apistub;

import apistub.Store.Folder;
import apistub.Store.Metaverse;
import apistub.Store.Sculpture;
import apistub.Store.Show;
import apistub.Store.Work;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A model's noPermissionDescription says who may use it: 2 is free (体验馆), 3/4/5 need the
 * membership package of that style (artist, family, institution), 1 is made for one owner (定制馆).
 * Payments answer unpaid here, so the bought kinds stay locked. Shows made here are the Store's.
 */
public final class CreateApi {
    /** Seed data of this area, relative to the working directory. */
    public static final String DATA_FILE = "stubs/server/data-create.json";

    /** An artist invited to co-operate on a show. */
    static final class Invite {
        long id;
        long showId;
        long artistId;
        String artistName;
        long createTime;
        long startTime;
        long endTime;
        long userId;
    }

    private final Store store;
    private final JsonArray models;
    private final JsonArray frames;
    private final Map<Long, Invite> invites = new LinkedHashMap<>();
    private long nextShow = 600001;
    private long nextInvite = 1;

    public CreateApi(Store store) {
        this.store = store;
        JsonObject data = Store.readData(DATA_FILE);
        models = data.getAsJsonArray("models");
        frames = data.getAsJsonArray("frames");
        for (JsonElement e : data.getAsJsonArray("sculptureFolders")) {
            JsonObject o = e.getAsJsonObject();
            Folder f = new Folder();
            f.id = o.get("id").getAsLong();
            f.userId = o.get("userId").getAsLong();
            f.name = o.get("name").getAsString();
            store.sculptureFolders.put(f.id, f);
        }
        for (JsonElement e : data.getAsJsonArray("sculptures")) {
            JsonObject o = e.getAsJsonObject();
            Sculpture c = new Sculpture();
            c.id = o.get("id").getAsLong();
            c.userId = o.get("userId").getAsLong();
            c.foldersId = o.get("foldersId").getAsLong();
            c.name = o.get("name").getAsString();
            c.cover = o.get("cover").getAsString();
            c.introduce = o.get("introduce").getAsString();
            c.viewNumber = o.get("viewNumber").getAsLong();
            // Seeded unreleased: releaseTime stays null.
            store.sculptures.put(c.id, c);
        }
        for (JsonElement e : data.getAsJsonArray("metaverse")) {
            JsonObject o = e.getAsJsonObject();
            Metaverse m = new Metaverse();
            m.id = o.get("id").getAsLong();
            m.userId = o.get("userId").getAsLong();
            m.name = o.get("name").getAsString();
            m.cover = o.get("cover").getAsString();
            m.updateTime = store.now();
            store.metaverses.put(m.id, m);
        }
    }

    public void addTo(Router r) {
        String v1 = AccountApi.V1;
        String v2 = AccountApi.V2;
        r.add("GET", v2 + "a/model/getMyModelOrExtension", this::myModels);
        r.add("GET", v2 + "i/model/getList", this::modelList);
        r.add("GET", v1 + "model/getBigList", this::halls);
        r.add("POST", v1 + "exhibition/addArtShowNew", this::addShow);
        r.add("GET", v2 + "i/artwork/getExhibitionWorksList", this::worksToShow);
        r.add("GET", v1 + "frame/getList", this::frameList);
        r.add("POST", v1 + "model/add", this::addShowWithWorks);
        r.add("GET", v1 + "exhibition/getArtistByShowId", this::invited);
        r.add("GET", v1 + "organization/searchArtist", this::searchArtist);
        r.add("POST", v1 + "exhibition/inviteArtist", this::invite);
        r.add("PUT", v1 + "exhibition/updateInviteArtist", this::updateInvite);
        r.add("DELETE", v1 + "exhibition/deleteInviteArtist", this::deleteInvite);
    }

    // ---------------------------------------------------------------- hall models

    /** Whether u may make a show in the model. */
    private boolean permitted(User u, JsonObject model) {
        int need = model.get("noPermissionDescription").getAsInt();
        if (need == 2) {
            return true;
        }
        if (need == 1) {
            return u != null && model.has("owner") && model.get("owner").getAsLong() == u.id;
        }
        for (JsonElement e : store.packages()) {
            JsonObject p = e.getAsJsonObject();
            if (u != null && p.get("style").getAsInt() == need
                    && store.packageEnd(u, p.get("productCode").getAsString()) > store.now()) {
                return true;
            }
        }
        return false;
    }

    /** The model holding the hall (a model is its own hall; a multi-hall model has halls), or null. */
    private JsonObject modelOfHall(long hallId) {
        for (JsonElement e : models) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id").getAsLong() == hallId) {
                return m;
            }
            if (m.has("halls")) {
                for (JsonElement h : m.getAsJsonArray("halls")) {
                    if (h.getAsJsonObject().get("id").getAsLong() == hallId) {
                        return m;
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject hall(JsonObject model, long hallId) {
        if (model.has("halls")) {
            for (JsonElement h : model.getAsJsonArray("halls")) {
                if (h.getAsJsonObject().get("id").getAsLong() == hallId) {
                    return h.getAsJsonObject();
                }
            }
        }
        return model;
    }

    /** The model's fields every model bean reads, with its pictures as addresses. */
    private static JsonObject modelJson(JsonObject m) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"id", "name", "space", "modelLength", "modelHigh", "modelWide", "recommendCount",
                "custom", "engineVersion", "style", "displayType", "noPermissionDescription"}) {
            if (m.has(k)) {
                o.add(k, m.get(k));
            }
        }
        o.addProperty("cover", Store.url(m.get("cover").getAsString()));
        o.addProperty("interior", Store.url(m.get("interior").getAsString()));
        o.addProperty("hidden", 0);
        return o;
    }

    /** Create3DPaintingBean2: type 1 the models the caller may use, 2 the others (to buy or have made). */
    Reply myModels(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        int type = MineApi.intParam(req, "type", 0);
        if (type != 1 && type != 2) {
            return Reply.fail("参数错误");
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : models) {
            JsonObject m = e.getAsJsonObject();
            boolean ok = permitted(u, m);
            if (ok == (type == 1)) {
                JsonObject o = modelJson(m);
                o.addProperty("permission", ok);
                all.add(o);
            }
        }
        JsonArray list = new JsonArray();
        MineApi.page(all, MineApi.intParam(req, "pageNumber", 1), MineApi.intParam(req, "pageSize", 20)).forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("modelList", list);
        return Reply.ok(o);
    }

    /** Create3DPaintingBean: every model (modelType 0) or those of one style. */
    Reply modelList(Request req) {
        int style = MineApi.intParam(req, "modelType", 0);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : models) {
            JsonObject m = e.getAsJsonObject();
            if (style == 0 || m.get("style").getAsInt() == style) {
                JsonObject o = modelJson(m);
                o.addProperty("modelCount", m.has("halls") ? m.getAsJsonArray("halls").size() : 1);
                all.add(o);
            }
        }
        JsonArray list = new JsonArray();
        MineApi.page(all, MineApi.intParam(req, "pageNumber", 1), MineApi.intParam(req, "pageSize", 20)).forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("modelList", list);
        return Reply.ok(o);
    }

    /** List of BigCreate3DBean: the halls of the multi-hall model; the app sends the model's id as pageNumber. */
    Reply halls(Request req) {
        long modelId = MineApi.longParam(req, "pageNumber", -1);
        for (JsonElement e : models) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id").getAsLong() == modelId) {
                JsonArray list = new JsonArray();
                if (m.has("halls")) {
                    for (JsonElement h : m.getAsJsonArray("halls")) {
                        JsonObject o = modelJson(h.getAsJsonObject());
                        o.addProperty("exhibitionId", modelId);
                        o.addProperty("check", 0);
                        list.add(o);
                    }
                }
                return Reply.ok(list);
            }
        }
        return Reply.fail("展馆不存在");
    }

    // ---------------------------------------------------------------- new shows

    /** The hall of artShow.hallId when the caller may use it; else the failure. */
    private Object hallFor(User u, JsonObject body) {
        JsonObject artShow = body == null || !body.has("artShow") || !body.get("artShow").isJsonObject()
                ? null : body.getAsJsonObject("artShow");
        JsonObject model = artShow == null || !artShow.has("hallId") || artShow.get("hallId").isJsonNull()
                ? null : modelOfHall(artShow.get("hallId").getAsLong());
        if (model == null) {
            return Reply.fail("展馆不存在");
        }
        if (!permitted(u, model)) {
            int need = model.get("noPermissionDescription").getAsInt();
            return Reply.fail(need == 1 ? "该展馆为定制展馆" : "该展馆需开通\"" + (need == 4 ? "家庭版" : need == 5 ? "机构版" : "艺术家版") + "\"套餐");
        }
        return hall(model, artShow.get("hallId").getAsLong());
    }

    private Show newShow(User u, JsonObject hall, String name) {
        Show s = new Show();
        s.id = nextShow++;
        s.userId = u.id;
        s.name = name == null || name.trim().isEmpty() ? hall.get("name").getAsString() : name.trim();
        s.cover = hall.get("cover").getAsString();
        s.content = "";
        s.engineVersion = 2;
        s.createTime = store.now();
        s.hallId = hall.get("id").getAsLong();
        s.custom = hall.get("custom").getAsInt();
        JsonObject model = modelOfHall(s.hallId);
        if (s.custom == 1 && model.has("halls")) {
            for (JsonElement h : model.getAsJsonArray("halls")) {
                s.halls.add(h.getAsJsonObject().get("id").getAsLong() == s.hallId ? 0 : s.halls.size(), h.getAsJsonObject());
            }
        }
        store.shows.put(s.id, s);
        return s;
    }

    private JsonObject showJson(Show s, JsonObject hall) {
        JsonObject a = new JsonObject();
        a.addProperty("id", s.id);
        a.addProperty("name", s.name);
        a.addProperty("cover", s.cover);
        a.addProperty("content", s.content);
        a.addProperty("hallId", hall.get("id").getAsLong());
        a.addProperty("custom", hall.get("custom").getAsInt());
        a.addProperty("owner", s.userId);
        a.addProperty("authorName", store.users.get(s.userId).nickname);
        a.addProperty("creationTime", s.createTime);
        a.addProperty("isShare", s.isShare);
        a.addProperty("checkPhoto", 0);
        a.addProperty("displayType", String.valueOf(hall.has("displayType") ? hall.get("displayType").getAsInt() : 0));
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("hasExhibition", true);
        o.add("artShow", a);
        return o;
    }

    /** JSON {artShow: {hallId, custom, name}}: AddArtShowNewBean, a new empty show in the hall. */
    Reply addShow(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Object hall = hallFor(u, req.json);
        if (hall instanceof Reply) {
            return (Reply) hall;
        }
        Show s = newShow(u, (JsonObject) hall, AccountApi.text(req.json.getAsJsonObject("artShow"), "name"));
        return Reply.ok(showJson(s, (JsonObject) hall));
    }

    /** JSON PostPreViewBean {artShow, quickWorkList, quickFrameId}: PreViewBean, a new show laid out with the caller's works. */
    Reply addShowWithWorks(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Object hall = hallFor(u, req.json);
        if (hall instanceof Reply) {
            return (Reply) hall;
        }
        List<Long> ids = new ArrayList<>();
        if (req.json.has("quickWorkList") && req.json.get("quickWorkList").isJsonArray()) {
            for (JsonElement e : req.json.getAsJsonArray("quickWorkList")) {
                ids.add(e.getAsLong());
            }
        }
        if (ids.isEmpty()) {
            return Reply.fail("请选择布展作品");
        }
        for (long id : ids) {
            Work w = store.works.get(id);
            if (w == null || w.userId != u.id) {
                return Reply.fail("作品不存在");
            }
        }
        long frameId = MineApi.longParam(req, "quickFrameId", 0);
        if (frameId != 0 && frame(frameId) == null) {
            return Reply.fail("画框不存在");
        }
        Show s = newShow(u, (JsonObject) hall, AccountApi.text(req.json.getAsJsonObject("artShow"), "name"));
        s.works.addAll(ids);
        Work first = store.works.get(ids.get(0));
        s.cover = first.type == 2 && first.cover != null ? first.cover : first.url;
        return Reply.ok(showJson(s, (JsonObject) hall));
    }

    /**
     * ExhibitionWorkOrFolderBean: the caller's works in folder foldersId (the top level when
     * absent), newest first, as online works (worksType 1); its sub-folders come with page 1.
     */
    Reply worksToShow(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        int pageNumber = MineApi.intParam(req, "pageNumber", 1);
        long folder = MineApi.longParam(req, "foldersId", 0);
        List<Work> all = new ArrayList<>();
        for (Work w : store.works.values()) {
            if (w.userId == u.id && w.foldersId == folder) {
                all.add(0, w);
            }
        }
        JsonArray list = new JsonArray();
        for (Work w : MineApi.page(all, pageNumber, MineApi.intParam(req, "pageSize", 20))) {
            JsonObject o = store.workJson(w, u);
            o.addProperty("worksType", 1);
            o.addProperty("isShare", w.isShare);
            o.addProperty("parentDirectory", w.foldersId);
            list.add(o);
        }
        JsonArray folderList = new JsonArray();
        for (Folder f : store.folders.values()) {
            if (pageNumber == 1 && f.userId == u.id && f.parentId == folder) {
                JsonObject o = new JsonObject();
                o.addProperty("id", f.id);
                o.addProperty("foldersName", f.name);
                o.addProperty("parentDirectory", f.parentId);
                o.addProperty("createTime", f.createTime);
                o.addProperty("type", 1);
                folderList.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("artworkList", list);
        o.add("foldersList", folderList);
        o.addProperty("total", all.size());
        return Reply.ok(o);
    }

    private JsonObject frame(long id) {
        for (JsonElement e : frames) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** FrameBean: the frames of the type, with their pictures as addresses. */
    Reply frameList(Request req) {
        int type = MineApi.intParam(req, "type", 1);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : frames) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            if (f.get("type").getAsInt() == type) {
                f.addProperty("cover", Store.url(f.get("cover").getAsString()));
                f.addProperty("renderUrl", Store.url(f.get("renderUrl").getAsString()));
                all.add(f);
            }
        }
        JsonArray list = new JsonArray();
        MineApi.page(all, MineApi.intParam(req, "pageNumber", 1), MineApi.intParam(req, "pageSize", 20)).forEach(list::add);
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("frameList", list);
        return Reply.ok(o);
    }

    // ---------------------------------------------------------------- co-operating artists

    private Show ownShow(User u, long showId) {
        Show s = store.shows.get(showId);
        return s != null && s.userId == u.id ? s : null;
    }

    /** List of ExhibitionArtistByShowIdBean: the artists invited to the caller's show. */
    Reply invited(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Show s = ownShow(u, MineApi.longParam(req, "showId", -1));
        if (s == null) {
            return Reply.fail("展览不存在");
        }
        JsonArray list = new JsonArray();
        for (Invite i : invites.values()) {
            if (i.showId == s.id) {
                User a = store.users.get(i.artistId);
                JsonObject o = new JsonObject();
                o.addProperty("id", i.id);
                o.addProperty("artistId", i.artistId);
                o.addProperty("artistName", i.artistName);
                o.addProperty("headPortrait", a == null ? null : Store.url(a.headPortrait));
                o.addProperty("createTime", i.createTime);
                o.addProperty("startTime", i.startTime);
                o.addProperty("endTime", i.endTime);
                o.addProperty("state", 0);
                o.addProperty("userId", i.userId);
                list.add(o);
            }
        }
        return Reply.ok(list);
    }

    /** OrganizationArtistBean: artists whose name holds conditions, other than the caller and those already invited to showId. */
    Reply searchArtist(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        String q = req.param("conditions") == null ? "" : req.param("conditions").trim();
        if (q.isEmpty()) {
            return Reply.fail("请输入内容");
        }
        long showId = MineApi.longParam(req, "showId", -1);
        List<User> all = new ArrayList<>();
        for (User a : store.users.values()) {
            if (a.id != u.id && a.nickname != null && a.nickname.contains(q) && invite(showId, a.id) == null) {
                all.add(a);
            }
        }
        JsonArray list = new JsonArray();
        for (User a : MineApi.page(all, MineApi.intParam(req, "pageNumber", 1), MineApi.intParam(req, "pageSize", 20))) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", a.id);
            o.addProperty("nickName", a.nickname);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("organizationList", list);
        return Reply.ok(o);
    }

    private Invite invite(long showId, long artistId) {
        for (Invite i : invites.values()) {
            if (i.showId == showId && i.artistId == artistId) {
                return i;
            }
        }
        return null;
    }

    /** Null when the JSON's startTime and endTime make a range, else the failure. */
    private static String badRange(JsonObject b) {
        if (!b.has("startTime") || b.get("startTime").isJsonNull() || !b.has("endTime") || b.get("endTime").isJsonNull()) {
            return "请选择协作时间";
        }
        return b.get("startTime").getAsLong() < b.get("endTime").getAsLong() ? null : "结束时间需晚于开始时间";
    }

    /** JSON InviteArtistBean {showId, artistId, artistName, startTime, endTime}. */
    Reply invite(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        if (req.json == null || ownShow(u, MineApi.longParam(req, "showId", -1)) == null) {
            return Reply.fail("展览不存在");
        }
        User a = store.users.get(MineApi.longParam(req, "artistId", -1));
        if (a == null || a.id == u.id) {
            return Reply.fail("请选择艺术家");
        }
        long showId = MineApi.longParam(req, "showId", -1);
        if (invite(showId, a.id) != null) {
            return Reply.fail("该艺术家已邀请");
        }
        String bad = badRange(req.json);
        if (bad != null) {
            return Reply.fail(bad);
        }
        Invite i = new Invite();
        i.id = nextInvite++;
        i.showId = showId;
        i.artistId = a.id;
        i.artistName = a.nickname;
        i.createTime = store.now();
        i.startTime = req.json.get("startTime").getAsLong();
        i.endTime = req.json.get("endTime").getAsLong();
        i.userId = u.id;
        invites.put(i.id, i);
        return Reply.done("邀请成功");
    }

    /** The caller's invitation of JSON field id, or null. */
    private Invite ownInvite(User u, Request req) {
        Invite i = invites.get(MineApi.longParam(req, "id", -1));
        return i != null && ownShow(u, i.showId) != null ? i : null;
    }

    /** JSON EditInviteArtistBean: new startTime and endTime of the invitation id. */
    Reply updateInvite(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Invite i = req.json == null ? null : ownInvite(u, req);
        if (i == null) {
            return Reply.fail("邀请不存在");
        }
        String bad = badRange(req.json);
        if (bad != null) {
            return Reply.fail(bad);
        }
        i.startTime = req.json.get("startTime").getAsLong();
        i.endTime = req.json.get("endTime").getAsLong();
        return Reply.done("修改成功");
    }

    /** JSON EditInviteArtistBean: withdraws the invitation id. */
    Reply deleteInvite(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Invite i = req.json == null ? null : ownInvite(u, req);
        if (i == null) {
            return Reply.fail("邀请不存在");
        }
        invites.remove(i.id);
        return Reply.done("删除成功");
    }
}
