/*
 * API stand-in (see ApiServer): the routes of the home jobs - "my services", property notices,
 * the message list and its read flags, the video-intercom call and the share card.
 */
package com.garreza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeApi {

    private HomeApi() {
    }

    static void register(ApiServer s) {
        // every category with the services the user has not chosen, plus the chosen ones in order
        s.main("service/list", true, c -> {
            JsonArray mine = c.user.getAsJsonArray("service_ids");
            JsonArray classes = new JsonArray();
            for (JsonElement e : s.table("service_classes")) {
                JsonObject cls = e.getAsJsonObject().deepCopy();
                JsonArray children = new JsonArray();
                for (JsonElement se : s.table("services")) {
                    JsonObject service = se.getAsJsonObject();
                    if (service.get("class_id").getAsString().equals(cls.get("id").getAsString())
                            && !mine.contains(service.get("id"))) {
                        children.add(service);
                    }
                }
                cls.add("service", children);
                classes.add(cls);
            }
            JsonArray chosen = new JsonArray();
            for (JsonElement id : mine) {
                JsonObject service = s.find("services", "id", id.getAsInt());
                if (service != null) {
                    chosen.add(service);
                }
            }
            JsonObject data = new JsonObject();
            data.add("service", classes);
            data.add("user_service", chosen);
            return data;
        });
        // body {"api_token":..,"ids":[..]}; the app sends [0] for "none chosen"
        s.main("service/setMyselfService", true, c -> {
            if (c.json == null || !c.json.has("ids")) {
                throw new ApiServer.Fail("缺少参数 ids");
            }
            JsonArray ids = new JsonArray();
            for (JsonElement id : c.json.getAsJsonArray("ids")) {
                if (s.find("services", "id", id.getAsInt()) != null && !ids.contains(id)) {
                    ids.add(id.getAsInt());
                }
            }
            c.user.add("service_ids", ids);
            return null;
        });
        s.main("article", false, c -> {
            String type = c.param("type", "1");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("articles")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("type").getAsString().equals(type)) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"id", "title", "publish_at", "thumbnail", "url", "url_type"}) {
                        row.add(key, a.get(key));
                    }
                    rows.add(row);
                }
            }
            JsonObject data = BaseApi.page(rows, c.intParam("page", 1), 10);
            data.remove("meta");
            data.addProperty("total", rows.size());
            return data;
        });
        s.main("article/show", false, c -> {
            JsonObject a = s.find("articles", "id", c.required("id"));
            if (a == null) {
                throw new ApiServer.Fail("公告不存在");
            }
            JsonObject data = new JsonObject();
            for (String key : new String[]{"title", "content", "updated_at"}) {
                data.add(key, a.get(key));
            }
            return data;
        });
        s.main("share", false, c -> s.db.get("share_card"));
        s.main("message/messageList", true, c -> {
            String type = c.required("type");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("user_id").getAsInt() == c.user.get("id").getAsInt() && type.equals(m.get("type").getAsString())) {
                    rows.add(m);
                }
            }
            // newest first
            JsonArray newest = new JsonArray();
            for (int i = rows.size() - 1; i >= 0; i--) {
                newest.add(rows.get(i));
            }
            return BaseApi.page(newest, c.intParam("page", 1), 10);
        });
        // type=all marks all of the user's messages read, otherwise the one message id
        s.main("message/read", true, c -> {
            boolean all = "all".equals(c.param("type"));
            JsonObject one = all ? null : ownMessage(s, c.user, c.required("id"));
            for (JsonElement e : s.table("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m == one || all && m.get("user_id").getAsInt() == c.user.get("id").getAsInt()) {
                    m.addProperty("is_read", 1);
                }
            }
            return null;
        });
        // the video data of an intercom call: the serial of the door station that called
        s.main("ysMessage", true, c -> {
            JsonObject m = ownMessage(s, c.user, c.required("id"));
            JsonObject link = m.getAsJsonObject("link");
            if (link == null || !"video_intercom".equals(link.get("type").getAsString())) {
                throw new ApiServer.Fail("该消息不是可视对讲");
            }
            return link.get("value");
        });
    }

    private static JsonObject ownMessage(ApiServer s, JsonObject user, String id) {
        JsonObject m = s.find("messages", "id", id);
        if (m == null || m.get("user_id").getAsInt() != user.get("id").getAsInt()) {
            throw new ApiServer.Fail("消息不存在");
        }
        return m;
    }
}
