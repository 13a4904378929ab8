/*
 * API stand-in (see ApiServer): the base routes - users and tokens, the version check with its
 * splash and popup ads, and the data of the home, shop and "me" tabs (house routes: HouseApi).
 */
package com.garreza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class BaseApi {

    private BaseApi() {
    }

    static void register(ApiServer s) {
        s.main("login", false, c -> {
            JsonObject user = s.find("users", "phone", c.required("phone"));
            if (user == null || !user.get("password").getAsString().equals(c.param("password"))) {
                throw new ApiServer.Fail("手机号或密码错误");
            }
            return tokenReply(s, user);
        });
        s.main("my/info", true, c -> userInfo(c.user));
        s.main("check/version/update", false, c -> {
            // an update when the sent version is older than the latest held; is_force goes with that one
            JsonObject version = s.db.getAsJsonObject("version").deepCopy();
            boolean older = older(c.required("version"), version.getAsJsonObject("update").get("version").getAsString());
            version.addProperty("has_update", older ? 1 : 0);
            version.addProperty("is_force", older ? version.get("is_force").getAsInt() : 0);
            return version;
        });
        s.main("homePage", false, c -> s.db.get("homePage"));
        s.main("homePageIndex", false, c -> s.db.get("homePageIndex"));
        s.main("index", false, c -> {
            // the user's chosen shortcuts; before login the first three services
            JsonArray mine = new JsonArray();
            JsonArray ids = c.user != null ? c.user.getAsJsonArray("service_ids") : ApiServer.json(new int[]{1, 2, 3}).getAsJsonArray();
            for (JsonElement id : ids) {
                JsonObject service = s.find("services", "id", id.getAsInt());
                if (service != null) {
                    mine.add(service);
                }
            }
            return mine;
        });
        s.main("headlines", false, c -> s.db.getAsJsonObject("headlines").get(c.param("type", "1")));
        s.main("advertisement/index", false, c -> s.db.getAsJsonObject("advertisements").get(c.param("type", "1")));
        s.main("service/enjoyLifeService", false, c -> s.db.get("enjoyLifeService"));
        ApiServer.Route waterfall = c -> {
            JsonArray feed = new JsonArray();
            for (JsonElement e : s.table("goods")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("id", g.get("goods_id").getAsInt());
                item.addProperty("type", 2);
                item.addProperty("name", g.get("goods_name").getAsString());
                item.addProperty("price", g.get("goods_price").getAsInt());
                item.add("special", g.get("special"));
                item.add("main_pic", g.get("goods_pic"));
                feed.add(item);
            }
            for (JsonElement e : s.table("softtexts")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("id", t.get("id").getAsInt());
                item.addProperty("type", 1);
                item.addProperty("name", t.get("title").getAsString());
                item.addProperty("thumb_count", t.get("thumb_count").getAsInt());
                item.add("main_pic", t.get("pic"));
                feed.add(item);
            }
            return page(feed, c.intParam("page", 1), 10);
        };
        s.main("waterfall", false, waterfall);
        s.main("enjoy_life/waterfall", false, waterfall);
        s.main("recommendGoodsList", false, c -> {
            // recommend=platRecommend: the goods the platform recommends, else every goods
            boolean picks = "platRecommend".equals(c.param("recommend"));
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonElement e : s.table("goods")) {
                if (!picks || e.getAsJsonObject().get("recommend").getAsBoolean()) {
                    list.add(e.getAsJsonObject());
                }
            }
            // goods tiles with the caller's cart_count, sorted by type/price_desc (ShopApi)
            return ShopApi.tilePage(s, c.user, list, c.param("type", ""), c.param("price_desc", "0"), c.intParam("page", 1));
        });
        s.main("message/index", true, c -> {
            JsonArray categories = new JsonArray();
            String[] names = {"系统通知", "铁豆通知"};
            for (String type : new String[]{"system", "beauty_point"}) {
                int unread = 0;
                JsonObject latest = null;
                for (JsonElement e : s.table("messages")) {
                    JsonObject m = e.getAsJsonObject();
                    if (m.get("user_id").getAsInt() == c.user.get("id").getAsInt() && type.equals(m.get("type").getAsString())) {
                        latest = m;
                        unread += m.get("is_read").getAsInt() == 0 ? 1 : 0;
                    }
                }
                JsonObject category = new JsonObject();
                category.addProperty("type", type);
                category.addProperty("count", unread);
                category.addProperty("title", names[categories.size()]);
                category.addProperty("content", latest == null ? "" : latest.get("title").getAsString());
                category.add("created_at", latest == null ? null : latest.get("created_at"));
                categories.add(category);
            }
            return categories;
        });
        s.main("cartsSum", true, c -> {
            int sum = 0;
            for (JsonElement e : s.table("cart")) {
                JsonObject line = e.getAsJsonObject();
                if (line.get("user_id").getAsInt() == c.user.get("id").getAsInt()) {
                    sum += line.get("num").getAsInt();
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("num", String.valueOf(sum));
            return data;
        });
        s.main("myOrder", true, c -> {
            String filter = c.param("order_status", "");
            int[] counts = new int[4];
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("user_id").getAsInt() != c.user.get("id").getAsInt()) {
                    continue;
                }
                int status = order.get("status").getAsInt();
                if (status < 4) {
                    counts[status]++;
                }
                if (filter.isEmpty() || filter.equals(String.valueOf(status))) {
                    rows.add(order);
                }
            }
            int page = c.intParam("page", 1);
            JsonObject paged = page(rows, page, 10);
            JsonObject paginator = new JsonObject();
            paginator.addProperty("current_page", page);
            paginator.addProperty("last_page", Math.max(1, (rows.size() + 9) / 10));
            paginator.addProperty("per_page", 10);
            paginator.addProperty("total", rows.size());
            paged.remove("meta");
            paged.add("paginator", paginator);
            JsonObject data = new JsonObject();
            data.add("data", paged);
            data.addProperty("wait_paid", counts[0]);
            data.addProperty("wait_send", counts[1]);
            data.addProperty("wait_recipient", counts[2]);
            data.addProperty("wait_evaluate", counts[3]);
            return data;
        });
        s.main("my/account", true, c -> {
            JsonObject data = new JsonObject();
            int common = c.user.get("common_beauty_point_balance").getAsInt();
            int appoint = c.user.get("appiont_beauty_point_balance").getAsInt();
            data.addProperty("beauty_point_balance", common + appoint);
            data.addProperty("common_beauty_point_balance", common);
            data.addProperty("appiont_beauty_point_balance", appoint);
            return data;
        });
    }

    /** Whether version a ("1.2.3") comes before b, compared part by part as numbers. */
    private static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt("0" + x[i].replaceAll("\\D", "")) : 0;
            int q = i < y.length ? Integer.parseInt("0" + y[i].replaceAll("\\D", "")) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }

    /** The login reply: one opaque token, as api_token and as the work-order host's access token. */
    static JsonObject tokenReply(ApiServer s, JsonObject user) {
        String token = s.issueToken(user);
        JsonObject box = new JsonObject();
        box.addProperty("access_token", token);
        box.addProperty("tenant_id", "1");
        JsonObject data = new JsonObject();
        data.addProperty("api_token", token);
        data.add("qi_ye_box", box);
        return data;
    }

    static JsonObject userInfo(JsonObject user) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"name", "nickname", "phone", "avatar", "has_bind_wechat", "has_face",
                "has_pay_password", "house_has_device", "house_id", "house_name", "is_repairer"}) {
            data.add(key, user.get(key));
        }
        data.addProperty("qi_ye_box_user_id", user.get("id").getAsInt());
        return data;
    }

    /** The P1/P5 page shape: data:[..] of this page, meta:{total, current_page}. */
    static JsonObject page(JsonArray all, int page, int size) {
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            rows.add(all.get(i));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("total", all.size());
        meta.addProperty("current_page", page);
        JsonObject data = new JsonObject();
        data.add("data", rows);
        data.add("meta", meta);
        return data;
    }
}
