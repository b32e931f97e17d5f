// Stand-in for the app's backend: a user's homepage
// and its tabs: the homepage with the tabs a user type shows, the introduction
// lists, public works, sculptures, new media, VR and video exhibitions, exhibition classes, albums
// and activity albums, a gallery's artist tree and artist details, exhibitions and activities
// with their likes.
package apistub;

import apistub.Store.Sculpture;
import apistub.Store.Show;
import apistub.Store.Work;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The homepage content of the seed users (stubs/server/data-homepage.json): introduction items,
 * tab settings, albums, activity albums, a gallery's artist groups and artists, exhibitions and
 * activities, exhibition classes and VR / video exhibitions. Works, exhibitions and sculptures are
 * the Store's. The introduction items are filled in on the web, never from the app. Likes and
 * views of activities are kept here.
 */
public final class HomepageApi {
    /** Seed content, relative to the working directory (the project root). */
    public static final String DATA_FILE = "stubs/server/data-homepage.json";

    private static final int PAGE_SIZE = 20;

    /** An exhibition (type 2) or activity (type 1) a user organises. */
    private static final class Activity {
        long id;
        long userId;
        int type;
        JsonObject seed;
        long viewNumber;
        final Set<Long> likedBy = new LinkedHashSet<>();
    }

    private final Store store;
    private final JsonObject tabs;
    private final JsonArray modules;
    private final Map<Long, JsonObject> homepages = new LinkedHashMap<>();
    private final JsonArray albums;
    private final JsonArray activityAlbums;
    private final JsonArray groupings;
    private final JsonArray artists;
    private final JsonArray classifications;
    private final JsonArray vrVideos;
    private final Map<Long, Activity> activities = new LinkedHashMap<>();

    public HomepageApi(Store store) {
        this.store = store;
        JsonObject data = Store.readData(DATA_FILE);
        tabs = data.getAsJsonObject("tabs");
        modules = data.getAsJsonArray("modules");
        for (JsonElement e : data.getAsJsonArray("homepages")) {
            homepages.put(e.getAsJsonObject().get("userId").getAsLong(), e.getAsJsonObject());
        }
        albums = data.getAsJsonArray("albums");
        activityAlbums = data.getAsJsonArray("activityAlbums");
        groupings = data.getAsJsonArray("groupings");
        artists = data.getAsJsonArray("artists");
        classifications = data.getAsJsonArray("classifications");
        vrVideos = data.getAsJsonArray("vrVideos");
        for (JsonElement e : data.getAsJsonArray("activities")) {
            JsonObject o = e.getAsJsonObject();
            Activity a = new Activity();
            a.id = o.get("id").getAsLong();
            a.userId = o.get("userId").getAsLong();
            a.type = o.get("type").getAsInt();
            a.seed = o;
            a.viewNumber = o.get("viewNumber").getAsLong();
            for (JsonElement l : o.getAsJsonArray("likedBy")) {
                a.likedBy.add(l.getAsLong());
            }
            activities.put(a.id, a);
        }
    }

