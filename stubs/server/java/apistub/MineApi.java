// Stand-in for the app's backend: the signed-in user's
// own things: works and folders, uploads (with the object store
// OssService posts to), exhibitions, metaverse exhibitions, likes and a user's works by type. Shop
// orders are ShopApi's.
package apistub;

import apistub.Store.Folder;
import apistub.Store.Metaverse;
import apistub.Store.Sculpture;
import apistub.Store.Show;
import apistub.Store.Work;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * State kept here: works (uploads), folders, exhibitions and metaverse exhibitions of each user,
 * and the uploaded files. Exhibitions are made by the exhibition editor's calls, which live in
 * another area; likes likewise.
 */
public final class MineApi {
    /** Reference data of this area, relative to the working directory. */
    public static final String DATA_FILE = "stubs/server/data-mine.json";

    private final Store store;
    private final JsonObject data;
    /** The Store's: ContentApi reads and writes the same ones. */
    private final Map<Long, Work> works;
    private final Map<Long, Folder> folders;
    private final Map<Long, Show> artShows;
    private final Map<Long, Metaverse> metaverses;
    private long nextWork = 900001;
    private long nextFolder = 700001;

    /** The object store: files by key, with their content type. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final String accessId;
    private final String accessSecret;
    private HttpServer ossServer;
    /** Where the object store calls this server back after an upload. */
    private final String callbackUrl;

    public MineApi(Store store, String baseUrl) {
        this.store = store;
        this.callbackUrl = baseUrl + AccountApi.V1.substring(1) + "oss/callback";
        this.works = store.works;
        this.artShows = store.shows;
        this.folders = store.folders;
        this.metaverses = store.metaverses;
        this.data = Store.readData(DATA_FILE);
        this.accessId = "LTAI" + store.randomHex(8);
        this.accessSecret = store.randomHex(20);
    }

    public void addTo(Router r) {
        String v1 = AccountApi.V1;
        String v2 = AccountApi.V2;
        String v4 = AccountApi.V4;
        // works, folders, uploads
        r.add("GET", v2 + "i/artwork/getList", this::listWork);
        r.add("GET", v2 + "a/artwork/getMyWorkList", this::myWorkList);
        r.add("GET", v2 + "a/artShow/getMyPaintingListV2", this::myPaintingListV2);
        r.add("GET", v1 + "sculpture/list", this::sculptures);
        r.add("DELETE", v1 + "sharework/delete", this::deleteWorks);
        r.add("DELETE", v1 + "artwork/deleteArtwork", this::deleteWorks);
        r.add("GET", v1 + "folders/addFolders", this::addFolder);
        r.add("PUT", v1 + "folders/updateFolders", this::renameFolder);
        r.add("GET", v1 + "artwork/getTypeNew", this::artworkTypes);
        r.add("POST", v2 + "i/artwork/add", this::addWorks);
        r.add("POST", v2 + "a/artwork/addOne", this::addOne);
        r.add("PUT", v2 + "a/artwork/update", this::updateWork);
        r.add("POST", v1 + "oss/uploadGetPolicy", this::uploadPolicy);
        r.add("POST", v1 + "oss/callback", this::uploadCallback);
        // exhibitions
        r.add("GET", v2 + "a/artShow/getMyArtShowList", this::myArtShows);
        r.add("GET", v2 + "i/user/getUserOpenArtShowList", this::openArtShows);
        r.add("GET", v1 + "exhibition/getListNew", this::myArtShowsV1);
        r.add("GET", v1 + "users/getGiveLikeShow", this::likedArtShowsV1);
        r.add("PUT", v1 + "exhibition/release/{showId}", this::toggleArtShow);
        r.add("PUT", v1 + "exhibition/releaseState", this::artShowState);
        r.add("DELETE", v1 + "exhibition/deleteArtShow", this::deleteArtShows);
        r.add("POST", v4 + "metaverse/exhibition/createList", this::metaverseHalls);
        r.add("POST", v4 + "metaverse/exhibition/myList", this::myMetaverses);
        r.add("DELETE", v4 + "metaverse/exhibition/delete", this::deleteMetaverse);
        r.add("PUT", v4 + "metaverse/exhibition/release", this::releaseMetaverse);
        // likes
        r.add("GET", v2 + "a/user/getMyLikedArtworks", this::likedWorks);
        r.add("GET", v2 + "a/user/getMyLikedExhibitions", this::likedArtShows);
        // a user's works by type on the homepage (the homepage itself is HomepageApi's)
        r.add("GET", v2 + "i/user/getUserOpenArtWorkListByType", this::openWorks);
    }

    // ---------------------------------------------------------------- works and folders

    /** WorkOrFolderBean: a folder's works, newest first; its sub-folders come with page 1. */
    Reply listWork(Request req) {
        return workOrFolder(req, 0);
    }

    /** As getList, with category 1 pictures or 2 videos (0 all). */
    Reply myWorkList(Request req) {
        return workOrFolder(req, intParam(req, "category", 0));
    }

