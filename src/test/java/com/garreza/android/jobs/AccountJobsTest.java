/*
 * Drives account flows from the screens to the ApiServer: password, SMS and WeChat login, binding
 * a phone to a WeChat login, password reset and change, the agreement pages, WeChat binding from
 * settings, logout and account closing. Screens are reached through AppDriver: start opens one and
 * follow returns the next one started. login() and settings() navigate from home to those screens.
 * Outcomes are checked both in the app (toasts, stored token, CommTools user) and in the server's
 * tables (users, sms_codes, wechat_accounts, tokens). WeChat's reply is simulated by sending a
 * SendAuth response through the SDK's own channel.
 */
package com.garreza.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.garreza.android.AppDriver;
import com.garreza.android.R;
import com.garreza.android.common.MyAppliaction;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.AgreementActivity;
import com.garreza.android.ui.ForgetPassworldActivity;
import com.garreza.android.ui.HomeActivity;
import com.garreza.android.ui.LoginActivity;
import com.garreza.android.ui.LoginPwdActivity;
import com.garreza.android.ui.ResetPassworldActivity;
import com.garreza.android.ui.RexCodeActivity;
import com.garreza.android.ui.SetLogPwdSuccessActivtiy;
import com.garreza.android.ui.SetLoginPwdActivity;
import com.garreza.android.ui.SettingActivity;
import com.garreza.android.ui.WXbingPhoneActivity;
import com.garreza.android.ui.WebActivity;
import com.garreza.android.ui.fragment.Login_FragmentA;
import com.garreza.android.ui.fragment.Login_FragmentB;
import com.garreza.android.ui.fragment.Login_FragmentC;
import com.garreza.android.wxapi.WXEntryActivity;
import com.garreza.stub.ApiServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Section B: account and login (jobs 5-14). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own driver and its own list
     * of screens.
     */
    private final AppDriver app = new AppDriver();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    // ---- helpers ----

    /** Home while logged out, then the "me" tab: the app opens the login screen. */
    private Activity login() throws Exception {
        // No loginAs call precedes this, so home starts logged out and the me tab opens
        // LoginActivity instead of the profile.
        app.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        meTab();
        Activity login = app.follow();
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    /** Taps the "me" tab of the home screen (the first screen). */
    private void meTab() throws InterruptedException {
        ((android.view.ViewGroup) app.screens.get(0).get().findViewById(R.id.mTabLayout)).getChildAt(2).performClick();
        // Child 2 of the tab layout is the third tab; settle lets the screen it starts come up
        // before follow is called.
        AppDriver.settle();
    }

    /** Logged in, home, the "me" tab, then its settings button. */
    private Activity settings() throws Exception {
        // Logging in before home starts makes the me tab show the profile with its settings
        // button.
        AppDriver.loginAs("13800000001");
        Activity home = app.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        meTab();
        click(home.getWindow().getDecorView(), R.id.setting_img);
        Activity settings = app.follow();
        assertEquals(SettingActivity.class, settings.getClass());
        return settings;
    }

    /**
     * The login screen holds its pages as fragments that reuse ids such as et_login_phone and
     * check_box, so views are looked up inside one page's root only.
     */
    private static View page(Activity login, Class<? extends Fragment> page) {
        for (Fragment f : ((FragmentActivity) login).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView();
            }
        }
        // The page's fragment must already exist in the fragment manager; otherwise the test fails
        // here.
        throw new AssertionError("no page " + page.getSimpleName());
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void click(View root, int id) throws InterruptedException {
        // settle after the click lets any request and the screen it starts finish before the test
        // checks anything.
        root.findViewById(id).performClick();
        AppDriver.settle();
    }

    /** The code the stand-in issued to this phone for this purpose. */
    private String smsCode(String phone, String purpose) {
        // Returns the first sms_codes row matching both phone and purpose; the purposes used here
        // are login, oauth and password.
        for (JsonElement e : server.table("sms_codes")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("phone").getAsString().equals(phone) && o.get("purpose").getAsString().equals(purpose)) {
                return o.get("code").getAsString();
            }
        }
        throw new AssertionError("no code for " + phone);
    }

    /** Types into the code boxes of RexCodeActivity (or another VerificationCodeView screen). */
    private static void typeCode(Activity a, int viewId, String code) throws InterruptedException {
        // Keeps the last EditText child of the code view and sets the whole code on that single
        // field.
        EditText boxes = null;
        android.view.ViewGroup g = a.findViewById(viewId);
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof EditText) {
                boxes = (EditText) g.getChildAt(i);
            }
        }
        boxes.setText(code);
        AppDriver.settle();
    }

    /**
     * What the WeChat app does after the user grants sign-in: it answers the app's SendAuth
     * request by starting the app's wxapi.WXEntryActivity through the SDK's own channel.
     */
    private Activity weChatAnswers(String authCode) throws Exception {
        // A successful SendAuth response carrying the given auth code; the server maps each code
        // to a WeChat account.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = authCode;
        resp.state = "mhj_wx_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The SDK's intent handling on the receiving side expects this token entry in the bundle.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Targeting the app's own package is what routes the response to its
        // wxapi.WXEntryActivity.
        args.targetPkgName = "com.garreza.android";
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=" + MyAppliaction.WX_APP_ID;
        // send returns true only when the SDK dispatched the intent.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        return app.follow();
    }

    /**
     * Package-private and static so the other job tests can read a screen's top bar title.
     */
    static String title(Activity a) {
        return String.valueOf(((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTitleView().getText());
    }

    private String apiToken() {
        return SPStaticUtils.getString(RuntimeEnvironment.getApplication().getString(R.string.Sp_api_token));
    }

    private JsonObject user(String phone) {
        return server.find("users", "phone", phone);
    }

    /**
     * Logged in means three things: the next screen is HomeActivity, the stored token maps to this
     * phone's user id in the server's tokens, and CommTools holds this phone's profile.
     */
    private void assertLoggedInAs(String phone) throws Exception {
        assertEquals(HomeActivity.class, app.follow().getClass());
        assertEquals(user(phone).get("id").getAsInt(), (int) server.tokens.get(apiToken()));
        assertEquals(phone, CommTools.getUserMessage().getData().getPhone());
    }

    // ---- jobs ----

    @Test
    public void job05_logInWithPhoneAndPassword() throws Exception {
        View a = page(login(), Login_FragmentA.class);
        type(a, R.id.et_login_phone, "13800000001");
        type(a, R.id.et_login_password, "123456");
        // The agreement box must be ticked; without it login only shows a toast, as the rules test
        // below shows.
        a.findViewById(R.id.check_box).performClick();
        click(a, R.id.bt_login);
        assertEquals("登陆成功", AppDriver.toast());
        assertLoggedInAs("13800000001");
        // Logging in also loads the home data; room 101 belongs to this account.
        assertEquals(101, CommTools.getCurr_HomeBean().getData().getRoomInfo().getRoomId());
    }

    @Test
    public void job06_smsLoginSignsUpANewPhone() throws Exception {
        // 13900000009 has no user before the code is entered (asserted below); the SMS login
        // creates the account.
        View b = page(login(), Login_FragmentB.class);
        type(b, R.id.et_login_phone, "13900000009");
        b.findViewById(R.id.check_box).performClick();
        click(b, R.id.getrexcode);
        Activity codeScreen = app.follow();
        assertEquals(RexCodeActivity.class, codeScreen.getClass());
        assertTrue(AppDriver.texts(codeScreen).contains("已发送验证码至：13900000009"));
        assertNull(user("13900000009"));
        typeCode(codeScreen, R.id.verificationcodeview, smsCode("13900000009", "login"));
        assertLoggedInAs("13900000009");
        // The new account gets the nickname the server assigns, ending in the phone's last four
        // digits, 0009 here.
        assertEquals("用户0009", CommTools.getUserMessage().getData().getNickname());
    }

    @Test
    public void job07_weChatLoginOfABoundAccount() throws Exception {
        Activity login = login();
        // no WeChat app here: the button only says so ...
        click(page(login, Login_FragmentA.class), R.id.login_weixin);
        assertEquals("你未添加微信", AppDriver.toast());
        // ... and WeChat's answer comes through the SDK's channel to WXEntryActivity
        Activity entry = weChatAnswers("WX-AUTH-AHUA");
        assertEquals(WXEntryActivity.class, entry.getClass());
        // WXEntryActivity finishes as soon as it has handled the response.
        assertTrue(entry.isFinishing());
        // The auth code WX-AUTH-AHUA belongs to the account of 13800000002 in the server's data.
        assertLoggedInAs("13800000002");
    }

    @Test
    public void job08_bindAPhoneToANewWeChatLogin() throws Exception {
        Activity login = login();
        // A code with no bound account makes the login pager switch to page 2, the phone-binding
        // fragment C.
        weChatAnswers("WX-AUTH-NEW");
        assertEquals(2, ((ViewPager) login.findViewById(R.id.viewpage)).getCurrentItem());
        View c = page(login, Login_FragmentC.class);
        type(c, R.id.et_login_phone, "13900000008");
        click(c, R.id.getrexcode);
        Activity codeScreen = app.follow();
        // Binding uses the oauth purpose, not login.
        typeCode(codeScreen, R.id.verificationcodeview, smsCode("13900000008", "oauth"));
        assertLoggedInAs("13900000008");
        assertEquals(1, user("13900000008").get("has_bind_wechat").getAsInt());
        assertEquals("微信新朋友", user("13900000008").get("nickname").getAsString());
        // The wechat_accounts row for openid oWx-new now points at the new user.
        assertEquals(user("13900000008").get("id"), server.find("wechat_accounts", "openid", "oWx-new").get("user_id"));
    }

    @Test
    public void job08_aPhoneWithAnAccountIsBoundAfterConfirming() throws Exception {
        Activity login = login();
        weChatAnswers("WX-AUTH-NEW");
        View c = page(login, Login_FragmentC.class);
        type(c, R.id.et_login_phone, "13800000001");
        click(c, R.id.getrexcode);
        typeCode(app.follow(), R.id.verificationcodeview, smsCode("13800000001", "oauth"));
        // When the phone already has an account, a confirmation screen comes before the bind.
        Activity confirm = app.follow();
        assertEquals(WXbingPhoneActivity.class, confirm.getClass());
        // The confirmation shows that existing account's nickname.
        assertTrue(AppDriver.texts(confirm).contains("小明"));
        click(confirm.getWindow().getDecorView(), R.id.nt_commite);
        assertLoggedInAs("13800000001");
        assertEquals(1, user("13800000001").get("has_bind_wechat").getAsInt());
    }

    @Test
    public void job09_resetAForgottenPassword() throws Exception {
        click(page(login(), Login_FragmentA.class), R.id.tv_resetpassworld);
        Activity forget = app.follow();
        assertEquals(ForgetPassworldActivity.class, forget.getClass());
        type(forget.getWindow().getDecorView(), R.id.et_login_phone, "13800000001");
        click(forget.getWindow().getDecorView(), R.id.getrexcode);
        typeCode(app.follow(), R.id.verificationcodeview, smsCode("13800000001", "password"));
        Activity reset = app.follow();
        assertEquals(ResetPassworldActivity.class, reset.getClass());
        // Both fields get the same new password; this screen reuses the phone and password ids for
        // the password and its repeat.
        type(reset.getWindow().getDecorView(), R.id.et_login_phone, "654321");
        type(reset.getWindow().getDecorView(), R.id.et_login_password, "654321");
        click(reset.getWindow().getDecorView(), R.id.bt_commit);
        assertEquals("密码修改成功", AppDriver.toast());
        // On success both the reset screen and the forgot-password screen below it finish.
        assertTrue(reset.isFinishing() && forget.isFinishing());
        assertEquals("654321", user("13800000001").get("password").getAsString());
    }

    @Test
    public void job10_readTheAgreementAndThePrivacyPolicy() throws Exception {
        Activity login = login();
        click(page(login, Login_FragmentA.class), R.id.app_service);
        Activity agreement = app.follow();
        assertEquals(AgreementActivity.class, agreement.getClass());
        assertEquals("悦居服务协议", title(agreement));
        WebView content = agreement.findViewById(R.id.tv_content);
        // The agreement is loaded as HTML through loadDataWithBaseURL, so its text is read from
        // the shadow's last data.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("欢迎使用悦居"));
        // The privacy link on fragment B works from the same login screen while the agreement is
        // still open above it.
        click(page(login, Login_FragmentB.class), R.id.app_service_one);
        assertEquals("隐私政策", title(app.follow()));
    }

    @Test
    public void job11_changeTheLoginPassword() throws Exception {
        Activity settings = settings();
        click(settings.getWindow().getDecorView(), R.id.layout_loginpassworld);
        Activity check = app.follow();
        assertEquals(LoginPwdActivity.class, check.getClass());
        View v = check.getWindow().getDecorView();
        // This sends an SMS with purpose password, which is read back on the next line.
        click(v, R.id.tv_get_code);
        type(v, R.id.et_code, smsCode("13800000001", "password"));
        click(v, R.id.tv_next);
        Activity set = app.follow();
        assertEquals(SetLoginPwdActivity.class, set.getClass());
        type(set.getWindow().getDecorView(), R.id.et_login_pwd, "abc888");
        click(set.getWindow().getDecorView(), R.id.iv_commit);
        assertEquals(SetLogPwdSuccessActivtiy.class, app.follow().getClass());
        assertEquals("abc888", user("13800000001").get("password").getAsString());
    }

    @Test
    public void job12_bindWeChatFromSettings() throws Exception {
        Activity settings = settings();
        assertEquals("未绑定", ((TextView) settings.findViewById(R.id.wx_bind)).getText().toString());
        click(settings.getWindow().getDecorView(), R.id.wx_bind);
        assertEquals("你未添加微信", AppDriver.toast());
        // WeChat's answer reaches WXEntryActivity, which binds it to the logged-in user
        weChatAnswers("WX-AUTH-AHUA");                                 // another user's WeChat
        assertEquals("该微信已绑定其他账号", AppDriver.toast());
        weChatAnswers("WX-AUTH-NEW");
        assertEquals("success", AppDriver.toast());
        assertEquals(1, user("13800000001").get("has_bind_wechat").getAsInt());
        assertEquals(user("13800000001").get("id"), server.find("wechat_accounts", "openid", "oWx-new").get("user_id"));
        // the next visit to settings reads it
        click(settings.getWindow().getDecorView(), R.id.topbar_left_back_button);
        // After going back, the top screen is home, whose settings button is clicked again.
        click(app.top().getWindow().getDecorView(), R.id.setting_img);
        assertEquals("已绑定", ((TextView) app.follow().findViewById(R.id.wx_bind)).getText().toString());
    }

    @Test
    public void job13_logOut() throws Exception {
        Activity settings = settings();
        // screens.get(0) is home; its pager is on page 2 because settings was opened from the me
        // tab.
        ViewPager pager = app.screens.get(0).get().findViewById(R.id.mViewPager);
        assertEquals(2, pager.getCurrentItem());
        click(settings.getWindow().getDecorView(), R.id.layout_logout);
        assertTrue(settings.isFinishing());
        assertEquals("", apiToken());
        assertNull(CommTools.getUserMessage());
        // Logging out returns home's pager to the first tab.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void job14_closeTheAccountOpensItsWebPage() throws Exception {
        Activity settings = settings();
        click(settings.getWindow().getDecorView(), R.id.layout_reset);
        Activity web = app.follow();
        assertEquals(WebActivity.class, web.getClass());
        WebView page = web.findViewById(R.id.webview);
        // The close-account page is the server root plus the closeAccount route, with the current
        // token as a query parameter.
        assertEquals(server.root + "mobile/#/closeAccount?api_token=" + apiToken(), shadowOf(page).getLastLoadedUrl());
    }

    // ---- rules ----

    @Test
    public void passwordLoginChecksTheAgreementAndShowsTheServersMessage() throws Exception {
        View a = page(login(), Login_FragmentA.class);
        type(a, R.id.et_login_phone, "13800000001");
        type(a, R.id.et_login_password, "000000");
        // The first attempt has the agreement unticked, so only the local toast appears and
        // nothing is sent.
        click(a, R.id.bt_login);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_txt20), AppDriver.toast());
        a.findViewById(R.id.check_box).performClick();
        click(a, R.id.bt_login);
        // With the agreement ticked, the server's own error message is shown as the toast.
        assertEquals("手机号或密码错误", AppDriver.toast());
        assertNull(app.follow());
        // A refused login issues no token on the server.
        assertTrue(server.tokens.isEmpty());
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndTheBoxesCleared() throws Exception {
        View b = page(login(), Login_FragmentB.class);
        type(b, R.id.et_login_phone, "13800000001");
        b.findViewById(R.id.check_box).performClick();
        click(b, R.id.getrexcode);
        Activity codeScreen = app.follow();
        String right = smsCode("13800000001", "login");
        // Picks a code that never matches: 654321 when the real one is 123456, otherwise 123456.
        typeCode(codeScreen, R.id.verificationcodeview, right.equals("123456") ? "654321" : "123456");
        assertEquals("验证码错误", AppDriver.toast());
        assertNull(app.follow());
        // the code stays valid until it is used; a resend replaces it
        codeScreen.findViewById(R.id.tv_rexcode).performClick();
        AppDriver.settle();
        assertNotNull(smsCode("13800000001", "login"));
        // A resend replaces the row rather than adding a second one, so the table still holds
        // exactly one code.
        assertEquals(1, server.table("sms_codes").size());
    }
}
