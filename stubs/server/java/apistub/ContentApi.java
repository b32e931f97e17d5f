// Stand-in for the app's backend: the public content:
// home feed, banners, exhibitions by label, exhibition detail
// and 3D hall data, artworks by material, sculptures, metaverse exhibitions, search, artwork detail,
// and the likes and collections of exhibitions and artworks.
package apistub;

import apistub.Store.Metaverse;
import apistub.Store.Sculpture;
import apistub.Store.Show;
import apistub.Store.Work;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Exhibitions, artworks, sculptures and metaverse exhibitions of the seed artists (stubs/server/
 * data-content.json), with their views, likes and collections kept per user. The seed artists are
 * accounts in the Store (ids below the ones AccountApi hands out), so follows and profiles find them.
 */
public final class ContentApi {
    /** The seed content, relative to the working directory (the project root). */
    public static final String DATA_FILE = "stubs/server/data-content.json";

    private static final int DEFAULT_PAGE_SIZE = 20;

    private final Store store;
    private final JsonArray labels;
    private final JsonArray materials;
    private final JsonArray collectibleBanners;
    private final JsonArray banners;
    /** The Store's: MineApi reads and writes the same ones. */
    private final Map<Long, Show> shows;
    private final Map<Long, Work> works;
    private final Map<Long, Sculpture> sculptures;
    private final Map<Long, Metaverse> metaverse;

    public ContentApi(Store store) {
        this.store = store;
        this.shows = store.shows;
        this.works = store.works;
        this.sculptures = store.sculptures;
        this.metaverse = store.metaverses;
        JsonObject data = Store.readData(DATA_FILE);
        labels = data.getAsJsonArray("labels");
        materials = data.getAsJsonArray("materials");
        collectibleBanners = data.getAsJsonArray("collectibleBanners");
        banners = data.getAsJsonArray("banners");
        for (JsonElement e : data.getAsJsonArray("artists")) {
            JsonObject a = e.getAsJsonObject();
            long id = a.get("id").getAsLong();
            if (store.users.containsKey(id)) {
                continue;
            }
            User u = new User(id, "86", str(a, "phone"), date("2022-01-01"));
            u.nickname = str(a, "nickname");
            u.changeName = 1;
            u.type = a.get("type").getAsInt();
            u.label = str(a, "label");
            u.headPortrait = str(a, "headPortrait");
            u.background = str(a, "background");
            u.introduce = str(a, "introduce");
            u.countries = str(a, "countries");
            u.provinces = str(a, "provinces");
            u.city = str(a, "city");
            store.users.put(id, u);
        }
        for (JsonElement e : data.getAsJsonArray("works")) {
            JsonObject o = e.getAsJsonObject();
            Work w = new Work();
            w.id = o.get("id").getAsLong();
            w.userId = o.get("userId").getAsLong();
            w.type = o.get("type").getAsInt();
            w.name = str(o, "name");
            w.material = str(o, "material");
            w.secondMaterial = str(o, "secondMaterial");
            w.url = str(o, "url");
            w.cover = o.has("cover") ? str(o, "cover") : w.url;
            w.imageWidth = o.get("imageWidth").getAsInt();
            w.imageHeight = o.get("imageHeight").getAsInt();
            w.workWidth = o.has("workWidth") ? o.get("workWidth").getAsInt() : null;
            w.workHeight = o.has("workHeight") ? o.get("workHeight").getAsInt() : null;
            w.videoTime = str(o, "videoTime");
            if (w.videoTime != null) {
                store.videos.put(w.url, Integer.parseInt(w.videoTime));
            }
            w.workYear = str(o, "workYear");
            w.workTags = str(o, "workTags");
            w.introduce = str(o, "introduce");
            w.releaseTime = date(str(o, "releaseTime"));
            w.createTime = w.releaseTime;
            w.isShare = 1;
            w.viewNumber = o.get("viewNumber").getAsLong();
            for (JsonElement l : o.getAsJsonArray("likedBy")) {
                w.likedBy.add(l.getAsLong());
            }
            w.speechUrl = str(o, "speechUrl");
            works.put(w.id, w);
        }
        for (JsonElement e : data.getAsJsonArray("exhibitions")) {
            JsonObject o = e.getAsJsonObject();
            Show s = new Show();
            s.id = o.get("id").getAsLong();
            s.userId = o.get("userId").getAsLong();
            s.name = str(o, "name");
            s.cover = str(o, "cover");
            s.coverWidth = o.get("coverWidth").getAsInt();
            s.coverHigh = o.get("coverHigh").getAsInt();
            s.content = str(o, "content");
            s.introduce = str(o, "introduce");
            s.curators = str(o, "curators");
            s.host = str(o, "host");
            s.director = str(o, "director");
            s.showAddress = str(o, "showAddress");
            s.sponsorUnit = str(o, "sponsorUnit");
            s.coOrganizer = str(o, "coOrganizer");
            s.labelId = o.get("labelId").getAsLong();
            s.engineVersion = o.get("engineVersion").getAsInt();
            s.recommend = o.get("recommend").getAsBoolean();
            s.sort = o.get("sort").getAsInt();
            s.showStartTime = date(str(o, "showStartTime"));
            s.showEndTime = date(str(o, "showEndTime"));
            s.releaseTime = date(str(o, "releaseTime"));
            s.createTime = s.releaseTime;
            s.isShare = 1;
            for (JsonElement w : o.getAsJsonArray("works")) {
                s.works.add(w.getAsLong());
            }
            s.viewNumber = o.get("viewNumber").getAsLong();
            for (JsonElement l : o.getAsJsonArray("likedBy")) {
                s.likedBy.add(l.getAsLong());
            }
            for (JsonElement l : o.getAsJsonArray("collectedBy")) {
                s.collectedBy.add(l.getAsLong());
            }
            shows.put(s.id, s);
        }
        for (JsonElement e : data.getAsJsonArray("sculptures")) {
            JsonObject o = e.getAsJsonObject();
            Sculpture s = new Sculpture();
            s.id = o.get("id").getAsLong();
            s.userId = o.get("userId").getAsLong();
            s.name = str(o, "name");
            s.cover = str(o, "cover");
            s.introduce = str(o, "introduce");
            s.releaseTime = date(str(o, "releaseTime"));
            s.viewNumber = o.get("viewNumber").getAsLong();
            for (JsonElement l : o.getAsJsonArray("likedBy")) {
                s.likedBy.add(l.getAsLong());
            }
            sculptures.put(s.id, s);
        }
        for (JsonElement e : data.getAsJsonArray("metaverse")) {
            JsonObject o = e.getAsJsonObject();
            Metaverse m = new Metaverse();
            m.id = o.get("id").getAsLong();
            m.userId = o.get("userId").getAsLong();
            m.name = str(o, "name");
            m.cover = str(o, "cover");
            m.recommend = o.get("recommend").getAsBoolean();
            m.releaseTime = date(str(o, "releaseTime"));
            m.updateTime = m.releaseTime;
            metaverse.put(m.id, m);
        }
        for (User u : store.users.values()) {
            u.artworkTotal = worksOf(u.id).size();
        }
    }

