// Stand-in for the app's backend: the art circle and the
// social calls: posts, likes and post comments, follows and fans,
// recommended users, comments on works, exhibitions and activities, and the message centre.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Posts, comments, follows and messages, kept in memory. Seed users (ids 901-903, below the ids
 * Store hands out), their posts, comments, likes and follows, their comments on seed works, and the invitations each account
 * finds in its message centre come from stubs/server/data-social.json. A follow, a like or a
 * comment leaves a message for the user it concerns.
 */
public final class SocialApi {
    /** Seed content, relative to the working directory (the project root). */
    public static final String DATA_FILE = "stubs/server/data-social.json";

    // Message centre: primary types as NewMessageActivity lists them.
    private static final int MSG_TEAM = 2;
    private static final int MSG_FOLLOW = 3;
    private static final int MSG_COMMENT = 4;
    private static final int MSG_LIKE = 5;
    // Specific types: what a message is about.
    private static final int ABOUT_SHOW = 1;
    private static final int ABOUT_WORK = 2;
    private static final int ABOUT_JOIN = 5;
    private static final int ABOUT_ACTIVITY = 6;
    private static final int ABOUT_POST = 7;

    /** A post of the art circle. */
    private static final class Post {
        long id;
        long userId;
        /** 1 pictures (or text only), 2 video. */
        int type;
        String content;
        /** Comma-joined picture URLs, the video URL, or null. */
        String image;
        String videoCover;
        long createTime;
        final Set<Long> likes = new LinkedHashSet<>();
    }

    /** A comment on a post. */
    private static final class PostComment {
        long postId;
        long userId;
        String content;
        long createTime;
    }

    /** A comment on a work, an exhibition or an activity; target names which ("work:1:5", "show:3"). */
    private static final class Comment {
        int id;
        String target;
        long userId;
        String content;
        long createTime;
        /** The comment answered, or 0. */
        int replyId;
    }

    private static final class Message {
        long id;
        long toUserId;
        long fromUserId;
        int primaryType;
        int secondaryType;
        int specificType;
        String content;
        long createTime;
        boolean read;
        /** An invitation the user agreed to. */
        boolean joined;
        /** What it is about: a post, show, work or activity id (0 for none); workType for works. */
        long aboutId;
        int workType;
    }

    private final Store store;
    private final Map<Long, Post> posts = new LinkedHashMap<>();
    private final List<PostComment> postComments = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final JsonArray invitations;
    /** Accounts that have had the invitations delivered. */
    private final Set<Long> invited = new HashSet<>();
    private long nextPost = 1;
    private int nextComment = 1;
    private long nextMessage = 1;

    public SocialApi(Store store) {
        this.store = store;
        JsonObject data = Store.readData(DATA_FILE);
        long now = store.now();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            long id = o.get("id").getAsLong();
            if (store.users.containsKey(id)) {
                throw new IllegalStateException(DATA_FILE + ": user id " + id + " is taken");
            }
            User u = new User(id, "86", o.get("phone").getAsString(), now - o.get("daysAgo").getAsLong() * 86400000L);
            u.nickname = o.get("nickname").getAsString();
            u.changeName = 1;
            u.type = o.get("type").getAsInt();
            u.label = o.get("label").getAsString();
            u.headPortrait = o.get("headPortrait").getAsString();
            u.background = o.get("background").getAsString();
            u.introduce = o.get("introduce").getAsString();
            store.users.put(id, u);
        }
        for (JsonElement e : data.getAsJsonArray("follows")) {
            JsonObject o = e.getAsJsonObject();
            follow(store.users.get(o.get("user").getAsLong()), store.users.get(o.get("follows").getAsLong()));
        }
        for (JsonElement e : data.getAsJsonArray("posts")) {
            JsonObject o = e.getAsJsonObject();
            Post p = new Post();
            p.id = o.get("id").getAsLong();
            p.userId = o.get("userId").getAsLong();
            p.type = o.get("type").getAsInt();
            p.content = o.get("content").getAsString();
            p.createTime = now - o.get("minutesAgo").getAsLong() * 60000L;
            if (p.type == 2) {
                p.image = o.get("video").getAsString();
                p.videoCover = o.get("videoCover").getAsString();
                store.videos.put(p.image, o.get("videoTime").getAsInt());
            } else {
                List<String> images = new ArrayList<>();
                for (JsonElement i : o.getAsJsonArray("images")) {
                    images.add(i.getAsString());
                }
                p.image = images.isEmpty() ? null : String.join(",", images);
            }
            posts.put(p.id, p);
            nextPost = Math.max(nextPost, p.id + 1);
        }
        for (JsonElement e : data.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            PostComment c = new PostComment();
            c.postId = o.get("postId").getAsLong();
            c.userId = o.get("userId").getAsLong();
            c.content = o.get("content").getAsString();
            c.createTime = now - o.get("minutesAgo").getAsLong() * 60000L;
            postComments.add(c);
        }
        for (JsonElement e : data.getAsJsonArray("workComments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = nextComment++;
            c.target = "work:" + o.get("workType").getAsInt() + ":" + o.get("workId").getAsLong();
            c.userId = o.get("userId").getAsLong();
            c.content = o.get("content").getAsString();
            c.createTime = now - o.get("minutesAgo").getAsLong() * 60000L;
            comments.add(c);
        }
        for (JsonElement e : data.getAsJsonArray("likes")) {
            JsonObject o = e.getAsJsonObject();
            posts.get(o.get("postId").getAsLong()).likes.add(o.get("userId").getAsLong());
        }
        invitations = data.getAsJsonArray("invitations");
    }

