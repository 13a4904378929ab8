/*
 * API stand-in (see ApiServer): the routes of the property jobs - repair work orders (the
 * resident's side on the main host, the repairer's on the work-order host), the upload credentials
 * for the object-storage stand-in, consultations, complaints and praise, and app feedback.
 */
package com.garreza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class PropertyApi {

    private PropertyApi() {
    }

    static void register(ApiServer s) {
        // ---- repairs: the resident ----
        s.main("workOrderClass", true, c -> s.table("work_types"));
        s.main("addWorkOrder", true, c -> {
            String desc = c.required("problemDesc");
            JsonObject type = s.find("work_types", "id", c.required("workTypeId"));
            if (type == null) {
                throw new ApiServer.Fail("工单类型不存在");
            }
            int id = s.nextId("work_orders");
            String now = now();
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("workOrderNo", "WO" + now.replaceAll("[^0-9]", "").substring(0, 8) + String.format("%03d", id));
            order.addProperty("status", 0);
            order.add("applicant_id", c.user.get("id"));
            order.addProperty("worker_id", 0);
            order.add("workTypeId", type.get("id"));
            order.addProperty("problemDesc", desc);
            order.addProperty("workAddress", c.param("workAddress", ""));
            order.addProperty("roomId", c.param("roomId", ""));
            order.add("images", urls(c.param("imagesId", "")));
            order.addProperty("createTime", now);
            order.add("process", new JsonArray());
            order.getAsJsonArray("process").add(step(0, "待分配", c.user, desc, new JsonArray()));
            JsonObject comments = new JsonObject();
            comments.addProperty("applyUserComments", "");
            comments.addProperty("workUserComments", "");
            order.add("comments", comments);
            order.addProperty("applyLevel", 0);
            s.table("work_orders").add(order);
            return null;
        });
        // status 2: the tab "处理中" (not finished), 3: "已完成"
        s.main("workOrderList", true, c -> {
            boolean finished = c.intParam("status", 2) == 3;
            JsonArray rows = new JsonArray();
            for (JsonObject o : newestFirst(s, "work_orders", "applicant_id", c.user)) {
                if ((o.get("status").getAsInt() == 9) == finished) {
                    rows.add(listRow(s, o));
                }
            }
            return BaseApi.page(rows, c.intParam("page", 1), 10);
        });
        s.work("workOrder/addWorkOrderComments", c -> {
            JsonObject o = order(s, c);
            if (o.get("applicant_id").getAsInt() != c.user.get("id").getAsInt() || o.get("status").getAsInt() != 9) {
                throw new ApiServer.Fail("工单未完成，暂不能评价");
            }
            o.getAsJsonObject("comments").addProperty("applyUserComments", c.required("applyComments"));
            o.addProperty("applyLevel", c.intParam("applyLevel", 5));
            return null;
        });

        // ---- repairs: the repairer (work-order host) ----
        s.work("workOrder/getWorkOrderStatusCount", c -> {
            int waiting = 0;
            int working = 0;
            for (JsonElement e : s.table("work_orders")) {
                JsonObject o = e.getAsJsonObject();
                waiting += o.get("status").getAsInt() == 0 ? 1 : 0;
                working += o.get("status").getAsInt() == 2 && mine(o, c.user) ? 1 : 0;
            }
            JsonObject data = new JsonObject();
            data.addProperty("processIngCount", working);
            data.addProperty("waitOrderCount", waiting);
            return data;
        });
        // searchWorkStatus 3: waiting to be taken, 1: taken by me, 2: finished by me
        s.work("workOrder/listWorkRecordByWorkUser", c -> {
            repairer(c.user);
            int search = c.intParam("searchWorkStatus", 3);
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("work_orders")) {
                JsonObject o = e.getAsJsonObject();
                int status = o.get("status").getAsInt();
                if (search == 3 ? status == 0 : mine(o, c.user) && status == (search == 1 ? 2 : 9)) {
                    JsonObject applicant = s.find("users", "id", o.get("applicant_id").getAsInt());
                    JsonObject row = new JsonObject();
                    row.addProperty("workOrderId", o.get("id").getAsString());
                    row.add("workOrderNo", o.get("workOrderNo"));
                    row.add("workOrderStatus", o.get("status"));
                    row.add("workTypeName", typeName(s, o));
                    row.add("createTime", o.get("createTime"));
                    row.add("problemDesc", o.get("problemDesc"));
                    row.add("applyUserName", applicant.get("name"));
                    row.add("applyUserMobile", applicant.get("phone"));
                    row.addProperty("applyUserAddress", address(o, applicant));
                    row.add("appluUserRoomAddress", applicant.get("house_name"));
                    rows.add(row);
                }
            }
            int size = c.intParam("size", 10);
            int current = c.intParam("current", 1);
            JsonArray records = new JsonArray();
            for (int i = (current - 1) * size; i < Math.min(rows.size(), current * size); i++) {
                records.add(rows.get(i));
            }
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("total", String.valueOf(rows.size()));
            JsonObject data = new JsonObject();
            data.add("data", page);
            return data;
        });
        s.work("workOrder/getWorkOrderDetail", c -> {
            JsonObject o = order(s, c);
            JsonObject applicant = s.find("users", "id", o.get("applicant_id").getAsInt());
            JsonObject data = new JsonObject();
            data.add("id", o.get("id"));
            data.add("workOrderNo", o.get("workOrderNo"));
            data.add("workTypeName", typeName(s, o));
            data.add("repairTime", o.get("createTime"));
            data.add("userNickName", applicant.get("nickname"));
            data.add("userPhone", applicant.get("phone"));
            data.addProperty("userAddress", address(o, applicant));
            data.add("workRemark", o.get("problemDesc"));
            data.add("images", o.get("images"));
            data.add("process", o.get("process"));
            data.add("comments", o.get("comments"));
            return data;
        });
        s.work("workOrder/takeWorkOrder", c -> {
            repairer(c.user);
            JsonObject o = order(s, c);
            if (o.get("status").getAsInt() != 0) {
                throw new ApiServer.Fail("该工单已被接单");
            }
            o.addProperty("status", 2);
            o.add("worker_id", c.user.get("id"));
            o.getAsJsonArray("process").add(step(2, "处理中", c.user, "", new JsonArray()));
            return null;
        });
        s.work("workOrder/completeWorkOrder", c -> {
            JsonObject o = order(s, c);
            if (o.get("status").getAsInt() != 2 || !mine(o, c.user)) {
                throw new ApiServer.Fail("工单不在您的处理中");
            }
            o.addProperty("status", 9);
            o.getAsJsonArray("process").add(step(9, "已完成", c.user, c.required("processDesc"), urls(c.param("imagesId", ""))));
            return null;
        });

        // ---- upload credentials for the object-storage stand-in ----
        // ---- feedback, consultation, complaints and praise ----
        s.main("feedbackClass", true, c -> s.table("feedback_classes"));
        s.main("addFeedback", true, c -> {
            String content = c.required("content");
            if (content.length() < 5) {
                throw new ApiServer.Fail("反馈内容至少5个字");
            }
            if (s.find("feedback_classes", "id", c.required("class_id")) == null) {
                throw new ApiServer.Fail("请选择问题类型");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", s.nextId("feedbacks"));
            row.add("user_id", c.user.get("id"));
            row.addProperty("class_id", Integer.parseInt(c.required("class_id")));
            row.addProperty("mobile", c.required("mobile"));
            row.addProperty("content", content);
            row.addProperty("created_at", now());
            s.table("feedbacks").add(row);
            return null;
        });
        s.main("addAdvice", true, c -> {
            String type = c.param("type", "1");
            if (!s.db.getAsJsonObject("advice_types").has(type)) {
                throw new ApiServer.Fail("咨询类型有误");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", s.nextId("advices"));
            row.add("user_id", c.user.get("id"));
            row.addProperty("type", Integer.parseInt(type));
            row.addProperty("content", c.required("content"));
            row.addProperty("mobile", c.required("mobile"));
            row.add("pics", urls(c.param("pics", "")));
            row.addProperty("created_at", now());
            s.table("advices").add(row);
            return null;
        });
        s.main("adviceList", true, c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject a : newestFirst(s, "advices", "user_id", c.user)) {
                JsonObject row = new JsonObject();
                row.add("content", a.get("content"));
                row.add("created_at", a.get("created_at"));
                row.add("type_str", s.db.getAsJsonObject("advice_types").get(a.get("type").getAsString()));
                row.add("user_name", c.user.get("name"));
                row.add("user_mobile", a.get("mobile"));
                rows.add(row);
            }
            return BaseApi.page(rows, c.intParam("page", 1), 10);
        });
        s.main("praiseObjects", false, c -> s.table("praise_objects"));
        s.main("praiseContentClasses", false, c -> {
            JsonElement classes = s.db.getAsJsonObject("praise_classes").get(c.param("type", "2"));
            return classes == null ? new JsonArray() : classes;
        });
        s.main("addPraise", true, c -> {
            String type = c.required("type");
            JsonObject object = s.find("praise_objects", "id", c.required("object_id"));
            JsonElement classes = s.db.getAsJsonObject("praise_classes").get(type);
            JsonObject contentClass = null;
            for (JsonElement e : classes == null ? new JsonArray() : classes.getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsString().equals(c.param("class_id"))) {
                    contentClass = e.getAsJsonObject();
                }
            }
            if (object == null || contentClass == null) {
                throw new ApiServer.Fail("请选择对象和内容");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", s.nextId("praises"));
            row.add("user_id", c.user.get("id"));
            row.addProperty("type", Integer.parseInt(type));
            row.add("object_id", object.get("id"));
            row.add("class_id", contentClass.get("id"));
            row.addProperty("content", c.required("content"));
            row.addProperty("created_at", now());
            s.table("praises").add(row);
            return null;
        });
        s.main("praiseList", true, c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject p : newestFirst(s, "praises", "user_id", c.user)) {
                JsonObject row = new JsonObject();
                row.add("type_str", s.db.getAsJsonObject("praise_types").get(p.get("type").getAsString()));
                row.add("object", s.find("praise_objects", "id", p.get("object_id").getAsInt()).get("name"));
                for (JsonElement e : s.db.getAsJsonObject("praise_classes").getAsJsonArray(p.get("type").getAsString())) {
                    if (e.getAsJsonObject().get("id").getAsInt() == p.get("class_id").getAsInt()) {
                        row.add("content_class", e.getAsJsonObject().get("name"));
                    }
                }
                row.add("created_at", p.get("created_at"));
                row.add("user_name", c.user.get("name"));
                row.add("user_mobile", c.user.get("phone"));
                rows.add(row);
            }
            return BaseApi.page(rows, c.intParam("page", 1), 10);
        });
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** "u1,u2" -> ["u1","u2"]; "" -> []. */
    private static JsonArray urls(String joined) {
        JsonArray list = new JsonArray();
        for (String url : joined.split(",")) {
            if (!url.trim().isEmpty()) {
                list.add(url.trim());
            }
        }
        return list;
    }

    private static JsonObject step(int status, String name, JsonObject user, String desc, JsonArray images) {
        JsonObject step = new JsonObject();
        step.addProperty("workRecordStatus", status);
        step.addProperty("workOrderStatusName", name);
        step.addProperty("opreateTime", now());
        step.add("opreateUserName", user.get("name"));
        step.add("ownerName", user.get("name"));
        step.add("ownerPhone", user.get("phone"));
        step.addProperty("processDesc", desc);
        step.add("imagesId", images);
        return step;
    }

    private static JsonObject order(ApiServer s, ApiServer.Call c) {
        JsonObject o = s.find("work_orders", "id", c.required("workOrderId"));
        if (o == null) {
            throw new ApiServer.Fail("工单不存在");
        }
        return o;
    }

    private static void repairer(JsonObject user) {
        if (user.get("is_repairer").getAsInt() != 1) {
            throw new ApiServer.Fail("您不是维修人员");
        }
    }

    private static boolean mine(JsonObject order, JsonObject user) {
        return order.get("worker_id").getAsInt() == user.get("id").getAsInt();
    }

    private static JsonElement typeName(ApiServer s, JsonObject order) {
        return s.find("work_types", "id", order.get("workTypeId").getAsString()).get("name");
    }

    /** The address given with the report, else the applicant's house. */
    private static String address(JsonObject order, JsonObject applicant) {
        String given = order.get("workAddress").getAsString();
        return given.isEmpty() ? applicant.get("house_name").getAsString() : given;
    }

    private static JsonObject listRow(ApiServer s, JsonObject o) {
        JsonObject applicant = s.find("users", "id", o.get("applicant_id").getAsInt());
        JsonObject worker = s.find("users", "id", o.get("worker_id").getAsInt());
        JsonObject row = new JsonObject();
        row.add("workOrderId", o.get("id"));
        row.add("workOrderNo", o.get("workOrderNo"));
        row.add("workOrderStatus", o.get("status"));
        row.add("workTypeName", typeName(s, o));
        row.add("createTime", o.get("createTime"));
        row.add("applyUserName", applicant.get("name"));
        row.add("applyUserMobile", applicant.get("phone"));
        row.addProperty("workUserName", worker == null ? "" : worker.get("name").getAsString());
        row.addProperty("workUserMobile", worker == null ? "" : worker.get("phone").getAsString());
        return row;
    }

    /** The user's rows of a table (owner key: user_id, applicant_id ..), the latest added first. */
    private static java.util.List<JsonObject> newestFirst(ApiServer s, String table, String owner, JsonObject user) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : s.table(table)) {
            if (e.getAsJsonObject().get(owner).getAsInt() == user.get("id").getAsInt()) {
                rows.add(0, e.getAsJsonObject());
            }
        }
        return rows;
    }
}
