/*
 * API stand-in (see ApiServer): the routes of the house jobs - houses and their members, joining,
 * inviting and approving residents, property bills and payment records, visitor passes and the
 * face used at the gate. One id per room: roomId == leaseId everywhere; members are rows of
 * "members" (roomId, userId, isAdmin, status 0 approved / 2 pending, tagName, removed).
 */
package com.garreza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

final class HouseApi {

    private HouseApi() {
    }

    static void register(ApiServer s) {
        houses(s);
        residents(s);
        bills(s);
        visitors(s);
        faces(s);
    }

    // ---- houses ----

    private static void houses(ApiServer s) {
        s.main("house/houseDetail", true, c -> houseDetail(s, c.user, c.intParam("house_id", 0)));
        s.main("house/houseList", true, c -> {
            JsonObject data = new JsonObject();
            JsonObject current = null;
            JsonArray others = new JsonArray();
            for (JsonObject m : memberships(s, uid(c.user))) {
                JsonObject row = roomRow(s, m);
                if (m.get("roomId").getAsInt() == c.user.get("house_id").getAsInt()) {
                    current = row;
                } else {
                    others.add(row);
                }
            }
            if (current == null) {
                data.add("myRoomList", JsonNull.INSTANCE);
            } else {
                JsonArray mine = new JsonArray();
                mine.add(current);
                data.add("myRoomList", mine);
            }
            data.add("otherRoomList", others);
            return data;
        });
        s.main("house/changeCurrentHouse", true, c -> {
            JsonObject m = membership(s, c.intParam("roomId", 0), uid(c.user));
            if (m == null) {
                throw new ApiServer.Fail("您不是该房屋的住户");
            }
            setCurrent(s, c.user, m.get("roomId").getAsInt());
            return null;
        });
        s.main("house/removeHouse", true, c -> {
            int roomId = c.intParam("house_id", 0);
            JsonObject m = membership(s, roomId, uid(c.user));
            if (m == null) {
                throw new ApiServer.Fail("您不是该房屋的住户");
            }
            s.table("members").remove(m);
            if (c.user.get("house_id").getAsInt() == roomId) {
                java.util.List<JsonObject> left = memberships(s, uid(c.user));
                setCurrent(s, c.user, left.isEmpty() ? 0 : left.get(0).get("roomId").getAsInt());
            }
            return null;
        });
        // step 1 of adding a house: the projects (小区分期) of a group, all of them without a group
        s.main("house/clusterHousing", true, c -> {
            String group = c.param("groupName", "");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("projects")) {
                JsonObject p = e.getAsJsonObject();
                if (group.isEmpty() || group.equals(p.get("groupName").getAsString())) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", p.get("id").getAsString());
                    row.addProperty("name", p.get("groupName").getAsString() + p.get("name").getAsString());
                    list.add(row);
                }
            }
            return list;
        });
        // step 2: the buildings of a project
        s.main("house/houseNumber", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonObject room : projectRooms(s, c.param("projectId", ""))) {
                JsonElement name = ApiServer.json(room.get("buildName").getAsString() + "栋");
                if (!list.contains(name)) {
                    list.add(name);
                }
            }
            return list;
        });
        // step 3: the rooms of a building
        s.main("house", true, c -> {
            String building = c.param("building", "").replace("栋", "");
            JsonArray list = new JsonArray();
            for (JsonObject room : projectRooms(s, c.param("projectId", ""))) {
                if (room.get("buildName").getAsString().equals(building)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", room.get("roomId").getAsString());
                    row.addProperty("name", room.get("roomName").getAsString() + "室");
                    list.add(row);
                }
            }
            return list;
        });
        s.main("house/resident/types", true, c -> s.table("resident_types"));
        // POST: apply to live in a room; GET: an application, for the room's admin to review
        s.main("house/join/apply", true, c -> "GET".equals(c.method) ? application(s, c) : apply(s, c));
        s.main("house/join/audit", true, c -> {
            JsonObject record = s.find("house_applies", "recordId", c.required("recordId"));
            if (record == null || !isAdmin(s, record.get("roomId").getAsInt(), uid(c.user))) {
                throw new ApiServer.Fail("申请不存在");
            }
            if (record.get("status").getAsInt() != 0) {
                throw new ApiServer.Fail("该申请已处理");
            }
            int operate = c.intParam("operate", 0);
            if (operate != 1 && operate != 2) {
                throw new ApiServer.Fail("缺少参数 operate");
            }
            record.addProperty("status", operate);
            JsonObject applicant = s.find("users", "id", record.get("userId").getAsInt());
            JsonObject m = membership(s, record.get("roomId").getAsInt(), record.get("userId").getAsInt());
            if (m != null && operate == 1) {
                m.addProperty("status", 0);
            } else if (m != null) {
                s.table("members").remove(m);
                if (applicant.get("house_id").getAsInt() == record.get("roomId").getAsInt()) {
                    java.util.List<JsonObject> left = memberships(s, uid(applicant));
                    setCurrent(s, applicant, left.isEmpty() ? 0 : left.get(0).get("roomId").getAsInt());
                }
            }
            message(s, uid(applicant), operate == 1 ? "入住申请已通过" : "入住申请被拒绝",
                    roomAddress(s.find("rooms", "roomId", record.get("roomId").getAsInt())), "audit_check_in_house", record.get("recordId").getAsString());
            return null;
        });
        s.main("house/notifyOwnerAudit", true, c -> {
            int roomId = c.intParam("roomId", 0);
            JsonObject m = membership(s, roomId, uid(c.user));
            if (m == null || m.get("status").getAsInt() == 0) {
                throw new ApiServer.Fail("当前房屋无需审核");
            }
            JsonObject admin = admin(s, roomId);
            String phone = admin == null ? null : s.find("users", "id", admin.get("userId").getAsInt()).get("phone").getAsString();
            if (phone == null || !phone.substring(3, 7).equals(c.param("code", ""))) {
                throw new ApiServer.Fail("手机号验证失败，请重新输入");
            }
            JsonObject record = pendingApply(s, roomId, uid(c.user));
            message(s, admin.get("userId").getAsInt(), "住户入住审核", c.user.get("name").getAsString() + "申请入住"
                    + roomAddress(s.find("rooms", "roomId", roomId)), "apply_tenant", record.get("recordId").getAsString());
            m.addProperty("notified", 1);
            return null;
        });
    }

    /**
     * A room with its members; house_id 0 means the user's current house. Where the user has no house
     * it fails (status 0) with the empty house, roomId 0, which the login screens keep (they read code 0).
     */
    static JsonObject houseDetail(ApiServer s, JsonObject user, int houseId) {
        int roomId = houseId != 0 ? houseId : user.get("house_id").getAsInt();
        JsonObject room = s.find("rooms", "roomId", roomId);
        JsonObject data = new JsonObject();
        JsonArray mine = new JsonArray();
        JsonArray others = new JsonArray();
        JsonObject info = new JsonObject();
        info.addProperty("roomId", 0);
        if (room != null) {
            info = room.deepCopy();
            JsonObject admin = admin(s, roomId);
            if (admin != null) {
                info.add("phone", s.find("users", "id", admin.get("userId").getAsInt()).get("phone"));
            }
            for (JsonObject m : members(s, roomId, false)) {
                JsonObject row = memberRow(s, m);
                if (m.get("userId").getAsInt() == uid(user)) {
                    mine.add(row);
                } else if (m.get("status").getAsInt() == 0) {
                    others.add(row);
                }
            }
        }
        data.add("roomInfo", info);
        data.add("householdMyList", mine);
        data.add("householdOtherList", others);
        data.add("adminHouseHold", new JsonObject());
        if (mine.size() == 0) {
            throw new ApiServer.Fail("您还没有房屋，请先添加房屋", data);
        }
        return data;
    }

    private static JsonObject apply(ApiServer s, ApiServer.Call c) {
        JsonObject room = s.find("rooms", "roomId", c.intParam("leaseId", 0));
        if (room == null) {
            throw new ApiServer.Fail("房屋不存在");
        }
        int roomId = room.get("roomId").getAsInt();
        JsonObject before = membership(s, roomId, uid(c.user), true);
        if (before != null && !removed(before)) {
            throw new ApiServer.Fail("您已绑定该房屋");
        }
        s.table("members").remove(before); // one removed earlier applies anew
        // the app sends tag 0 when the first identity is tapped
        int tagId = Math.max(1, c.intParam("tagId", 1));
        JsonObject tag = s.find("resident_types", "id", tagId);
        if (tag == null) {
            throw new ApiServer.Fail("身份不存在");
        }
        String tagName = tag.get("value").getAsString();
        JsonObject admin = admin(s, roomId);
        JsonObject m = new JsonObject();
        m.addProperty("roomId", roomId);
        m.addProperty("userId", uid(c.user));
        m.addProperty("leaseId", roomId);
        m.addProperty("tagName", tagName);
        int result;
        if (admin == null && tagId == 1) {
            // nobody lives there yet: the owner binds it and manages it
            m.addProperty("isAdmin", 1);
            m.addProperty("status", 0);
            result = 0;
        } else {
            m.addProperty("isAdmin", 0);
            m.addProperty("status", admin == null ? 3 : 2);
            JsonObject record = new JsonObject();
            record.addProperty("recordId", maxId(s, "house_applies", "recordId") + 1);
            record.addProperty("roomId", roomId);
            record.addProperty("userId", uid(c.user));
            record.addProperty("tagName", tagName);
            record.addProperty("status", 0);
            s.table("house_applies").add(record);
            if (admin != null) {
                message(s, admin.get("userId").getAsInt(), "住户入住审核", c.user.get("name").getAsString() + "申请入住"
                        + roomAddress(room), "apply_tenant", record.get("recordId").getAsString());
            }
            // with an admin the application waits for the admin; without one the property office decides
            result = admin == null ? 2 : 1;
        }
        s.table("members").add(m);
        JsonObject data = new JsonObject();
        data.addProperty("status", result);
        return data;
    }

    private static JsonObject application(ApiServer s, ApiServer.Call c) {
        JsonObject record = s.find("house_applies", "recordId", c.required("recordId"));
        if (record == null || !isAdmin(s, record.get("roomId").getAsInt(), uid(c.user))) {
            throw new ApiServer.Fail("申请不存在");
        }
        JsonObject room = s.find("rooms", "roomId", record.get("roomId").getAsInt());
        JsonObject u = s.find("users", "id", record.get("userId").getAsInt());
        JsonObject data = new JsonObject();
        data.add("userName", u.get("name"));
        data.add("mobile", u.get("phone"));
        data.add("identityTag", record.get("tagName"));
        data.add("projectName", room.get("projectName"));
        data.add("buildName", room.get("buildName"));
        data.add("roomName", room.get("roomName"));
        data.add("status", record.get("status"));
        return data;
    }

    // ---- household members and invitations ----

    private static void residents(ApiServer s) {
        s.main("house/removeUser", true, c -> {
            int roomId = c.intParam("house_id", 0);
            if (!isAdmin(s, roomId, uid(c.user))) {
                throw new ApiServer.Fail("只有管理员可以管理住户");
            }
            JsonObject m = membership(s, roomId, c.intParam("user_id", 0), true);
            if (m == null || m.get("userId").getAsInt() == uid(c.user)) {
                throw new ApiServer.Fail("住户不存在");
            }
            m.addProperty("removed", c.intParam("type", 1) == 2 ? 0 : 1);
            return null;
        });
        s.main("house/removeUserList", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : members(s, c.intParam("house_id", 0), true)) {
                if (m.has("removed") && m.get("removed").getAsInt() == 1) {
                    list.add(memberRow(s, m));
                }
            }
            return list;
        });
        s.main("house/invite", true, c -> {
            int roomId = c.intParam("house_id", 0);
            if (!isAdmin(s, roomId, uid(c.user))) {
                throw new ApiServer.Fail("只有管理员可以邀请住户");
            }
            String phone = c.required("phone");
            JsonObject invitee = s.find("users", "phone", phone);
            if (invitee != null && membership(s, roomId, uid(invitee), true) != null) {
                throw new ApiServer.Fail("该用户已是本房屋住户");
            }
            JsonObject invite = new JsonObject();
            invite.addProperty("recordId", maxId(s, "invites", "recordId") + 1);
            invite.addProperty("roomId", roomId);
            invite.addProperty("inviterId", uid(c.user));
            invite.addProperty("user_id", invitee == null ? 0 : uid(invitee));
            invite.addProperty("name", c.required("name"));
            invite.addProperty("phone", phone);
            invite.addProperty("state", 0);
            s.table("invites").add(invite);
            if (invitee != null) {
                message(s, uid(invitee), "入驻邀请", c.user.get("name").getAsString() + "邀请您入驻"
                        + roomAddress(s.find("rooms", "roomId", roomId)), "invite_join_in_house", invite.get("recordId").getAsString());
            }
            return null;
        });
        s.main("house/isHaveInvite", true, c -> {
            for (JsonElement e : s.table("invites")) {
                JsonObject invite = e.getAsJsonObject();
                if (invite.get("user_id").getAsInt() == uid(c.user) && invite.get("state").getAsInt() == 0) {
                    JsonObject room = s.find("rooms", "roomId", invite.get("roomId").getAsInt());
                    JsonObject data = new JsonObject();
                    data.addProperty("isHave", 1);
                    data.addProperty("recordId", invite.get("recordId").getAsString());
                    data.add("projectGroupName", room.get("projectGroupName"));
                    data.add("projectName", room.get("projectName"));
                    data.add("floorName", room.get("buildName"));
                    data.add("roomName", room.get("roomName"));
                    data.add("userName", s.find("users", "id", invite.get("inviterId").getAsInt()).get("name"));
                    return data;
                }
            }
            JsonObject none = new JsonObject();
            none.addProperty("isHave", 0);
            return none;
        });
        s.main("house/dealInvite", true, c -> dealInvite(s, c));
        s.work("room/acceptInvitation", c -> dealInvite(s, c));
    }

    private static JsonElement dealInvite(ApiServer s, ApiServer.Call c) {
        JsonObject invite = s.find("invites", "recordId", c.required("recordId"));
        if (invite == null || invite.get("user_id").getAsInt() != uid(c.user)) {
            throw new ApiServer.Fail("邀请不存在");
        }
        if (invite.get("state").getAsInt() != 0) {
            throw new ApiServer.Fail("该邀请已处理");
        }
        int operate = c.intParam("operate", 0);
        if (operate != 1 && operate != 2) {
            throw new ApiServer.Fail("缺少参数 operate");
        }
        invite.addProperty("state", operate);
        if (operate == 1) {
            int roomId = invite.get("roomId").getAsInt();
            JsonObject m = membership(s, roomId, uid(c.user), true);
            if (m == null) {
                m = new JsonObject();
                m.addProperty("roomId", roomId);
                m.addProperty("userId", uid(c.user));
                m.addProperty("leaseId", roomId);
                m.addProperty("isAdmin", 0);
                m.addProperty("tagName", "家属");
                s.table("members").add(m);
            }
            m.addProperty("status", 0);
            m.addProperty("removed", 0);
            if (c.user.get("house_id").getAsInt() == 0) {
                setCurrent(s, c.user, roomId);
            }
        }
        return null;
    }

    // ---- bills (work-order host) and the points deduction (main host) ----

    private static void bills(ApiServer s) {
        s.work("bill/listUnPayBills", c -> {
            int roomId = c.intParam("roomId", 0);
            if (membership(s, roomId, uid(c.user)) == null) {
                throw new ApiServer.Fail("您不是该房屋的住户");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("bills")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("roomId").getAsInt() == roomId && !b.get("paid").getAsBoolean()) {
                    list.add(b);
                }
            }
            JsonObject data = new JsonObject();
            data.add("userName", c.user.get("name"));
            data.add("userPhone", c.user.get("phone"));
            data.add("appBillItemVOList", list);
            return data;
        });
        s.work("bill/getPayHtmlData", c -> {
            JsonObject data = new JsonObject();
            String start = null;
            String end = null;
            JsonObject room = null;
            for (String id : c.required("ids").split(",")) {
                JsonObject b = s.find("bills", "billId", id.trim());
                if (b == null || b.get("paid").getAsBoolean() || membership(s, b.get("roomId").getAsInt(), uid(c.user)) == null) {
                    throw new ApiServer.Fail("账单不存在或已缴");
                }
                if (room != null && room.get("roomId").getAsInt() != b.get("roomId").getAsInt()) {
                    throw new ApiServer.Fail("只能合并缴纳同一房屋的账单");
                }
                room = s.find("rooms", "roomId", b.get("roomId").getAsInt());
                start = start == null || b.get("startTime").getAsString().compareTo(start) < 0 ? b.get("startTime").getAsString() : start;
                end = end == null || b.get("endTime").getAsString().compareTo(end) > 0 ? b.get("endTime").getAsString() : end;
            }
            data.add("roomId", room.get("roomId"));
            data.add("userName", c.user.get("name"));
            data.add("userPhone", c.user.get("phone"));
            data.addProperty("userRoomAddr", roomAddress(room));
            data.addProperty("startTime", start);
            data.addProperty("endTime", end);
            return data;
        });
        // points may pay up to a tenth of a property bill, directed points first
        s.main("pay/property_fee_deduct_compute", true, c -> {
            int amount = c.intParam("amount", 0);
            if (amount <= 0) {
                throw new ApiServer.Fail("金额有误");
            }
            int common = c.user.get("common_beauty_point_balance").getAsInt();
            int appoint = c.user.get("appiont_beauty_point_balance").getAsInt();
            int max = amount / 10;
            int appointDeduct = Math.min(appoint, max);
            int commonDeduct = Math.min(common, max - appointDeduct);
            JsonArray points = new JsonArray();
            for (Object[] p : new Object[][]{{"appoint", appointDeduct}, {"common", commonDeduct}}) {
                if ((int) p[1] > 0) {
                    JsonObject point = new JsonObject();
                    point.addProperty("pointId", (String) p[0]);
                    point.addProperty("pointPrice", String.valueOf(p[1]));
                    points.add(point);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("beauty_point_balance", common + appoint);
            data.addProperty("common_deduct_beauty_amount", commonDeduct);
            data.addProperty("appoint_deduct_beauty_amount", appointDeduct);
            data.addProperty("discount_amount", commonDeduct + appointDeduct);
            data.add("points", points);
            return data;
        });
        s.work("bill/listPayItem", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("bill_payments")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("userId").getAsInt() == uid(c.user)) {
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"id", "orderSerial", "orderRemark", "orderPrice", "payTypeName"}) {
                        item.add(key, p.get(key));
                    }
                    JsonArray items = new JsonArray();
                    items.add(item);
                    JsonObject row = new JsonObject();
                    row.add("orderTime", p.get("orderTime"));
                    row.add("orderItems", items);
                    list.add(row);
                }
            }
            return list;
        });
        s.work("bill/getPayDetail", c -> {
            JsonObject p = s.find("bill_payments", "id", c.required("id"));
            if (p == null || p.get("userId").getAsInt() != uid(c.user)) {
                throw new ApiServer.Fail("缴费记录不存在");
            }
            JsonObject data = new JsonObject();
            data.add("orderId", p.get("orderSerial"));
            for (String key : new String[]{"orderTime", "payPrice", "realPayPrice", "couponsPrice", "rewardCoupons",
                    "payTypeName", "payRemark", "sellerName"}) {
                data.add(key, p.get(key));
            }
            data.add("userName", c.user.get("name"));
            data.add("userPhone", c.user.get("phone"));
            data.addProperty("userRoomAddr", roomAddress(s.find("rooms", "roomId", p.get("roomId").getAsInt())));
            return data;
        });
    }

    // ---- visitor passes ----

    private static void visitors(ApiServer s) {
        s.main("visitPurpose", true, c -> s.table("visit_purposes"));
        s.main("visitList", true, c -> {
            int houseId = c.intParam("house_id", 0);
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("visits")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("userId").getAsInt() == uid(c.user) && v.get("houseId").getAsInt() == houseId) {
                    list.add(visitRow(s, v));
                }
            }
            JsonObject data = new JsonObject();
            data.add("data", list);
            return data;
        });
        s.main("visitAdd", true, c -> {
            int houseId = c.intParam("house_id", 0);
            JsonObject m = membership(s, houseId, uid(c.user));
            if (m == null || m.get("status").getAsInt() != 0) {
                throw new ApiServer.Fail("您还不是该房屋的认证住户");
            }
            JsonObject purpose = s.find("visit_purposes", "id", c.required("visit_purpose_id"));
            if (purpose == null) {
                throw new ApiServer.Fail("请选择来访事由");
            }
            String ended = c.required("ended_at");
            if (ended.compareTo(now()) < 0) {
                throw new ApiServer.Fail("结束时间不能早于现在");
            }
            JsonObject v = new JsonObject();
            int id = s.nextId("visits");
            v.addProperty("id", id);
            v.addProperty("userId", uid(c.user));
            v.addProperty("houseId", houseId);
            v.addProperty("name", c.required("name"));
            v.addProperty("gender", "女".equals(c.param("gender")) ? "2" : "1");
            v.add("visit_purpose_id", purpose.get("id"));
            v.addProperty("status", 1);
            v.addProperty("started_at", c.param("started_at", now()));
            v.addProperty("ended_at", ended);
            v.addProperty("arrived_at", "");
            v.addProperty("qrcode", "VISIT-" + id + "-" + Long.toHexString(Double.doubleToLongBits(Math.random())).substring(0, 4));
            s.table("visits").add(v);
            return null;
        });
        s.main("visitCancel", true, c -> {
            JsonObject v = ownVisit(s, c);
            if (v.get("status").getAsInt() != 1) {
                throw new ApiServer.Fail("该邀请已失效，无需作废");
            }
            v.addProperty("status", 3);
            return null;
        });
        s.main("visitDelete", true, c -> {
            s.table("visits").remove(ownVisit(s, c));
            return null;
        });
    }

    private static JsonObject ownVisit(ApiServer s, ApiServer.Call c) {
        JsonObject v = s.find("visits", "id", c.required("visiting_id"));
        if (v == null || v.get("userId").getAsInt() != uid(c.user)) {
            throw new ApiServer.Fail("访客邀请不存在");
        }
        return v;
    }

    private static JsonObject visitRow(ApiServer s, JsonObject v) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "name", "gender", "status", "ended_at", "arrived_at", "qrcode"}) {
            row.add(key, v.get(key));
        }
        int status = v.get("status").getAsInt();
        if (status == 1 && v.get("ended_at").getAsString().compareTo(now()) < 0) {
            status = 2;
            row.addProperty("status", 2);
        }
        row.addProperty("status_str", new String[]{"", "待到访", "已过期", "已作废", "已到访"}[status]);
        JsonObject purpose = new JsonObject();
        purpose.add("name", s.find("visit_purposes", "id", v.get("visit_purpose_id").getAsInt()).get("name"));
        row.add("visit_purpose", purpose);
        return row;
    }

    // ---- face at the gate ----

    private static void faces(ApiServer s) {
        s.main("faceInfo", true, c -> {
            JsonObject face = s.find("faces", "userId", uid(c.user));
            JsonObject data = new JsonObject();
            data.addProperty("url", face == null ? "" : face.get("url").getAsString());
            data.addProperty("source", face == null ? "" : face.get("source").getAsString());
            data.addProperty("last_update_time", face == null ? "" : face.get("last_update_time").getAsString());
            return data;
        });
        s.main("faceAdd", true, c -> saveFace(s, c, false));
        s.main("faceUpdate", true, c -> saveFace(s, c, true));
    }

    private static JsonElement saveFace(ApiServer s, ApiServer.Call c, boolean update) {
        byte[] image;
        try {
            image = Base64.getDecoder().decode(c.required("image"));
        } catch (IllegalArgumentException e) {
            throw new ApiServer.Fail("图片格式错误");
        }
        if (image.length < 4 || (image[0] & 0xff) != 0xff || (image[1] & 0xff) != 0xd8) {
            throw new ApiServer.Fail("请上传 JPEG 照片");
        }
        JsonObject face = s.find("faces", "userId", uid(c.user));
        if (update && face == null) {
            throw new ApiServer.Fail("尚未录入人脸");
        }
        if (face == null) {
            face = new JsonObject();
            face.addProperty("userId", uid(c.user));
            face.addProperty("version", 0);
            s.table("faces").add(face);
        }
        int version = face.get("version").getAsInt() + 1;
        face.addProperty("version", version);
        face.addProperty("url", s.store("face_" + uid(c.user) + "_" + version + ".jpg", image)); // served back as uploaded
        face.addProperty("source", "APP采集");
        face.addProperty("last_update_time", now());
        c.user.addProperty("has_face", true);
        return null;
    }

    // ---- helpers ----

    private static int uid(JsonObject user) {
        return user.get("id").getAsInt();
    }

    private static int maxId(ApiServer s, String table, String key) {
        int max = 0;
        for (JsonElement e : s.table(table)) {
            max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
        }
        return max;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The rooms of a project (matched by group and project name). */
    private static java.util.List<JsonObject> projectRooms(ApiServer s, String projectId) {
        java.util.List<JsonObject> rooms = new java.util.ArrayList<>();
        JsonObject project = s.find("projects", "id", projectId);
        if (project == null) {
            return rooms;
        }
        for (JsonElement e : s.table("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (room.get("projectGroupName").getAsString().equals(project.get("groupName").getAsString())
                    && room.get("projectName").getAsString().equals(project.get("name").getAsString())) {
                rooms.add(room);
            }
        }
        return rooms;
    }

    private static boolean removed(JsonObject m) {
        return m.has("removed") && m.get("removed").getAsInt() == 1;
    }

    /** The members of a room, with or without the removed ones. */
    private static java.util.List<JsonObject> members(ApiServer s, int roomId, boolean withRemoved) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : s.table("members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("roomId").getAsInt() == roomId && (withRemoved || !removed(m))) {
                list.add(m);
            }
        }
        return list;
    }

    /** A user's memberships (not removed), pending ones included. */
    private static java.util.List<JsonObject> memberships(ApiServer s, int userId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : s.table("members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("userId").getAsInt() == userId && !removed(m)) {
                list.add(m);
            }
        }
        return list;
    }

    private static JsonObject membership(ApiServer s, int roomId, int userId) {
        return membership(s, roomId, userId, false);
    }

    private static JsonObject membership(ApiServer s, int roomId, int userId, boolean withRemoved) {
        for (JsonObject m : members(s, roomId, withRemoved)) {
            if (m.get("userId").getAsInt() == userId) {
                return m;
            }
        }
        return null;
    }

    private static JsonObject admin(ApiServer s, int roomId) {
        for (JsonObject m : members(s, roomId, false)) {
            if (m.get("isAdmin").getAsInt() == 1 && m.get("status").getAsInt() == 0) {
                return m;
            }
        }
        return null;
    }

    private static boolean isAdmin(ApiServer s, int roomId, int userId) {
        JsonObject admin = admin(s, roomId);
        return admin != null && admin.get("userId").getAsInt() == userId;
    }

    private static JsonObject pendingApply(ApiServer s, int roomId, int userId) {
        for (JsonElement e : s.table("house_applies")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("roomId").getAsInt() == roomId && r.get("userId").getAsInt() == userId && r.get("status").getAsInt() == 0) {
                return r;
            }
        }
        throw new ApiServer.Fail("没有待审核的申请");
    }

    private static JsonObject memberRow(ApiServer s, JsonObject m) {
        JsonObject u = s.find("users", "id", m.get("userId").getAsInt());
        JsonObject row = new JsonObject();
        row.addProperty("userId", m.get("userId").getAsString());
        row.addProperty("leaseId", m.get("roomId").getAsString());
        row.add("isAdmin", m.get("isAdmin"));
        row.add("status", m.get("status"));
        row.add("tagName", m.get("tagName"));
        row.add("realName", u.get("name"));
        row.add("mobile", u.get("phone"));
        row.add("icon", u.get("avatar"));
        return row;
    }

    /** A houseList row: the room and the user's membership of it. */
    private static JsonObject roomRow(ApiServer s, JsonObject m) {
        JsonObject room = s.find("rooms", "roomId", m.get("roomId").getAsInt());
        JsonObject row = new JsonObject();
        row.add("roomId", room.get("roomId"));
        row.add("leaseId", room.get("roomId"));
        row.add("contractId", room.get("roomId"));
        row.addProperty("cusId", m.get("userId").getAsString());
        for (String key : new String[]{"projectGroupName", "projectName", "buildName", "roomName"}) {
            row.add(key, room.get(key));
        }
        row.addProperty("unitName", "");
        row.add("floorName", room.get("buildName"));
        int count = 0;
        for (JsonObject other : members(s, room.get("roomId").getAsInt(), false)) {
            count += other.get("status").getAsInt() == 0 ? 1 : 0;
        }
        row.addProperty("householdNum", String.valueOf(count));
        row.add("isAdmin", m.get("isAdmin"));
        row.add("status", m.get("status"));
        row.add("tagName", m.get("tagName"));
        return row;
    }

    private static String roomAddress(JsonObject room) {
        return room.get("projectGroupName").getAsString() + room.get("projectName").getAsString() + "-"
                + room.get("buildName").getAsString() + "栋-" + room.get("roomName").getAsString() + "室";
    }

    private static void setCurrent(ApiServer s, JsonObject user, int roomId) {
        JsonObject room = s.find("rooms", "roomId", roomId);
        user.addProperty("house_id", room == null ? 0 : roomId);
        user.addProperty("house_name", room == null ? "" : room.get("projectGroupName").getAsString() + " "
                + room.get("buildName").getAsString() + "栋 " + room.get("roomName").getAsString() + "室");
    }

    /** A message in the user's message centre, with the link the app opens. */
    private static void message(ApiServer s, int userId, String title, String content, String linkType, String value) {
        JsonObject m = new JsonObject();
        m.addProperty("id", s.nextId("messages"));
        m.addProperty("user_id", userId);
        m.addProperty("type", "system");
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("is_read", 0);
        JsonObject link = new JsonObject();
        link.addProperty("type", linkType);
        link.addProperty("value", value);
        m.add("link", link);
        s.table("messages").add(m);
    }
}
