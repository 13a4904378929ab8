/*
 * API stand-in (see ApiServer): the routes of the account jobs - SMS codes, login and sign-up by
 * SMS, WeChat sign-in and phone binding, the login password reset, the agreement texts, the
 * profile update, the upload keys and the payment password.
 *
 * SMS codes: each send issues a random 6-digit code (no leading zero, as some screens send it as
 * an int) for a phone and a purpose and keeps it in the table sms_codes; a check compares it
 * numerically and uses it up. WeChat: the table wechat_accounts plays WeChat's side (the code an
 * authorisation hands the app, the openid behind it and the user it is bound to, 0 for none);
 * login/oauth with a user's token binds the account to that user instead of signing in.
 */
package com.garreza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

final class AccountApi {

    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    static void register(ApiServer s) {
        // ---- SMS codes ----
        s.main("send_verify_code/login", false, c -> sendCode(s, phone(c), "login"));
        s.main("send_verify_code/password", false, c -> {
            String phone = c.user != null ? c.user.get("phone").getAsString() : phone(c);
            if (s.find("users", "phone", phone) == null) {
                throw new ApiServer.Fail("该手机号未注册");
            }
            return sendCode(s, phone, "password");
        });
        s.main("login/oauth/send_code", false, c -> sendCode(s, phone(c), "oauth"));
        s.main("pay/password/send_code", true, c -> sendCode(s, c.user.get("phone").getAsString(), "pay"));
        s.main("my/verify_code", true, c -> {
            checkCode(s, c.user.get("phone").getAsString(), "password", c.required("code"));
            return null;
        });

        // ---- login by SMS (signs a new phone up) ----
        s.main("login/sms", false, c -> {
            String phone = phone(c);
            checkCode(s, phone, "login", c.required("code"));
            JsonObject user = s.find("users", "phone", phone);
            if (user == null) {
                user = newUser(s, phone, null);
            }
            return BaseApi.tokenReply(s, user);
        });

        // ---- forgotten login password ----
        s.main("password/sms", false, c -> {
            String phone = phone(c);
            checkCode(s, phone, "password", c.required("code"));
            JsonObject reset = new JsonObject();
            reset.addProperty("token", "r" + Long.toHexString(RANDOM.nextLong()));
            reset.addProperty("phone", phone);
            s.table("password_resets").add(reset);
            JsonObject data = new JsonObject();
            data.add("token", reset.get("token"));
            return data;
        });
        s.main("reset/password/sms", false, c -> {
            JsonObject reset = s.find("password_resets", "token", c.param("token", "-"));
            if (reset == null || !reset.get("phone").getAsString().equals(c.param("phone"))) {
                throw new ApiServer.Fail("验证已失效，请重新获取验证码");
            }
            String password = c.required("password");
            if (c.params.containsKey("password_confirmation") && !password.equals(c.param("password_confirmation"))) {
                throw new ApiServer.Fail("两次密码不一致");
            }
            s.find("users", "phone", c.param("phone")).addProperty("password", password);
            s.table("password_resets").remove(reset);
            return null;
        });

        // ---- WeChat sign-in ----
        s.main("login/oauth", false, c -> {
            JsonObject account = s.find("wechat_accounts", "auth_code", c.required("code"));
            if (account == null) {
                throw new ApiServer.Fail("微信授权失败");
            }
            JsonObject user = s.find("users", "id", account.get("user_id").getAsInt());
            if (c.user != null) {
                // with a user's token (settings' bind): this WeChat account is linked to that user
                if (user != null && user != c.user) {
                    throw new ApiServer.Fail("该微信已绑定其他账号");
                }
                bindWechat(c.user, account);
                return null;
            }
            JsonObject data;
            if (user != null) {
                data = BaseApi.tokenReply(s, user);
                data.addProperty("has_bind_user", 1);
            } else {
                JsonObject session = new JsonObject();
                session.addProperty("token", "w" + Long.toHexString(RANDOM.nextLong()));
                session.add("openid", account.get("openid"));
                s.table("wechat_sessions").add(session);
                data = new JsonObject();
                data.addProperty("has_bind_user", 0);
                data.add("token", session.get("token"));
            }
            return data;
        });
        s.main("login/oauth/verify_code", false, c -> {
            String phone = phone(c);
            JsonObject session = wechatSession(s, c.param("token", "-"));
            checkCode(s, phone, "oauth", c.required("code"));
            JsonObject user = s.find("users", "phone", phone);
            JsonObject data;
            if (user == null) {
                JsonObject account = s.find("wechat_accounts", "openid", session.get("openid").getAsString());
                user = newUser(s, phone, account);
                bindWechat(user, account);
                s.table("wechat_sessions").remove(session);
                data = BaseApi.tokenReply(s, user);
                data.addProperty("phone_exits", 0);
                data.addProperty("phone_has_bind_out_user", 0);
            } else {
                // the phone has an account: bind_phone confirms the binding with this token
                session.addProperty("phone", phone);
                JsonObject shown = new JsonObject();
                for (String key : new String[]{"avatar", "nickname", "phone"}) {
                    shown.add(key, user.get(key));
                }
                data = new JsonObject();
                data.addProperty("phone_exits", 1);
                data.addProperty("phone_has_bind_out_user", user.get("has_bind_wechat").getAsInt());
                data.add("token", session.get("token"));
                data.add("user", shown);
            }
            return data;
        });
        s.main("login/oauth/bind_phone", false, c -> {
            JsonObject session = wechatSession(s, c.param("token", "-"));
            JsonObject user = session.has("phone") ? s.find("users", "phone", session.get("phone").getAsString()) : null;
            if (user == null) {
                throw new ApiServer.Fail("请先验证手机号");
            }
            if (user.get("has_bind_wechat").getAsInt() == 1) {
                throw new ApiServer.Fail("该手机号已绑定其他微信");
            }
            bindWechat(user, s.find("wechat_accounts", "openid", session.get("openid").getAsString()));
            s.table("wechat_sessions").remove(session);
            return BaseApi.tokenReply(s, user);
        });

        // ---- texts ----
        s.main("agreement", false, c -> {
            JsonObject texts = s.db.getAsJsonObject("agreements");
            String type = c.param("type", "");
            if (texts.has(type)) {
                return texts.get(type);
            }
            JsonObject none = new JsonObject();
            none.addProperty("name", "");
            none.addProperty("value", "");
            return none;
        });

        // ---- profile ----
        s.main("my/update", true, c -> {
            String nickname = c.required("nickname");
            c.user.addProperty("nickname", nickname);
            c.user.addProperty("sex", c.intParam("sex", 0));
            JsonObject data = new JsonObject();
            data.addProperty("nickname", nickname);
            return data;
        });
        s.main("my/avatar", true, c -> {
            c.user.addProperty("avatar", c.required("url"));
            JsonObject data = new JsonObject();
            data.add("avatar", c.user.get("avatar"));
            return data;
        });
        s.main("cloud/upload/sign/", false, c -> {
            // temporary keys for the object-storage stand-in, which takes any
            long now = System.currentTimeMillis() / 1000;
            JsonObject keys = new JsonObject();
            keys.addProperty("tmpSecretId", "tmp-id-" + now);
            keys.addProperty("tmpSecretKey", "tmp-key-" + now);
            keys.addProperty("sessionToken", "session-" + now);
            keys.addProperty("startTime", now);
            keys.addProperty("expiredTime", now + 1800);
            keys.addProperty("expiration", String.valueOf(now + 1800));
            JsonArray data = new JsonArray();
            data.add(keys);
            return data;
        });

        // ---- payment password ----
        s.main("my/set/pay_password", true, c -> {
            setPayPassword(c.user, c.required("password"));
            return null;
        });
        s.main("pay/check/password", true, c -> {
            checkPayPassword(c.user, c.required("password"));
            return null;
        });
        s.main("pay/reset/password", true, c -> {
            checkPayPassword(c.user, c.required("password"));
            setPayPassword(c.user, c.required("new_password"));
            return null;
        });
        s.main("pay/password/verify_code", true, c -> {
            checkCode(s, c.user.get("phone").getAsString(), "pay", c.required("code"));
            JsonObject reset = new JsonObject();
            reset.addProperty("token", "p" + Long.toHexString(RANDOM.nextLong()));
            reset.add("user_id", c.user.get("id"));
            s.table("pay_password_resets").add(reset);
            JsonObject data = new JsonObject();
            data.add("token", reset.get("token"));
            return data;
        });
        s.main("pay/reset/password/sms", true, c -> {
            JsonObject reset = s.find("pay_password_resets", "token", c.param("token", "-"));
            if (reset == null || reset.get("user_id").getAsInt() != c.user.get("id").getAsInt()) {
                throw new ApiServer.Fail("验证已失效，请重新获取验证码");
            }
            setPayPassword(c.user, c.required("password"));
            s.table("pay_password_resets").remove(reset);
            return null;
        });
    }