    public void addTo(Router r) {
        String v1 = AccountApi.V1;
        String v2 = AccountApi.V2;
        // the homepage and its introduction
        r.add("GET", v2 + "i/user/openPage", this::openPage);
        r.add("GET", v2 + "i/user/getNavigationList", this::navigation);
        r.add("GET", v2 + "i/user/getPersonalProfileAndContact", this::profileAndContact);
        r.add("GET", v1 + "users/historyList", req -> items(req, "userId", "history", "historyYear"));
        r.add("GET", v1 + "users/awardList", req -> items(req, "userId", "awards", "awardYear"));
        r.add("GET", v1 + "users/publicationsList", req -> items(req, "userId", "publications", "publishTime"));
        r.add("GET", v2 + "i/user/getResearchList", req -> items(req, "checkUserId", "research", "publishTime"));
        r.add("GET", v2 + "i/user/getTreatiseList", req -> items(req, "checkUserId", "treatises", "publishTime"));
        r.add("GET", v2 + "i/user/getNewsReportList", req -> items(req, "checkUserId", "news", "publishTime"));
        r.add("GET", v2 + "i/user/getAnthologyListByUserId", this::anthologies);
        r.add("GET", v1 + "users/personalIntroduction", this::personalIntroduction);
        // works, sculptures, new media
        r.add("GET", v2 + "i/user/getUserOpenArtWorkList", this::openWorks);
        r.add("GET", v2 + "i/user/getUserOpenSculptureList", this::openSculptures);
        r.add("GET", v2 + "i/user/getUserOpenArtWorkMaterialList", this::newMedia);
        // VR, video and classified exhibitions
        r.add("GET", v2 + "i/user/getUserOpenVrVideoByType", this::vrVideos);
        r.add("GET", v2 + "i/exhibition/getSubordinateList", this::subordinates);
        r.add("GET", v2 + "i/artShow/getShareArtShowListByClassificationId", this::showsByClassification);
        // albums and activity albums
        r.add("GET", v1 + "artworkAlbum/albumList", this::ownAlbums);
        r.add("GET", v1 + "artworkAlbum/releaseList", req -> albumPage(req, user(req.param("userId")), albums));
        r.add("GET", v1 + "artworkAlbum/albumArtworkList", this::albumWorks);
        r.add("GET", v2 + "i/artworkAlbum/activityReleaseList", req -> albumPage(req, user(req.param("crowdId")), activityAlbums));
        r.add("GET", v2 + "i/artworkAlbum/activityPhotoList", this::activityPhotos);
        // a gallery's artists
        r.add("GET", v2 + "i/organization/getGroupingListByUserId", this::groupingTree);
        r.add("GET", v1 + "organization/getOrganizationListByGroupingId", req -> artistPage(req, req.param("id")));
        r.add("GET", v1 + "organization/getDefaultArtists", req -> artistPage(req, null));
        r.add("POST", v2 + "i/organization/getArtistDetail", this::artistDetail);
        r.add("GET", v1 + "organization/artistDetails", this::artistDetails);
        // exhibitions and activities
        r.add("GET", v1 + "activitiesExhibition/getList", this::activityList);
        r.add("GET", v1 + "activitiesExhibition/getDetails", this::activityDetails);
        r.add("GET", v1 + "activitiesExhibition/giveLike", this::likeActivity);
    }

    // ---------------------------------------------------------------- homepage

