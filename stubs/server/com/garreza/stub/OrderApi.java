/*
 * API stand-in (see ApiServer): the routes of the order jobs - an order's details and its moves
 * (cancel, refund request and its revocation, confirm receipt, delete, review), logistics, stores
 * and their reviews, advertorials (softtext) with likes, collections and comments, the user's
 * collections, shipping addresses and the area tree, the upload signature and the share card.
 * Orders live in the base "orders" table (listed by BaseApi's myOrder); the rest in seed-order.json.
 */
package com.garreza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class OrderApi {

    private OrderApi() {
    }

    static void register(ApiServer s) {
        orders(s);
        stores(s);
        softtexts(s);
        addresses(s);
    }

    // ---- orders ----

    private static void orders(ApiServer s) {
        s.main("orderDetail", true, c -> {
            JsonObject o = order(s, c);
            JsonObject d = new JsonObject();
            int goodsAmount = 0;
            JsonArray goods = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("order_goods")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("goods_id", g.get("goods_id"));
                row.add("goods_name", g.get("goods_name"));
                row.add("goods_item_name", g.get("goods_item_name"));
                row.add("goods_item_pics", g.get("goods_item_pic"));
                row.addProperty("goods_item_price", num(g, "price", 0));
                row.addProperty("quantity", num(g, "quantity", 1));
                goods.add(row);
                goodsAmount += num(g, "price", 0) * num(g, "quantity", 1);
            }
            int status = num(o, "status", 0);
            d.addProperty("order_id", num(o, "id", 0));
            d.add("order_sn", o.get("order_sn"));
            d.addProperty("status", status);
            d.addProperty("order_cancel_status", num(o, "order_cancel_status", -2));
            d.addProperty("delivery_method", num(o, "delivery_method", 2));
            d.addProperty("amount", num(o, "amount", goodsAmount));
            d.addProperty("goods_amount", num(o, "goods_amount", goodsAmount));
            d.addProperty("freight", num(o, "freight", num(o, "amount", goodsAmount) - goodsAmount));
            d.add("goods_list", goods);
            d.addProperty("packages_count", num(o, "packages_count", 0));
            for (String key : new String[]{"contact", "phone", "address", "created_at", "payment_at", "send_at",
                    "self_fetch_address", "self_fetch_data"}) {
                d.add(key, o.has(key) ? o.get(key) : JsonNull.INSTANCE);
            }
            d.add("auto_cancel_order_time", status == 0 && o.has("auto_cancel_order_time") ? o.get("auto_cancel_order_time") : JsonNull.INSTANCE);
            return d;
        });
        s.main("order/cancel", true, c -> {
            JsonObject o = order(s, c);
            int status = num(o, "status", 0);
            if (status == 0) {
                o.addProperty("status", 7);
                o.addProperty("order_cancel_status", 4);
                return null;
            }
            if (status != 1 || num(o, "order_cancel_status", -2) != -2) {
                throw new ApiServer.Fail("当前订单不能取消");
            }
            JsonObject reason = s.find("refund_reasons", "id", c.param("reason_id", "0"));
            if (reason == null) {
                throw new ApiServer.Fail("请选择退款原因");
            }
            String text = c.param("reason", "").trim();
            o.addProperty("order_cancel_status", 0);
            o.addProperty("refund_status", 1);
            o.addProperty("refund_reason", reason.get("value").getAsString() + (text.isEmpty() ? "" : "：" + text));
            o.add("refuse_reason", JsonNull.INSTANCE);
            return null;
        });
        s.main("order/cancel/reason", true, c -> s.table("refund_reasons"));
        s.main("recipient", true, c -> {
            JsonObject o = order(s, c);
            if (num(o, "status", 0) != 2) {
                throw new ApiServer.Fail("订单不是待收货状态");
            }
            o.addProperty("status", 3);
            o.addProperty("received_at", now());
            return null;
        });
        s.main("delOrder", true, c -> {
            JsonObject o = order(s, c);
            int status = num(o, "status", 0);
            if (status != 7 && status != 8) {
                throw new ApiServer.Fail("当前订单不能删除");
            }
            s.table("orders").remove(o);
            return null;
        });
        s.main("refundOrderInfo", true, c -> {
            JsonObject o = order(s, c);
            JsonObject d = new JsonObject();
            d.addProperty("order_cancel_status", num(o, "order_cancel_status", -2));
            d.add("order_sn", o.get("order_sn"));
            d.add("store_name", o.get("store_name"));
            d.add("goods_name", o.getAsJsonArray("order_goods").get(0).getAsJsonObject().get("goods_name"));
            d.addProperty("refund_amount", num(o, "amount", 0));
            d.add("refund_reason", o.has("refund_reason") ? o.get("refund_reason") : JsonNull.INSTANCE);
            d.add("refuse_reason", o.has("refuse_reason") ? o.get("refuse_reason") : JsonNull.INSTANCE);
            d.addProperty("cancel_time_out", "7");
            return d;
        });
        s.main("revokeCancelApply", true, c -> {
            JsonObject o = order(s, c);
            if (num(o, "order_cancel_status", -2) != 0) {
                throw new ApiServer.Fail("没有可撤销的退款申请");
            }
            o.addProperty("order_cancel_status", -3);
            o.addProperty("refund_status", 0);
            return null;
        });
        s.main("evaluatePage", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : order(s, c).getAsJsonArray("order_goods")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("goods_id", g.get("goods_id"));
                row.add("goods_name", g.get("goods_name"));
                row.add("goods_item_name", g.get("goods_item_name"));
                row.add("goods_item_pics", g.get("goods_item_pic"));
                list.add(row);
            }
            JsonObject d = new JsonObject();
            d.add("goods_list", list);
            return d;
        });
        s.main("evaluate", true, c -> {
            JsonObject o = order(s, c);
            if (num(o, "status", 0) != 3) {
                throw new ApiServer.Fail("该订单不能评价");
            }
            // one review per entry: {goods_id, star, content, pics: "url1,url2"}
            JsonArray entries = JsonParser.parseString(c.param("evaluate", "[]")).getAsJsonArray();
            JsonArray goods = o.getAsJsonArray("order_goods");
            for (int i = 0; i < entries.size(); i++) {
                JsonObject entry = entries.get(i).getAsJsonObject();
                JsonObject g = goods.get(Math.min(i, goods.size() - 1)).getAsJsonObject();
                JsonObject review = new JsonObject();
                review.addProperty("id", s.nextId("evaluations"));
                review.addProperty("user_id", uid(c));
                review.addProperty("order_id", num(o, "id", 0));
                review.addProperty("goods_id", num(entry, "goods_id", num(g, "goods_id", 0)));
                review.addProperty("store_id", num(o, "store_id", 0));
                review.add("goods_name", g.get("goods_name"));
                review.add("goods_item_name", g.get("goods_item_name"));
                review.add("goods_item_pic", g.get("goods_item_pic"));
                JsonArray attribute = new JsonArray();
                attribute.add(g.get("goods_item_name"));
                review.add("attribute", attribute);
                review.addProperty("star", num(entry, "star", 5));
                review.addProperty("content", entry.has("content") ? entry.get("content").getAsString() : "");
                JsonArray pics = new JsonArray();
                for (String url : (entry.has("pics") ? entry.get("pics").getAsString() : "").split(",")) {
                    if (!url.isEmpty()) {
                        JsonObject pic = new JsonObject();
                        pic.addProperty("url", url);
                        pics.add(pic);
                    }
                }
                review.add("pics", pics);
                review.addProperty("is_anonymous", c.intParam("is_anonymous", 0));
                review.addProperty("created_at", now());
                s.table("evaluations").add(review);
            }
            o.addProperty("status", 8);
            return null;
        });
        s.main("packagesInfo", true, c -> {
            JsonObject o = order(s, c);
            return o.has("packages") ? o.get("packages") : new JsonArray();
        });
        s.main("expressInfo", true, c -> {
            String id = c.required("package_id");
            for (JsonElement e : s.table("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (num(o, "user_id", 0) != uid(c) || !o.has("packages")) {
                    continue;
                }
                for (JsonElement p : o.getAsJsonArray("packages")) {
                    if (p.getAsJsonObject().get("id").getAsString().equals(id)) {
                        JsonObject d = new JsonObject();
                        d.add("express_data", p.getAsJsonObject().get("express_data"));
                        return d;
                    }
                }
            }
            throw new ApiServer.Fail("包裹不存在");
        });
    }

    /** The caller's order named by order_id. */
    private static JsonObject order(ApiServer s, ApiServer.Call c) {
        String id = c.required("order_id");
        for (JsonElement e : s.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsString().equals(id) && num(o, "user_id", 0) == uid(c)) {
                return o;
            }
        }
        throw new ApiServer.Fail("订单不存在");
    }

    // ---- stores, reviews, collections ----

    private static void stores(ApiServer s) {
        s.main("storeInfo", false, c -> {
            JsonObject store = store(s, c.required("store_id"));
            JsonObject d = store.deepCopy();
            d.remove("category");
            d.remove("yanxuan");
            d.addProperty("is_favorite", c.user != null && favorite(s, "store_favorites", "store_id", c.user, store.get("store_id")) != null ? 1 : 0);
            return d;
        });
        s.main("storeFavorite", true, c -> {
            JsonObject store = store(s, c.required("store_id"));
            toggle(s, "store_favorites", "store_id", c.user, store.get("store_id"), "1".equals(c.required("is_favorite")));
            return null;
        });
        s.main("storeGoodsList", false, c -> {
            JsonObject store = store(s, c.required("store_id"));
            List<JsonObject> goods = storeGoods(s, store);
            String type = c.param("type", "comprehensive");
            if ("price".equals(type)) {
                goods.sort(Comparator.comparingInt(g -> num(g, "goods_price", 0) * ("1".equals(c.param("price_desc")) ? -1 : 1)));
            } else if ("sale".equals(type)) {
                goods.sort(Comparator.comparingInt(g -> -num(g, "sales", 0)));
            }
            JsonArray tiles = new JsonArray();
            for (JsonObject g : goods) {
                tiles.add(tile(s, g, c.user));
            }
            return BaseApi.page(tiles, c.intParam("page", 1), 10);
        });
        s.main("storeCategory", false, c -> {
            JsonObject store = store(s, c.required("store_id"));
            JsonArray tiles = new JsonArray();
            for (JsonObject g : storeGoods(s, store)) {
                tiles.add(tile(s, g, c.user));
            }
            JsonObject d = new JsonObject();
            d.add("category", store.get("category"));
            d.add("goods", tiles);
            return d;
        });
        s.main("evaluateList", false, c -> {
            boolean goods = "goods".equals(c.param("type"));
            String key = goods ? "goods_id" : "store_id";
            String id = c.required(key);
            JsonArray rows = new JsonArray();
            List<JsonElement> all = new ArrayList<>();
            s.table("evaluations").forEach(all::add);
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject review = all.get(i).getAsJsonObject();
                if (!review.get(key).getAsString().equals(id)) {
                    continue;
                }
                JsonObject row = review.deepCopy();
                JsonObject user = s.find("users", "id", num(review, "user_id", 0));
                String name = user == null ? "" : user.get("nickname").getAsString();
                row.addProperty("username", num(review, "is_anonymous", 0) == 1 ? name.charAt(0) + "***" : name);
                row.add("avatar", user == null ? JsonNull.INSTANCE : user.get("avatar"));
                JsonObject reply = new JsonObject();
                reply.add("avatar", row.get("avatar"));
                row.add("reply", reply);
                rows.add(row);
            }
            return BaseApi.page(rows, c.intParam("page", 1), 10);
        });
        s.main("myFavoriteGoods", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("goods_favorites")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject g = s.find("goods", "goods_id", f.get("goods_id").getAsInt());
                if (num(f, "user_id", 0) == uid(c) && g != null) {
                    list.add(tile(s, g, c.user));
                }
            }
            return paginated("goods_list", list, c.intParam("page", 1));
        });
        s.main("myFavoriteStore", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("store_favorites")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject store = s.find("stores", "store_id", f.get("store_id").getAsInt());
                if (num(f, "user_id", 0) == uid(c) && store != null) {
                    JsonObject row = new JsonObject();
                    row.add("store_id", store.get("store_id"));
                    row.add("store_name", store.get("name"));
                    row.add("logo", store.get("logo"));
                    list.add(row);
                }
            }
            return paginated("store_list", list, c.intParam("page", 1));
        });
    }

    private static JsonObject store(ApiServer s, String id) {
        JsonObject store = s.find("stores", "store_id", id);
        if (store == null) {
            throw new ApiServer.Fail("店铺不存在");
        }
        return store;
    }

    private static List<JsonObject> storeGoods(ApiServer s, JsonObject store) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : s.table("goods")) {
            if (e.getAsJsonObject().get("store_id").getAsInt() == store.get("store_id").getAsInt()) {
                goods.add(e.getAsJsonObject());
            }
        }
        return goods;
    }

    /** A goods tile as the lists show it, with the quantity of it in the user's cart. */
    private static JsonObject tile(ApiServer s, JsonObject g, JsonObject user) {
        JsonObject t = new JsonObject();
        for (String key : new String[]{"goods_id", "goods_name", "goods_pic", "goods_price", "market_price", "special"}) {
            t.add(key, g.get(key));
        }
        int inCart = 0;
        for (JsonElement e : s.table("cart")) {
            JsonObject line = e.getAsJsonObject();
            if (user != null && num(line, "user_id", 0) == user.get("id").getAsInt()
                    && line.has("goods_id") && line.get("goods_id").getAsInt() == g.get("goods_id").getAsInt()) {
                inCart += num(line, "num", 0);
            }
        }
        t.addProperty("cart_count", inCart);
        return t;
    }

    /** The P4 shape: {<list>:[..], paginator:{current_page, last_page, per_page, total}}. */
    private static JsonObject paginated(String name, JsonArray all, int page) {
        JsonObject paged = BaseApi.page(all, page, 10);
        JsonObject paginator = new JsonObject();
        paginator.addProperty("current_page", page);
        paginator.addProperty("last_page", Math.max(1, (all.size() + 9) / 10));
        paginator.addProperty("per_page", 10);
        paginator.addProperty("total", all.size());
        JsonObject d = new JsonObject();
        d.add(name, paged.get("data"));
        d.add("paginator", paginator);
        return d;
    }

    private static JsonObject favorite(ApiServer s, String table, String key, JsonObject user, JsonElement id) {
        for (JsonElement e : s.table(table)) {
            JsonObject f = e.getAsJsonObject();
            if (num(f, "user_id", 0) == user.get("id").getAsInt() && f.get(key).getAsString().equals(id.getAsString())) {
                return f;
            }
        }
        return null;
    }

    /** Adds or removes the user's mark on an item; true when it changed. */
    private static boolean toggle(ApiServer s, String table, String key, JsonObject user, JsonElement id, boolean on) {
        JsonObject mark = favorite(s, table, key, user, id);
        if (on && mark == null) {
            mark = new JsonObject();
            mark.add("user_id", user.get("id"));
            mark.add(key, id);
            s.table(table).add(mark);
            return true;
        }
        if (!on && mark != null) {
            s.table(table).remove(mark);
            return true;
        }
        return false;
    }

    // ---- advertorials ----

    private static void softtexts(ApiServer s) {
        s.main("softtext/detail", false, c -> {
            JsonObject t = softtext(s, c.required("id"));
            t.addProperty("browse_count", num(t, "browse_count", 0) + 1);
            JsonObject d = new JsonObject();
            d.add("id", t.get("id"));
            d.add("content", t.get("content"));
            d.add("pics", t.get("pics"));
            d.addProperty("thumb_count", String.valueOf(num(t, "thumb_count", 0)));
            d.addProperty("collect_count", String.valueOf(num(t, "collect_count", 0)));
            d.addProperty("browse_count", String.valueOf(num(t, "browse_count", 0)));
            d.addProperty("evaluate_count", String.valueOf(comments(s, t).size()));
            d.addProperty("share_count", "0");
            d.addProperty("me_is_collect", c.user != null && favorite(s, "softtext_collects", "softtext_id", c.user, t.get("id")) != null ? 1 : 0);
            d.addProperty("me_is_thumb", c.user != null && favorite(s, "softtext_thumbs", "softtext_id", c.user, t.get("id")) != null ? 1 : 0);
            String type = t.has("recommend_type") ? t.get("recommend_type").getAsString() : "";
            int rid = num(t, "recommend_id", 0);
            JsonObject recommend = new JsonObject();
            JsonObject pic = new JsonObject();
            pic.addProperty("url", "");
            recommend.addProperty("id", rid);
            recommend.addProperty("name", "");
            if (type.endsWith("Goods") && s.find("goods", "goods_id", rid) != null) {
                JsonObject g = s.find("goods", "goods_id", rid);
                recommend.add("name", g.get("goods_name"));
                recommend.addProperty("price", String.valueOf(num(g, "goods_price", 0)));
                recommend.addProperty("self_fetch", g.get("special").toString().contains("自提") ? 1 : 0);
                recommend.addProperty("use_beauty_point", 0);
                pic = g.getAsJsonObject("goods_pic");
            } else if (type.endsWith("Store") && s.find("stores", "store_id", rid) != null) {
                JsonObject store = s.find("stores", "store_id", rid);
                recommend.add("name", store.get("name"));
                pic = store.getAsJsonObject("logo");
            }
            recommend.add("pic", pic);
            d.add("recommend", recommend);
            d.addProperty("recommend_id", rid);
            d.addProperty("recommend_type", type);
            return d;
        });
        s.main("softtext/evaluateList", false, c -> {
            JsonArray rows = new JsonArray();
            List<JsonObject> list = comments(s, softtext(s, c.required("id")));
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject comment = list.get(i);
                JsonObject user = s.find("users", "id", num(comment, "user_id", 0));
                JsonObject row = new JsonObject();
                row.add("id", comment.get("id"));
                row.add("content", comment.get("content"));
                row.add("created_at", comment.get("created_at"));
                row.add("star", comment.get("star"));
                row.add("username", user.get("nickname"));
                row.add("avatar", user.get("avatar"));
                row.addProperty("is_mine", c.user != null && c.user == user ? 1 : 0);
                rows.add(row);
            }
            JsonObject d = new JsonObject();
            d.add("data", rows);
            return d;
        });
        String[][] marks = {{"collect", "softtext_collects", "collect_count", "1"}, {"unCollect", "softtext_collects", "collect_count", "0"},
                {"thumb", "softtext_thumbs", "thumb_count", "1"}, {"unThumb", "softtext_thumbs", "thumb_count", "0"}};
        for (String[] m : marks) {
            s.main("softtext/" + m[0], true, c -> {
                JsonObject t = softtext(s, c.required("id"));
                boolean on = "1".equals(m[3]);
                if (toggle(s, m[1], "softtext_id", c.user, t.get("id"), on)) {
                    t.addProperty(m[2], Math.max(0, num(t, m[2], 0) + (on ? 1 : -1)));
                }
                return null;
            });
        }
        s.main("softtext/evaluate", true, c -> {
            JsonObject t = softtext(s, c.required("id"));
            String content = c.param("content", "").trim();
            if (content.isEmpty()) {
                throw new ApiServer.Fail("请输入评论内容");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", s.nextId("softtext_comments"));
            comment.add("softtext_id", t.get("id"));
            comment.add("user_id", c.user.get("id"));
            comment.addProperty("content", content);
            comment.addProperty("star", 0);
            comment.addProperty("created_at", now());
            s.table("softtext_comments").add(comment);
            return null;
        });
        s.main("softtext/evaluateDel", true, c -> {
            JsonObject comment = s.find("softtext_comments", "id", c.required("id"));
            if (comment == null || num(comment, "user_id", 0) != uid(c)) {
                throw new ApiServer.Fail("只能删除自己的评论");
            }
            s.table("softtext_comments").remove(comment);
            return null;
        });
        s.main("softtext/collectList", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("softtext_collects")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject t = s.find("softtexts", "id", f.get("softtext_id").getAsInt());
                if (num(f, "user_id", 0) == uid(c) && t != null) {
                    JsonObject row = new JsonObject();
                    row.add("id", t.get("id"));
                    row.addProperty("type", 1);
                    row.add("name", t.get("title"));
                    row.add("class_name", t.get("class_name"));
                    row.addProperty("browse", String.valueOf(num(t, "browse_count", 0)));
                    row.addProperty("thumb_count", String.valueOf(num(t, "thumb_count", 0)));
                    row.addProperty("url", "");
                    row.add("main_pic", t.get("pic"));
                    list.add(row);
                }
            }
            int page = c.intParam("page", 1);
            JsonObject d = BaseApi.page(list, page, 10);
            d.remove("meta");
            d.addProperty("current_page", page);
            d.addProperty("last_page", Math.max(1, (list.size() + 9) / 10));
            d.add("next_page_url", JsonNull.INSTANCE);
            return d;
        });
    }

    private static JsonObject softtext(ApiServer s, String id) {
        JsonObject t = s.find("softtexts", "id", id);
        if (t == null) {
            throw new ApiServer.Fail("内容不存在");
        }
        return t;
    }

    private static List<JsonObject> comments(ApiServer s, JsonObject t) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("softtext_comments")) {
            if (e.getAsJsonObject().get("softtext_id").getAsInt() == t.get("id").getAsInt()) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    // ---- shipping addresses ----

    private static void addresses(ApiServer s) {
        s.main("addrList", true, c -> {
            JsonArray list = new JsonArray();
            for (int pass = 1; pass >= 0; pass--) { // the default first
                for (JsonElement e : s.table("addresses")) {
                    JsonObject a = e.getAsJsonObject();
                    if (num(a, "user_id", 0) == uid(c) && num(a, "is_default", 0) == pass) {
                        list.add(a);
                    }
                }
            }
            return list;
        });
        s.main("addrInfo", true, c -> address(s, c));
        s.main("addrStore", true, c -> {
            int id = 0;
            for (JsonElement e : s.table("addresses")) {
                id = Math.max(id, num(e.getAsJsonObject(), "addr_id", 0));
            }
            JsonObject a = new JsonObject();
            a.addProperty("addr_id", id + 1);
            a.add("user_id", c.user.get("id"));
            fill(s, c, a);
            boolean first = true;
            for (JsonElement e : s.table("addresses")) {
                first &= num(e.getAsJsonObject(), "user_id", 0) != uid(c);
            }
            a.addProperty("is_default", first ? 1 : 0);
            a.addProperty("postcodes", "");
            a.addProperty("created_at", now());
            s.table("addresses").add(a);
            return a;
        });
        s.main("addrUpdate", true, c -> {
            JsonObject a = address(s, c);
            fill(s, c, a);
            return a;
        });
        s.main("delAddr", true, c -> {
            JsonObject a = address(s, c);
            s.table("addresses").remove(a);
            if (num(a, "is_default", 0) == 1) {
                for (JsonElement e : s.table("addresses")) {
                    if (num(e.getAsJsonObject(), "user_id", 0) == uid(c)) {
                        e.getAsJsonObject().addProperty("is_default", 1);
                        break;
                    }
                }
            }
            return new JsonArray();
        });
        s.main("setDefaultAddr", true, c -> {
            JsonObject chosen = address(s, c);
            for (JsonElement e : s.table("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (num(a, "user_id", 0) == uid(c)) {
                    a.addProperty("is_default", a == chosen ? 1 : 0);
                }
            }
            return new JsonArray();
        });
        s.main("areaTree", false, c -> s.table("areas"));
    }

    /** The caller's address named by addr_id (the ids of the stand-in's "addresses" rows). */
    private static JsonObject address(ApiServer s, ApiServer.Call c) {
        for (JsonElement e : s.table("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("addr_id").getAsString().equals(c.required("addr_id")) && num(a, "user_id", 0) == uid(c)) {
                return a;
            }
        }
        throw new ApiServer.Fail("地址不存在");
    }

    /** The form's fields, checked, with the area names looked up in the area tree. */
    private static void fill(ApiServer s, ApiServer.Call c, JsonObject a) {
        String contact = c.param("contact", "").trim();
        String phone = c.param("phone", "").trim();
        String detail = c.param("address_detail", "").trim();
        if (contact.isEmpty()) {
            throw new ApiServer.Fail("请填写收货人");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new ApiServer.Fail("请输入正确的手机号");
        }
        JsonObject province = area(s.table("areas"), c.intParam("province_id", 0));
        JsonObject city = province == null ? null : area(province.getAsJsonArray("cities"), c.intParam("city_id", 0));
        JsonObject county = city == null ? null : area(city.getAsJsonArray("counties"), c.intParam("area_id", 0));
        if (county == null) {
            throw new ApiServer.Fail("请选择所在地区");
        }
        if (detail.isEmpty()) {
            throw new ApiServer.Fail("请填写详细地址");
        }
        a.addProperty("contact", contact);
        a.addProperty("phone", phone);
        a.addProperty("address_detail", detail);
        a.add("province_id", province.get("id"));
        a.add("province_name", province.get("name"));
        a.add("city_id", city.get("id"));
        a.add("city_name", city.get("name"));
        a.add("area_id", county.get("id"));
        a.add("area_name", county.get("name"));
        a.addProperty("updated_at", now());
    }

    private static JsonObject area(JsonArray list, int id) {
        if (list != null) {
            for (JsonElement e : list) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    // ---- helpers ----

    private static int uid(ApiServer.Call c) {
        return c.user.get("id").getAsInt();
    }

    static int num(JsonObject o, String key, int fallback) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? fallback : v.getAsInt();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
