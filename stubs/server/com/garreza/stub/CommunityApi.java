/*
 * API stand-in (see ApiServer): the routes of the community jobs - community activities, their
 * favourites, sign-up forms and sign-ups, and the share card.
 */
package com.garreza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class CommunityApi {

    private CommunityApi() {
    }

    static void register(ApiServer s) {
        s.main("activity/list", false, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("activities")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "title", "address", "cover", "activity_start_at"}) {
                    row.add(key, a.get(key));
                }
                row.addProperty("activity_status", status(s, a, c.user));
                row.addProperty("collect_count", collects(s, a, null));
                row.addProperty("is_collect", c.user != null && collects(s, a, c.user) > 0 ? 1 : 0);
                list.add(row);
            }
            return list;
        });
        s.main("activity/collect", true, c -> {
            JsonObject a = activity(s, c.required("id"));
            if (collects(s, a, c.user) == 0) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", c.user.get("id").getAsInt());
                row.addProperty("activity_id", a.get("id").getAsInt());
                s.table("activity_collects").add(row);
            }
            return null;
        });
        s.main("activity/unCollect", true, c -> {
            JsonObject a = activity(s, c.required("id"));
            JsonArray rows = s.table("activity_collects");
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (mine(rows.get(i).getAsJsonObject(), a, c.user)) {
                    rows.remove(i);
                }
            }
            return null;
        });
        s.main("activity/detail", false, c -> {
            JsonObject a = activity(s, c.required("id"));
            a.addProperty("browse", a.get("browse").getAsInt() + 1);
            JsonObject data = new JsonObject();
            for (String key : new String[]{"title", "content", "address", "activity_start_at", "activity_end_at",
                    "start_at", "end_at", "pic", "browse"}) {
                data.add(key, a.get(key));
            }
            data.addProperty("activity_status", status(s, a, c.user));
            JsonArray users = new JsonArray();
            for (JsonObject signUp : signUps(s, a)) {
                users.add(person(s, signUp.get("user_id").getAsInt()));
            }
            data.add("user", users);
            data.addProperty("user_count", users.size());
            JsonArray evaluate = new JsonArray();
            for (JsonElement e : s.table("activity_evaluates")) {
                JsonObject ev = e.getAsJsonObject();
                if (ev.get("activity_id").getAsInt() == a.get("id").getAsInt()) {
                    JsonObject row = ev.deepCopy();
                    row.add("user", person(s, ev.get("user_id").getAsInt()));
                    evaluate.add(row);
                }
            }
            data.add("evaluate", evaluate);
            return data;
        });
        s.main("activity/signUpForm", true, c -> {
            JsonObject data = new JsonObject();
            data.add("form", activity(s, c.required("id")).get("form"));
            return data;
        });
        s.main("activity/signUp", true, c -> {
            JsonObject a = activity(s, c.required("id"));
            int status = status(s, a, c.user);
            if (status == 5) {
                throw new ApiServer.Fail("您已报名该活动");
            }
            if (status != 2) {
                throw new ApiServer.Fail("当前不在报名时间内");
            }
            JsonArray answers = new JsonArray();
            JsonObject form = c.json.getAsJsonObject("form");
            for (String part : new String[]{"input", "select"}) {
                for (JsonElement e : form.getAsJsonArray(part)) {
                    JsonObject answer = new JsonObject();
                    String value = e.getAsJsonObject().get("value").getAsString();
                    if (value.trim().isEmpty()) {
                        throw new ApiServer.Fail("请填写" + e.getAsJsonObject().get("label").getAsString());
                    }
                    answer.add("label", e.getAsJsonObject().get("label"));
                    answer.addProperty("value", value);
                    answers.add(answer);
                }
            }
            int id = s.nextId("activity_signups");
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("activity_id", a.get("id").getAsInt());
            row.addProperty("user_id", c.user.get("id").getAsInt());
            row.addProperty("code", String.format("HD%04d", id));
            row.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            row.add("form", answers);
            s.table("activity_signups").add(row);
            return null;
        });
        s.main("activity/myActivity", true, c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("activity_signups")) {
                JsonObject signUp = e.getAsJsonObject();
                if (signUp.get("user_id").getAsInt() == c.user.get("id").getAsInt()) {
                    rows.add(listRow(activity(s, signUp.get("activity_id").getAsString())));
                }
            }
            return flatPage(c, rows);
        });
        s.main("activity/collectList", true, c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("activity_collects")) {
                JsonObject collect = e.getAsJsonObject();
                if (collect.get("user_id").getAsInt() == c.user.get("id").getAsInt()) {
                    rows.add(listRow(activity(s, collect.get("activity_id").getAsString())));
                }
            }
            return flatPage(c, rows);
        });
        // id: the activity (my sign-up of it), as the myActivity rows carry
        s.main("activity/myActivityInfo", true, c -> {
            JsonObject a = activity(s, c.required("id"));
            for (JsonObject signUp : signUps(s, a)) {
                if (signUp.get("user_id").getAsInt() == c.user.get("id").getAsInt()) {
                    JsonObject data = new JsonObject();
                    data.add("activity", listRow(a));
                    data.add("code", signUp.get("code"));
                    data.add("created_at", signUp.get("created_at"));
                    data.add("form", signUp.get("form"));
                    return data;
                }
            }
            throw new ApiServer.Fail("未找到报名记录");
        });
        s.main("activity/signUpUser", false, c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject signUp : signUps(s, activity(s, c.required("id")))) {
                JsonObject row = person(s, signUp.get("user_id").getAsInt());
                row.add("sign_up_at", signUp.get("created_at"));
                rows.add(row);
            }
            return flatPage(c, rows);
        });
    }

    static JsonObject activity(ApiServer s, String id) {
        JsonObject a = s.find("activities", "id", id);
        if (a == null) {
            throw new ApiServer.Fail("活动不存在");
        }
        return a;
    }

    /** 1 sign-up not open yet, 2 open, 3 sign-up closed, 4 over (the seed's stage), 5 the user signed up. */
    static int status(ApiServer s, JsonObject a, JsonObject user) {
        for (JsonObject signUp : signUps(s, a)) {
            if (user != null && signUp.get("user_id").getAsInt() == user.get("id").getAsInt()) {
                return 5;
            }
        }
        return a.get("stage").getAsInt();
    }

    static java.util.List<JsonObject> signUps(ApiServer s, JsonObject a) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.table("activity_signups")) {
            if (e.getAsJsonObject().get("activity_id").getAsInt() == a.get("id").getAsInt()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The favourites of an activity, all or (user given) the user's. */
    static int collects(ApiServer s, JsonObject a, JsonObject user) {
        int n = 0;
        for (JsonElement e : s.table("activity_collects")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("activity_id").getAsInt() == a.get("id").getAsInt() && (user == null || mine(row, a, user))) {
                n++;
            }
        }
        return n;
    }

    private static boolean mine(JsonObject row, JsonObject a, JsonObject user) {
        return row.get("activity_id").getAsInt() == a.get("id").getAsInt()
                && row.get("user_id").getAsInt() == user.get("id").getAsInt();
    }

    private static JsonObject person(ApiServer s, int userId) {
        JsonObject u = s.find("users", "id", userId);
        JsonObject p = new JsonObject();
        p.add("avatar", u.get("avatar"));
        p.add("nickname", u.get("nickname"));
        return p;
    }

    private static JsonObject listRow(JsonObject a) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "title", "address", "cover", "activity_start_at", "start_at", "end_at"}) {
            row.add(key, a.get(key));
        }
        return row;
    }

    /** The P2 page shape: data:[..], total. */
    /** The asked page (param page, from 1) of ten rows, and the total of all rows. */
    private static JsonObject flatPage(ApiServer.Call c, JsonArray rows) {
        int page = c.intParam("page", 1);
        JsonArray shown = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(rows.size(), page * 10); i++) {
            shown.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("data", shown);
        data.addProperty("total", rows.size());
        return data;
    }
}