    private static String phone(ApiServer.Call c) {
        String phone = c.required("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiServer.Fail("手机号格式不正确");
        }
        return phone;
    }

    /** Issues a new code for the phone and purpose, replacing an earlier one. */
    private static JsonElement sendCode(ApiServer s, String phone, String purpose) {
        JsonArray codes = s.table("sms_codes");
        for (int i = codes.size() - 1; i >= 0; i--) {
            JsonObject o = codes.get(i).getAsJsonObject();
            if (o.get("phone").getAsString().equals(phone) && o.get("purpose").getAsString().equals(purpose)) {
                codes.remove(i);
            }
        }
        JsonObject code = new JsonObject();
        code.addProperty("phone", phone);
        code.addProperty("purpose", purpose);
        code.addProperty("code", String.valueOf(100000 + RANDOM.nextInt(900000)));
        codes.add(code);
        return null;
    }

    /** Uses up the phone's code for the purpose, or fails. */
    private static void checkCode(ApiServer s, String phone, String purpose, String typed) {
        for (JsonElement e : s.table("sms_codes")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("phone").getAsString().equals(phone) && o.get("purpose").getAsString().equals(purpose)) {
                if (typed.matches("\\d{1,9}") && Integer.parseInt(typed) == o.get("code").getAsInt()) {
                    s.table("sms_codes").remove(e);
                    return;
                }
                break;
            }
        }
        throw new ApiServer.Fail("验证码错误");
    }

    private static JsonObject wechatSession(ApiServer s, String token) {
        JsonObject session = s.find("wechat_sessions", "token", token);
        if (session == null) {
            throw new ApiServer.Fail("微信授权已失效，请重新登录");
        }
        return session;
    }

    private static void bindWechat(JsonObject user, JsonObject account) {
        account.add("user_id", user.get("id"));
        user.addProperty("has_bind_wechat", 1);
    }

    /** A new account for a phone seen for the first time (named after the WeChat account, if any). */
    private static JsonObject newUser(ApiServer s, String phone, JsonObject wechat) {
        JsonObject user = new JsonObject();
        user.addProperty("id", s.nextId("users"));
        user.addProperty("phone", phone);
        user.addProperty("password", "");
        user.addProperty("name", "");
        user.addProperty("nickname", wechat != null ? wechat.get("nickname").getAsString() : "用户" + phone.substring(7));
        user.addProperty("avatar", wechat != null ? wechat.get("avatar").getAsString() : s.root + "static/img/avatar.png");
        user.addProperty("has_bind_wechat", 0);
        user.addProperty("has_face", false);
        user.addProperty("has_pay_password", 0);
        user.addProperty("house_has_device", false);
        user.addProperty("house_id", 0);
        user.addProperty("house_name", "");
        user.addProperty("is_repairer", 0);
        user.add("service_ids", new JsonArray());
        user.addProperty("common_beauty_point_balance", 0);
        user.addProperty("appiont_beauty_point_balance", 0);
        s.table("users").add(user);
        return user;
    }

    /** Pay passwords arrive as text or as an int (leading zeros lost), so they are kept and compared as numbers. */
    private static long payNumber(String password) {
        if (!password.matches("\\d{1,6}")) {
            throw new ApiServer.Fail("支付密码须为6位数字");
        }
        return Long.parseLong(password);
    }

    private static void setPayPassword(JsonObject user, String password) {
        user.addProperty("pay_password", payNumber(password));
        user.addProperty("has_pay_password", 1);
    }

    private static void checkPayPassword(JsonObject user, String password) {
        if (!user.has("pay_password") || user.get("pay_password").getAsLong() != payNumber(password)) {
            throw new ApiServer.Fail("支付密码错误");
        }
    }
}
