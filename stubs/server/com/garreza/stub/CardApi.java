/*
 * API stand-in (see ApiServer): the routes of the card jobs - the points (铁豆) ledger, the
 * per-store (directional) accounts, the gift distribution and its receipt.
 * Balances live on the user row (common_beauty_point_balance, appiont_beauty_point_balance, read by
 * my/account) and, per store, in point_accounts; each change adds a point_transactions row.
 * A gift campaign: point_distributions (id, receive_id, amount, optional_schemes); the app reads it
 * by its id and receives it through its receive_id. Any logged-in user may receive it once, with
 * the scheme of their choice; each receipt is a point_receipts row (distribution_id, user_id,
 * scheme_id).
 */
package com.garreza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class CardApi {

    private static final int PER_PAGE = 10;

    private CardApi() {
    }

    static void register(ApiServer s) {
        s.main("beauty_point/transaction", true, c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("point_transactions")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("user_id").getAsInt() == c.user.get("id").getAsInt()) {
                    JsonObject row = t.deepCopy();
                    row.add("store", store(s, t.get("store_id").getAsInt()));
                    rows.add(row);
                }
            }
            return paginate(s, newestFirst(rows), "beauty_point/transaction", c.intParam("page", 1));
        });
        s.main("beauty_point/accounts", true, c -> {
            boolean appoint = "appoint".equals(c.param("account_type", "appoint"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("point_accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("user_id").getAsInt() == c.user.get("id").getAsInt() && appoint == (a.get("store_id").getAsInt() != 0)) {
                    JsonObject row = a.deepCopy();
                    row.add("store", store(s, a.get("store_id").getAsInt()));
                    rows.add(row);
                }
            }
            return paginate(s, rows, "beauty_point/accounts", c.intParam("page", 1));
        });
        s.main("beauty_point/distribution", true, c -> {
            JsonObject distribution = s.find("point_distributions", "id", c.required("id"));
            if (distribution == null) {
                throw new ApiServer.Fail("礼包不存在");
            }
            return distribution;
        });
        s.main("beauty_point/distribution/receive", true, c -> {
            JsonObject distribution = s.find("point_distributions", "receive_id", c.required("id"));
            if (distribution == null) {
                throw new ApiServer.Fail("没有可领取的铁豆");
            }
            for (JsonElement e : s.table("point_receipts")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("distribution_id").equals(distribution.get("id")) && r.get("user_id").equals(c.user.get("id"))) {
                    throw new ApiServer.Fail("您已领取过该礼包");
                }
            }
            JsonObject scheme = null;
            for (JsonElement e : distribution.getAsJsonArray("optional_schemes")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(c.param("scheme_id"))) {
                    scheme = e.getAsJsonObject();
                }
            }
            if (scheme == null) {
                throw new ApiServer.Fail("请选择领取方案");
            }
            for (JsonElement e : scheme.getAsJsonArray("points")) {
                credit(s, c.user, e.getAsJsonObject().get("store_id").getAsInt(), e.getAsJsonObject().get("amount").getAsInt());
            }
            JsonObject receipt = new JsonObject();
            receipt.add("distribution_id", distribution.get("id"));
            receipt.add("user_id", c.user.get("id"));
            receipt.add("scheme_id", scheme.get("id"));
            s.table("point_receipts").add(receipt);
            return null;
        });
    }

    /** Adds received points to the user's balance (store 0: common, else that store's account) and to the ledger. */
    private static void credit(ApiServer s, JsonObject user, int storeId, int amount) {
        int userId = user.get("id").getAsInt();
        String balance = storeId == 0 ? "common_beauty_point_balance" : "appiont_beauty_point_balance";
        user.addProperty(balance, user.get(balance).getAsInt() + amount);
        if (storeId != 0) {
            JsonObject account = null;
            for (JsonElement e : s.table("point_accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("user_id").getAsInt() == userId && a.get("store_id").getAsInt() == storeId) {
                    account = a;
                }
            }
            if (account == null) {
                account = new JsonObject();
                account.addProperty("id", s.nextId("point_accounts"));
                account.addProperty("user_id", userId);
                account.addProperty("store_id", storeId);
                account.addProperty("beauty_point_balance", 0);
                s.table("point_accounts").add(account);
            }
            account.addProperty("beauty_point_balance", account.get("beauty_point_balance").getAsInt() + amount);
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", s.nextId("point_transactions"));
        row.addProperty("user_id", userId);
        row.addProperty("amount", amount);
        row.addProperty("type_name", "领取");
        row.addProperty("store_id", storeId);
        row.addProperty("account_type", storeId == 0 ? "common" : "appoint");
        row.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.table("point_transactions").add(row);
    }

    private static JsonObject store(ApiServer s, int id) {
        JsonObject store = s.find("point_stores", "id", id);
        return store == null ? new JsonObject() : store;
    }

    private static JsonArray newestFirst(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** The Laravel paginator: next_page_url is an absolute URL on this server, null on the last page. */
    private static JsonObject paginate(ApiServer s, JsonArray all, String path, int page) {
        // Unlike Laravel's length-aware paginator, whose JSON also carries first_page_url,
        // last_page_url, prev_page_url, path, from and to, this one builds only current_page,
        // data, last_page, per_page, total and next_page_url.
        int last = Math.max(1, (all.size() + PER_PAGE - 1) / PER_PAGE);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(all.size(), page * PER_PAGE); i++) {
            rows.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("current_page", page);
        data.add("data", rows);
        data.addProperty("last_page", last);
        data.addProperty("per_page", PER_PAGE);
        data.addProperty("total", all.size());
        data.addProperty("next_page_url", page < last ? s.root + "api/" + path + "?page=" + (page + 1) : null);
        return data;
    }
}
