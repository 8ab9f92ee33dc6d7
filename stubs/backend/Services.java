/*
 * Part of the backend stand-in (see BackendServer): one method per service the app calls, doing
 * the work on the in-memory Store. Lists are filtered, sorted and paged as asked; the shelf,
 * history, gifts, coins, purchases, orders, sign-ins and tasks change the state.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Services {
    /** A failure answered with ret != 200 and the message in msg. */
    static class Failure extends RuntimeException {
        final int ret;

        Failure(int ret, String msg) {
            super(msg);
            this.ret = ret;
        }
    }

    private final Store store;
    private final Map<String, String> params;

    Services(Store store, Map<String, String> params) {
        this.store = store;
        this.params = params;
    }

    JsonElement call(String service) {
        switch (service) {
            case "App.Start.Config": return store.seed.get("config");
            case "App.Home.Email": return obj("email", store.seed.get("email").getAsString());
            case "App.Home.Channel": return items(store.array("channels"));
            case "App.Home.Position": return banners();
            case "App.Home.PositionClick": return ok("");
            case "App.Channel.Index": return store.seed.get("payment");
            case "App.Goods.Index": return goods();
            case "App.Video.Detail": return videoDetail();
            case "App.Video.Chapter": return chapterList();
            case "App.VideoChapter.Detail": return chapter(chapterOrFail(num("id")));
            case "App.Video.Rank": return rankedVideos(rankKey("views", "favors"), 1, limit(20));
            case "App.Video.DefaultVideoshelf": return videoList(videos("default_shelf"));
            case "App.Video.VideoshelfBanner": return videoList(videos("shelf_banner"));
            case "App.VideoHome.Boutique": return videoList(inChannel(videos("boutique")));
            case "App.VideoHome.FreeLimit": return videoList(inChannel(videos("free_limit")));
            case "App.VideoHome.ForYourChoice":
            case "App.Video.Recommend": return rankedVideos("score", num("page"), limit(10));
            case "App.VideoHome.ForbidTop3": return top3Categories();
            case "App.Home.CategoryBook": return items(store.array("video_categories"));
            case "App.VideoCategory.Index": return obj("categories", store.array("video_categories"));
            case "App.VideoCategory.FilterList": return filterList(store.videos.values(), false);
            case "App.Book.Rank": return bookRank();
            case "App.Book.Detail": return novelOrFail(num("id"));
            case "App.BookChapter.List": return bookChapters(novelOrFail(num("book_id")));
            case "App.BookCategory.Index": return obj("categories", store.array("book_categories"));
            case "App.BookCategory.FilterList": return filterList(store.novels.values(), true);
            case "App.BookChapter.CanBuy": return canBuy();
            case "App.BookChapter.BatchBuy": return batchBuy();
            case "App.BookChapter.BatchDownload": return batchDownload();
            case "App.Video.VideoshelfList": return rowList(me().shelf);
            case "App.Video.AddVideoshelf": return addShelf();
            case "App.Video.DelVideoshelf": return delShelf();
            case "App.Video.History": return rowList(me().history);
            case "App.Video.DelHistory": return delHistory();
            case "App.VideoChapter.ReadLog": return readLog();
            case "App.VideoChapter.ReadTime": return readTime();
            case "App.VideoChapter.SingleBuy": return singleBuy();
            case "App.User.AutoBuyVideo": return autoBuy();
            case "App.User.ConsumeVideoLog": return consumeLog();
            case "App.User.Info": return user(me());
            case "App.User.LoginByUid": return loginByUid();
            case "App.User.Delete": return deleteUser();
            case "App.User.GiftStatus": return giftStatus();
            case "App.User.GetGift": return getGift();
            case "App.Message.Num": return obj("num", who() == null ? 0 : who().messages);
            case "App.Sign.Index": return signIndex();
            case "App.Sign.Sign": return sign();
            case "App.Task.Index": return tasks();
            case "App.Task.Reward": return taskReward();
            case "App.Pay.CreateOrder": return createOrder();
            case "App.Pay.VerifyOrderByPaypal": return verify("paypal", str("paypal_purchase_id"));
            case "App.Pay.VerifyOrderByLianlian": return verify("lianlian", "lianlian");
            case "App.Pay.PayError": return payError();
            case "App.Pay.OrderStatus": return orderStatus();
            default: throw new Failure(404, "Unknown service: " + service);
        }
    }

    // ---- parameters and identity

    private String str(String key) {
        return params.getOrDefault(key, "");
    }

    private int num(String key) {
        try {
            return Integer.parseInt(str(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private int limit(int fallback) {
        int limit = num("limit");
        return limit > 0 ? limit : fallback;
    }

    /** The signed-in user named by user_id and token, or null for a guest. */
    private Store.User who() {
        Store.User user = store.users.get(str("user_id"));
        return user != null && user.token.equals(str("token")) ? user : null;
    }

    private Store.User me() {
        Store.User user = who();
        if (user == null) throw new Failure(401, "Please sign in first");
        return user;
    }

    private static List<Integer> commaList(String raw) {
        List<Integer> list = new ArrayList<>();
        for (String part : raw.split(",")) {
            try {
                if (!part.trim().isEmpty()) list.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return list;
    }

    // ---- answers

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else o.addProperty(key, String.valueOf(value));
        return o;
    }

    private static JsonObject items(JsonArray items) {
        return obj("items", items);
    }

    private static JsonObject items(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return items(array);
    }

    private static JsonObject ok(String desc) {
        JsonObject o = obj("status", "success");
        o.addProperty("desc", desc);
        return o;
    }

    private static JsonObject fail(String desc) {
        JsonObject o = obj("status", "fail");
        o.addProperty("desc", desc);
        return o;
    }

    private static <T> List<T> page(List<T> list, int page, int limit) {
        int from = Math.max(page, 1) * limit - limit;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + limit)));
    }

    // ---- catalogue

    /** The videos a seed list names by id. */
    private List<JsonObject> videos(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.array(name)) list.add(videoOrFail(e.getAsInt()));
        return list;
    }

    private static JsonObject found(JsonObject o, String what, int id) {
        if (o == null) throw new Failure(404, "No such " + what + ": " + id);
        return o;
    }

    private JsonObject videoOrFail(int id) {
        return found(store.videos.get(id), "video", id);
    }

    private JsonObject chapterOrFail(int id) {
        return found(store.chapters.get(id), "episode", id);
    }

    private JsonObject novelOrFail(int id) {
        return found(store.novels.get(id), "book", id);
    }

    /** A novel's chapters: id book id * 100 + n, title "Chapter n", sort n. */
    private JsonObject bookChapters(JsonObject novel) {
        int id = novel.get("id").getAsInt();
        JsonArray list = new JsonArray();
        for (int n = 1; n <= novel.get("chapters").getAsInt(); n++) {
            JsonObject c = obj("id", id * 100 + n);
            c.addProperty("book_id", id);
            c.addProperty("title", "Chapter " + n);
            c.addProperty("sort", n);
            list.add(c);
        }
        return items(list);
    }

    /** A video as the lists send it; rowId is the shelf/history row (else the video id). */
    private JsonObject videoItem(int videoId, int rowId, int chapterId) {
        JsonObject v = videoOrFail(videoId);
        JsonObject o = new JsonObject();
        o.addProperty("id", rowId);
        o.addProperty("video_id", videoId);
        o.addProperty("chapter_id", chapterId);
        for (String key : new String[] {"name", "thumb", "must_read"}) o.add(key, v.get(key));
        return o;
    }

    private JsonObject videoList(List<JsonObject> videos) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : videos) list.add(videoItem(v.get("id").getAsInt(), v.get("id").getAsInt(), 0));
        return items(list);
    }

    private JsonObject videoDetail() {
        JsonObject v = videoOrFail(num("id"));
        JsonObject o = new JsonObject();
        for (String key : new String[] {"id", "name", "thumb"}) o.add(key, v.get(key));
        o.addProperty("desc", v.get("must_read").getAsString());
        return o;
    }

    /** An episode as the user sees it: bought when free, bought before, or under an active VIP. */
    private JsonObject chapter(JsonObject c) {
        JsonObject o = c.deepCopy();
        Store.User user = who();
        long now = System.currentTimeMillis() / 1000;
        boolean vip = user != null && (user.vipExpires > now || user.svipExpires > now);
        boolean bought = c.get("coins").getAsInt() == 0
                || (user != null && user.boughtChapters.contains(c.get("id").getAsInt()))
                || (vip && c.get("_is_vip").getAsInt() > 0);
        o.addProperty("_is_buy", bought ? 1 : 0);
        return o;
    }

    private JsonObject chapterList() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.chaptersOf(videoOrFail(num("video_id")).get("id").getAsInt())) list.add(chapter(c));
        if (num("sort_type") == 2) list.sort(byDesc("sort"));
        return items(page(list, num("page"), limit(20)));
    }

    /** Largest value of key first. */
    private static Comparator<JsonObject> byDesc(String key) {
        return Comparator.comparingDouble((JsonObject o) -> o.get(key).getAsDouble()).reversed();
    }

    /** The key a ranking sorts by: sort_type 3 favourites, 4 score, any other the views. */
    private String rankKey(String views, String favors) {
        int sortType = num("sort_type");
        return sortType == 3 ? favors : sortType == 4 ? "score" : views;
    }

    private List<JsonObject> inChannel(Collection<JsonObject> all) {
        int channel = num("channel_type");
        List<JsonObject> list = new ArrayList<>(all);
        list.removeIf(o -> channel != 0 && o.get("channel_type").getAsInt() != channel);
        return list;
    }

    /** The channel's videos, the largest value of key first, paged. */
    private JsonObject rankedVideos(String key, int page, int limit) {
        List<JsonObject> list = inChannel(store.videos.values());
        list.sort(byDesc(key));
        return videoList(page(list, page, limit));
    }

    private JsonObject bookRank() {
        List<JsonObject> list = inChannel(store.novels.values());
        list.sort(byDesc(rankKey("total_views", "total_favors")));
        return items(page(list, 1, limit(20)));
    }

    /** The three categories with the most views in the channel. */
    private JsonObject top3Categories() {
        List<JsonObject> videos = inChannel(store.videos.values());
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.array("video_categories")) {
            JsonObject category = e.getAsJsonObject().deepCopy();
            int id = category.get("id").getAsInt();
            category.addProperty("views", videos.stream().filter(v -> v.get("category_id").getAsInt() == id)
                    .mapToInt(v -> v.get("views").getAsInt()).sum());
            list.add(category);
        }
        list.sort(byDesc("views"));
        return items(page(list, 1, 3));
    }

    /** Filters by channel, category, finished, paid and length (0 = any), sorts (1 views, 2 newest, 3 score) and pages. */
    private JsonObject filterList(Collection<JsonObject> all, boolean novels) {
        List<JsonObject> list = inChannel(all);
        for (String key : new String[] {"category_id", "finish_type", "pay_type", "word_type"}) {
            int wanted = num(key);
            list.removeIf(o -> wanted != 0 && o.get(key).getAsInt() != wanted);
        }
        int sort = num("sort_type");
        list.sort(byDesc(sort == 2 ? "id" : sort == 3 ? "score" : novels ? "total_views" : "views"));
        List<JsonObject> shown = page(list, num("page"), limit(10));
        return novels ? items(shown) : videoList(shown);
    }

    private JsonObject banners() {
        int position = num("position_type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.array("banners")) {
            if (e.getAsJsonObject().get("position_type").getAsInt() == position) list.add(e.getAsJsonObject());
        }
        return items(list);
    }

    /** goods_type 1 coins, 2 first-recharge coins, 3 VIP; first offers only for a user who never recharged. */
    private JsonObject goods() {
        Store.User user = who();
        int type = num("goods_type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.array("goods")) {
            JsonObject g = e.getAsJsonObject();
            boolean firstOnly = g.get("is_first").getAsInt() == 1;
            if (g.get("goods_type").getAsInt() == type && (!firstOnly || user == null || user.firstRecharge == 1)) list.add(g);
        }
        return items(list);
    }

    // ---- books

    private JsonObject canBuy() {
        JsonObject novel = novelOrFail(num("book_id"));
        return obj("num", novel.get("chapters").getAsInt());
    }

    /** Buys num chapters (0 = the rest of the book) from chapter_id on, at 10 coins each less the percent off. */
    private JsonObject batchBuy() {
        Store.User user = me();
        int total = novelOrFail(num("book_id")).get("chapters").getAsInt();
        int count = num("num") > 0 ? Math.min(num("num"), total) : total;
        int off = Math.max(0, Math.min(100, num("percent_id") * 10));
        int price = count * 10 * (100 - off) / 100;
        if (price > user.coins) return fail("Not enough coins");
        user.coins -= price;
        JsonObject answer = ok("Bought " + count + " chapters");
        answer.addProperty("coins", user.coins);
        return answer;
    }

    private JsonObject batchDownload() {
        me();
        novelOrFail(num("book_id"));
        return ok("Download started");
    }

    // ---- shelf and history

    /** Shelf or history rows {row id, video_id, chapter_id}, a page of them as videos. */
    private JsonObject rowList(List<int[]> rows) {
        List<JsonObject> list = new ArrayList<>();
        for (int[] row : rows) list.add(videoItem(row[1], row[0], row[2]));
        return items(page(list, num("page"), limit(10)));
    }

    private JsonObject addShelf() {
        Store.User user = me();
        int videoId = videoOrFail(num("video_id")).get("id").getAsInt();
        for (int[] row : user.shelf) {
            if (row[1] == videoId) return fail("Already on your shelf");
        }
        user.shelf.add(0, new int[] {store.nextRow++, videoId, num("chapter_id")});
        user.followedEver = true;
        return ok("Added to your shelf");
    }

    /** video_ids: the videos to take off the shelf. */
    private JsonObject delShelf() {
        Store.User user = me();
        Set<Integer> ids = new HashSet<>(commaList(str("video_ids")));
        if (!user.shelf.removeIf(row -> ids.contains(row[1]))) return fail("Nothing to remove");
        return ok("Removed");
    }

    /** ids: history rows; video_ids: their videos (either names a row). */
    private JsonObject delHistory() {
        Store.User user = me();
        Set<Integer> rows = new HashSet<>(commaList(str("ids")));
        Set<Integer> videos = new HashSet<>(commaList(str("video_ids")));
        if (!user.history.removeIf(row -> rows.contains(row[0]) || videos.contains(row[1]))) return fail("Nothing to delete");
        return ok("Deleted");
    }

    /** An episode watched: the video moves to the top of the history at that episode. */
    private JsonObject readLog() {
        Store.User user = me();
        JsonObject c = chapterOrFail(num("id"));
        int videoId = c.get("video_id").getAsInt();
        int row = store.nextRow++;
        for (int[] r : user.history) {
            if (r[1] == videoId) row = r[0];
        }
        user.history.removeIf(r -> r[1] == videoId);
        user.history.add(0, new int[] {row, videoId, c.get("id").getAsInt()});
        user.doneToday.put("watch", store.today);
        return ok("");
    }

    private JsonObject readTime() {
        Store.User user = me();
        chapterOrFail(num("id"));
        JsonObject record = new JsonObject();
        for (String key : new String[] {"id", "videoId", "read_minute", "start", "end"}) record.addProperty(key, str(key));
        user.readTimes.add(record);
        return ok("");
    }

    private JsonObject singleBuy() {
        Store.User user = me();
        JsonObject c = chapter(chapterOrFail(num("chapter_id")));
        if (c.get("_is_buy").getAsInt() == 1) return ok("Already unlocked");
        int price = c.get("coins").getAsInt();
        if (price > user.coins) return fail("Not enough coins");
        user.coins -= price;
        user.boughtChapters.add(c.get("id").getAsInt());
        JsonObject log = new JsonObject();
        log.addProperty("video_id", c.get("video_id").getAsInt());
        log.addProperty("chapter_id", c.get("id").getAsInt());
        log.addProperty("name", store.videos.get(c.get("video_id").getAsInt()).get("name").getAsString() + " - " + c.get("title").getAsString());
        log.addProperty("coins", price);
        log.addProperty("year", String.valueOf(store.today.getYear()));
        log.addProperty("time", store.today.toString());
        user.consumeLog.add(0, log);
        JsonObject answer = ok("Unlocked");
        answer.addProperty("coins", user.coins);
        return answer;
    }

    private JsonObject autoBuy() {
        Store.User user = me();
        int videoId = videoOrFail(num("video_id")).get("id").getAsInt();
        int type = num("type");
        if (type != 1 && type != 2) return fail("Unknown auto-buy type");
        user.autoBuy.put(videoId, type);
        return ok(type == 1 ? "Auto-unlock on" : "Auto-unlock off");
    }

    private JsonObject consumeLog() {
        Store.User user = me();
        String year = str("year");
        List<JsonObject> list = new ArrayList<>(user.consumeLog);
        list.removeIf(o -> !year.isEmpty() && !o.get("year").getAsString().equals(year));
        return items(page(list, num("page"), limit(10)));
    }

    // ---- users

    private JsonObject user(Store.User u) {
        JsonObject o = new JsonObject();
        if (u == null) return o;
        o.addProperty("id", u.id);
        o.addProperty("token", u.token);
        o.addProperty("user_name", u.name);
        o.addProperty("avatar", u.avatar);
        o.addProperty("coins", String.valueOf(u.coins));
        o.addProperty("vip_expires_time", u.vipExpires);
        o.addProperty("svip_expires_time", u.svipExpires);
        o.addProperty("is_first_recharge", u.firstRecharge);
        o.addProperty("is_author", u.isAuthor);
        return o;
    }

    /** The user of a sign-in (the uid of the sign-in service, an email), with their token; a new uid signs up. */
    private JsonObject loginByUid() {
        String uid = str("uid");
        int last = 1000;
        for (Store.User u : store.users.values()) {
            if (u.uid.equals(uid)) return user(u);
            last = Math.max(last, Integer.parseInt(u.id));
        }
        Store.User u = new Store.User();
        u.id = String.valueOf(last + 1);
        u.token = java.util.UUID.randomUUID().toString();
        u.uid = uid;
        u.name = uid.split("@")[0];
        u.avatar = "";
        store.users.put(u.id, u);
        return user(u);
    }

    /** Deletes the account; answers the empty (signed-out) user. */
    private JsonObject deleteUser() {
        store.users.remove(me().id);
        return new JsonObject();
    }

    private JsonObject giftStatus() {
        Store.User user = me();
        JsonObject o = obj("is_get", user.giftClaimed ? 1 : 0);
        o.addProperty("coins", 50);
        return o;
    }

    private JsonObject getGift() {
        Store.User user = me();
        if (user.giftClaimed) return fail("You have already opened this gift");
        user.giftClaimed = true;
        user.coins += 50;
        return ok("You got 50 coins");
    }

    // ---- sign-in and tasks

    private JsonObject signIndex() {
        Store.User user = who();
        JsonArray days = new JsonArray();
        JsonArray coins = store.array("sign_coins");
        for (int i = 0; i < coins.size(); i++) {
            JsonObject day = obj("days", String.valueOf(i + 1));
            day.addProperty("coins", coins.get(i).getAsString());
            days.add(day);
        }
        JsonObject o = items(days);
        boolean chain = user != null && user.lastSign != null && !user.lastSign.isBefore(store.today.minusDays(1));
        o.addProperty("sign_days", chain ? user.signDays : 0);
        o.addProperty("is_sign_today", chain && store.today.equals(user.lastSign) ? 1 : 0);
        return o;
    }

    /** Signs today: a chain of days (back to day 1 after a gap or after 7 days), crediting that day's coins. */
    private JsonObject sign() {
        Store.User user = me();
        if (store.today.equals(user.lastSign)) return fail("You have already signed in today");
        boolean chain = user.lastSign != null && user.lastSign.equals(store.today.minusDays(1));
        JsonArray coins = store.array("sign_coins");
        user.signDays = chain && user.signDays < coins.size() ? user.signDays + 1 : 1;
        user.lastSign = store.today;
        int reward = coins.get(user.signDays - 1).getAsInt();
        user.coins += reward;
        user.doneToday.put("sign", store.today);
        return ok("+" + reward + " coins");
    }

    private boolean taskDone(Store.User user, JsonObject task) {
        String kind = task.get("kind").getAsString();
        if ("follow".equals(kind)) return user.followedEver;
        return store.today.equals(user.doneToday.get(kind));
    }

    /** status: 0 to do, 1 done and not claimed, 2 claimed. */
    private JsonObject tasks() {
        Store.User user = me();
        JsonArray newbie = new JsonArray(), day = new JsonArray();
        for (JsonElement e : store.array("tasks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String key : new String[] {"id", "title", "desc", "coins"}) o.add(key, t.get(key));
            int id = t.get("id").getAsInt();
            o.addProperty("status", user.rewardedTasks.contains(id) ? 2 : taskDone(user, t) ? 1 : 0);
            (t.get("newbie").getAsBoolean() ? newbie : day).add(o);
        }
        JsonObject answer = new JsonObject();
        if (newbie.size() > 0 && !allClaimed(user, newbie)) answer.add("newbie_task", newbie);
        answer.add("day_task", day);
        return answer;
    }

    private static boolean allClaimed(Store.User user, JsonArray tasks) {
        for (JsonElement e : tasks) {
            if (!user.rewardedTasks.contains(e.getAsJsonObject().get("id").getAsInt())) return false;
        }
        return true;
    }

    private JsonObject taskReward() {
        Store.User user = me();
        int id = num("task_id");
        JsonObject t = find("tasks", id);
        if (t == null) return fail("No such task");
        if (user.rewardedTasks.contains(id)) return fail("Reward already claimed");
        if (!taskDone(user, t)) return fail("Finish the task first");
        user.rewardedTasks.add(id);
        user.coins += t.get("coins").getAsInt();
        return ok("+" + t.get("coins").getAsInt() + " coins");
    }

    // ---- payments

    /** The entry of the seed list with this id, or null. */
    private JsonObject find(String name, int id) {
        for (JsonElement e : store.array(name)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject goodsOrFail(int id) {
        return found(find("goods", id), "goods", id);
    }

    private JsonObject createOrder() {
        Store.User user = me();
        goodsOrFail(num("goods_id"));
        Store.Order order = new Store.Order();
        order.orderNo = "SO" + (100000 + store.nextOrder++);
        order.userId = user.id;
        order.goodsId = num("goods_id");
        order.payType = num("pay_type");
        store.orders.put(order.orderNo, order);
        JsonObject o = obj("order_no", order.orderNo);
        String base = System.getProperty("selrolia.baseUrl", "http://127.0.0.1:" + BackendServer.DEFAULT_PORT + "/");
        o.addProperty("pay_url", order.payType == 1 ? "" : base + "?s=App.Pay.Page&order_no=" + order.orderNo);
        return o;
    }

    /** Marks the user's order paid through the channel and credits its goods (coins or VIP days). */
    private JsonObject verify(String channel, String proof) {
        Store.User user = me();
        Store.Order order = store.orders.get(str("order_no"));
        if (order == null || !order.userId.equals(user.id)) return fail("No such order");
        if (!channel.equals(str("channel"))) return fail("Wrong payment channel");
        if ("paid".equals(order.status)) return fail("This order is already paid");
        if (proof.isEmpty() || "null".equals(proof)) return fail("The payment was not confirmed");
        order.status = "paid";
        JsonObject goods = goodsOrFail(order.goodsId);
        long now = System.currentTimeMillis() / 1000;
        user.coins += goods.get("coins").getAsInt();
        int vipDays = goods.get("vip_days").getAsInt(), svipDays = goods.get("svip_days").getAsInt();
        if (vipDays > 0) user.vipExpires = Math.max(user.vipExpires, now) + vipDays * 86400L;
        if (svipDays > 0) user.svipExpires = Math.max(user.svipExpires, now) + svipDays * 86400L;
        user.firstRecharge = 0;
        JsonObject answer = ok("Payment received");
        answer.addProperty("coins", goods.get("coins").getAsInt());
        return answer;
    }

    private JsonObject payError() {
        Store.Order order = store.orders.get(str("order_no"));
        if (order == null) return fail("No such order");
        order.status = "failed";
        return ok("");
    }

    private JsonObject orderStatus() {
        Store.Order order = store.orders.get(str("order_no"));
        if (order == null) return fail("No such order");
        if (!"paid".equals(order.status)) order.status = str("status");
        return ok("");
    }
}