    public void addTo(Router r) {
        String v1 = AccountApi.V1;
        String v2 = AccountApi.V2;
        // posts
        r.add("GET", v1 + "dyn/a/findDynamic/getReleaseList", this::releaseList);
        r.add("GET", v1 + "dyn/a/findDynamic/getFocusReleaseList", this::focusReleaseList);
        r.add("GET", v1 + "dyn/i/findDynamic/details", this::postDetails);
        r.add("GET", v1 + "dyn/a/giveLike/findDynamic", this::likePost);
        r.add("POST", v1 + "dyn/a/findDynamic/insert", this::insertPost);
        r.add("GET", v1 + "dyn/a/findDynamicComments/getListByDynamicId", this::postCommentList);
        r.add("POST", v1 + "dyn/a/findDynamicComments/insert", this::insertPostComment);
        // follows and fans, recommended users
        r.add("GET", v1 + "users/focusUser", this::focusUser);
        r.add("GET", v1 + "users/focusList", req -> focusOrFans(req, true));
        r.add("GET", v1 + "users/fansList", req -> focusOrFans(req, false));
        r.add("GET", v2 + "i/user/getRecommendedUserList", this::recommendedUsers);
        r.add("GET", v2 + "i/user/getRecommendedUsersFollowList", this::recommendedUsersFollow);
        r.add("GET", v2 + "i/user/getRecommendSortingUserList", this::recommendSortingUsers);
        // comments on works, exhibitions and activities
        r.add("GET", v1 + "artworkComments/getList", req -> commentList(req, workTarget(req), "pageNumber", "pageSize"));
        r.add("POST", v1 + "artworkComments/insert", req -> insertComment(req, workTarget(req), null, false));
        r.add("DELETE", v1 + "artworkComments/delete", req -> deleteComment(req, "work:"));
        r.add("GET", v1 + "artShowComments/getListNew", req -> commentList(req, "show:" + req.param("showId"), "pageNumber", "pageSize"));
        r.add("POST", v1 + "artShowComments/insert", req -> insertComment(req, "show:" + req.param("showId"), req.param("userId"), true));
        r.add("DELETE", v1 + "artShowComments/delete", req -> deleteComment(req, "show:"));
        r.add("GET", v1 + "activitiesExhibition/getCommentsList", req -> commentList(req, "activity:" + req.param("activitiesId"), "pageNumber", "pageSize"));
        r.add("POST", v1 + "activitiesExhibition/insertComments", req -> insertComment(req, "activity:" + req.param("activitiesId"), req.param("userId"), true));
        r.add("DELETE", v1 + "activitiesExhibition/deleteComments", req -> deleteComment(req, "activity:"));
        // message centre
        r.add("GET", v2 + "a/message/getPrimaryTypeList", this::primaryTypes);
        r.add("POST", v2 + "a/message/getSecondaryTypeList", this::messageList);
        r.add("PUT", v2 + "a/message/readOne", this::readOne);
        r.add("PUT", v2 + "a/message/readAll", this::readAll);
        r.add("PUT", v2 + "a/message/readAllSecondary", this::readAllSecondary);
        r.add("PUT", v2 + "a/message/readAllWhole", this::readAllWhole);
        r.add("POST", v2 + "a/activity/agreeToJoin", this::agreeToJoin);
    }