    public void addTo(Router r) {
        // home feed
        r.add("GET", AccountApi.V1 + "collectible/banner", this::collectibleBanner);
        r.add("GET", AccountApi.V2 + "i/home/getRecommendList", this::recommendList);
        r.add("GET", AccountApi.V2 + "a/artShow/getMyFocusReleaseArtShowList", this::focusShows);
        r.add("POST", AccountApi.V4 + "metaverse/exhibition/recommendPage", this::metaverseRecommend);
        // all exhibitions
        r.add("GET", AccountApi.V1 + "banner/getAllBanner", this::banners);
        r.add("GET", AccountApi.V2 + "i/label/getList", this::labels);
        r.add("GET", AccountApi.V2 + "i/artShow/getArtShowListByLabelId", this::showsByLabel);
        r.add("POST", AccountApi.V4 + "metaverse/exhibition/page", this::metaversePage);
        // 3D hall
        r.add("GET", AccountApi.V1 + "exhibition/getDetail", this::hallDetail);
        r.add("GET", AccountApi.V1 + "exhibition/recommendedExhibition", this::hallRecommended);
        // exhibition detail
        r.add("GET", AccountApi.V2 + "i/artShow/iosGetDetails", this::showDetails);
        r.add("POST", AccountApi.V1 + "exhibition/releaseShow", this::releasedShows);
        r.add("GET", AccountApi.V1 + "users/getShareArtShows", this::sharedShows);
        r.add("GET", AccountApi.V1 + "exhibition/giveLike/{showId}", this::likeShow);
        r.add("GET", AccountApi.V1 + "exhibition/collectionShow", this::collectShow);
        // artworks by material, sculptures (the signed-in user's own are MineApi's)
        r.add("GET", AccountApi.V2 + "i/artwork/iosGetArtworkMaterial", this::materials);
        r.add("GET", AccountApi.V2 + "i/artwork/iosGetReleaseArtworkList", this::worksByMaterial);
        r.add("GET", AccountApi.V2 + "i/sculpture/getReleaseSculptureList", this::releasedSculptures);
        // search, artwork detail
        r.add("GET", AccountApi.V2 + "i/search/all", this::searchAll);
        r.add("GET", AccountApi.V1 + "users/searchUsers", this::searchUsers);
        r.add("GET", AccountApi.V2 + "i/artwork/detail", this::workDetail);
        r.add("GET", AccountApi.V2 + "a/artwork/giveLike", this::likeWork);
    }

