/*
 * Part of the backend stand-in (see BackendServer): its state, in memory, seeded from seed.json.
 * The catalogue (videos, chapters, novels, banners, goods ...) stays as seeded; users, shelves,
 * histories, purchases, orders, sign-ins and tasks change as the services are called.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {
    /** A signed-up user and everything the services keep for them. */
    public static class User {
        public String id, token, uid, name, avatar;
        public int coins, messages, isAuthor, firstRecharge;
        public long vipExpires, svipExpires; // epoch seconds, 0 = never
        public final List<int[]> shelf = new ArrayList<>();      // {row id, video_id, chapter_id}
        public final List<int[]> history = new ArrayList<>();    // {row id, video_id, chapter_id}, newest first
        public final Set<Integer> boughtChapters = new HashSet<>();
        public final Map<Integer, Integer> autoBuy = new HashMap<>(); // video_id -> 1 on / 2 off
        public final List<JsonObject> consumeLog = new ArrayList<>();
        public final List<JsonObject> readTimes = new ArrayList<>();
        public final Set<Integer> rewardedTasks = new HashSet<>();
        public final Map<String, LocalDate> doneToday = new HashMap<>(); // task kind -> day done
        public boolean giftClaimed, followedEver;
        public int signDays;
        public LocalDate lastSign;
    }

    /** An order of App.Pay.CreateOrder. */
    public static class Order {
        public String orderNo, userId, status = "created";
        public int goodsId, payType;
    }

    public JsonObject seed;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> videos = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> chapters = new LinkedHashMap<>(); // chapter id -> chapter
    public final Map<Integer, JsonObject> novels = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public int nextRow, nextOrder;
    /** The day the services take as today (a test may move it). */
    public LocalDate today = LocalDate.now();

    public static Store fromSeed() {
        Store store = new Store();
        store.load();
        return store;
    }

    public void load() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed.json is missing from the class path", e);
        }
        users.clear();
        videos.clear();
        chapters.clear();
        novels.clear();
        orders.clear();
        nextRow = 1;
        nextOrder = 1;
        today = LocalDate.now();
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsString();
            u.token = o.get("token").getAsString();
            u.uid = o.get("uid").getAsString();
            u.name = o.get("user_name").getAsString();
            u.avatar = o.get("avatar").getAsString();
            u.coins = o.get("coins").getAsInt();
            u.messages = o.get("messages").getAsInt();
            u.isAuthor = o.get("is_author").getAsInt();
            u.firstRecharge = o.get("is_first_recharge").getAsInt();
            int vipDays = o.get("vip_days").getAsInt(), svipDays = o.get("svip_days").getAsInt();
            u.vipExpires = vipDays > 0 ? now + vipDays * 86400L : 0;
            u.svipExpires = svipDays > 0 ? now + svipDays * 86400L : 0;
            users.put(u.id, u);
        }
        int chapterId = 100;
        for (JsonElement e : seed.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            int videoId = v.get("id").getAsInt();
            videos.put(videoId, v);
            int count = v.get("chapters").getAsInt(), free = v.get("free").getAsInt();
            for (int sort = 1; sort <= count; sort++) {
                JsonObject c = new JsonObject();
                c.addProperty("id", ++chapterId);
                c.addProperty("video_id", videoId);
                c.addProperty("title", "Episode " + sort);
                c.addProperty("thumb", v.get("thumb").getAsString());
                c.addProperty("video_url", "");
                c.addProperty("sort", sort);
                c.addProperty("coins", sort <= free ? 0 : v.get("coins").getAsInt());
                c.addProperty("_is_vip", sort <= free ? 0 : v.get("is_vip").getAsInt());
                chapters.put(chapterId, c);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("novels")) {
            novels.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
    }

    public JsonArray array(String name) {
        return seed.getAsJsonArray(name);
    }

    public List<JsonObject> chaptersOf(int videoId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : chapters.values()) {
            if (c.get("video_id").getAsInt() == videoId) list.add(c);
        }
        return list;
    }
}
