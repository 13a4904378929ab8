/*
 * API stand-in (see ApiServer): the routes of the shop jobs - catalogue (categories, goods lists,
 * search, goods details, favourites), cart, checkout (buy now and cart) and payment.
 *
 * Data: base "goods" rows (seed.json) with their details in "goods_info" (seed-shop.json: on_sale,
 * sales, delivery_method [1 pickup, 2 express], content, pics, attrs = spec groups, items = SKUs
 * {id, price, inventory, pic, attrs}); "stores" (pay_method, self_fetch_address, express_fee,
 * free_express_over); "categories" {id, pid, name}; "goods_favorites" {user_id, goods_id};
 * "evaluations" (reviews, read by evaluateList); "addresses" rows as AddressDetailBean (addr_id,
 * user_id, contact, phone, province_name, city_name, area_name, address_detail, is_default).
 * Cart lines ("cart", base): {id (= cart_id), user_id, goods_id, goods_item_id, num}.
 *
 * Orders ("orders", base) are created unpaid by goodsSubOrder / cartSubOrder, one per store and
 * delivery method, and paid by pay/orders with points (beauty) from the user's balances. WeChat
 * Pay, Alipay and cash collection are payment services that are not rebuilt: pay/orders answers
 * them unpaid (the order stays unpaid). Row shape (myOrder returns rows as they are):
 *   {id, order_sn, user_id, store_id, store_name, status (0 unpaid, 1 paid), delivery_method
 *    (1 pickup, 2 express), goods_amount, freight, amount (cents, goods + freight), goods_quantity,
 *    order_cancel_status -2, refund_status 0, packages_count 0,
 *    order_goods: [{goods_id, goods_name, goods_item_id, goods_item_name, goods_item_pic {url},
 *                   price (cents), quantity}],
 *    addr_id, contact, phone, address (full text; for pickup the user's name and phone and the
 *    store's pickup address), self_fetch_address, created_at "yyyy-MM-dd HH:mm:ss",
 *    created_time (epoch seconds), payment_at (null until paid), pay_type (null until paid)}
 */
package com.garreza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the shop routes by registering one lambda per route on the ApiServer in register; the
 * lambdas read the request from their Call (parameters, JSON body, calling user), read and change
 * rows of the server's tables in place, and refuse a request by throwing ApiServer.Fail. The
 * helpers below register build the answers: tilePage for goods lists, lineRow for cart lines,
 * buyNow and settlement for checkout previews. goodsSubOrder and cartSubOrder rebuild the same
 * preview before writing, so an order passes the preview's checks again, then call newOrder,
 * addGoods and close in that order. sku returns a copy of the goods info but the stored SKU object
 * itself, so addGoods lowers the stored inventory, and pay/orders changes the user's balances and
 * the order rows directly.
 */
final class ShopApi {

    private ShopApi() {
    }