    // ---------------------------------------------------------------- home feed

    /** List of CollectibleBannerBean of the banner group id. */
    Reply collectibleBanner(Request req) {
        long group = longParam(req, "id", 1);
        JsonArray list = new JsonArray();
        for (JsonElement e : collectibleBanners) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("group").getAsLong() != group) {
                continue;
            }
            int platformType = b.get("platformType").getAsInt();
            long target = b.get("targetId").getAsLong();
            // A banner whose exhibition is gone is not shown.
            Show s = platformType <= 1 ? shows.get(target) : null;
            if (platformType <= 1 ? s == null : platformType == 2 && !metaverse.containsKey(target)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", b.get("id").getAsLong());
            o.addProperty("name", str(b, "name"));
            o.addProperty("previewImage", Store.url(str(b, "previewImage")));
            o.addProperty("remark", str(b, "remark"));
            o.addProperty("platformType", platformType);
            o.addProperty("targetId", target);
            o.addProperty("engineVersion", s == null ? 0 : s.engineVersion);
            list.add(o);
        }
        return Reply.ok(list);
    }

    /** HomeRecommendBean: the recommended exhibitions, in their order. */
    Reply recommendList(Request req) {
        User viewer = store.user(req);
        List<Show> list = new ArrayList<>();
        for (Show s : shows.values()) {
            if (s.recommend && s.isShare == 1) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparingInt((Show s) -> s.sort).thenComparingLong(s -> -s.releaseTime));
        JsonArray items = new JsonArray();
        for (Show s : page(list, intParam(req, "pageNumber", 1), intParam(req, "pageSize", DEFAULT_PAGE_SIZE))) {
            items.add(showCard(s, viewer));
        }
        JsonObject o = new JsonObject();
        o.add("list", items);
        return Reply.ok(o);
    }

    /**
     * MyFocusReleaseArtShowBean: the exhibitions of the users the signed-in user follows, newest
     * first. Signed out (no token at all) it fails with a message, which the home tab shows as its
     * own "not signed in" page; an unknown token is an expired session (401).
     */
    Reply focusShows(Request req) {
        if (req.token() == null) {
            return Reply.fail("用户未登录");
        }
        User viewer = store.user(req);
        if (viewer == null) {
            return Reply.login();
        }
        List<Show> list = new ArrayList<>();
        for (Show s : shows.values()) {
            if (s.isShare == 1 && viewer.focus.contains(s.userId)) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparingLong((Show s) -> -s.releaseTime));
        JsonArray items = new JsonArray();
        for (Show s : page(list, intParam(req, "pageNumber", 1), intParam(req, "pageSize", DEFAULT_PAGE_SIZE))) {
            items.add(showCard(s, viewer));
        }
        JsonObject o = new JsonObject();
        o.add("list", items);
        return Reply.ok(o);
    }

    /** MetaverseResponseBean of the recommended metaverse exhibitions; JSON {current, size, name}. */
    Reply metaverseRecommend(Request req) {
        return metaverseList(req, true);
    }

    Reply metaversePage(Request req) {
        return metaverseList(req, false);
    }

    private Reply metaverseList(Request req, boolean recommendedOnly) {
        String name = req.param("name");
        List<Metaverse> list = new ArrayList<>();
        for (Metaverse m : metaverse.values()) {
            if (m.releaseTime != null && (!recommendedOnly || m.recommend) && matches(name, m.name, nick(m.userId))) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparingLong((Metaverse m) -> -m.releaseTime));
        JsonArray records = new JsonArray();
        for (Metaverse m : page(list, intParam(req, "current", 1), intParam(req, "size", 10))) {
            User a = store.users.get(m.userId);
            JsonObject o = new JsonObject();
            o.addProperty("id", m.id);
            o.addProperty("name", m.name);
            o.addProperty("cover", Store.url(m.cover));
            o.addProperty("nickName", a == null || a.nickname == null ? "" : a.nickname);
            o.addProperty("headPortrait", a == null ? null : Store.url(a.headPortrait));
            o.addProperty("institutionId", m.userId);
            o.addProperty("saveClass", a == null ? 0 : 1);
            records.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        return Reply.ok(o);
    }

    // ---------------------------------------------------------------- all exhibitions

    /**
     * List of BannerBean {url, showId, type} of the banner place type (3 exhibitions, 7 artworks).
     * For an artwork, type is the artwork's type, which its detail screen is opened with.
     */
    Reply banners(Request req) {
        int place = intParam(req, "type", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : banners) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("type").getAsInt() != place) {
                continue;
            }
            long target = b.get("showId").getAsLong();
            boolean artwork = "artwork".equals(str(b, "target"));
            if (artwork ? !works.containsKey(target) : !shows.containsKey(target)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("url", Store.url(str(b, "url")));
            o.addProperty("showId", target);
            o.addProperty("type", artwork ? works.get(target).type : place);
            list.add(o);
        }
        return Reply.ok(list);
    }

    /** List of HomeLabelBean {id, label}. */
    Reply labels(Request req) {
        return Reply.ok(labels.deepCopy());
    }

    /** ArtShowListByLabelBean: exhibitions of the label, newest first; label 0 is every exhibition. */
    Reply showsByLabel(Request req) {
        User viewer = store.user(req);
        long labelId = longParam(req, "labelId", 0);
        List<Show> list = new ArrayList<>();
        for (Show s : shows.values()) {
            if (s.isShare == 1 && (labelId == 0 || s.labelId == labelId)) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparingLong((Show s) -> -s.releaseTime));
        JsonArray items = new JsonArray();
        for (Show s : page(list, intParam(req, "pageNumber", 1), intParam(req, "pageSize", DEFAULT_PAGE_SIZE))) {
            items.add(showCard(s, viewer));
        }
        JsonObject o = new JsonObject();
        o.add("artShowList", items);
        return Reply.ok(o);
    }

    // ---------------------------------------------------------------- 3D hall

    /** WebContentBean of one exhibition (a visit: its view count goes up). */
    Reply hallDetail(Request req) {
        Show s = shows.get(longParam(req, "id", -1));
        if (s == null) {
            return Reply.fail("展览不存在");
        }
        s.viewNumber++;
        User viewer = store.user(req);
        User author = store.users.get(s.userId);
        JsonObject o = new JsonObject();
        JsonObject who = new JsonObject();
        who.addProperty("userTyep", viewer == null ? 0 : viewer.type);
        who.addProperty("userId", viewer == null ? 0 : viewer.id);
        o.add("userMassage", who);
        JsonObject detail = showFull(s, viewer);
        detail.add("artShowStateList", new JsonArray());
        detail.add("artShowStateStartList", new JsonArray());
        o.add("detail", detail);
        o.addProperty("focusType", follows(viewer, s.userId));
        o.addProperty("authorAvatar", author == null ? null : Store.url(author.headPortrait));
        o.addProperty("authorType", author == null ? 0 : author.type);
        o.addProperty("userType", viewer == null ? 0 : viewer.type);
        o.addProperty("isHelpExhibition", false);
        o.addProperty("authorName", nick(s.userId));
        o.add("recommendedExhibition", new JsonArray());
        // Only custom exhibitions (custom 1) are made of halls.
        o.add("exhibitionHall", halls(s));
        o.addProperty("enterpriseAuthentication", 0);
        return Reply.ok(o);
    }

    /** WebContentBean whose recommendedExhibition lists the exhibitions to see after this one (or after activitiesUserId's activity). */
    Reply hallRecommended(Request req) {
        Show s = shows.get(longParam(req, "showId", -1));
        long ownerId = longParam(req, "activitiesUserId", -1);
        if (s == null && !store.users.containsKey(ownerId)) {
            return Reply.fail("展览不存在");
        }
        User viewer = store.user(req);
        JsonArray list = new JsonArray();
        List<Show> recommended = new ArrayList<>();
        if (s == null) {
            // An activity's page: the public exhibitions of its organiser.
            showsOf(ownerId).stream().filter(o -> o.isShare == 1).limit(4).forEach(recommended::add);
        }
        for (Show other : s == null ? recommended : related(s)) {
            JsonObject item = showFull(other, viewer);
            item.add("exhibitList", new JsonArray());
            item.add("exhibitionHallList", halls(other));
            item.add("artShowStateStartList", new JsonArray());
            item.add("artShowStateList", new JsonArray());
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("recommendedExhibition", list);
        o.add("exhibitionHall", new JsonArray());
        return Reply.ok(o);
    }

    // ---------------------------------------------------------------- exhibition detail

    /** ArtShowDetailsBean (a visit: the view count goes up). */
    Reply showDetails(Request req) {
        Show s = shows.get(longParam(req, "showId", -1));
        if (s == null) {
            return Reply.fail("展览不存在");
        }
        s.viewNumber++;
        User viewer = store.user(req);
        JsonObject o = showFull(s, viewer);
        JsonArray artworks = new JsonArray();
        for (long id : s.works) {
            Work w = works.get(id);
            if (w != null) {
                artworks.add(workFull(w, viewer));
            }
        }
        o.add("artworkList", artworks);
        JsonArray recommend = new JsonArray();
        for (Show other : related(s)) {
            recommend.add(showFull(other, viewer));
        }
        o.add("recommendArtShowList", recommend);
        return Reply.ok(o);
    }

    /**
     * ThreedPaintingBean of released exhibitions. Form fields: pageNumber, pageSize, name (search),
     * userType (author's identity type), sortType (1 most viewed, else newest).
     */
    Reply releasedShows(Request req) {
        User viewer = store.user(req);
        String name = req.param("name");
        int userType = intParam(req, "userType", 0);
        List<Show> list = new ArrayList<>();
        for (Show s : shows.values()) {
            User a = store.users.get(s.userId);
            if (s.isShare == 1 && (userType == 0 || (a != null && a.type == userType)) && matches(name, s.name, nick(s.userId))) {
                list.add(s);
            }
        }
        if (intParam(req, "sortType", 0) == 1) {
            list.sort(Comparator.comparingLong((Show s) -> -s.viewNumber));
        } else {
            list.sort(Comparator.comparingLong((Show s) -> -s.releaseTime));
        }
        return Reply.ok(paintingList(list, req, viewer));
    }

    /** ThreedPaintingBean of one user's exhibitions; key filters by name. */
    Reply sharedShows(Request req) {
        User viewer = store.user(req);
        long userId = longParam(req, "userId", -1);
        String key = req.param("key");
        List<Show> list = new ArrayList<>();
        for (Show s : shows.values()) {
            if (s.isShare == 1 && s.userId == userId && matches(key, s.name)) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparingLong((Show s) -> -s.releaseTime));
        return Reply.ok(paintingList(list, req, viewer));
    }

    private JsonObject paintingList(List<Show> list, Request req, User viewer) {
        JsonArray items = new JsonArray();
        for (Show s : page(list, intParam(req, "pageNumber", 1), intParam(req, "pageSize", DEFAULT_PAGE_SIZE))) {
            User a = store.users.get(s.userId);
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("name", s.name);
            o.addProperty("cover", Store.url(s.cover));
            o.addProperty("engineVersion", s.engineVersion);
            o.addProperty("falsedata", 0);
            o.addProperty("userName", nick(s.userId));
            o.addProperty("userHeadPortrait", a == null ? null : Store.url(a.headPortrait));
            o.addProperty("userType", a == null ? 0 : a.type);
            o.addProperty("viewNumber", s.viewNumber);
            o.addProperty("giveLike", s.likedBy.size());
            o.addProperty("giveLikeType", viewer != null && s.likedBy.contains(viewer.id));
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.add("list", items);
        return o;
    }

    /** Likes the exhibition, or takes the like back when the user already likes it. */
    Reply likeShow(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Show s = shows.get(parseLong(req.var("showId"), -1));
        if (s == null) {
            return Reply.fail("展览不存在");
        }
        if (s.likedBy.remove(u.id)) {
            return Reply.done("已取消点赞");
        }
        s.likedBy.add(u.id);
        return Reply.done("点赞成功");
    }

    /** Collects the exhibition, or takes it out of the user's collection. */
    Reply collectShow(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Show s = shows.get(longParam(req, "showId", -1));
        if (s == null) {
            return Reply.fail("展览不存在");
        }
        if (s.collectedBy.remove(u.id)) {
            return Reply.done("已取消收藏");
        }
        s.collectedBy.add(u.id);
        return Reply.done("收藏成功");
    }

    // ---------------------------------------------------------------- artworks and sculptures

    /** List of ArtworkMaterialBean {material}. */
    Reply materials(Request req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : materials) {
            JsonObject o = new JsonObject();
            o.addProperty("material", e.getAsString());
            list.add(o);
        }
        return Reply.ok(list);
    }

    /** ReleaseArtworkListBean: released artworks of the material, newest first. */
    Reply worksByMaterial(Request req) {
        User viewer = store.user(req);
        String material = req.param("material");
        List<Work> list = new ArrayList<>();
        for (Work w : works.values()) {
            if (w.isShare == 1 && (material == null || material.isEmpty() || material.equals(w.material))) {
                list.add(w);
            }
        }
        list.sort(Comparator.comparingLong((Work w) -> -w.releaseTime));
        JsonArray items = new JsonArray();
        for (Work w : page(list, intParam(req, "pageNumber", 1), intParam(req, "pageSize", DEFAULT_PAGE_SIZE))) {
            items.add(workFull(w, viewer));
        }
        JsonObject o = new JsonObject();
        o.add("list", items);
        return Reply.ok(o);
    }

    /** ReleaseSculptureBean: list of {sculpture}, the released ones, newest first. */
    Reply releasedSculptures(Request req) {
        List<Sculpture> list = new ArrayList<>();
        for (Sculpture s : sculptures.values()) {
            if (s.releaseTime != null) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparingLong((Sculpture s) -> -s.releaseTime));
        JsonArray items = new JsonArray();
        for (Sculpture s : page(list, intParam(req, "pageNumber", 1), intParam(req, "pageSize", DEFAULT_PAGE_SIZE))) {
            JsonObject o = new JsonObject();
            o.add("sculpture", sculptureJson(s));
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", items);
        return Reply.ok(o);
    }

    private JsonObject sculptureJson(Sculpture s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("name", s.name);
        o.addProperty("cover", Store.url(s.cover));
        o.addProperty("viewNumber", s.viewNumber);
        return o;
    }

    // ---------------------------------------------------------------- search and artwork detail

    /**
     * SearchAllBean. type 0 every kind, 1 exhibitions, 2 artists and institutions, 3 artworks;
     * each list is paged by pageNumber / pageSize, and the lists of other kinds are empty.
     */
    Reply searchAll(Request req) {
        User viewer = store.user(req);
        String q = req.param("searchName");
        int type = intParam(req, "type", 0);
        int pageNumber = intParam(req, "pageNumber", 1);
        int pageSize = intParam(req, "pageSize", DEFAULT_PAGE_SIZE);
        List<Show> foundShows = new ArrayList<>();
        List<Work> foundWorks = new ArrayList<>();
        List<User> foundUsers = new ArrayList<>();
        if (type == 0 || type == 1) {
            for (Show s : shows.values()) {
                if (s.isShare == 1 && matches(q, s.name, nick(s.userId))) {
                    foundShows.add(s);
                }
            }
            foundShows.sort(Comparator.comparingLong((Show s) -> -s.releaseTime));
        }
        if (type == 0 || type == 3) {
            for (Work w : works.values()) {
                if (w.isShare == 1 && matches(q, w.name, nick(w.userId), w.material, w.workTags)) {
                    foundWorks.add(w);
                }
            }
            foundWorks.sort(Comparator.comparingLong((Work w) -> -w.releaseTime));
        }
        if (type == 0 || type == 2) {
            for (User u : store.users.values()) {
                if (u.nickname != null && matches(q, u.nickname)) {
                    foundUsers.add(u);
                }
            }
        }
        JsonArray showItems = new JsonArray();
        for (Show s : page(foundShows, pageNumber, pageSize)) {
            showItems.add(showFull(s, viewer));
        }
        JsonArray workItems = new JsonArray();
        for (Work w : page(foundWorks, pageNumber, pageSize)) {
            workItems.add(workFull(w, viewer));
        }
        JsonArray userItems = new JsonArray();
        for (User u : page(foundUsers, pageNumber, pageSize)) {
            JsonObject o = userJson(u);
            o.addProperty("followStatus", follows(viewer, u.id));
            userItems.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("itemType", type);
        o.add("artShowList", showItems);
        o.add("artworkList", workItems);
        o.add("userList", userItems);
        o.addProperty("total", foundShows.size() + foundWorks.size() + foundUsers.size());
        return Reply.ok(o);
    }

    /**
     * ThreedPovilionBean: users who show exhibitions (halls). Query: pageNumber, pageSize, name,
     * userType (identity type), sortType (1 most fans, else most exhibitions).
     */
    Reply searchUsers(Request req) {
        String name = req.param("name");
        int userType = intParam(req, "userType", 0);
        List<User> list = new ArrayList<>();
        for (User u : store.users.values()) {
            if (showsOf(u.id).isEmpty() || (userType != 0 && u.type != userType)) {
                continue;
            }
            if (u.nickname != null && matches(name, u.nickname)) {
                list.add(u);
            }
        }
        if (intParam(req, "sortType", 0) == 1) {
            list.sort(Comparator.comparingInt((User u) -> -u.fans.size()));
        } else {
            list.sort(Comparator.comparingInt((User u) -> -showsOf(u.id).size()));
        }
        JsonArray items = new JsonArray();
        for (User u : page(list, intParam(req, "pageNumber", 1), intParam(req, "pageSize", DEFAULT_PAGE_SIZE))) {
            JsonObject o = new JsonObject();
            o.addProperty("focusId", u.id);
            o.addProperty("nickName", u.nickname);
            o.addProperty("headPortrait", Store.url(u.headPortrait));
            o.addProperty("userType", u.type);
            o.addProperty("countries", u.countries);
            o.addProperty("province", u.provinces);
            o.addProperty("city", u.city);
            o.addProperty("showCount", showsOf(u.id).size());
            o.addProperty("fansCount", u.fans.size());
            o.addProperty("identityAuthentication", 0);
            o.addProperty("enterpriseAuthentication", 0);
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.add("users", items);
        return Reply.ok(o);
    }

    /** WorkDetailNewBean (a visit: the view count goes up). */
    Reply workDetail(Request req) {
        Work w = works.get(longParam(req, "id", -1));
        User viewer = store.user(req);
        // A work not published is seen only by its author.
        if (w == null || (w.isShare != 1 && (viewer == null || viewer.id != w.userId))) {
            return Reply.fail("作品不存在");
        }
        w.viewNumber++;
        JsonObject o = workFull(w, viewer);
        o.addProperty("followStatus", follows(viewer, w.userId));
        o.addProperty("loginUserIsAuthor", viewer != null && viewer.id == w.userId);
        o.addProperty("speechUrl", w.speechUrl);
        JsonArray related = new JsonArray();
        for (Show s : shows.values()) {
            if (s.works.contains(w.id)) {
                JsonObject e = new JsonObject();
                e.addProperty("id", s.id);
                e.addProperty("name", s.name);
                e.addProperty("cover", Store.url(s.cover));
                e.addProperty("content", s.content);
                e.addProperty("engineVersion", s.engineVersion);
                related.add(e);
            }
        }
        o.add("relatedExhibitions", related);
        return Reply.ok(o);
    }

    /** Likes the artwork, or takes the like back. */
    Reply likeWork(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Work w = works.get(longParam(req, "artworkId", -1));
        if (w == null) {
            return Reply.fail("作品不存在");
        }
        if (w.likedBy.remove(u.id)) {
            return Reply.done("已取消点赞");
        }
        w.likedBy.add(u.id);
        return Reply.done("点赞成功");
    }

    // ---------------------------------------------------------------- shapes

    /** An exhibition card of the feeds (HomeRecommendBean, MyFocusReleaseArtShowBean, by label). */
    private JsonObject showCard(Show s, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("name", s.name);
        o.addProperty("cover", Store.url(s.cover));
        o.addProperty("coverWidth", s.coverWidth);
        o.addProperty("coverHigh", s.coverHigh);
        o.addProperty("content", s.content);
        o.addProperty("authorName", nick(s.userId));
        o.addProperty("engineVersion", s.engineVersion);
        o.addProperty("viewNumber", s.viewNumber);
        o.addProperty("giveLike", s.likedBy.size());
        o.addProperty("giveLikeType", viewer != null && s.likedBy.contains(viewer.id));
        o.add("userV2BO", authorJson(s.userId));
        return o;
    }

    /** An exhibition with every field the detail beans read (ArtShowDetailsBean, WebContentBean, search). */
    private JsonObject showFull(Show s, User viewer) {
        User a = store.users.get(s.userId);
        JsonObject o = showCard(s, viewer);
        o.addProperty("introduce", s.introduce);
        o.addProperty("labelId", s.labelId);
        o.addProperty("owner", s.userId);
        o.addProperty("artistId", s.userId);
        o.addProperty("artistName", nick(s.userId));
        o.addProperty("artworkAuthor", nick(s.userId));
        o.addProperty("userName", nick(s.userId));
        o.addProperty("userHeadPortrait", a == null ? null : Store.url(a.headPortrait));
        o.addProperty("userType", a == null ? 0 : a.type);
        o.addProperty("personalityUrl", a == null ? null : a.personalityUrl);
        o.addProperty("artworkCount", s.works.size());
        o.addProperty("curators", s.curators);
        o.addProperty("host", s.host);
        o.addProperty("director", s.director);
        o.addProperty("showAddress", s.showAddress);
        o.addProperty("sponsorUnit", s.sponsorUnit);
        o.addProperty("coOrganizer", s.coOrganizer);
        o.addProperty("showStartTime", s.showStartTime);
        o.addProperty("showEndTime", s.showEndTime);
        o.addProperty("startTime", s.showStartTime);
        o.addProperty("endTime", s.showEndTime);
        o.addProperty("releaseTime", s.releaseTime);
        o.addProperty("creationTime", s.releaseTime);
        o.addProperty("sort", s.sort);
        o.addProperty("state", 1);
        o.addProperty("isShare", 1);
        o.addProperty("custom", s.custom);
        o.addProperty("hallId", s.hallId);
        o.addProperty("exhibitionId", 0);
        o.addProperty("displayType", 0);
        o.addProperty("checkPhoto", 0);
        o.addProperty("isAuthor", viewer != null && viewer.id == s.userId ? 1 : 0);
        o.addProperty("collectionNumber", s.collectedBy.size());
        o.addProperty("collectionCount", s.collectedBy.size());
        o.addProperty("collectionType", viewer != null && s.collectedBy.contains(viewer.id));
        o.addProperty("focusState", follows(viewer, s.userId));
        return o;
    }

    /** An artwork with the fields of the artwork beans (lists, exhibition detail, search, detail). */
    private JsonObject workFull(Work w, User viewer) {
        JsonObject o = store.workJson(w, viewer);
        o.addProperty("publishTime", w.releaseTime);
        o.addProperty("isShare", 1);
        o.addProperty("share", 1);
        o.addProperty("gatherId", 0);
        o.addProperty("parentDirectory", 0);
        o.add("userV2BO", authorJson(w.userId));
        return o;
    }

    /** ExhibitionHallBean of each hall of a custom show: the hall scene opens by its id. */
    private JsonArray halls(Show s) {
        JsonArray list = new JsonArray();
        for (JsonObject h : s.halls) {
            JsonObject o = new JsonObject();
            o.addProperty("id", h.get("id").getAsLong());
            o.addProperty("hallId", h.get("id").getAsLong());
            o.addProperty("exhibitionId", s.id);
            o.addProperty("name", str(h, "name"));
            o.addProperty("cover", Store.url(str(h, "cover")));
            o.addProperty("displayType", h.get("displayType").getAsInt());
            o.addProperty("custom", 1);
            o.addProperty("owner", s.userId);
            list.add(o);
        }
        return list;
    }

    private JsonObject authorJson(long userId) {
        User u = store.users.get(userId);
        if (u == null) {
            JsonObject o = new JsonObject();
            o.addProperty("id", userId);
            return o;
        }
        return userJson(u);
    }

    /** The userV2BO shape. */
    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("nickName", u.nickname);
        o.addProperty("headPortrait", Store.url(u.headPortrait));
        o.addProperty("background", Store.url(u.background));
        o.addProperty("pcBackground", Store.url(u.pcBackground));
        o.addProperty("type", u.type);
        o.addProperty("label", u.label);
        o.addProperty("introduce", u.introduce);
        o.addProperty("countries", u.countries);
        o.addProperty("provinces", u.provinces);
        o.addProperty("city", u.city);
        o.addProperty("address", join(u.countries, u.provinces, u.city));
        o.addProperty("personalityUrl", u.personalityUrl);
        o.addProperty("webAddress", u.webAddress);
        o.addProperty("changeName", u.changeName);
        o.addProperty("bindWay", u.bindWay());
        o.addProperty("fansCount", u.fans.size());
        o.addProperty("showCount", showsOf(u.id).size());
        o.addProperty("viewCount", store.viewCount(u.id));
        o.addProperty("identityAuthentication", 0);
        o.addProperty("enterpriseAuthentication", 0);
        o.addProperty("vip", 0);
        o.addProperty("status", 1);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    /** Other exhibitions to show next to s: same label first, then the most viewed. */
    private List<Show> related(Show s) {
        List<Show> list = new ArrayList<>();
        for (Show other : shows.values()) {
            if (other.id != s.id && other.isShare == 1) {
                list.add(other);
            }
        }
        list.sort(Comparator.comparingInt((Show o) -> o.labelId == s.labelId ? 0 : 1).thenComparingLong(o -> -o.viewNumber));
        return list.subList(0, Math.min(4, list.size()));
    }

    private List<Show> showsOf(long userId) {
        List<Show> list = new ArrayList<>();
        for (Show s : shows.values()) {
            if (s.userId == userId) {
                list.add(s);
            }
        }
        return list;
    }

    private List<Work> worksOf(long userId) {
        List<Work> list = new ArrayList<>();
        for (Work w : works.values()) {
            if (w.userId == userId) {
                list.add(w);
            }
        }
        return list;
    }

    private String nick(long userId) {
        User u = store.users.get(userId);
        return u == null ? null : u.nickname;
    }

    private static boolean follows(User viewer, long userId) {
        return viewer != null && viewer.focus.contains(userId);
    }

    /** True when q is empty or one of the texts holds it (case-insensitive). */
    private static boolean matches(String q, String... texts) {
        if (q == null || q.trim().isEmpty()) {
            return true;
        }
        String k = q.trim().toLowerCase(Locale.ROOT);
        for (String t : texts) {
            if (t != null && t.toLowerCase(Locale.ROOT).contains(k)) {
                return true;
            }
        }
        return false;
    }

    /** Page pageNumber (from 1) of pageSize items. */
    private static <T> List<T> page(List<T> all, int pageNumber, int pageSize) {
        if (pageNumber < 1 || pageSize < 1) {
            return new ArrayList<>();
        }
        long from = (long) (pageNumber - 1) * pageSize;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + pageSize)));
    }

    private static int intParam(Request req, String name, int def) {
        return (int) parseLong(req.param(name), def);
    }

    private static long longParam(Request req, String name, long def) {
        return parseLong(req.param(name), def);
    }

    private static long parseLong(String s, long def) {
        if (s == null || s.trim().isEmpty()) {
            return def;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }


    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (p != null && !p.isEmpty()) {
                sb.append(sb.length() == 0 ? "" : " ").append(p);
            }
        }
        return sb.toString();
    }

    private static long date(String yyyyMmDd) {
        // Noon in China, so the day reads the same in any time zone the app formats it in.
        return LocalDate.parse(yyyyMmDd).atTime(12, 0).atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli();
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