    // ---------------------------------------------------------------- posts

    /** FindDynamicBean: every post, newest first; likeState is the signed-in user's (false when signed out). */
    Reply releaseList(Request req) {
        return Reply.ok(postPage(req, store.user(req), newestPosts(null)));
    }

    /**
     * FindDynamicBean: posts of the users the signed-in user follows. Signed out (no token at all)
     * it fails with a message, as the home tab's followed exhibitions do; an unknown token is an
     * expired session (401).
     */
    Reply focusReleaseList(Request req) {
        if (req.token() == null) {
            return Reply.fail("用户未登录");
        }
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        return Reply.ok(postPage(req, u, newestPosts(u.focus)));
    }

    /** DynamicDetailsBean. */
    Reply postDetails(Request req) {
        Post p = post(req.param("id"));
        if (p == null) {
            return Reply.fail("动态不存在或已删除");
        }
        return Reply.ok(postJson(p, store.user(req)));
    }

    /** Likes the post, or takes the like back; a new like leaves a message for the author. */
    Reply likePost(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Post p = post(req.param("id"));
        if (p == null) {
            return Reply.fail("动态不存在或已删除");
        }
        if (p.likes.remove(u.id)) {
            return Reply.done("已取消点赞");
        }
        p.likes.add(u.id);
        message(p.userId, u.id, MSG_LIKE, 0, ABOUT_POST, "赞了你的动态", p.id, 0);
        return Reply.done("点赞成功");
    }

    /** JSON {content, type "1" pictures / "2" video, image (comma-joined uploaded URLs), videoCover}. */
    Reply insertPost(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        String content = req.param("content") == null ? "" : req.param("content").trim();
        String image = req.param("image");
        if (image != null && image.trim().isEmpty()) {
            image = null;
        }
        int type = "2".equals(req.param("type")) ? 2 : 1;
        if (content.isEmpty() && image == null) {
            return Reply.fail("请输入动态内容或添加图片");
        }
        if (type == 2 && image == null) {
            return Reply.fail("请上传视频");
        }
        Post p = new Post();
        p.id = nextPost++;
        p.userId = u.id;
        p.type = type;
        p.content = content;
        p.image = image;
        p.videoCover = type == 2 ? req.param("videoCover") : null;
        p.createTime = store.now();
        posts.put(p.id, p);
        return Reply.done("发布成功");
    }