    /**
     * OpenPageV2Bean of checkUserId, as the caller (if signed in) sees it. customNavigationList is
     * the tabs of the user's type, with the user's own names and hidden tabs (state 0).
     */
    Reply openPage(Request req) {
        User viewer = store.user(req);
        User u = user(req.param("checkUserId"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject bo = new JsonObject();
        bo.addProperty("id", u.id);
        bo.addProperty("nickName", u.nickname);
        bo.addProperty("headPortrait", Store.url(u.headPortrait));
        bo.addProperty("label", u.label);
        bo.addProperty("introduce", u.introduce);
        bo.addProperty("personalityUrl", u.personalityUrl);
        bo.addProperty("background", Store.url(u.background));
        bo.addProperty("pcBackground", Store.url(u.pcBackground));
        bo.addProperty("countries", u.countries);
        bo.addProperty("provinces", u.provinces);
        bo.addProperty("city", u.city);
        bo.addProperty("fansCount", u.fans.size());
        bo.addProperty("viewCount", store.viewCount(u.id));
        bo.addProperty("identityAuthentication", 0);
        bo.addProperty("enterpriseAuthentication", 0);
        JsonArray five = new JsonArray();
        for (Show s : page(publicShows(u.id), 1, 5)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("name", s.name);
            o.addProperty("cover", Store.url(s.cover));
            o.addProperty("content", s.content);
            o.addProperty("engineVersion", s.engineVersion);
            five.add(o);
        }
        JsonArray organizations = new JsonArray();
        for (JsonElement e : artists) {
            JsonObject a = e.getAsJsonObject();
            User org = store.users.get(a.get("organizationId").getAsLong());
            if (a.has("userId") && a.get("userId").getAsLong() == u.id && org != null) {
                organizations.add(org.nickname);
            }
        }
        JsonObject o = new JsonObject();
        o.add("userV2BO", bo);
        o.addProperty("followStatus", viewer != null && u.fans.contains(viewer.id));
        o.addProperty("fansCount", u.fans.size());
        o.addProperty("focusCount", u.focus.size());
        o.addProperty("shareArtworkTotal", publicWorks(u.id, 0).size());
        o.add("organizationNames", organizations);
        o.add("customNavigationList", tabsOf(u));
        o.add("releaseFiveArtShowList", five);
        return Reply.ok(o);
    }

    /** The homepage tabs of u: those of its type (data file), renamed or hidden as u set them. */
    JsonArray tabsOf(User u) {
        String key = tabs.has(String.valueOf(u.type)) ? String.valueOf(u.type) : "other";
        JsonObject own = homepage(u);
        JsonArray list = new JsonArray();
        for (JsonElement e : tabs.getAsJsonArray(key)) {
            String english = e.getAsString();
            JsonObject t = new JsonObject();
            t.addProperty("plate", tabs.getAsJsonObject("plates").get(english).getAsString());
            t.addProperty("customPlate", own.has("customPlates") && own.getAsJsonObject("customPlates").has(english)
                    ? own.getAsJsonObject("customPlates").get(english).getAsString() : "");
            t.addProperty("english", english);
            t.addProperty("state", own.has("hiddenTabs") && own.getAsJsonArray("hiddenTabs").contains(e) ? 0 : 1);
            list.add(t);
        }
        return list;
    }

    /**
     * IntroductionCustomNavigationBean: moduleList is the JSON text of the introduction's modules,
     * each shown (state 1) when the user has something in it.
     */
    Reply navigation(Request req) {
        User u = user(req.param("checkUserId"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject own = homepage(u);
        JsonArray list = new JsonArray();
        for (JsonElement e : modules) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            String english = m.get("english").getAsString();
            boolean filled;
            if (english.equals("#introduction")) {
                filled = u.introduce != null && !u.introduce.isEmpty();
            } else if (english.equals("#contactInformation")) {
                filled = own.has("contact");
            } else {
                String name = english.equals("#bigEvent") ? "history" : english.equals("#artist") ? "awards"
                        : english.equals("#publication") ? "publications" : english.equals("#collection") ? "anthologies"
                        : english.equals("#research") ? "research" : english.equals("#treatise") ? "treatises" : "news";
                filled = own.has(name) && own.getAsJsonArray(name).size() > 0;
            }
            m.addProperty("customPlate", "");
            m.addProperty("state", filled ? 1 : 0);
            list.add(m);
        }
        JsonObject o = new JsonObject();
        o.addProperty("moduleList", list.toString());
        return Reply.ok(o);
    }

    /** PersonalProfileAndContactBean: the user's introduction text and contact (ContactWayBean as JSON text). */
    Reply profileAndContact(Request req) {
        User u = user(req.param("checkUserId"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject own = homepage(u);
        String contact = null;
        if (own.has("contact")) {
            JsonObject c = own.getAsJsonObject("contact").deepCopy();
            JsonArray addresses = new JsonArray();
            if (c.has("address")) {
                JsonObject a = new JsonObject();
                a.add("address", c.remove("address"));
                addresses.add(a);
            }
            c.add("addressList", addresses);
            contact = c.toString();
        }
        JsonObject o = new JsonObject();
        o.addProperty("userDescribe", u.introduce);
        o.addProperty("contact", contact);
        return Reply.ok(o);
    }

    /**
     * The introduction list of the data file's kind, each item with its year in yearField (the
     * beans read historyYear, awardYear or publishTime), pictures as multipleImagesUrl (JSON text).
     */
    Reply items(Request req, String userParam, String kind, String yearField) {
        User u = user(req.param(userParam));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject own = homepage(u);
        JsonArray list = new JsonArray();
        if (own.has(kind)) {
            for (JsonElement e : own.getAsJsonArray(kind)) {
                JsonObject i = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("userId", u.id);
                o.addProperty("name", str(i, "name"));
                o.addProperty("content", str(i, "content"));
                o.addProperty("eventDetails", str(i, "content"));
                o.addProperty("introduction", str(i, "introduction"));
                o.addProperty("author", str(i, "author"));
                o.addProperty("source", str(i, "source"));
                o.addProperty("cover", Store.url(str(i, "cover")));
                o.addProperty("richText", "");
                o.addProperty(yearField, str(i, "year"));
                o.addProperty("externalChainUrl", str(i, "externalChainUrl"));
                o.addProperty("multipleImagesUrl", images(i).toString());
                list.add(o);
            }
        }
        return Reply.ok(list);
    }

    /** AnthologyListByUserIdBean: the user's collected volumes. */
    Reply anthologies(Request req) {
        User u = user(req.param("checkUserId"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject own = homepage(u);
        JsonArray all = own.has("anthologies") ? own.getAsJsonArray("anthologies") : new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement e : page(toList(all), MineApi.intParam(req, "pageNumber", 1), MineApi.intParam(req, "pageSize", PAGE_SIZE))) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("cover", Store.url(str(o, "cover")));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return Reply.ok(o);
    }

    /** MyIntroductionBean (the older profile): type, introduction, contact, publications, awards and galleries. */
    Reply personalIntroduction(Request req) {
        User u = user(req.param("userId"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject own = homepage(u);
        JsonArray organizations = new JsonArray();
        for (JsonElement e : artists) {
            JsonObject a = e.getAsJsonObject();
            User org = store.users.get(a.get("organizationId").getAsLong());
            if (a.has("userId") && a.get("userId").getAsLong() == u.id && org != null) {
                JsonObject g = new JsonObject();
                g.addProperty("nickName", org.nickname);
                g.addProperty("headPortrait", Store.url(org.headPortrait));
                organizations.add(g);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("userType", u.type);
        o.addProperty("describe", u.introduce);
        // JSON text with phone, address and landline.
        o.addProperty("contact", own.has("contact") ? own.get("contact").toString() : null);
        o.add("publicationsList", publications(own));
        o.add("awardList", awards(own));
        o.add("organizationList", organizations);
        return Reply.ok(o);
    }

    // ---------------------------------------------------------------- works, sculptures, new media

    /** OpenArtWorkBean: the public works of checkUserId, newest first, with its sculpture count. */
    Reply openWorks(Request req) {
        User viewer = store.user(req);
        User u = user(req.param("checkUserId"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        List<Work> all = publicWorks(u.id, 0);
        JsonArray list = new JsonArray();
        for (Work w : page(all, MineApi.intParam(req, "pageNumber", 1), MineApi.intParam(req, "pageSize", PAGE_SIZE))) {
            list.add(workJson(w, viewer));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("sculptureCount", sculptures(u.id).size());
        o.addProperty("total", all.size());
        return Reply.ok(o);
    }

    /** OpenSculptureBean: the released sculptures of checkUserId, newest first, with their likes as the caller sees them. */
    Reply openSculptures(Request req) {
        User viewer = store.user(req);
        User u = user(req.param("checkUserId"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        List<Sculpture> all = sculptures(u.id);
        JsonArray list = new JsonArray();
        for (Sculpture s : page(all, MineApi.intParam(req, "pageNumber", 1), MineApi.intParam(req, "pageSize", PAGE_SIZE))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("userId", s.userId);
            o.addProperty("name", s.name);
            o.addProperty("introduce", s.introduce);
            // 3: a sculpture among the works (1 pictures, 2 videos)
            o.addProperty("type", 3);
            o.addProperty("cover", Store.url(s.cover));
            o.addProperty("viewNumber", s.viewNumber);
            o.addProperty("releaseTime", s.releaseTime);
            o.addProperty("isShare", 1);
            o.addProperty("state", 1);
            o.addProperty("giveLike", s.likedBy.size());
            o.addProperty("giveLikeType", viewer != null && s.likedBy.contains(viewer.id));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", all.size());
        return Reply.ok(o);
    }

    /** NewMediaBean: the public new-media (video) works of checkUserId. */
    Reply newMedia(Request req) {
        User viewer = store.user(req);
        User u = user(req.param("checkUserId"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        List<Work> all = publicWorks(u.id, 2);
        JsonArray list = new JsonArray();
        for (Work w : page(all, MineApi.intParam(req, "pageNumber", 1), MineApi.intParam(req, "pageSize", PAGE_SIZE))) {
            list.add(workJson(w, viewer));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("list", list);
        return Reply.ok(o);
    }

    // ---------------------------------------------------------------- VR, video and classified exhibitions

    /** UserOpenVrVideoByTypeBean: type 1 panoramas, 3 videos of checkUserId. */
    Reply vrVideos(Request req) {
        User u = user(req.param("checkUserId"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        int type = MineApi.intParam(req, "type", 1);
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : vrVideos) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("userId").getAsLong() == u.id && v.get("type").getAsInt() == type) {
                all.add(v);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : page(all, MineApi.intParam(req, "pageNumber", 1), MineApi.intParam(req, "pageSize", PAGE_SIZE))) {
            JsonObject o = new JsonObject();
            o.addProperty("name", str(e.getAsJsonObject(), "name"));
            o.addProperty("cover", Store.url(str(e.getAsJsonObject(), "cover")));
            o.addProperty("url", str(e.getAsJsonObject(), "url"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return Reply.ok(o);
    }

    /**
     * ExhibitionSubordinateListBean of the user the app sends as exhibitionId: whether it has
     * panoramas or videos, and its exhibition classes.
     */
    Reply subordinates(Request req) {
        User u = user(req.param("exhibitionId"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        boolean panoramic = false;
        for (JsonElement e : vrVideos) {
            panoramic |= e.getAsJsonObject().get("userId").getAsLong() == u.id;
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : classifications) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("userId").getAsLong() == u.id) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c.get("id").getAsLong());
                o.addProperty("name", str(c, "name"));
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("therePanoramicData", panoramic);
        o.add("exhibitionClassificationList", list);
        return Reply.ok(o);
    }

    /** MyThreeDPaintingBeanV2: the public exhibitions of the class classificationId. */
    Reply showsByClassification(Request req) {
        JsonObject c = byId(classifications, req.param("classificationId"));
        if (c == null) {
            return Reply.fail("分类不存在");
        }
        List<Show> all = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("shows")) {
            Show s = store.shows.get(e.getAsLong());
            if (s != null && s.isShare == 1) {
                all.add(s);
            }
        }
        User viewer = store.user(req);
        JsonArray list = new JsonArray();
        for (Show s : page(all, MineApi.intParam(req, "pageNumber", 1), MineApi.intParam(req, "pageSize", PAGE_SIZE))) {
            User owner = store.users.get(s.userId);
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("exhibitionId", s.id);
            o.addProperty("name", s.name);
            o.addProperty("cover", Store.url(s.cover));
            o.addProperty("content", s.content);
            o.addProperty("engineVersion", s.engineVersion);
            o.addProperty("owner", s.userId);
            o.addProperty("authorName", owner == null ? null : owner.nickname);
            o.addProperty("userName", owner == null ? null : owner.nickname);
            o.addProperty("userHeadPortrait", owner == null ? null : Store.url(owner.headPortrait));
            o.addProperty("viewNumber", s.viewNumber);
            o.addProperty("giveLike", s.likedBy.size());
            o.addProperty("giveLikeType", viewer != null && s.likedBy.contains(viewer.id));
            o.addProperty("collectionType", viewer != null && s.collectedBy.contains(viewer.id));
            o.addProperty("isAuthor", viewer != null && viewer.id == s.userId ? 1 : 0);
            o.addProperty("isShare", s.isShare);
            o.addProperty("creationTime", s.createTime);
            // Text of the millis: the bean keeps it as an Object and shows String.valueOf of it.
            o.addProperty("releaseTime", s.releaseTime == null ? null : String.valueOf(s.releaseTime));
            o.addProperty("state", 1);
            o.addProperty("custom", 0);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return Reply.ok(o);
    }

    // ---------------------------------------------------------------- albums

    /** AlbumsBean: the signed-in user's own albums. */
    Reply ownAlbums(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        return albumPage(req, u, albums);
    }

    /** AlbumsBean {total, list}: the albums (or activity albums) of u, newest first. */
    private Reply albumPage(Request req, User u, JsonArray from) {
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : from) {
            if (e.getAsJsonObject().get("userId").getAsLong() == u.id) {
                all.add(0, e);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : page(all, MineApi.intParam(req, "pageNumber", 1), MineApi.intParam(req, "pageSize", PAGE_SIZE))) {
            JsonObject a = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", a.get("id").getAsLong());
            o.addProperty("createTime", date(str(a, "date")));
            o.addProperty("name", str(a, "name"));
            o.addProperty("cover", Store.url(str(a, "cover")));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("list", list);
        return Reply.ok(o);
    }

    /** AlbumArtworkBean: the public works of album id. */
    Reply albumWorks(Request req) {
        JsonObject a = byId(albums, req.param("id"));
        if (a == null) {
            return Reply.fail("专辑不存在");
        }
        List<Work> all = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray("works")) {
            Work w = store.works.get(e.getAsLong());
            if (w != null && w.isShare == 1) {
                all.add(w);
            }
        }
        JsonArray list = new JsonArray();
        for (Work w : page(all, MineApi.intParam(req, "pageNumber", 1), MineApi.intParam(req, "pageSize", PAGE_SIZE))) {
            list.add(store.workJson(w, store.user(req)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("list", list);
        return Reply.ok(o);
    }

    /** AlbumArtworkBean: the photos of activity album id (pictures, type 1), as keys: their reader puts the host in front. */
    Reply activityPhotos(Request req) {
        JsonObject a = byId(activityAlbums, req.param("id"));
        if (a == null) {
            return Reply.fail("相册不存在");
        }
        List<JsonElement> all = toList(a.getAsJsonArray("photos"));
        JsonArray list = new JsonArray();
        for (JsonElement e : page(all, MineApi.intParam(req, "pageNumber", 1), MineApi.intParam(req, "pageSize", PAGE_SIZE))) {
            JsonObject p = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", p.get("id").getAsLong());
            o.addProperty("type", 1);
            o.addProperty("name", str(p, "name"));
            o.addProperty("url", str(p, "url"));
            o.addProperty("cover", str(p, "url"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("list", list);
        return Reply.ok(o);
    }

    // ---------------------------------------------------------------- a gallery's artists

    /** List of OrganizationGroupingBean: the artist groups of userId as a tree. */
    Reply groupingTree(Request req) {
        User u = user(req.param("userId"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        return Reply.ok(groups(u.id, 0));
    }

    private JsonArray groups(long userId, long parent) {
        JsonArray list = new JsonArray();
        for (JsonElement e : groupings) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("userId").getAsLong() == userId && g.get("parent").getAsLong() == parent) {
                long id = g.get("id").getAsLong();
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("parentDirectory", parent);
                o.addProperty("foldersName", str(g, "name"));
                JsonArray children = groups(userId, id);
                o.add("groupOrganizationFoldersBOList", children.size() == 0 ? JsonNull.INSTANCE : children);
                list.add(o);
            }
        }
        return list;
    }

    /**
     * ArtistBean: the artists of the group id, or all of the gallery organizationId when id is
     * null; 20 a page.
     */
    private Reply artistPage(Request req, String groupId) {
        User org = user(req.param("organizationId"));
        JsonObject group = groupId == null ? null : byId(groupings, groupId);
        if (org == null || groupId != null && (group == null || group.get("userId").getAsLong() != org.id)) {
            return Reply.fail("分组不存在");
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : artists) {
            JsonObject a = e.getAsJsonObject();
            boolean in = group == null ? a.get("organizationId").getAsLong() == org.id
                    : group.has("artists") && group.getAsJsonArray("artists").contains(a.get("id"));
            if (in) {
                all.add(a);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject a : page(all, MineApi.intParam(req, "pageNumber", 1), PAGE_SIZE)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", a.get("id").getAsLong());
            o.addProperty("organizationId", org.id);
            o.addProperty("nickName", str(a, "artistName"));
            o.addProperty("headPortrait", Store.url(str(a, "headPortrait")));
            o.addProperty("share", 1);
            o.addProperty("numberSharedWorks", a.has("userId") ? publicWorks(a.get("userId").getAsLong(), 0).size() : 0);
            o.addProperty("state", 1);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("organizationList", list);
        return Reply.ok(o);
    }

    /** NewArtistDetailsBean of the artist whose id the JSON body names, with its user's public works and exhibitions. */
    Reply artistDetail(Request req) {
        JsonObject a = byId(artists, req.param("id"));
        if (a == null) {
            return Reply.fail("艺术家不存在");
        }
        Long userId = a.has("userId") ? a.get("userId").getAsLong() : null;
        JsonArray works = new JsonArray();
        JsonArray shows = new JsonArray();
        if (userId != null) {
            for (Work w : publicWorks(userId, 0)) {
                JsonObject o = new JsonObject();
                o.addProperty("cover", Store.url(w.cover));
                o.addProperty("url", Store.url(w.url));
                o.addProperty("type", w.type);
                works.add(o);
            }
            for (Show s : publicShows(userId)) {
                JsonObject o = new JsonObject();
                o.addProperty("cover", Store.url(s.cover));
                shows.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("artistName", str(a, "artistName"));
        o.addProperty("headPortrait", Store.url(str(a, "headPortrait")));
        o.addProperty("artistDescribe", str(a, "describe"));
        o.add("sharingAgencyArtworkList", works);
        o.add("sharingAgencyArtShowList", shows);
        return Reply.ok(o);
    }

    /** ArtistDetailsBean (the older artist page) of artist id in the gallery organizationId. */
    Reply artistDetails(Request req) {
        JsonObject a = byId(artists, req.param("id"));
        User org = user(req.param("organizationId"));
        if (a == null || org == null || a.get("organizationId").getAsLong() != org.id) {
            return Reply.fail("艺术家不存在");
        }
        User u = a.has("userId") ? store.users.get(a.get("userId").getAsLong()) : null;
        JsonObject artist = new JsonObject();
        artist.addProperty("id", a.get("id").getAsLong());
        artist.addProperty("organizationId", org.id);
        artist.addProperty("userId", u == null ? null : u.id);
        artist.addProperty("artistName", str(a, "artistName"));
        artist.addProperty("headPortrait", Store.url(str(a, "headPortrait")));
        artist.addProperty("introduce", u == null ? null : u.introduce);
        artist.addProperty("artistDescribe", str(a, "describe"));
        artist.addProperty("state", 1);
        artist.addProperty("share", 1);
        JsonObject o = new JsonObject();
        o.add("artist", artist);
        o.addProperty("label", str(a, "label"));
        o.addProperty("headPortrait", Store.url(str(a, "headPortrait")));
        o.addProperty("personalityUrl", u == null ? null : u.personalityUrl);
        o.addProperty("organizationPersonalityUrl", org.personalityUrl);
        JsonObject own = u == null ? new JsonObject() : homepage(u);
        o.add("publicationsList", publications(own));
        o.add("awards", awards(own));
        return Reply.ok(o);
    }

    /** MyIntroductionBean's publications of a homepage's content. */
    private static JsonArray publications(JsonObject own) {
        JsonArray publications = new JsonArray();
        if (own.has("publications")) {
            for (JsonElement e : own.getAsJsonArray("publications")) {
                JsonObject p = new JsonObject();
                p.addProperty("name", str(e.getAsJsonObject(), "name"));
                p.addProperty("cover", Store.url(str(e.getAsJsonObject(), "cover")));
                p.addProperty("introduction", str(e.getAsJsonObject(), "introduction"));
                publications.add(p);
            }
        }
        return publications;
    }

    /** MyIntroductionBean's awards of a homepage's content. */
    private static JsonArray awards(JsonObject own) {
        JsonArray awards = new JsonArray();
        if (own.has("awards")) {
            for (JsonElement e : own.getAsJsonArray("awards")) {
                JsonObject a = new JsonObject();
                a.addProperty("awardYear", str(e.getAsJsonObject(), "year"));
                a.addProperty("content", str(e.getAsJsonObject(), "name"));
                awards.add(a);
            }
        }
        return awards;
    }

    // ---------------------------------------------------------------- exhibitions and activities

    /**
     * ExhibitionAndPartyBean: the activities (type 1) or exhibitions (type 2) of the user the app
     * sends as userUrl (id or personal URL), name containing key when given; 20 a page, newest first.
     */
    Reply activityList(Request req) {
        String ref = req.param("userUrl");
        User u = user(ref);
        for (User x : store.users.values()) {
            if (u == null && ref != null && ref.equals(x.personalityUrl)) {
                u = x;
            }
        }
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        int type = MineApi.intParam(req, "type", 1);
        String key = req.param("key");
        int countActivities = 0;
        int countExhibition = 0;
        List<Activity> all = new ArrayList<>();
        for (Activity a : activities.values()) {
            if (a.userId != u.id) {
                continue;
            }
            countActivities += a.type == 1 ? 1 : 0;
            countExhibition += a.type == 2 ? 1 : 0;
            if (a.type == type && (key == null || key.isEmpty() || str(a.seed, "name").contains(key))) {
                all.add(0, a);
            }
        }
        JsonArray list = new JsonArray();
        for (Activity a : page(all, MineApi.intParam(req, "pageNumber", 1), PAGE_SIZE)) {
            list.add(activityJson(a));
        }
        JsonObject o = new JsonObject();
        o.addProperty("countActivities", countActivities);
        o.addProperty("countExhibition", countExhibition);
        o.add("activitiesExhibitionList", list);
        return Reply.ok(o);
    }

    /** ActivitiesExhibitionDetailsBean of activity id, as the caller sees it; each call is a view. */
    Reply activityDetails(Request req) {
        Activity a = activity(req.param("id"));
        if (a == null) {
            return Reply.fail("活动不存在或已删除");
        }
        User viewer = store.user(req);
        User owner = store.users.get(a.userId);
        a.viewNumber++;
        JsonObject o = activityJson(a);
        o.addProperty("createTime", date(str(a.seed, "created")));
        o.addProperty("viewNumber", a.viewNumber);
        o.addProperty("giveLike", a.likedBy.size());
        o.addProperty("giveLikeType", viewer != null && a.likedBy.contains(viewer.id));
        o.addProperty("focusType", viewer != null && owner != null && owner.fans.contains(viewer.id));
        o.addProperty("introduction", str(a.seed, "introduction"));
        o.addProperty("content", str(a.seed, "content"));
        JsonObject messags = new JsonObject();
        messags.addProperty("headPortrait", owner == null ? null : Store.url(owner.headPortrait));
        messags.addProperty("nickname", owner == null ? null : owner.nickname);
        messags.addProperty("type", owner == null ? 0 : owner.type);
        o.add("userMessags", messags);
        JsonObject d = new JsonObject();
        d.add("activitiesExhibition", o);
        return Reply.ok(d);
    }

    /** Likes activity id, or takes the like back: one like per user. */
    Reply likeActivity(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Activity a = activity(req.param("id"));
        if (a == null) {
            return Reply.fail("活动不存在或已删除");
        }
        // No data: the screen's presenter reads the reply as a details bean and takes only the message.
        if (a.likedBy.remove(u.id)) {
            return Reply.ok(null, "已取消点赞");
        }
        a.likedBy.add(u.id);
        return Reply.ok(null, "点赞成功");
    }

    private JsonObject activityJson(Activity a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("userId", a.userId);
        o.addProperty("type", a.type);
        o.addProperty("name", str(a.seed, "name"));
        o.addProperty("cover", Store.url(str(a.seed, "cover")));
        o.addProperty("label", str(a.seed, "label"));
        o.addProperty("address", str(a.seed, "address"));
        // Text of the millis, as the screens format it.
        o.addProperty("startTime", String.valueOf(date(str(a.seed, "start"))));
        o.addProperty("endTime", String.valueOf(date(str(a.seed, "end"))));
        return o;
    }

    private Activity activity(String id) {
        try {
            return id == null ? null : activities.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The user's homepage content of the data file (empty for other users). */
    private JsonObject homepage(User u) {
        JsonObject o = homepages.get(u.id);
        return o == null ? new JsonObject() : o;
    }

    /** Public works of the user, newest first; type 1 pictures, 2 videos, else all. */
    private List<Work> publicWorks(long userId, int type) {
        List<Work> list = new ArrayList<>();
        for (Work w : store.works.values()) {
            if (w.userId == userId && w.isShare == 1 && (type == 0 || w.type == type)) {
                list.add(0, w);
            }
        }
        return list;
    }

    private List<Show> publicShows(long userId) {
        List<Show> list = new ArrayList<>();
        for (Show s : store.shows.values()) {
            if (s.userId == userId && s.isShare == 1) {
                list.add(0, s);
            }
        }
        return list;
    }

    /** Released sculptures of the user, newest first. */
    private List<Sculpture> sculptures(long userId) {
        List<Sculpture> list = new ArrayList<>();
        for (Sculpture s : store.sculptures.values()) {
            if (s.userId == userId && s.releaseTime != null) {
                list.add(s);
            }
        }
        list.sort((a, b) -> Long.compare(b.releaseTime, a.releaseTime));
        return list;
    }

    private JsonObject workJson(Work w, User viewer) {
        JsonObject o = store.workJson(w, viewer);
        o.addProperty("publishTime", w.createTime);
        o.addProperty("isShare", w.isShare);
        o.addProperty("share", w.isShare);
        o.addProperty("parentDirectory", w.foldersId);
        return o;
    }

    /** Picture paths, which the lists put after the picture host. */
    private static JsonArray images(JsonObject item) {
        return item.has("images") ? item.getAsJsonArray("images") : new JsonArray();
    }

    private User user(String id) {
        if (id == null || !id.trim().matches("[0-9]{1,18}")) {
            return null;
        }
        return store.users.get(Long.parseLong(id.trim()));
    }

    private static JsonObject byId(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id == null ? null : id.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonElement> toList(JsonArray a) {
        List<JsonElement> list = new ArrayList<>();
        a.forEach(list::add);
        return list;
    }

    private static <T> List<T> page(List<T> all, int pageNumber, int pageSize) {
        if (pageNumber < 1 || pageSize < 1 || (long) (pageNumber - 1) * pageSize >= all.size()) {
            return new ArrayList<>();
        }
        int from = (pageNumber - 1) * pageSize;
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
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