    private Reply workOrFolder(Request req, int category) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        int pageNumber = intParam(req, "pageNumber", 1);
        int pageSize = intParam(req, "pageSize", 20);
        long folder = longParam(req, "foldersId", 0);
        List<Work> all = worksIn(u, folder, category);
        JsonArray list = new JsonArray();
        for (Work w : page(all, pageNumber, pageSize)) {
            list.add(workItem(w, u));
        }
        JsonObject artworkList = new JsonObject();
        artworkList.add("list", list);
        artworkList.addProperty("pageNum", pageNumber);
        artworkList.addProperty("total", all.size());
        JsonArray folderList = new JsonArray();
        if (pageNumber == 1) {
            for (Folder f : foldersIn(u, folder)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", f.id);
                o.addProperty("userId", f.userId);
                o.addProperty("parentDirectory", f.parentId);
                o.addProperty("foldersName", f.name);
                o.addProperty("createTime", f.createTime);
                o.addProperty("type", 1);
                o.addProperty("inShow", false);
                o.addProperty("foldersId", f.id);
                o.addProperty("total", folderTotal(u, f.id));
                folderList.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("fansCount", u.fans.size());
        o.addProperty("artworkCount", worksOf(u).size());
        o.addProperty("sculptureTotal", store.sculptures.values().stream().filter(c -> c.userId == u.id).count());
        o.addProperty("artShowCount", artShowsOf(u.id, false).size());
        o.add("artworkList", artworkList);
        o.addProperty("pageNum", pageNumber);
        o.add("foldersList", folderList);
        o.addProperty("total", all.size());
        return Reply.ok(o);
    }

    /** WorkOrFolderBean.ArtworkListDTO.ListDTO. */
    private JsonObject workItem(Work w, User owner) {
        JsonObject o = new JsonObject();
        o.addProperty("id", w.id);
        o.addProperty("userId", w.userId);
        o.addProperty("name", w.name);
        o.addProperty("url", w.url);
        o.addProperty("material", w.material);
        o.addProperty("secondMaterial", w.secondMaterial);
        o.addProperty("publishTime", w.createTime);
        o.addProperty("introduce", w.introduce);
        o.addProperty("viewNumber", w.viewNumber);
        o.addProperty("workWidth", w.workWidth);
        o.addProperty("workHeight", w.workHeight);
        o.addProperty("imageWidth", w.imageWidth);
        o.addProperty("imageHeight", w.imageHeight);
        o.addProperty("workYear", w.workYear);
        o.addProperty("workTags", w.workTags);
        o.addProperty("isAuthor", 1);
        o.addProperty("authorName", authors(w));
        o.addProperty("workGiveLike", w.likedBy.size());
        o.addProperty("parentDirectory", w.foldersId);
        o.addProperty("type", w.type);
        o.addProperty("artworkType", w.type);
        o.addProperty("state", 1);
        o.addProperty("cover", w.cover);
        o.addProperty("videoTime", w.videoTime);
        o.addProperty("isShare", w.isShare);
        o.addProperty("releaseTime", w.releaseTime);
        o.add("showExhibition", new JsonArray());
        o.addProperty("giveLikeType", false);
        o.addProperty("userName", owner.nickname);
        o.addProperty("userHeadPortrait", owner.headPortrait);
        o.addProperty("personalityUrl", owner.personalityUrl);
        o.addProperty("focusState", false);
        o.addProperty("userType", owner.type);
        o.addProperty("inShow", false);
        o.addProperty("goods", false);
        return o;
    }

    /** NewMyPaintingListBean: type 1 pictures, 2 videos; whId the folder. */
    Reply myPaintingListV2(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        int pageNumber = intParam(req, "pageNumber", 1);
        int pageSize = intParam(req, "pageSize", 20);
        long folder = longParam(req, "whId", 0);
        List<Work> all = worksIn(u, folder, intParam(req, "type", 0));
        JsonArray list = new JsonArray();
        for (Work w : page(all, pageNumber, pageSize)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", w.id);
            o.addProperty("userId", w.userId);
            o.addProperty("name", w.name);
            o.addProperty("url", w.url);
            o.addProperty("material", w.material);
            o.addProperty("secondMaterial", w.secondMaterial);
            o.addProperty("publishTime", w.createTime);
            o.addProperty("introduce", w.introduce);
            o.addProperty("viewNumber", w.viewNumber);
            o.addProperty("workWidth", w.workWidth);
            o.addProperty("workHeight", w.workHeight);
            o.addProperty("imageWidth", w.imageWidth);
            o.addProperty("imageHeight", w.imageHeight);
            o.addProperty("workYear", w.workYear);
            o.addProperty("workTags", w.workTags);
            o.addProperty("isAuthor", true);
            o.addProperty("authorName", authors(w));
            o.addProperty("workGiveLike", 0);
            o.addProperty("parentDirectory", String.valueOf(w.foldersId));
            o.addProperty("type", w.type);
            o.addProperty("state", 1);
            o.addProperty("cover", w.cover);
            o.addProperty("videoTime", w.videoTime);
            o.addProperty("isShare", w.isShare);
            o.addProperty("releaseTime", w.releaseTime);
            o.addProperty("inShow", false);
            o.addProperty("total", 0);
            list.add(o);
        }
        JsonArray folderList = new JsonArray();
        if (pageNumber == 1) {
            for (Folder f : foldersIn(u, folder)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", f.id);
                o.addProperty("userId", f.userId);
                o.addProperty("parentDirectory", String.valueOf(f.parentId));
                o.addProperty("foldersName", f.name);
                o.addProperty("createTime", f.createTime);
                o.addProperty("type", 1);
                o.addProperty("inShow", false);
                o.addProperty("foldersId", f.id);
                o.addProperty("total", folderTotal(u, f.id));
                folderList.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("artShowCount", artShowsOf(u.id, false).size());
        o.addProperty("artworkCount", worksOf(u).size());
        o.addProperty("artworkTotal", worksOf(u).size());
        o.addProperty("fansCount", u.fans.size());
        o.addProperty("foldersTotal", foldersOf(u).size());
        o.addProperty("sculptureTotal", store.sculptures.values().stream().filter(c -> c.userId == u.id).count());
        o.add("artworkList", list);
        o.add("foldersList", folderList);
        return Reply.ok(o);
    }

    /**
     * SculptureBean: the caller's sculptures in folder foldersId (the top level when absent), newest
     * first; its sub-folders come with page 1. Sculptures can't be uploaded here (the app says "not
     * open"): they are seeded.
     */
    Reply sculptures(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        int pageNum = intParam(req, "pageNum", 1);
        long folder = longParam(req, "foldersId", 0);
        List<Sculpture> all = sculpturesIn(u, folder);
        JsonArray list = new JsonArray();
        for (Sculpture c : page(all, pageNum, intParam(req, "pageSize", 20))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("type", 3);
            o.addProperty("name", c.name);
            o.addProperty("cover", Store.url(c.cover));
            o.addProperty("author", u.nickname);
            o.addProperty("introduce", c.introduce);
            o.addProperty("userType", u.type);
            o.addProperty("giveLike", c.likedBy.size());
            o.addProperty("viewNumber", c.viewNumber);
            o.addProperty("isShare", c.releaseTime == null ? 0 : 1);
            o.add("showExhibition", new JsonArray());
            list.add(o);
        }
        JsonObject sculptureList = new JsonObject();
        sculptureList.addProperty("total", all.size());
        sculptureList.add("list", list);
        JsonArray folderList = new JsonArray();
        for (Folder f : store.sculptureFolders.values()) {
            if (pageNum == 1 && f.userId == u.id && f.parentId == folder) {
                JsonObject o = new JsonObject();
                o.addProperty("foldersId", f.id);
                o.addProperty("foldersName", f.name);
                o.addProperty("total", sculpturesIn(u, f.id).size());
                o.addProperty("inShow", false);
                folderList.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("sculptureList", sculptureList);
        o.add("foldersList", folderList);
        return Reply.ok(o);
    }

    private List<Sculpture> sculpturesIn(User u, long folder) {
        List<Sculpture> list = new ArrayList<>();
        for (Sculpture c : store.sculptures.values()) {
            if (c.userId == u.id && c.foldersId == folder) {
                list.add(0, c);
            }
        }
        return list;
    }

    /** JSON {workList, foldersList}: deletes the caller's works and folders (with what they hold). */
    Reply deleteWorks(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        List<Long> workIds = ids(req.json, "workList");
        List<Long> folderIds = ids(req.json, "foldersList");
        if (workIds.isEmpty() && folderIds.isEmpty()) {
            return Reply.fail("请选择要删除的作品");
        }
        for (long id : workIds) {
            Work w = works.get(id);
            if (w == null || w.userId != u.id) {
                return Reply.fail("作品不存在");
            }
        }
        for (long id : folderIds) {
            Folder f = folders.get(id);
            if (f == null || f.userId != u.id) {
                return Reply.fail("文件夹不存在");
            }
        }
        for (long id : workIds) {
            works.remove(id);
        }
        for (long id : folderIds) {
            deleteFolder(id);
        }
        u.artworkTotal = worksOf(u).size();
        return Reply.done("删除成功");
    }

    private void deleteFolder(long id) {
        folders.remove(id);
        works.values().removeIf(w -> w.foldersId == id);
        List<Long> children = new ArrayList<>();
        for (Folder f : folders.values()) {
            if (f.parentId == id) {
                children.add(f.id);
            }
        }
        for (long child : children) {
            deleteFolder(child);
        }
    }

    /** Query foldersId (the parent, "0" or empty for the top level) and foldersName. */
    Reply addFolder(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        String name = req.param("foldersName");
        if (name == null || name.trim().isEmpty()) {
            return Reply.fail("请输入文件夹名称");
        }
        long parent = longParam(req, "foldersId", 0);
        if (parent != 0 && (!folders.containsKey(parent) || folders.get(parent).userId != u.id)) {
            return Reply.fail("文件夹不存在");
        }
        for (Folder f : foldersIn(u, parent)) {
            if (f.name.equals(name.trim())) {
                return Reply.fail("文件夹名称已存在");
            }
        }
        Folder f = new Folder();
        f.id = nextFolder++;
        f.userId = u.id;
        f.parentId = parent;
        f.name = name.trim();
        f.createTime = store.now();
        folders.put(f.id, f);
        return Reply.done("创建成功");
    }

    /** JSON {foldersId, foldersName}. */
    Reply renameFolder(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Folder f = folders.get(longParam(req, "foldersId", -1));
        if (f == null || f.userId != u.id) {
            return Reply.fail("文件夹不存在");
        }
        String name = req.param("foldersName");
        if (name == null || name.trim().isEmpty()) {
            return Reply.fail("请输入文件夹名称");
        }
        f.name = name.trim();
        return Reply.done("修改成功");
    }

    /** TypeArtWorkBean: classes and their sub-classes. */
    Reply artworkTypes(Request req) {
        JsonObject o = new JsonObject();
        o.add("list", data.getAsJsonArray("artworkTypes").deepCopy());
        return Reply.ok(o);
    }

    /** A JSON array of {url, name, type, cover, imageWidth, imageHeight}: the batch upload. Answers the new works. */
    Reply addWorks(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        JsonElement body = req.body.trim().isEmpty() ? null : JsonParser.parseString(req.body);
        if (body == null || !body.isJsonArray() || body.getAsJsonArray().size() == 0) {
            return Reply.fail("请添加作品");
        }
        List<Work> added = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            Work w = new Work();
            String bad = fillNamed(w, b);
            if (bad != null) {
                return Reply.fail(bad);
            }
            added.add(w);
        }
        JsonArray list = new JsonArray();
        for (Work w : added) {
            add(u, w);
            JsonObject o = new JsonObject();
            o.addProperty("id", w.id);
            o.addProperty("userId", w.userId);
            o.addProperty("type", w.type);
            o.addProperty("url", w.url);
            o.addProperty("name", w.name);
            o.addProperty("cover", w.cover);
            o.addProperty("imageWidth", w.imageWidth);
            o.addProperty("imageHeight", w.imageHeight);
            o.addProperty("isShare", w.isShare);
            o.addProperty("state", 1);
            o.addProperty("viewNumber", 0);
            o.addProperty("workGiveLike", 0);
            o.addProperty("isAuthor", 1);
            o.addProperty("parentDirectory", "0");
            o.addProperty("publishTime", String.valueOf(w.createTime));
            list.add(o);
        }
        return Reply.ok(list, "上传成功");
    }

    /** AddOneBean: one work with its details. */
    Reply addOne(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        if (req.json == null) {
            return Reply.fail("参数错误");
        }
        Work w = new Work();
        String bad = fill(w, req.json);
        if (bad == null && (w.name == null || w.name.trim().isEmpty())) {
            bad = "请输入作品名称";
        }
        if (bad == null && (w.material == null || w.material.isEmpty())) {
            bad = "选择分类不能为空";
        }
        if (bad != null) {
            return Reply.fail(bad);
        }
        add(u, w);
        return Reply.done("上传成功");
    }

    /** UpdatePaintingBean: the caller's work with its new details. */
    Reply updateWork(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        if (req.json == null) {
            return Reply.fail("参数错误");
        }
        Work w = works.get(longParam(req, "id", -1));
        if (w == null || w.userId != u.id) {
            return Reply.fail("作品不存在");
        }
        JsonObject b = req.json;
        String name = AccountApi.text(b, "name");
        if (name == null || name.trim().isEmpty()) {
            return Reply.fail("请输入作品名称");
        }
        String material = AccountApi.text(b, "material");
        if (material != null && !material.isEmpty() && !hasType(material, AccountApi.text(b, "secondMaterial"))) {
            return Reply.fail("分类无效");
        }
        w.name = name.trim();
        if (material != null && !material.isEmpty()) {
            w.material = material;
            w.secondMaterial = AccountApi.text(b, "secondMaterial");
        }
        if (b.has("authorName")) {
            w.authorName = strings(b.get("authorName"));
        }
        if (b.has("introduce")) {
            w.introduce = AccountApi.text(b, "introduce");
        }
        if (b.has("workWidth")) {
            w.workWidth = b.get("workWidth").isJsonNull() ? null : b.get("workWidth").getAsInt();
        }
        if (b.has("workHeight")) {
            w.workHeight = b.get("workHeight").isJsonNull() ? null : b.get("workHeight").getAsInt();
        }
        if (b.has("workYear")) {
            w.workYear = AccountApi.text(b, "workYear");
        }
        if (b.has("workTags")) {
            w.workTags = AccountApi.text(b, "workTags");
        }
        return Reply.done("修改成功");
    }

    /** Reads an upload's fields into w; null when they are valid, else the failure message. */
    private String fill(Work w, JsonObject b) {
        w.url = AccountApi.text(b, "url");
        if (w.url == null || w.url.isEmpty()) {
            return "上传作品不能为空";
        }
        w.type = b.has("type") && !b.get("type").isJsonNull() ? b.get("type").getAsInt() : 1;
        if (w.type != 1 && w.type != 2) {
            return "作品类型无效";
        }
        w.cover = AccountApi.text(b, "cover");
        w.name = AccountApi.text(b, "name") == null ? null : AccountApi.text(b, "name").trim();
        w.material = AccountApi.text(b, "material");
        w.secondMaterial = AccountApi.text(b, "secondMaterial");
        if (w.material != null && !w.material.isEmpty() && !hasType(w.material, w.secondMaterial)) {
            return "分类无效";
        }
        if (b.has("authorName")) {
            w.authorName = strings(b.get("authorName"));
        }
        w.introduce = AccountApi.text(b, "introduce");
        w.workWidth = b.has("workWidth") && !b.get("workWidth").isJsonNull() ? b.get("workWidth").getAsInt() : null;
        w.workHeight = b.has("workHeight") && !b.get("workHeight").isJsonNull() ? b.get("workHeight").getAsInt() : null;
        w.workYear = AccountApi.text(b, "workYear");
        w.imageWidth = b.has("imageWidth") && !b.get("imageWidth").isJsonNull() ? b.get("imageWidth").getAsLong() : 0;
        w.imageHeight = b.has("imageHeight") && !b.get("imageHeight").isJsonNull() ? b.get("imageHeight").getAsLong() : 0;
        return null;
    }

    /** fill, and a work left without a name is named after its file. */
    private String fillNamed(Work w, JsonObject b) {
        String bad = fill(w, b);
        if (bad == null && (w.name == null || w.name.isEmpty())) {
            w.name = fileName(w.url);
        }
        return bad;
    }

    private void add(User u, Work w) {
        w.id = nextWork++;
        w.userId = u.id;
        w.createTime = store.now();
        works.put(w.id, w);
        u.artworkTotal = worksOf(u).size();
    }

    private boolean hasType(String first, String second) {
        for (JsonElement e : data.getAsJsonArray("artworkTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("first").getAsString().equals(first)) {
                if (second == null || second.isEmpty()) {
                    return true;
                }
                for (JsonElement s : t.getAsJsonArray("second")) {
                    if (s.getAsString().equals(second)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /** The caller's works, newest first. */
    private List<Work> worksOf(User u) {
        List<Work> list = new ArrayList<>();
        for (Work w : works.values()) {
            if (w.userId == u.id) {
                list.add(0, w);
            }
        }
        return list;
    }

    /** category 1 pictures, 2 videos, else all. */
    private List<Work> worksIn(User u, long folder, int category) {
        List<Work> list = new ArrayList<>();
        for (Work w : worksOf(u)) {
            if (w.foldersId == folder && (category != 1 && category != 2 || w.type == category)) {
                list.add(w);
            }
        }
        return list;
    }

    private List<Folder> foldersOf(User u) {
        List<Folder> list = new ArrayList<>();
        for (Folder f : folders.values()) {
            if (f.userId == u.id) {
                list.add(f);
            }
        }
        return list;
    }

    private List<Folder> foldersIn(User u, long parent) {
        List<Folder> list = new ArrayList<>();
        for (Folder f : foldersOf(u)) {
            if (f.parentId == parent) {
                list.add(f);
            }
        }
        return list;
    }

    /** Works and sub-folders directly in the folder. */
    private int folderTotal(User u, long folder) {
        return worksIn(u, folder, 0).size() + foldersIn(u, folder).size();
    }

    /** The authors as the list texts show them: ["A","B"]. */
    private static String authors(Work w) {
        JsonArray a = new JsonArray();
        for (String s : w.authorName) {
            a.add(s);
        }
        return a.toString();
    }

    private static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                String s = x.isJsonNull() ? "" : x.getAsString().trim();
                if (!s.isEmpty()) {
                    list.add(s);
                }
            }
        } else if (e != null && e.isJsonPrimitive() && !e.getAsString().trim().isEmpty()) {
            list.add(e.getAsString().trim());
        }
        return list;
    }

    private static String fileName(String url) {
        String s = url.substring(url.lastIndexOf('/') + 1);
        int dot = s.lastIndexOf('.');
        return dot > 0 ? s.substring(0, dot) : s;
    }

    // ---------------------------------------------------------------- uploads

    /**
     * JSON {type, ...}: a policy for one form upload to the object store (OssService), its fields at
     * the top level (no envelope): host, dir (by type and user), accessid, policy (base64 JSON with
     * expiration and size range), signature (HMAC-SHA1 of it), callback (base64 JSON: the URL the
     * store posts to after the upload) and callbackBody (the caller's id and what was posted, with
     * the store's ${object}, ${size} and ${mimeType} to fill in).
     */
    Reply uploadPolicy(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        String type = req.param("type");
        if (type == null || !type.matches("[0-9]+")) {
            return Reply.fail("参数错误");
        }
        JsonObject limits = data.getAsJsonObject("upload");
        long expire = store.now() / 1000 + limits.get("policyValidSeconds").getAsLong();
        JsonObject policy = new JsonObject();
        policy.addProperty("expiration", java.time.Instant.ofEpochSecond(expire).toString());
        JsonArray conditions = new JsonArray();
        JsonArray range = new JsonArray();
        range.add("content-length-range");
        range.add(0);
        range.add(limits.get("maxBytes").getAsLong());
        conditions.add(range);
        policy.add("conditions", conditions);
        String encoded = Base64.getEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject o = new JsonObject();
        o.addProperty("accessid", accessId);
        o.addProperty("host", ossHost());
        o.addProperty("policy", encoded);
        o.addProperty("signature", sign(encoded));
        o.addProperty("expire", expire);
        o.addProperty("dir", "upload/" + type + "/" + u.id + "/");
        JsonObject body = new JsonObject();
        body.addProperty("object", "${object}");
        body.addProperty("size", "${size}");
        body.addProperty("mimeType", "${mimeType}");
        body.addProperty("userId", u.id);
        body.add("post", req.json);
        JsonObject callback = new JsonObject();
        callback.addProperty("callbackUrl", callbackUrl);
        callback.addProperty("callbackBody", body.toString());
        callback.addProperty("callbackBodyType", "application/json");
        o.addProperty("callback", Base64.getEncoder().encodeToString(callback.toString().getBytes(StandardCharsets.UTF_8)));
        o.addProperty("callbackBody", body.toString());
        return Reply.bare(o);
    }

    /**
     * The object store's call after an upload, signed with the access secret: the policy's callback
     * body, filled in. A post that carried a new work (UploadWorksActivity's AddWorksBean) becomes
     * that work, its file the stored object, answered as {"imageId"}; another upload is answered
     * with its object and size.
     */
    Reply uploadCallback(Request req) {
        if (req.json == null || !sign(req.body).equals(req.authorization)) {
            return Reply.fail("回调签名无效");
        }
        String object = AccountApi.text(req.json, "object");
        JsonElement post = req.json.get("post");
        JsonObject answer = new JsonObject();
        if (post == null || !post.isJsonObject() || !post.getAsJsonObject().has("artwork")) {
            answer.addProperty("object", object);
            answer.addProperty("size", req.json.get("size").getAsLong());
            return Reply.bare(answer);
        }
        User u = userById(AccountApi.text(req.json, "userId"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject b = new JsonObject();
        for (Map.Entry<String, JsonElement> e : post.getAsJsonObject().getAsJsonObject("artwork").entrySet()) {
            // the app sends "" for each detail left empty
            if (!e.getValue().isJsonPrimitive() || !e.getValue().getAsString().isEmpty()) {
                b.add(e.getKey(), e.getValue());
            }
        }
        b.addProperty("url", ossHost() + "/" + object);
        b.add("type", b.get("workType"));
        Work w = new Work();
        String bad = fillNamed(w, b);
        if (bad != null) {
            return Reply.fail(bad);
        }
        add(u, w);
        answer.addProperty("imageId", w.id);
        return Reply.bare(answer);
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(accessSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The object store's address: its own small server (file bytes don't fit the API server's
     * text bodies), started with the first policy. It takes a form POST to "/" and serves the
     * stored files at "/" + key.
     */
    private synchronized String ossHost() {
        if (ossServer == null) {
            try {
                ossServer = HttpServer.create(new InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            ossServer.createContext("/", this::serveOss);
            ossServer.setExecutor(null);
            ossServer.start();
        }
        return "http://127.0.0.1:" + ossServer.getAddress().getPort();
    }

    private void serveOss(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                String key = URLDecoder.decode(path.substring(1), StandardCharsets.UTF_8);
                byte[] bytes;
                String type;
                synchronized (this) {
                    bytes = files.get(key);
                    type = fileTypes.get(key);
                }
                System.out.println("[oss] GET /" + key + " -> " + (bytes == null ? 404 : 200));
                // A missing key gets a plain-text NoSuchKey answer here, where the object store
                // sends an XML error document.
                send(ex, bytes == null ? 404 : 200, bytes == null ? "text/plain" : type,
                        bytes == null ? ("NoSuchKey " + key).getBytes(StandardCharsets.UTF_8) : bytes);
                return;
            }
            if (!"POST".equals(ex.getRequestMethod()) || !"/".equals(path)) {
                send(ex, 405, "text/plain", "MethodNotAllowed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, byte[]> fields = new HashMap<>();
            Map<String, String> types = new HashMap<>();
            String bad = multipart(contentType, body, fields, types);
            String key = fields.containsKey("key") ? new String(fields.get("key"), StandardCharsets.UTF_8) : null;
            if (bad == null) {
                bad = checkUpload(fields, key);
            }
            if (bad != null) {
                System.out.println("[oss] POST " + key + " -> 403 " + bad);
                // Every refusal here is a 403 with a plain-text code. The object store answers
                // errors with an XML document, and gives 400 rather than 403 for argument and size
                // errors such as InvalidArgument or EntityTooLarge.
                send(ex, 403, "text/plain", bad.getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] file = fields.get("file");
            synchronized (this) {
                files.put(key, file);
                fileTypes.put(key, types.getOrDefault("file", "application/octet-stream"));
            }
            String status = fields.containsKey("success_action_status")
                    ? new String(fields.get("success_action_status"), StandardCharsets.UTF_8) : "204";
            int code = "200".equals(status) || "201".equals(status) ? Integer.parseInt(status) : 204;
            JsonObject reply = new JsonObject();
            reply.addProperty("key", key);
            reply.addProperty("size", file.length);
            // With status 200 or 201 this stub answers JSON {key, size}. The object store's 201
            // answer is instead an XML document naming the bucket, location, key and ETag.
            byte[] answer = code == 204 ? new byte[0] : reply.toString().getBytes(StandardCharsets.UTF_8);
            if (fields.containsKey("callback")) {
                // the app server's answer to the callback is the upload's reply
                byte[] called = callBack(fields, key, file.length, types.getOrDefault("file", "application/octet-stream"));
                code = called == null ? 203 : 200;
                // A failed callback gives 203 with CallbackFailed as plain text. The object store
                // also answers 203, but with an XML error document.
                answer = called == null ? "CallbackFailed".getBytes(StandardCharsets.UTF_8) : called;
            }
            System.out.println("[oss] POST " + key + " (" + file.length + " bytes) -> " + code);
            send(ex, code, "application/json", answer);
        } finally {
            ex.close();
        }
    }

    /**
     * Posts the callback body (the form's, else the callback's own) with the stored object's
     * variables filled in to the callback's URL, signed with the access secret; the answer when
     * that server answers 200, else null.
     */
    private byte[] callBack(Map<String, byte[]> fields, String key, long size, String type) {
        JsonObject c = JsonParser.parseString(new String(Base64.getDecoder().decode(fields.get("callback")), StandardCharsets.UTF_8)).getAsJsonObject();
        String body = fields.containsKey("callbackBody") ? new String(fields.get("callbackBody"), StandardCharsets.UTF_8)
                : AccountApi.text(c, "callbackBody");
        // Only ${object}, ${size} and ${mimeType} are filled in here. Other system variables the
        // object store substitutes, such as ${bucket} or ${etag}, stay as written.
        body = body.replace("${object}", jsonText(key)).replace("${size}", String.valueOf(size)).replace("${mimeType}", jsonText(type));
        try {
            HttpURLConnection call = (HttpURLConnection) new URL(AccountApi.text(c, "callbackUrl")).openConnection();
            call.setRequestMethod("POST");
            call.setDoOutput(true);
            call.setRequestProperty("Content-Type", c.has("callbackBodyType") ? AccountApi.text(c, "callbackBodyType")
                    : "application/x-www-form-urlencoded");
            // The callback is signed with HMAC-SHA1 of the body under the access secret, which
            // uploadCallback checks. The object store instead signs its callbacks with RSA and
            // gives the public key's address in a request header.
            call.setRequestProperty("Authorization", sign(body));
            try (OutputStream out = call.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (call.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = call.getInputStream()) {
                return in.readAllBytes();
            }
        } catch (IOException e) {
            System.out.println("[oss] callback to " + AccountApi.text(c, "callbackUrl") + " failed: " + e);
            return null;
        }
    }

    /** The text as it goes inside a JSON string. */
    private static String jsonText(String s) {
        String quoted = new JsonPrimitive(s).toString();
        return quoted.substring(1, quoted.length() - 1);
    }

    /** Null when the form carries a key, a file and a valid, unexpired signed policy. */
    private String checkUpload(Map<String, byte[]> fields, String key) {
        if (key == null || key.isEmpty() || key.startsWith("/")) {
            return "InvalidArgument: key";
        }
        if (!fields.containsKey("file")) {
            return "InvalidArgument: file";
        }
        String id = fields.containsKey("OSSAccessKeyId") ? new String(fields.get("OSSAccessKeyId"), StandardCharsets.UTF_8) : "";
        String policy = fields.containsKey("policy") ? new String(fields.get("policy"), StandardCharsets.UTF_8) : "";
        String signature = fields.containsKey("signature") ? new String(fields.get("signature"), StandardCharsets.UTF_8) : "";
        if (!accessId.equals(id) || policy.isEmpty() || !sign(policy).equals(signature)) {
            return "SignatureDoesNotMatch";
        }
        JsonObject p = JsonParser.parseString(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8)).getAsJsonObject();
        if (java.time.Instant.parse(p.get("expiration").getAsString()).toEpochMilli() < store.now()) {
            return "AccessDenied: policy expired";
        }
        // Only content-length-range is checked. Any other policy condition is ignored here, while
        // the object store refuses a form that breaks any condition of its policy.
        for (JsonElement c : p.getAsJsonArray("conditions")) {
            JsonArray a = c.getAsJsonArray();
            if ("content-length-range".equals(a.get(0).getAsString())) {
                long size = fields.get("file").length;
                // A file below the range's minimum is also reported as EntityTooLarge here; the
                // object store reports EntityTooSmall for that case.
                if (size < a.get(1).getAsLong() || size > a.get(2).getAsLong()) {
                    return "EntityTooLarge";
                }
            }
        }
        return null;
    }

    /** Splits a multipart/form-data body into its fields (and each part's content type); null or the failure. */
    private static String multipart(String contentType, byte[] body, Map<String, byte[]> fields, Map<String, String> types) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0 || !contentType.startsWith("multipart/form-data")) {
            return "InvalidArgument: not a form upload";
        }
        String boundary = contentType.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        // Parts are taken in any order and all are kept. The object store requires the file to be
        // the form's last field and ignores any fields after it.
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                return null;
            }
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) {
                return "InvalidArgument: malformed form";
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            String name = null;
            String type = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    int n = line.indexOf("name=\"");
                    if (n >= 0) {
                        name = line.substring(n + 6, line.indexOf('"', n + 6));
                    }
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            int contentStart = headersEnd + 4;
            int contentEnd = next - 2; // CRLF before the next delimiter
            if (name != null && contentEnd >= contentStart) {
                byte[] value = new byte[contentEnd - contentStart];
                System.arraycopy(body, contentStart, value, 0, value.length);
                fields.put(name, value);
                if (type != null) {
                    types.put(name, type);
                }
            }
            pos = next;
        }
        return "InvalidArgument: malformed form";
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    // ---------------------------------------------------------------- exhibitions

    /** MyThreeDPaintingBeanV2: the caller's exhibitions, newest first. */
    Reply myArtShows(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        return Reply.ok(artShowPage(artShowsOf(u.id, false), intParam(req, "pageNumber", 1), intParam(req, "pageSize", 20)));
    }

    /** MyThreeDPaintingBeanV2: the published exhibitions of checkUserId (the caller when absent). */
    Reply openArtShows(Request req) {
        User viewer = store.user(req);
        String check = req.param("checkUserId");
        User owner = check == null || check.isEmpty() ? viewer : userById(check);
        if (owner == null) {
            return check == null || check.isEmpty() ? Reply.login() : Reply.fail("用户不存在");
        }
        return Reply.ok(artShowPage(artShowsOf(owner.id, true), intParam(req, "pageNumber", 1), intParam(req, "pageSize", 20)));
    }

    private JsonObject artShowPage(List<Show> all, int pageNumber, int pageSize) {
        JsonArray list = new JsonArray();
        for (Show s : page(all, pageNumber, pageSize)) {
            User owner = store.users.get(s.userId);
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("exhibitionId", s.id);
            o.addProperty("name", s.name);
            o.addProperty("creationTime", s.createTime);
            o.addProperty("cover", Store.url(s.cover));
            o.addProperty("owner", s.userId);
            o.addProperty("giveLike", s.likedBy.size());
            o.addProperty("isAuthor", 1);
            o.addProperty("viewNumber", s.viewNumber);
            o.addProperty("authorName", owner == null ? null : owner.nickname);
            o.addProperty("isShare", s.isShare);
            // Text of the millis: the bean keeps it as an Object and shows String.valueOf of it.
            o.addProperty("releaseTime", s.releaseTime == null ? null : String.valueOf(s.releaseTime));
            o.addProperty("state", 1);
            o.addProperty("custom", 0);
            o.addProperty("content", s.content);
            o.addProperty("userName", owner == null ? null : owner.nickname);
            o.addProperty("userHeadPortrait", owner == null ? null : Store.url(owner.headPortrait));
            o.addProperty("giveLikeType", false);
            o.addProperty("collectionType", false);
            o.addProperty("focusState", false);
            o.addProperty("inShow", 0);
            o.addProperty("engineVersion", s.engineVersion);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("list", list);
        return o;
    }

    /** MyThreeDPaintingBean: the caller's exhibitions, 10 a page. */
    Reply myArtShowsV1(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        return Reply.ok(artShowPageV1(artShowsOf(u.id, false), intParam(req, "pageNumber", 1)));
    }

    /** MyThreeDPaintingBean: exhibitions userId (the caller when absent) liked. */
    Reply likedArtShowsV1(Request req) {
        User viewer = store.user(req);
        if (viewer == null) {
            return Reply.login();
        }
        User u = userById(req.param("userId"));
        return Reply.ok(artShowPageV1(likedShowsOf(u == null ? viewer : u), intParam(req, "pageNumber", 1)));
    }

    private JsonObject artShowPageV1(List<Show> all, int pageNumber) {
        JsonArray list = new JsonArray();
        for (Show s : page(all, pageNumber, 10)) {
            User owner = store.users.get(s.userId);
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("exhibitionId", s.id);
            o.addProperty("custom", 0);
            o.addProperty("name", s.name);
            o.addProperty("cover", Store.url(s.cover));
            o.addProperty("authorName", owner == null ? null : owner.nickname);
            o.addProperty("userHeadPortrait", owner == null ? null : Store.url(owner.headPortrait));
            o.addProperty("userType", owner == null ? 0 : owner.type);
            o.addProperty("giveLike", s.likedBy.size());
            o.addProperty("viewNumber", s.viewNumber);
            o.addProperty("isShare", s.isShare);
            o.addProperty("isAuthor", 1);
            o.addProperty("state", 1);
            o.add("exhibitionHallList", new JsonArray());
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** Publishes an unpublished exhibition of the caller, or withdraws a published one. */
    Reply toggleArtShow(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Show s = ownArtShow(u, req.var("showId"));
        if (s == null) {
            return Reply.fail("展览不存在");
        }
        return setShared(s, s.isShare == 0 ? 1 : 0);
    }

    /** JSON ArtShowStateBean {showId, isShare}. */
    Reply artShowState(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Show s = ownArtShow(u, req.param("showId"));
        if (s == null) {
            return Reply.fail("展览不存在");
        }
        String share = req.param("isShare");
        if (!"0".equals(share) && !"1".equals(share)) {
            return Reply.fail("参数错误");
        }
        return setShared(s, Integer.parseInt(share));
    }

    private Reply setShared(Show s, int isShare) {
        s.isShare = isShare;
        s.releaseTime = isShare == 1 ? store.now() : null;
        return Reply.done(isShare == 1 ? "发布成功" : "已取消发布");
    }

    /** JSON DeleteArtShowBean {showList}. */
    Reply deleteArtShows(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        List<Long> ids = ids(req.json, "showList");
        if (ids.isEmpty()) {
            return Reply.fail("请选择要删除的展览");
        }
        for (long id : ids) {
            if (ownArtShow(u, String.valueOf(id)) == null) {
                return Reply.fail("展览不存在");
            }
        }
        for (long id : ids) {
            artShows.remove(id);
        }
        return Reply.done("删除成功");
    }

    private Show ownArtShow(User u, String id) {
        if (id == null || !id.matches("[0-9]{1,9}")) {
            return null;
        }
        Show s = artShows.get(Long.parseLong(id));
        return s != null && s.userId == u.id ? s : null;
    }

    /** A user's exhibitions (only the published ones if asked), newest first. */
    private List<Show> artShowsOf(long userId, boolean publishedOnly) {
        List<Show> list = new ArrayList<>();
        for (Show s : artShows.values()) {
            if (s.userId == userId && (!publishedOnly || s.isShare == 1)) {
                list.add(0, s);
            }
        }
        return list;
    }

    /** JSON {current, size}: CreateExhibitionMeatverseBean, the halls a metaverse exhibition is made in. */
    Reply metaverseHalls(Request req) {
        List<JsonElement> all = new ArrayList<>();
        data.getAsJsonArray("metaverseHalls").forEach(all::add);
        JsonArray records = new JsonArray();
        for (JsonElement e : page(all, intParam(req, "current", 1), intParam(req, "size", 20))) {
            JsonObject hall = e.getAsJsonObject().deepCopy();
            // Pictures are addresses on this server (nothing is served there).
            String base = System.getProperty("api.baseUrl", "http://127.0.0.1/");
            hall.addProperty("cover", (base.endsWith("/") ? base : base + "/") + hall.get("cover").getAsString());
            records.add(hall);
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("total", all.size());
        return Reply.ok(o);
    }

    /** JSON {current, size}: MetaversePageMineBean, the caller's metaverse exhibitions. */
    Reply myMetaverses(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        List<Metaverse> all = new ArrayList<>();
        for (Metaverse m : metaverses.values()) {
            if (m.userId == u.id) {
                all.add(0, m);
            }
        }
        JsonArray records = new JsonArray();
        for (Metaverse m : page(all, intParam(req, "current", 1), intParam(req, "size", 20))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", m.id);
            o.addProperty("name", m.name);
            o.addProperty("cover", m.cover);
            o.addProperty("isRelease", m.releaseTime == null ? 0 : 1);
            o.addProperty("updateTime", String.valueOf(m.updateTime));
            records.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("total", all.size());
        return Reply.ok(o);
    }

    /** Query id. */
    Reply deleteMetaverse(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Metaverse m = metaverses.get(longParam(req, "id", -1));
        if (m == null || m.userId != u.id) {
            return Reply.fail("展览不存在");
        }
        metaverses.remove(m.id);
        return Reply.done("删除成功");
    }

    /** Form id: publishes an unpublished metaverse exhibition, or withdraws a published one. */
    Reply releaseMetaverse(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Metaverse m = metaverses.get(longParam(req, "id", -1));
        if (m == null || m.userId != u.id) {
            return Reply.fail("展览不存在");
        }
        m.releaseTime = m.releaseTime == null ? Long.valueOf(store.now()) : null;
        m.updateTime = store.now();
        return Reply.done(m.releaseTime != null ? "发布成功" : "已取消发布");
    }

    // ---------------------------------------------------------------- likes

    /** LikedArtWorksBean: the works the caller liked (ContentApi takes the likes). */
    Reply likedWorks(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        List<Work> all = new ArrayList<>();
        for (Work w : works.values()) {
            if (w.likedBy.contains(u.id)) {
                all.add(0, w);
            }
        }
        JsonArray list = new JsonArray();
        for (Work w : page(all, intParam(req, "pageNumber", 1), intParam(req, "pageSize", 20))) {
            list.add(openWork(w, u));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("list", list);
        return Reply.ok(o);
    }

    /** LikedExhibitionsBean: the exhibitions the caller liked. */
    Reply likedArtShows(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        JsonArray list = new JsonArray();
        for (Show s : page(likedShowsOf(u), intParam(req, "pageNumber", 1), intParam(req, "pageSize", 20))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("name", s.name);
            o.addProperty("cover", Store.url(s.cover));
            o.addProperty("content", s.content);
            o.addProperty("engineVersion", s.engineVersion);
            o.addProperty("state", 1);
            o.addProperty("isShare", s.isShare);
            o.addProperty("viewNumber", s.viewNumber);
            o.addProperty("giveLike", s.likedBy.size());
            o.addProperty("giveLikeType", true);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return Reply.ok(o);
    }

    private List<Show> likedShowsOf(User u) {
        List<Show> list = new ArrayList<>();
        for (Show s : artShows.values()) {
            if (s.likedBy.contains(u.id)) {
                list.add(0, s);
            }
        }
        return list;
    }

    /** UserOpenArtWorkListByTypeBean: the published works of checkUserId, type 1 pictures or 2 videos (else all). */
    Reply openWorks(Request req) {
        User viewer = store.user(req);
        User u = userById(req.param("checkUserId"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        int type = intParam(req, "type", 0);
        List<Work> all = new ArrayList<>();
        for (Work w : worksOf(u)) {
            if (w.isShare == 1 && (type != 1 && type != 2 || w.type == type)) {
                all.add(w);
            }
        }
        JsonArray list = new JsonArray();
        for (Work w : page(all, intParam(req, "pageNumber", 1), intParam(req, "pageSize", 20))) {
            list.add(openWork(w, viewer));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("list", list);
        return Reply.ok(o);
    }

    /** A work of the liked and homepage lists, as viewer (may be null) sees it. */
    private JsonObject openWork(Work w, User viewer) {
        JsonObject o = store.workJson(w, viewer);
        o.addProperty("publishTime", w.createTime);
        o.addProperty("isShare", w.isShare);
        o.addProperty("share", w.isShare);
        o.addProperty("parentDirectory", w.foldersId);
        return o;
    }

    // ---------------------------------------------------------------- users

    private User userById(String id) {
        if (id == null || !id.matches("[0-9]{1,18}")) {
            return null;
        }
        return store.users.get(Long.parseLong(id));
    }

    // ---------------------------------------------------------------- helpers


    static <T> List<T> page(List<T> all, int pageNumber, int pageSize) {
        int from = (Math.max(pageNumber, 1) - 1) * Math.max(pageSize, 1);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(pageSize, 1))));
    }

    static int intParam(Request req, String name, int fallback) {
        String v = req.param(name);
        try {
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static long longParam(Request req, String name, long fallback) {
        String v = req.param(name);
        try {
            return v == null || v.isEmpty() ? fallback : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The numbers of a JSON array field, or none. */
    private static List<Long> ids(JsonObject b, String name) {
        List<Long> list = new ArrayList<>();
        if (b != null && b.has(name) && b.get(name).isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray(name)) {
                if (!e.isJsonNull()) {
                    list.add(e.getAsLong());
                }
            }
        }
        return list;
    }

    /** An uploaded file by its key, or null (Pictures serves the store's files to the app). */
    synchronized byte[] file(String key) {
        return files.get(key);
    }
}