    /** DynamicCommentsBean: current, dyId, size; newest first. */
    Reply postCommentList(Request req) {
        Post p = post(req.param("dyId"));
        if (p == null) {
            return Reply.fail("动态不存在或已删除");
        }
        List<PostComment> all = postCommentsOf(p);
        JsonArray records = new JsonArray();
        for (PostComment c : page(all, intParam(req, "current", 1), intParam(req, "size", 20))) {
            User author = store.users.get(c.userId);
            JsonObject userBO = new JsonObject();
            userBO.addProperty("id", c.userId);
            userBO.addProperty("nickName", author == null ? null : author.nickname);
            userBO.addProperty("headPortrait", author == null ? null : Store.url(author.headPortrait));
            JsonObject original = new JsonObject();
            original.addProperty("content", c.content);
            original.addProperty("createTime", c.createTime);
            original.add("userBO", userBO);
            JsonObject record = new JsonObject();
            record.add("originalComments", original);
            records.add(record);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("records", records);
        return Reply.ok(o);
    }

    /** JSON {content, dyId}; leaves a message for the post's author. */
    Reply insertPostComment(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Post p = post(req.param("dyId"));
        if (p == null) {
            return Reply.fail("动态不存在或已删除");
        }
        String content = req.param("content") == null ? "" : req.param("content").trim();
        if (content.isEmpty()) {
            return Reply.fail("评论不能为空");
        }
        PostComment c = new PostComment();
        c.postId = p.id;
        c.userId = u.id;
        c.content = content;
        c.createTime = store.now();
        postComments.add(c);
        message(p.userId, u.id, MSG_COMMENT, 0, ABOUT_POST, content, p.id, 0);
        return Reply.done("评论成功");
    }

    private Post post(String id) {
        try {
            return id == null ? null : posts.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Posts by the given authors (all when null), newest first. */
    private List<Post> newestPosts(Set<Long> authors) {
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) {
            if (authors == null || authors.contains(p.userId)) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparingLong((Post p) -> p.createTime).thenComparingLong(p -> p.id).reversed());
        return list;
    }

    private List<PostComment> postCommentsOf(Post p) {
        List<PostComment> list = new ArrayList<>();
        for (PostComment c : postComments) {
            if (c.postId == p.id) {
                list.add(0, c);
            }
        }
        list.sort(Comparator.comparingLong((PostComment c) -> c.createTime).reversed());
        return list;
    }

    private JsonObject postPage(Request req, User viewer, List<Post> list) {
        JsonArray records = new JsonArray();
        for (Post p : page(list, intParam(req, "current", 1), intParam(req, "size", 20))) {
            records.add(postJson(p, viewer));
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        return o;
    }

    /** A record of FindDynamicBean, also the shape of DynamicDetailsBean. */
    private JsonObject postJson(Post p, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("type", p.type);
        o.addProperty("content", p.content);
        o.addProperty("image", postImage(p));
        o.addProperty("videoCover", Store.url(p.videoCover));
        o.addProperty("createTime", p.createTime);
        o.addProperty("likeTotal", p.likes.size());
        o.addProperty("likeState", viewer != null && p.likes.contains(viewer.id));
        o.addProperty("commentTotal", postCommentsOf(p).size());
        o.add("userBO", userBO(store.users.get(p.userId)));
        return o;
    }

    private static String postImage(Post p) {
        if (p.image == null) {
            return null;
        }
        List<String> urls = new ArrayList<>();
        for (String s : p.image.split(",")) {
            urls.add(Store.url(s.trim()));
        }
        return String.join(",", urls);
    }

    // ---------------------------------------------------------------- follows and fans

    /** Follows the user focusId, or stops following; a new follow leaves a message for that user. */
    Reply focusUser(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        User other = user(req.param("focusId"));
        if (other == null) {
            return Reply.fail("用户不存在");
        }
        if (other.id == u.id) {
            return Reply.fail("不能关注自己");
        }
        if (u.focus.contains(other.id)) {
            u.focus.remove(other.id);
            other.fans.remove(u.id);
            return Reply.done("已取消关注");
        }
        follow(u, other);
        message(other.id, u.id, MSG_FOLLOW, 0, 0, "关注了你", 0, 0);
        return Reply.done("关注成功");
    }

    /**
     * FocusOrFansBean: focusId (the user whose list it is; the signed-in user when empty), pageNumber,
     * 20 a page, latest first. focusType: the signed-in user follows that user; eachFocus: and is
     * followed back.
     */
    Reply focusOrFans(Request req, boolean focus) {
        User viewer = store.user(req);
        String id = req.param("focusId");
        User owner = id == null || id.trim().isEmpty() ? viewer : user(id);
        if (owner == null) {
            return Reply.fail("用户不存在");
        }
        List<Long> ids = new ArrayList<>(focus ? owner.focus : owner.fans);
        Collections.reverse(ids);
        JsonArray list = new JsonArray();
        for (Long other : page(ids, intParam(req, "pageNumber", 1), 20)) {
            User x = store.users.get(other);
            if (x == null) {
                continue;
            }
            boolean follows = viewer != null && viewer.focus.contains(x.id);
            JsonObject o = new JsonObject();
            o.addProperty("focusId", x.id);
            o.addProperty("nickName", x.nickname);
            o.addProperty("headPortrait", Store.url(x.headPortrait));
            o.addProperty("userType", x.type);
            o.addProperty("showCount", count(x, "showCount"));
            o.addProperty("focusType", follows);
            o.addProperty("eachFocus", follows && x.focus.contains(viewer.id));
            o.addProperty("identityAuthentication", 0);
            o.addProperty("enterpriseAuthentication", 0);
            JsonArray shows = new JsonArray();
            for (Store.Show s : store.shows.values()) {
                if (s.userId == x.id && s.isShare == 1) {
                    JsonObject show = new JsonObject();
                    show.addProperty("cover", Store.url(s.cover));
                    shows.add(show);
                }
            }
            o.add("showList", shows);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("focusList", focus ? list : new JsonArray());
        o.add("fansList", focus ? new JsonArray() : list);
        return Reply.ok(o);
    }

    private static void follow(User u, User other) {
        u.focus.add(other.id);
        other.fans.add(u.id);
    }

    private User user(String id) {
        try {
            return id == null ? null : store.users.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- recommended users

    /** RecommendUserBean: sortType 1 overall (fans, then views), 2 most viewed, 3 newest. */
    Reply recommendedUsers(Request req) {
        User viewer = store.user(req);
        int sortType = intParam(req, "sortType", 1);
        List<User> users = others(viewer);
        Comparator<User> byViews = Comparator.comparingInt(u -> count(u, "viewCount"));
        Comparator<User> order;
        if (sortType == 2) {
            order = byViews.reversed();
        } else if (sortType == 3) {
            order = Comparator.comparingLong((User u) -> u.createTime).reversed();
        } else {
            order = Comparator.comparingInt((User u) -> u.fans.size()).thenComparing(byViews).reversed();
        }
        users.sort(order);
        JsonArray list = new JsonArray();
        for (User u : page(users, intParam(req, "pageNumber", 1), intParam(req, "pageSize", 20))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", u.id);
            o.addProperty("nickName", u.nickname);
            o.addProperty("headPortrait", Store.url(u.headPortrait));
            o.addProperty("label", u.label);
            o.addProperty("background", Store.url(u.background));
            o.addProperty("viewCount", count(u, "viewCount"));
            o.addProperty("fansCount", u.fans.size());
            o.addProperty("followStatus", viewer != null && viewer.focus.contains(u.id));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return Reply.ok(o);
    }

    /** RecommendedUsersFollowBean {total, list}: the users the signed-in user doesn't follow yet come first. */
    Reply recommendedUsersFollow(Request req) {
        User viewer = store.user(req);
        List<User> users = othersNotFollowedFirst(viewer);
        JsonArray list = new JsonArray();
        for (User u : page(users, intParam(req, "pageNumber", 1), intParam(req, "pageSize", 20))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", u.id);
            o.addProperty("nickName", u.nickname);
            o.addProperty("headPortrait", Store.url(u.headPortrait));
            o.addProperty("showCount", count(u, "showCount"));
            o.addProperty("artworkCount", count(u, "artworkCount"));
            o.addProperty("followStatus", viewer != null && viewer.focus.contains(u.id));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", users.size());
        o.add("list", list);
        return Reply.ok(o);
    }

    /** RecommendSortingUserListBean: as recommendedUsersFollow, with exhibition and work counts. */
    Reply recommendSortingUsers(Request req) {
        User viewer = store.user(req);
        JsonArray list = new JsonArray();
        for (User u : page(othersNotFollowedFirst(viewer), intParam(req, "pageNumber", 1), intParam(req, "pageSize", 20))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", u.id);
            o.addProperty("nickName", u.nickname);
            o.addProperty("headPortrait", Store.url(u.headPortrait));
            o.addProperty("shareArtShowCount", count(u, "showCount"));
            o.addProperty("shareArtworkCount", count(u, "artworkCount"));
            o.addProperty("followStatus", viewer != null && viewer.focus.contains(u.id));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return Reply.ok(o);
    }

    private List<User> others(User viewer) {
        List<User> list = new ArrayList<>();
        for (User u : store.users.values()) {
            if (viewer == null || u.id != viewer.id) {
                list.add(u);
            }
        }
        return list;
    }

    /** Other users, those not followed first, each part by fans. */
    private List<User> othersNotFollowedFirst(User viewer) {
        List<User> list = others(viewer);
        list.sort(Comparator.comparing((User u) -> viewer != null && viewer.focus.contains(u.id))
                .thenComparing(Comparator.comparingInt((User u) -> u.fans.size()).reversed()));
        return list;
    }

    /** An account's count as the store holds it: its public exhibitions, its public works, the views of its exhibitions. */
    private int count(User u, String name) {
        if ("showCount".equals(name)) {
            return (int) store.shows.values().stream().filter(s -> s.userId == u.id && s.isShare == 1).count();
        }
        if ("artworkCount".equals(name)) {
            return (int) store.works.values().stream().filter(w -> w.userId == u.id && w.isShare == 1).count();
        }
        return (int) store.viewCount(u.id);
    }

    // ---------------------------------------------------------------- comments on works, exhibitions, activities

    /** Works are told apart by type and id: "work:TYPE:ID". */
    private static String workTarget(Request req) {
        return "work:" + req.param("type") + ":" + req.param("workId");
    }

    /** CommentsBean {countNumber, commentsList}, newest first. */
    Reply commentList(Request req, String target, String pageName, String sizeName) {
        List<Comment> all = new ArrayList<>();
        for (Comment c : comments) {
            if (c.target.equals(target)) {
                all.add(0, c);
            }
        }
        JsonArray list = new JsonArray();
        for (Comment c : page(all, intParam(req, pageName, 1), intParam(req, sizeName, 20))) {
            User author = store.users.get(c.userId);
            JsonObject original = new JsonObject();
            original.addProperty("id", c.id);
            original.addProperty("userId", String.valueOf(c.userId));
            original.addProperty("userType", author == null ? 0 : author.type);
            original.addProperty("userNickName", author == null ? null : author.nickname);
            original.addProperty("userHeadPortrait", author == null ? null : Store.url(author.headPortrait));
            original.addProperty("content", c.content);
            original.addProperty("createTime", c.createTime);
            original.addProperty("replyId", c.replyId);
            JsonObject item = new JsonObject();
            item.add("originalComments", original);
            Comment replied = c.replyId == 0 ? null : comment(c.replyId, target);
            if (replied == null) {
                item.add("replyComments", null);
            } else {
                User to = store.users.get(replied.userId);
                JsonObject reply = new JsonObject();
                reply.addProperty("userId", String.valueOf(replied.userId));
                reply.addProperty("userType", to == null ? 0 : to.type);
                reply.addProperty("userNickName", to == null ? null : to.nickname);
                reply.addProperty("content", replied.content);
                item.add("replyComments", reply);
            }
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("countNumber", all.size());
        o.add("commentsList", list);
        return Reply.ok(o);
    }

    /**
     * Form content, replyId ("" or the id of a comment on the same target) and, for exhibitions and
     * activities, userId: their owner, who gets a message; so does the author of the comment answered.
     * Exhibitions and activities answer an object (their call reads a bean), works nothing.
     */
    Reply insertComment(Request req, String target, String ownerId, boolean objectReply) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        String content = req.param("content") == null ? "" : req.param("content").trim();
        if (content.isEmpty()) {
            return Reply.fail("评论不能为空");
        }
        String replyText = req.param("replyId");
        int replyId = 0;
        if (replyText != null && !replyText.trim().isEmpty()) {
            try {
                replyId = Integer.parseInt(replyText.trim());
            } catch (NumberFormatException e) {
                return Reply.fail("回复的评论不存在");
            }
        }
        Comment replied = replyId == 0 ? null : comment(replyId, target);
        if (replyId != 0 && replied == null) {
            return Reply.fail("回复的评论不存在或已删除");
        }
        Comment c = new Comment();
        c.id = nextComment++;
        c.target = target;
        c.userId = u.id;
        c.content = content;
        c.createTime = store.now();
        c.replyId = replyId;
        comments.add(c);

        String[] parts = target.split(":");
        int about = parts[0].equals("work") ? ABOUT_WORK : parts[0].equals("show") ? ABOUT_SHOW : ABOUT_ACTIVITY;
        long aboutId = longOf(parts[parts.length - 1]);
        int workType = about == ABOUT_WORK ? (int) longOf(parts[1]) : 0;
        Set<Long> told = new LinkedHashSet<>();
        User owner = user(ownerId);
        if (owner != null) {
            told.add(owner.id);
        }
        if (replied != null) {
            told.add(replied.userId);
        }
        for (long to : told) {
            message(to, u.id, MSG_COMMENT, 0, about, content, aboutId, workType);
        }
        return objectReply ? Reply.ok(new JsonObject(), "评论成功") : Reply.done("评论成功");
    }

    /** Query id: the signed-in user's own comment of that kind ("work:", "show:", "activity:"). */
    Reply deleteComment(Request req, String kind) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        int id = (int) longOf(req.param("id"));
        for (Comment c : comments) {
            if (c.id == id && c.target.startsWith(kind)) {
                if (c.userId != u.id) {
                    return Reply.fail("只能删除自己的评论");
                }
                comments.remove(c);
                return Reply.done("删除成功");
            }
        }
        return Reply.fail("评论不存在或已删除");
    }

    private Comment comment(int id, String target) {
        for (Comment c : comments) {
            if (c.id == id && c.target.equals(target)) {
                return c;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- message centre

    private void message(long to, long from, int primaryType, int secondaryType, int specificType, String content,
                         long aboutId, int workType) {
        if (to == from) {
            return;
        }
        Message m = new Message();
        m.id = nextMessage++;
        m.toUserId = to;
        m.fromUserId = from;
        m.primaryType = primaryType;
        m.secondaryType = secondaryType;
        m.specificType = specificType;
        m.content = content;
        m.createTime = store.now();
        m.aboutId = aboutId;
        m.workType = workType;
        messages.add(m);
    }

    /** The data file's invitations reach each account once, when it first opens its messages. */
    private void deliverInvitations(User u) {
        if (!invited.add(u.id)) {
            return;
        }
        for (JsonElement e : invitations) {
            JsonObject o = e.getAsJsonObject();
            message(u.id, o.get("from").getAsLong(), MSG_TEAM, o.get("secondaryType").getAsInt(), ABOUT_JOIN,
                    o.get("content").getAsString(), 0, 0);
        }
    }

    private List<Message> inbox(User u, int primaryType, int secondaryType) {
        deliverInvitations(u);
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            if (m.toUserId == u.id && (primaryType == 0 || m.primaryType == primaryType)
                    && (secondaryType == 0 || m.secondaryType == secondaryType)) {
                list.add(0, m);
            }
        }
        return list;
    }

    /**
     * List of MessagePrimaryTypeBean: types 1-5 with their unread counts; type 2 also tells, per
     * secondary type (1 team, 2 artist), whether it holds unread messages (readState true).
     */
    Reply primaryTypes(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        JsonArray list = new JsonArray();
        for (int type = 1; type <= 5; type++) {
            JsonObject o = new JsonObject();
            o.addProperty("primaryType", type);
            o.addProperty("secondaryType", 0);
            o.addProperty("unreadMessageTotal", unread(inbox(u, type, 0)));
            if (type == MSG_TEAM) {
                JsonArray states = new JsonArray();
                for (int secondary = 1; secondary <= 2; secondary++) {
                    JsonObject s = new JsonObject();
                    s.addProperty("secondaryType", secondary);
                    s.addProperty("readState", unread(inbox(u, type, secondary)) > 0);
                    states.add(s);
                }
                o.add("secondaryTypeUnreadStateList", states);
            } else {
                o.add("secondaryTypeUnreadStateList", new JsonArray());
            }
            list.add(o);
        }
        return Reply.ok(list);
    }

    /** SecondaryTypeBean: JSON {pageNumber, pageSize, primaryType, secondaryType (0 all)}, newest first. */
    Reply messageList(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        List<Message> all = inbox(u, intParam(req, "primaryType", 0), intParam(req, "secondaryType", 0));
        JsonArray list = new JsonArray();
        for (Message m : page(all, intParam(req, "pageNumber", 1), intParam(req, "pageSize", 20))) {
            list.add(messageJson(u, m));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return Reply.ok(o);
    }

    private JsonObject messageJson(User u, Message m) {
        User from = store.users.get(m.fromUserId);
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("content", m.content);
        o.addProperty("createTime", m.createTime);
        o.addProperty("readState", m.read ? 1 : 0);
        o.addProperty("specificType", m.specificType);
        JsonObject sender = new JsonObject();
        sender.addProperty("id", m.fromUserId);
        sender.addProperty("nickName", from == null ? null : from.nickname);
        sender.addProperty("headPortrait", from == null ? null : Store.url(from.headPortrait));
        // For an invitation: already joined; otherwise: the user follows the sender.
        sender.addProperty("followStatus", m.specificType == ABOUT_JOIN ? m.joined : u.focus.contains(m.fromUserId));
        o.add("senderUserMessageBO", sender);
        JsonObject about = null;
        if (m.specificType == ABOUT_SHOW) {
            about = new JsonObject();
            about.addProperty("id", m.aboutId);
            about.addProperty("name", (String) null);
            about.addProperty("cover", (String) null);
            about.addProperty("engineVersion", (Number) null);
        } else if (m.specificType == ABOUT_WORK) {
            about = new JsonObject();
            about.addProperty("id", m.aboutId);
            about.addProperty("type", m.workType);
            about.addProperty("cover", (String) null);
            about.addProperty("url", (String) null);
        } else if (m.specificType == ABOUT_ACTIVITY) {
            about = new JsonObject();
            about.addProperty("id", m.aboutId);
            about.addProperty("cover", (String) null);
        } else if (m.specificType == ABOUT_POST && posts.containsKey(m.aboutId)) {
            Post p = posts.get(m.aboutId);
            about = new JsonObject();
            about.addProperty("id", p.id);
            about.addProperty("type", p.type);
            // The lists split image without a null check.
            about.addProperty("image", p.image == null ? "" : postImage(p));
            about.addProperty("videoCover", Store.url(p.videoCover));
        }
        o.add("artShowUserMessageBO", m.specificType == ABOUT_SHOW ? about : null);
        o.add("artworkUserMessageBO", m.specificType == ABOUT_WORK ? about : null);
        o.add("activitiesExhibitionUserMessageBO", m.specificType == ABOUT_ACTIVITY ? about : null);
        o.add("findDynamicUserMessageBO", m.specificType == ABOUT_POST ? about : null);
        return o;
    }

    private static int unread(List<Message> list) {
        int n = 0;
        for (Message m : list) {
            if (!m.read) {
                n++;
            }
        }
        return n;
    }

    /** Form messageId. */
    Reply readOne(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Message m = ownMessage(u, longOf(req.param("messageId")));
        if (m == null) {
            return Reply.fail("消息不存在");
        }
        m.read = true;
        return Reply.done("已读");
    }

    /** Form messageId: the app sends the primary type whose messages are all to be read. */
    Reply readAll(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        markRead(inbox(u, (int) longOf(req.param("messageId")), 0));
        return Reply.done("已全部标为已读");
    }

    /** Form primaryType, secondaryType. */
    Reply readAllSecondary(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        markRead(inbox(u, intParam(req, "primaryType", 0), intParam(req, "secondaryType", 0)));
        return Reply.done("已全部标为已读");
    }

    Reply readAllWhole(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        markRead(inbox(u, 0, 0));
        return Reply.done("已全部标为已读");
    }

    /** JSON {id}: the invitation message the user agrees to. */
    Reply agreeToJoin(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        deliverInvitations(u);
        Message m = ownMessage(u, longOf(req.param("id")));
        if (m == null || m.specificType != ABOUT_JOIN) {
            return Reply.fail("邀请不存在");
        }
        if (m.joined) {
            return Reply.fail("已加入");
        }
        m.joined = true;
        m.read = true;
        return Reply.done("已加入");
    }

    private Message ownMessage(User u, long id) {
        for (Message m : messages) {
            if (m.id == id && m.toUserId == u.id) {
                return m;
            }
        }
        return null;
    }

    private static void markRead(List<Message> list) {
        for (Message m : list) {
            m.read = true;
        }
    }

    // ---------------------------------------------------------------- helpers

    private static <T> List<T> page(List<T> all, int pageNumber, int pageSize) {
        int from = (Math.max(pageNumber, 1) - 1) * Math.max(pageSize, 0);
        if (pageSize <= 0 || from >= all.size()) {
            return new ArrayList<>();
        }
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }

    private static int intParam(Request req, String name, int dflt) {
        String v = req.param(name);
        try {
            return v == null || v.trim().isEmpty() ? dflt : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static long longOf(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject userBO(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u == null ? 0 : u.id);
        o.addProperty("nickName", u == null ? null : u.nickname);
        o.addProperty("headPortrait", u == null ? null : Store.url(u.headPortrait));
        return o;
    }
}