    static void register(ApiServer s) {
        s.main("categoryList", true, c -> {
            JsonObject parent = s.find("categories", "id", c.required("category_ppid"));
            if (parent == null) {
                throw new ApiServer.Fail("分类不存在");
            }
            JsonArray children = new JsonArray();
            for (JsonObject cat : rows(s, "categories")) {
                if (cat.get("pid").getAsInt() == parent.get("id").getAsInt()) {
                    JsonObject tab = new JsonObject();
                    tab.add("id", cat.get("id"));
                    tab.add("name", cat.get("name"));
                    children.add(tab);
                }
            }
            JsonObject data = new JsonObject();
            data.add("name", parent.get("name"));
            data.add("category", children);
            return data;
        });
        s.main("goodsList", true, c -> {
            int category = c.intParam("category_pid", 0);
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : onSale(s)) {
                JsonObject cat = s.find("categories", "id", g.get("category_id").getAsInt());
                if (g.get("category_id").getAsInt() == category || cat != null && cat.get("pid").getAsInt() == category) {
                    goods.add(g);
                }
            }
            JsonObject page = tilePage(s, c.user, goods, c.param("type", "comprehensive"), c.param("price_desc", "0"), c.intParam("page", 1));
            for (JsonElement tile : page.getAsJsonArray("data")) {
                // the category list shows the price as it comes: yuan text
                tile.getAsJsonObject().addProperty("goods_price", yuan(tile.getAsJsonObject().get("goods_price").getAsInt()));
            }
            return page;
        });
        s.main("goods/query", true, c -> {
            String name = c.param("name", "");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : onSale(s)) {
                if (g.get("goods_name").getAsString().contains(name)) {
                    goods.add(g);
                }
            }
            // sort: 1 default, 4 sales, 2 price ascending, 3 price descending
            int sort = c.intParam("sort", 1);
            String type = sort == 4 ? "sale" : sort == 2 || sort == 3 ? "price" : "comprehensive";
            return tilePage(s, c.user, goods, type, sort == 3 ? "1" : "0", c.intParam("page", 1));
        });
        s.main("goodsInfo", false, c -> {
            JsonObject g = s.find("goods", "goods_id", c.required("g_id"));
            if (g == null) {
                throw new ApiServer.Fail("商品不存在");
            }
            JsonObject info = info(s, g);
            JsonObject store = s.find("stores", "store_id", g.get("store_id").getAsInt());
            JsonObject data = new JsonObject();
            data.add("goods_id", g.get("goods_id"));
            data.add("goods_name", g.get("goods_name"));
            data.add("price", g.get("goods_price"));
            data.add("mark_price", g.get("market_price"));
            data.addProperty("inventory", info.get("on_sale").getAsBoolean() ? inventory(info) : 0);
            data.add("content", info.get("content"));
            data.add("pics", info.get("pics"));
            data.add("delivery_method", info.get("delivery_method"));
            data.add("goods_attrs_data", info.get("attrs"));
            data.add("goods_item", info.get("items"));
            data.add("store_id", g.get("store_id"));
            data.add("store_name", store.get("name"));
            data.add("store_logo", store.get("logo"));
            data.add("store_address", store.get("address"));
            data.addProperty("cart_count", c.user == null ? 0 : cartCount(s, c.user, g.get("goods_id").getAsInt()));
            data.addProperty("is_favorite", c.user != null && favorite(s, c.user, g.get("goods_id").getAsInt()) != null ? 1 : 0);
            return data;
        });
        s.main("goodsFavorite", true, c -> {
            int goodsId = Integer.parseInt(c.required("goods_id"));
            if (s.find("goods", "goods_id", goodsId) == null) {
                throw new ApiServer.Fail("商品不存在");
            }
            JsonObject row = favorite(s, c.user, goodsId);
            if ("1".equals(c.param("is_favorite")) && row == null) {
                row = new JsonObject();
                row.addProperty("user_id", c.user.get("id").getAsInt());
                row.addProperty("goods_id", goodsId);
                row.addProperty("created_at", now());
                s.table("goods_favorites").add(row);
            } else if ("0".equals(c.param("is_favorite")) && row != null) {
                s.table("goods_favorites").remove(row);
            }
            return null;
        });

        // ---- cart ----
        s.main("cartStore", true, c -> {
            JsonObject[] sku = sku(s, c.required("goods_item_id"));
            int quantity = c.intParam("quantity", 0);
            if (quantity < 1) {
                throw new ApiServer.Fail("请选择购买数量");
            }
            JsonObject line = null;
            for (JsonObject l : cart(s, c.user)) {
                if (l.get("goods_item_id").getAsInt() == sku[1].get("id").getAsInt()) {
                    line = l;
                }
            }
            int inCart = line == null ? 0 : line.get("num").getAsInt();
            if (inCart + quantity > sku[1].get("inventory").getAsInt()) {
                throw new ApiServer.Fail("库存不足");
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("id", s.nextId("cart"));
                line.addProperty("user_id", c.user.get("id").getAsInt());
                line.add("goods_id", sku[0].get("goods_id"));
                line.add("goods_item_id", sku[1].get("id"));
                line.addProperty("num", 0);
                s.table("cart").add(line);
            }
            line.addProperty("num", inCart + quantity);
            return null;
        });
        s.main("cartList", true, c -> {
            Map<Integer, JsonObject> normal = new LinkedHashMap<>();
            Map<Integer, JsonObject> offline = new LinkedHashMap<>();
            for (JsonObject line : cart(s, c.user)) {
                JsonObject[] sku = sku(s, line.get("goods_item_id").getAsString());
                JsonObject g = s.find("goods", "goods_id", sku[0].get("goods_id").getAsInt());
                JsonObject store = s.find("stores", "store_id", g.get("store_id").getAsInt());
                boolean off = !sku[0].get("on_sale").getAsBoolean();
                Map<Integer, JsonObject> groups = off ? offline : normal;
                JsonObject group = groups.get(store.get("store_id").getAsInt());
                if (group == null) {
                    group = new JsonObject();
                    JsonObject st = new JsonObject();
                    st.addProperty("id", store.get("store_id").getAsString());
                    st.add("name", store.get("name"));
                    group.add("store", st);
                    group.add("cart_info", new JsonArray());
                    groups.put(store.get("store_id").getAsInt(), group);
                }
                JsonObject row = lineRow(s, line);
                group.getAsJsonArray("cart_info").add(row);
            }
            JsonObject data = new JsonObject();
            data.add("normal", ApiServer.json(new ArrayList<>(normal.values())));
            data.add("offline", ApiServer.json(new ArrayList<>(offline.values())));
            return data;
        });
        s.main("changeCartSum", true, c -> {
            JsonObject line = line(s, c.user, c.intParam("cart_id", 0));
            int num = line.get("num").getAsInt() + ("add".equals(c.param("action")) ? 1 : -1);
            if (num < 1) {
                throw new ApiServer.Fail("数量不能少于1件");
            }
            if (num > sku(s, line.get("goods_item_id").getAsString())[1].get("inventory").getAsInt()) {
                throw new ApiServer.Fail("库存不足");
            }
            line.addProperty("num", num);
            return null;
        });
        s.main("cartAmount", true, c -> {
            int cents = 0;
            for (JsonObject line : lines(s, c.user, ids(c, "ids"))) {
                cents += sku(s, line.get("goods_item_id").getAsString())[1].get("price").getAsInt() * line.get("num").getAsInt();
            }
            JsonObject data = new JsonObject();
            data.addProperty("amount", yuan(cents));
            return data;
        });
        s.main("delCart", true, c -> {
            for (JsonObject line : lines(s, c.user, ids(c, "ids"))) {
                s.table("cart").remove(line);
            }
            return null;
        });

        // ---- buy now ----
        s.main("goodsSub", true, c -> buyNow(s, c, null));
        s.main("preGoodsSub", true, c -> buyNow(s, c, c.param("delivery_method")));
        s.main("goodsSubOrder", true, c -> {
            JsonObject preview = buyNow(s, c, c.param("delivery_method"));
            JsonObject item = preview.getAsJsonObject("goods_item");
            int method = preview.get("delivery_method").getAsInt();
            JsonObject[] sku = sku(s, item.get("goods_item_id").getAsString());
            JsonObject address = orderAddress(s, c.user, method, preview.getAsJsonObject("addr"));
            JsonObject order = newOrder(s, c.user, s.find("stores", "store_id", sku[0].get("store_id").getAsInt()), method, address);
            addGoods(order, sku, preview.get("quantity").getAsInt());
            close(order, preview.get("express_fee").getAsInt());
            JsonArray ids = new JsonArray();
            ids.add(order.get("id"));
            return ids;
        });

        // ---- cart checkout ----
        s.main("cartSub", true, c -> {
            List<JsonObject> lines = lines(s, c.user, ids(c, "ids"));
            Map<Integer, Integer> methods = new LinkedHashMap<>();
            for (JsonObject line : lines) {
                List<Integer> allowed = methods(sku(s, line.get("goods_item_id").getAsString())[0]);
                methods.put(line.get("id").getAsInt(), allowed.contains(2) ? 2 : 1);
            }
            return settlement(s, c.user, methods, 0);
        });
        s.main("preCartSub", true, c -> settlement(s, c.user, chosenMethods(s, c), c.intParam("addr_id", 0)));
        s.main("cartSubOrder", true, c -> {
            Map<Integer, Integer> methods = chosenMethods(s, c);
            JsonObject preview = settlement(s, c.user, methods, c.intParam("addr_id", 0));
            JsonArray ids = new JsonArray();
            for (JsonElement e : preview.getAsJsonArray("data")) {
                JsonObject group = e.getAsJsonObject();
                JsonObject store = s.find("stores", "store_id", group.get("store_id").getAsInt());
                for (int method : new int[]{2, 1}) {
                    JsonArray carts = group.getAsJsonObject("cart_info").getAsJsonArray(method == 2 ? "express_carts" : "self_fetch_carts");
                    if (carts.size() == 0) {
                        continue;
                    }
                    JsonObject order = newOrder(s, c.user, store, method, orderAddress(s, c.user, method, preview.getAsJsonObject("addr")));
                    for (JsonElement ce : carts) {
                        JsonObject line = line(s, c.user, ce.getAsJsonObject().get("cart_id").getAsInt());
                        addGoods(order, sku(s, line.get("goods_item_id").getAsString()), line.get("num").getAsInt());
                        s.table("cart").remove(line);
                    }
                    close(order, method == 2 ? group.get("express_fee").getAsInt() : 0);
                    ids.add(order.get("id"));
                }
            }
            return ids;
        });

        // ---- payment ----
        s.main("paymentPage", true, c -> {
            List<JsonObject> orders = unpaid(s, c.user, c.required("order_ids"));
            JsonObject data = new JsonObject();
            data.addProperty("amount", sum(orders));
            data.add("pay_method", ApiServer.json(payMethods(s, orders)));
            return data;
        });
        s.main("pay/orders", true, c -> {
            List<JsonObject> orders = unpaid(s, c.user, c.required("order_ids"));
            String payType = c.required("pay_type");
            if (!payMethods(s, orders).contains(payType)) {
                throw new ApiServer.Fail("订单不支持该支付方式");
            }
            if (!"beauty".equals(payType)) {
                // WeChat Pay, Alipay and cash collection are not rebuilt here: no payment is made
                throw new ApiServer.Fail("支付未完成，订单仍待支付");
            }
            // points: the common balance first, then the store-restricted one
            int amount = sum(orders);
            int common = c.user.get("common_beauty_point_balance").getAsInt();
            int appoint = c.user.get("appiont_beauty_point_balance").getAsInt();
            if (common + appoint < amount) {
                throw new ApiServer.Fail("铁豆余额不足");
            }
            c.user.addProperty("common_beauty_point_balance", Math.max(0, common - amount));
            c.user.addProperty("appiont_beauty_point_balance", appoint - Math.max(0, amount - common));
            for (JsonObject order : orders) {
                order.addProperty("status", 1);
                order.addProperty("pay_type", payType);
                order.addProperty("payment_at", now());
            }
            return null;
        });
        s.main("paySuccess", true, c -> {
            JsonArray ids = c.json == null ? null : c.json.getAsJsonArray("order_id");
            if (ids == null || ids.size() == 0) {
                throw new ApiServer.Fail("缺少参数 order_id");
            }
            int amount = 0;
            JsonObject first = null;
            for (JsonElement id : ids) {
                JsonObject order = order(s, c.user, id.getAsInt());
                if (order.get("status").getAsInt() == 0) {
                    throw new ApiServer.Fail("订单未支付");
                }
                amount += order.get("amount").getAsInt();
                first = first == null ? order : first;
            }
            JsonObject addr = new JsonObject();
            addr.add("contact", first.get("contact"));
            addr.add("phone", first.get("phone"));
            addr.add("address", first.get("address"));
            JsonObject data = new JsonObject();
            data.add("express_addr", addr);
            data.add("order_ids", ids);
            data.addProperty("sum_real_amount", amount);
            return data;
        });
    }

    // ---- catalogue ----

    static List<JsonObject> rows(ApiServer s, String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    static JsonObject info(ApiServer s, JsonObject goods) {
        return s.find("goods_info", "goods_id", goods.get("goods_id").getAsInt());
    }

    private static List<JsonObject> onSale(ApiServer s) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : rows(s, "goods")) {
            JsonObject info = info(s, g);
            if (info == null || info.get("on_sale").getAsBoolean()) {
                goods.add(g);
            }
        }
        return goods;
    }

    private static int inventory(JsonObject info) {
        int sum = 0;
        for (JsonElement item : info.getAsJsonArray("items")) {
            sum += item.getAsJsonObject().get("inventory").getAsInt();
        }
        return sum;
    }

    private static List<Integer> methods(JsonObject info) {
        List<Integer> list = new ArrayList<>();
        for (JsonElement m : info.getAsJsonArray("delivery_method")) {
            list.add(m.getAsInt());
        }
        return list;
    }

    /**
     * One page (P1) of goods tiles, sorted by type: comprehensive (catalogue order), sale (sales,
     * most first) or price (price_desc "0" cheapest first, "1" dearest first); cart_count is the
     * caller's quantity of the goods in the cart.
     */
    static JsonObject tilePage(ApiServer s, JsonObject user, List<JsonObject> goods, String type, String priceDesc, int page) {
        List<JsonObject> sorted = new ArrayList<>(goods);
        if ("sale".equals(type)) {
            sorted.sort(Comparator.comparingInt((JsonObject g) -> {
                JsonObject info = info(s, g);
                return info == null ? 0 : info.get("sales").getAsInt();
            }).reversed());
        } else if ("price".equals(type)) {
            Comparator<JsonObject> byPrice = Comparator.comparingInt(g -> g.get("goods_price").getAsInt());
            sorted.sort("1".equals(priceDesc) ? byPrice.reversed() : byPrice);
        }
        JsonArray tiles = new JsonArray();
        for (JsonObject g : sorted) {
            JsonObject tile = new JsonObject();
            for (String key : new String[]{"goods_id", "goods_name", "goods_pic", "goods_price", "market_price", "special"}) {
                tile.add(key, g.get(key));
            }
            tile.addProperty("cart_count", user == null ? 0 : cartCount(s, user, g.get("goods_id").getAsInt()));
            tiles.add(tile);
        }
        return BaseApi.page(tiles, page, 10);
    }

    private static JsonObject favorite(ApiServer s, JsonObject user, int goodsId) {
        for (JsonObject f : rows(s, "goods_favorites")) {
            if (f.get("user_id").getAsInt() == user.get("id").getAsInt() && f.get("goods_id").getAsInt() == goodsId) {
                return f;
            }
        }
        return null;
    }

    /** The goods info and the SKU with this id; a missing or off-shelf goods fails. */
    private static JsonObject[] sku(ApiServer s, String itemId) {
        for (JsonObject info : rows(s, "goods_info")) {
            for (JsonElement e : info.getAsJsonArray("items")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(itemId)) {
                    JsonObject goods = s.find("goods", "goods_id", info.get("goods_id").getAsInt());
                    JsonObject joined = info.deepCopy();
                    joined.add("goods_name", goods.get("goods_name"));
                    joined.add("store_id", goods.get("store_id"));
                    return new JsonObject[]{joined, e.getAsJsonObject()};
                }
            }
        }
        throw new ApiServer.Fail("商品规格不存在");
    }

    private static String itemName(JsonObject item) {
        StringBuilder name = new StringBuilder();
        for (JsonElement a : item.getAsJsonArray("attrs")) {
            name.append(name.length() > 0 ? " " : "").append(a.getAsJsonObject().get("attribute_value_name").getAsString());
        }
        return name.toString();
    }

    // ---- cart ----

    static int cartCount(ApiServer s, JsonObject user, int goodsId) {
        int count = 0;
        for (JsonObject line : cart(s, user)) {
            if (line.get("goods_id").getAsInt() == goodsId) {
                count += line.get("num").getAsInt();
            }
        }
        return count;
    }

    private static List<JsonObject> cart(ApiServer s, JsonObject user) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject line : rows(s, "cart")) {
            if (line.get("user_id").getAsInt() == user.get("id").getAsInt()) {
                lines.add(line);
            }
        }
        return lines;
    }

    private static JsonObject line(ApiServer s, JsonObject user, int cartId) {
        for (JsonObject line : cart(s, user)) {
            if (line.get("id").getAsInt() == cartId) {
                return line;
            }
        }
        throw new ApiServer.Fail("购物车商品不存在");
    }

    private static List<JsonObject> lines(ApiServer s, JsonObject user, List<Integer> ids) {
        List<JsonObject> lines = new ArrayList<>();
        for (int id : ids) {
            lines.add(line(s, user, id));
        }
        return lines;
    }

    /** A JSON body's id list (ids, express_cart_id ...), empty when absent. */
    private static List<Integer> ids(ApiServer.Call c, String key) {
        List<Integer> ids = new ArrayList<>();
        if (c.json != null && c.json.has(key) && c.json.get(key).isJsonArray()) {
            for (JsonElement e : c.json.getAsJsonArray(key)) {
                ids.add(e.getAsInt());
            }
        }
        return ids;
    }

    /** A cart line as the cart and checkout screens read it. */
    private static JsonObject lineRow(ApiServer s, JsonObject line) {
        JsonObject[] sku = sku(s, line.get("goods_item_id").getAsString());
        JsonObject row = new JsonObject();
        row.add("cart_id", line.get("id"));
        row.add("goods_id", line.get("goods_id"));
        row.add("goods_name", sku[0].get("goods_name"));
        row.addProperty("goods_item_name", itemName(sku[1]));
        row.add("goods_item_pic", sku[1].get("pic"));
        row.add("goods_item_price", sku[1].get("price"));
        row.add("quantity", line.get("num"));
        return row;
    }

    // ---- checkout ----

    private static JsonObject address(ApiServer s, JsonObject user, int addrId) {
        JsonObject found = null;
        for (JsonObject a : rows(s, "addresses")) {
            if (a.get("user_id").getAsInt() == user.get("id").getAsInt()
                    && (addrId != 0 ? a.get("addr_id").getAsInt() == addrId : a.get("is_default").getAsInt() == 1)) {
                found = a;
            }
        }
        if (found == null && addrId != 0) {
            throw new ApiServer.Fail("收货地址不存在");
        }
        JsonObject addr = new JsonObject();
        addr.addProperty("addr_id", found == null ? 0 : found.get("addr_id").getAsInt());
        for (String key : new String[]{"contact", "phone", "province_name", "city_name", "area_name", "address_detail"}) {
            addr.addProperty(key, found == null ? "" : found.get(key).getAsString());
        }
        return addr;
    }

    private static int expressFee(JsonObject store, int goodsAmount) {
        return goodsAmount >= store.get("free_express_over").getAsInt() ? 0 : store.get("express_fee").getAsInt();
    }

    /**
     * The buy-now preview (goodsSub, preGoodsSub): the SKU, quantity, chosen delivery method (the
     * given one, else express where the goods allows it), the address (addr_id, else the default
     * one) and the amounts.
     */
    private static JsonObject buyNow(ApiServer s, ApiServer.Call c, String deliveryMethod) {
        JsonObject[] sku = sku(s, c.required("goods_item_id"));
        int quantity = c.intParam("quantity", 0);
        if (!sku[0].get("on_sale").getAsBoolean()) {
            throw new ApiServer.Fail("商品已下架");
        }
        if (quantity < 1 || quantity > sku[1].get("inventory").getAsInt()) {
            throw new ApiServer.Fail("库存不足");
        }
        List<Integer> allowed = methods(sku[0]);
        int method = deliveryMethod == null ? (allowed.contains(2) ? 2 : 1) : Integer.parseInt(deliveryMethod);
        if (!allowed.contains(method)) {
            throw new ApiServer.Fail("该商品不支持此配送方式");
        }
        JsonObject store = s.find("stores", "store_id", sku[0].get("store_id").getAsInt());
        int goodsAmount = sku[1].get("price").getAsInt() * quantity;
        int fee = method == 2 ? expressFee(store, goodsAmount) : 0;
        JsonObject item = new JsonObject();
        item.add("delivery_method", sku[0].get("delivery_method"));
        item.addProperty("goods_item_id", sku[1].get("id").getAsString());
        item.addProperty("goods_item_name", itemName(sku[1]));
        item.add("goods_item_pic", sku[1].get("pic"));
        item.add("goods_item_price", sku[1].get("price"));
        item.add("goods_name", sku[0].get("goods_name"));
        item.add("store_name", store.get("name"));
        JsonObject data = new JsonObject();
        data.add("addr", address(s, c.user, method == 2 ? c.intParam("addr_id", 0) : 0));
        data.addProperty("amount", goodsAmount + fee);
        data.addProperty("delivery_method", method);
        data.addProperty("express_fee", fee);
        data.add("goods_item", item);
        data.addProperty("quantity", quantity);
        data.add("self_fetch_address", store.get("self_fetch_address"));
        data.addProperty("self_fetch_button", allowed.contains(1) ? 1 : 0);
        return data;
    }

    /** The cart lines of express_cart_id (2) and self_fetch_cart_id (1) of a JSON body. */
    private static Map<Integer, Integer> chosenMethods(ApiServer s, ApiServer.Call c) {
        Map<Integer, Integer> methods = new LinkedHashMap<>();
        for (int id : ids(c, "express_cart_id")) {
            methods.put(id, 2);
        }
        for (int id : ids(c, "self_fetch_cart_id")) {
            methods.put(id, 1);
        }
        if (methods.isEmpty()) {
            throw new ApiServer.Fail("请选择要结算的商品");
        }
        return methods;
    }

    /**
     * The cart settlement preview (cartSub, preCartSub), grouped by store: each line with its
     * delivery method; express per store (free from free_express_over), only for express lines.
     */
    private static JsonObject settlement(ApiServer s, JsonObject user, Map<Integer, Integer> methods, int addrId) {
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        Map<Integer, Integer> expressAmounts = new LinkedHashMap<>();
        int goodsAmount = 0;
        boolean pickup = false;
        for (Map.Entry<Integer, Integer> e : methods.entrySet()) {
            JsonObject line = line(s, user, e.getKey());
            JsonObject[] sku = sku(s, line.get("goods_item_id").getAsString());
            if (!sku[0].get("on_sale").getAsBoolean()) {
                throw new ApiServer.Fail(sku[0].get("goods_name").getAsString() + " 已下架");
            }
            if (line.get("num").getAsInt() > sku[1].get("inventory").getAsInt()) {
                throw new ApiServer.Fail(sku[0].get("goods_name").getAsString() + " 库存不足");
            }
            List<Integer> allowed = methods(sku[0]);
            if (!allowed.contains(e.getValue())) {
                throw new ApiServer.Fail(sku[0].get("goods_name").getAsString() + " 不支持此配送方式");
            }
            pickup |= allowed.contains(1);
            JsonObject store = s.find("stores", "store_id", sku[0].get("store_id").getAsInt());
            int storeId = store.get("store_id").getAsInt();
            JsonObject group = groups.get(storeId);
            if (group == null) {
                group = new JsonObject();
                group.addProperty("store_id", storeId);
                JsonObject st = new JsonObject();
                st.add("name", store.get("name"));
                group.add("store", st);
                JsonObject info = new JsonObject();
                info.add("express_carts", new JsonArray());
                info.add("self_fetch_carts", new JsonArray());
                group.add("cart_info", info);
                groups.put(storeId, group);
                expressAmounts.put(storeId, 0);
            }
            JsonObject row = lineRow(s, line);
            row.addProperty("delivery_method", e.getValue());
            row.add("delivery_method_data", sku[0].get("delivery_method"));
            row.add("self_fetch_address", store.get("self_fetch_address"));
            group.getAsJsonObject("cart_info").getAsJsonArray(e.getValue() == 2 ? "express_carts" : "self_fetch_carts").add(row);
            int amount = sku[1].get("price").getAsInt() * line.get("num").getAsInt();
            goodsAmount += amount;
            if (e.getValue() == 2) {
                expressAmounts.put(storeId, expressAmounts.get(storeId) + amount);
            }
        }
        int fees = 0;
        JsonArray data = new JsonArray();
        for (Map.Entry<Integer, JsonObject> g : groups.entrySet()) {
            int express = expressAmounts.get(g.getKey());
            int fee = express == 0 ? 0 : expressFee(s.find("stores", "store_id", g.getKey()), express);
            g.getValue().addProperty("express_fee", fee);
            fees += fee;
            data.add(g.getValue());
        }
        JsonObject preview = new JsonObject();
        preview.add("addr", address(s, user, addrId));
        preview.addProperty("goods_amount", goodsAmount);
        preview.addProperty("express_fee", fees);
        preview.addProperty("amount", goodsAmount + fees);
        preview.addProperty("self_fetch_button", pickup ? 1 : 0);
        preview.add("data", data);
        return preview;
    }

    /** The address an order keeps: the chosen one for express (required), the pickup contact otherwise. */
    private static JsonObject orderAddress(ApiServer s, JsonObject user, int method, JsonObject addr) {
        JsonObject a = new JsonObject();
        if (method == 2) {
            if (addr.get("addr_id").getAsInt() == 0) {
                throw new ApiServer.Fail("请选择收货地址");
            }
            a.add("addr_id", addr.get("addr_id"));
            a.add("contact", addr.get("contact"));
            a.add("phone", addr.get("phone"));
            a.addProperty("address", addr.get("province_name").getAsString() + addr.get("city_name").getAsString()
                    + addr.get("area_name").getAsString() + addr.get("address_detail").getAsString());
        } else {
            a.addProperty("addr_id", 0);
            a.add("contact", user.get("name"));
            a.add("phone", user.get("phone"));
        }
        return a;
    }

    private static JsonObject newOrder(ApiServer s, JsonObject user, JsonObject store, int method, JsonObject address) {
        JsonObject order = new JsonObject();
        int id = s.nextId("orders");
        long time = System.currentTimeMillis();
        order.addProperty("id", id);
        order.addProperty("order_sn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(time)) + String.format("%04d", id));
        order.addProperty("user_id", user.get("id").getAsInt());
        order.add("store_id", store.get("store_id"));
        order.add("store_name", store.get("name"));
        order.addProperty("status", 0);
        order.addProperty("delivery_method", method);
        order.addProperty("goods_amount", 0);
        order.addProperty("freight", 0);
        order.addProperty("amount", 0);
        order.addProperty("goods_quantity", 0);
        order.addProperty("order_cancel_status", -2);
        order.addProperty("refund_status", 0);
        order.addProperty("packages_count", 0);
        order.add("order_goods", new JsonArray());
        order.add("addr_id", address.get("addr_id"));
        order.add("contact", address.get("contact"));
        order.add("phone", address.get("phone"));
        order.add("self_fetch_address", method == 1 ? store.get("self_fetch_address") : JsonNull.INSTANCE);
        order.add("address", method == 1 ? store.get("self_fetch_address") : address.get("address"));
        order.addProperty("created_at", now());
        order.addProperty("created_time", time / 1000);
        order.add("payment_at", JsonNull.INSTANCE);
        order.add("pay_type", JsonNull.INSTANCE);
        s.table("orders").add(order);
        return order;
    }

    /** Adds a SKU to an order, taking it from the stock. */
    private static void addGoods(JsonObject order, JsonObject[] sku, int quantity) {
        int left = sku[1].get("inventory").getAsInt() - quantity;
        if (left < 0) {
            throw new ApiServer.Fail(sku[0].get("goods_name").getAsString() + " 库存不足");
        }
        sku[1].addProperty("inventory", left);
        JsonObject row = new JsonObject();
        row.add("goods_id", sku[0].get("goods_id"));
        row.add("goods_name", sku[0].get("goods_name"));
        row.add("goods_item_id", sku[1].get("id"));
        row.addProperty("goods_item_name", itemName(sku[1]));
        row.add("goods_item_pic", sku[1].get("pic"));
        row.add("price", sku[1].get("price"));
        row.addProperty("quantity", quantity);
        order.getAsJsonArray("order_goods").add(row);
        order.addProperty("goods_quantity", order.get("goods_quantity").getAsInt() + quantity);
        order.addProperty("goods_amount", order.get("goods_amount").getAsInt() + sku[1].get("price").getAsInt() * quantity);
    }

    private static void close(JsonObject order, int freight) {
        order.addProperty("freight", freight);
        order.addProperty("amount", order.get("goods_amount").getAsInt() + freight);
    }

    // ---- payment ----

    private static JsonObject order(ApiServer s, JsonObject user, int id) {
        JsonObject order = s.find("orders", "id", id);
        if (order == null || order.get("user_id").getAsInt() != user.get("id").getAsInt()) {
            throw new ApiServer.Fail("订单不存在");
        }
        return order;
    }

    /** The caller's orders of "1,2"; each must still await payment. */
    private static List<JsonObject> unpaid(ApiServer s, JsonObject user, String ids) {
        List<JsonObject> orders = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject order = order(s, user, Integer.parseInt(id.trim()));
            if (order.get("status").getAsInt() != 0) {
                throw new ApiServer.Fail("订单已支付或已关闭");
            }
            orders.add(order);
        }
        return orders;
    }

    private static int sum(List<JsonObject> orders) {
        int amount = 0;
        for (JsonObject order : orders) {
            amount += order.get("amount").getAsInt();
        }
        return amount;
    }

    /** The payment methods every store of these orders accepts, in the first store's order. */
    private static List<String> payMethods(ApiServer s, List<JsonObject> orders) {
        List<String> methods = null;
        for (JsonObject order : orders) {
            List<String> accepted = new ArrayList<>();
            for (JsonElement m : s.find("stores", "store_id", order.get("store_id").getAsInt()).getAsJsonArray("pay_method")) {
                accepted.add(m.getAsString());
            }
            if (methods == null) {
                methods = accepted;
            } else {
                methods.retainAll(accepted);
            }
        }
        return methods;
    }

    /** Cents as the yuan text "59.90". */
    private static String yuan(int cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
