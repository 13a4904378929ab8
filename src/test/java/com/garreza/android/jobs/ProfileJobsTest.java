/*
 * Robolectric tests that drive the me tab, profile editing, the pay password (set, change with the
 * old one, reset by SMS code), the other settings, the about and customer service pages, and the
 * splash ad's web page through AppDriver against the stub ApiServer. Each step taps a view with
 * performClick and then calls AppDriver.settle, so requests and their callbacks finish before a
 * toast is read or app.follow takes the screen the tap started. Tests check what the screens show
 * and also the rows the server stored, such as the user row found by phone.
 */
package com.garreza.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.garreza.android.AppDriver;
import com.garreza.android.R;
import com.garreza.android.ui.AboutUsActivity;
import com.garreza.android.ui.ChangeOrForgetPayPwdActivity;
import com.garreza.android.ui.CustomerServiceActivtiy;
import com.garreza.android.ui.HomeActivity;
import com.garreza.android.ui.NotifacationSettingActivity;
import com.garreza.android.ui.PersonInfoActivity;
import com.garreza.android.ui.SetPayPwdFromSettingActivity;
import com.garreza.android.ui.SettingActivity;
import com.garreza.android.ui.WebActivity;
import com.garreza.stub.ApiServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

/** Section H: the me tab, profile and settings (jobs 74-79). */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Starts activities and hands back the ones they launch. Each test instance gets its own.
     */
    private final AppDriver app = new AppDriver();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Taken before each test, so seeding and lookups go through the same server the app talks
        // to.
        server = AppDriver.server();
        // Granted before any screen starts, so the camera, storage and phone permission checks in
        // the avatar and dial flows find them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
    }

    private JsonObject user1() {
        // Looked up again on every call, so assertions see the values the server wrote after the
        // requests, not a copy taken earlier.
        return server.find("users", "phone", "13800000001");
    }

    /** Home, logged in, on the "me" tab (tapped in the tab bar). */
    private Activity meTab() throws Exception {
        // The login must come before HomeActivity starts, so the me tab loads this account's data.
        AppDriver.loginAs("13800000001");
        Activity home = app.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        ((ViewGroup) home.findViewById(R.id.mTabLayout)).getChildAt(2).performClick();
        // Lets the tab's requests finish before callers read its texts or badges.
        AppDriver.settle();
        return home;
    }

    /** The "me" tab's settings button. */
    private Activity settings() throws Exception {
        // Goes through the me tab's gear button, so every settings test starts from a logged-in
        // home screen.
        Activity settings = open(meTab(), R.id.setting_img);
        assertEquals(SettingActivity.class, settings.getClass());
        return settings;
    }

    /**
     * Settles after the click, so a toast or a started activity exists by the time the caller
     * looks. Returns the same activity it was given.
     */
    private static Activity click(Activity a, int id) throws InterruptedException {
        a.findViewById(id).performClick();
        AppDriver.settle();
        return a;
    }

    /** Taps a view and starts the screen it asks for. */
    private Activity open(Activity a, int id) throws Exception {
        click(a, id);
        // Does not settle after following. Callers that need the new screen's requests done settle
        // through a later click.
        return app.follow();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Writes the whole code into each EditText child of the code group, then settles so any work
     * the text change starts finishes before the next tap.
     */
    private static void typeCode(Activity a, int viewId, String code) throws InterruptedException {
        ViewGroup g = a.findViewById(viewId);
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof EditText) {
                ((EditText) g.getChildAt(i)).setText(code);
            }
        }
        AppDriver.settle();
    }

    /** Types a new pay password twice and commits it. */
    private static void newPayPassword(Activity set, String pwd) throws InterruptedException {
        // Two code views: the first takes the new password, the second its repeat. The commit tap
        // sends both.
        typeCode(set, R.id.verificationcodeview, pwd);
        typeCode(set, R.id.verificationcodeview1, pwd);
        click(set, R.id.iv_commit);
    }

    @Test
    public void job74_myProfilePage() throws Exception {
        Activity home = meTab();
        assertEquals("小明", text(home, R.id.tv_person_name));
        assertEquals(user1().get("house_name").getAsString(), text(home, R.id.tv_community_name));
        // The points are read from the user row; the screen shows them divided into yuan with two
        // decimals.
        assertEquals("150.00", text(home, R.id.tv_numtiedou)); // 12000 + 3000 cents of points
        assertEquals("1", text(home, R.id.tv_me_order_icon_number_1)); // one seeded order waits for payment
        androidx.recyclerview.widget.RecyclerView feed = home.findViewById(R.id.recycle_view_good_recommend);
        // The recommendation feed holds both goods and soft texts, so its item count is the sum of
        // the two server tables.
        assertEquals(server.table("goods").size() + server.table("softtexts").size(), feed.getAdapter().getItemCount());
    }

    @Test
    public void job75_editAvatarNicknameAndGender() throws Exception {
        Activity settings = settings();
        Activity info = open(settings, R.id.layout_headinfo);
        assertEquals(PersonInfoActivity.class, info.getClass());
        // avatar: the sheet's "choose photo", the gallery's pick, then the crop
        click(info, R.id.iv_avatar);
        // The bottom sheet from the avatar tap. Its choose-photo entry starts the gallery for a
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_photo).performClick();
        ShadowActivity shadow = shadowOf(info);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A seven-byte file on external storage. That length is checked later against the stored
        // upload.
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.png");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The gallery's answer is the photo's file URI. The app answers it by asking for a crop.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // The crop request names the file it expects the cropped image in.
        Uri cropped = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // what the crop app writes into the shared file (the provider's "external" root)
        Files.copy(photo.toPath(), new File(Environment.getExternalStorageDirectory(),
                cropped.getPath().substring("/external/".length())).toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The result carries no data. The image exists only in the file copied into the crop's
        // output path above.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // Runs the avatar upload and its callback before the form is saved.
        AppDriver.settle();
        // nickname and gender, then save (the top bar's right button)
        ((EditText) info.findViewById(R.id.et_login_phone)).setText("明明");
        info.findViewById(R.id.cb_man).performClick();
        click(info, R.id.topbar_right_service_button);
        assertEquals("修改成功", AppDriver.toast());
        assertTrue(info.isFinishing());
        assertEquals("明明", user1().get("nickname").getAsString());
        assertEquals(1, user1().get("sex").getAsInt());
        String avatar = user1().get("avatar").getAsString();
        // The avatar URL points into the stub's object-storage path under its root.
        assertTrue(avatar, avatar.startsWith(server.root + "cos/"));
        try (InputStream in = new URL(avatar).openStream()) {
            assertEquals(7, in.readAllBytes().length); // the stored upload
        }
        // The settings screen still open underneath shows the new nickname once the info screen
        // closes.
        assertEquals("明明", text(settings, R.id.tv_nickname));
    }

    @Test
    public void job76_setThePayPassword() throws Exception {
        Activity settings = settings();
        // Before any password is set, the unset label is shown on the settings row.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_unset_pay_pwd).getVisibility());
        Activity set = open(settings, R.id.layout_paypassworld);
        assertEquals(SetPayPwdFromSettingActivity.class, set.getClass());
        newPayPassword(set, "135790");
        assertEquals("设置成功", AppDriver.toast());
        assertTrue(set.isFinishing());
        assertEquals(1, user1().get("has_pay_password").getAsInt());
        // The stub stores the password as a number, so it is compared as 135790.
        assertEquals(135790, user1().get("pay_password").getAsInt());
    }

    @Test
    public void job76_changeThePayPasswordWithTheOldOneThenResetItBySms() throws Exception {
        // Sets a pay password straight through the server's API with a token for user 1. With a
        // password present, the settings row opens the change-or-forget screen instead of the set
        // screen from the test above.
        server.call("POST", "my/set/pay_password", server.issueToken(user1()), "password", "135790");
        Activity choose = open(settings(), R.id.layout_paypassworld);
        assertEquals(ChangeOrForgetPayPwdActivity.class, choose.getClass());
        // change: a wrong old password is refused, the right one leads on
        Activity check = open(choose, R.id.rl_change_pwd);
        typeCode(check, R.id.verificationcodeview, "111111");
        // The first tap uses the wrong code 111111 and must be refused with a toast. The second
        // uses the right one and leads on.
        click(check, R.id.ll_btn_complete);
        assertEquals("支付密码错误", AppDriver.toast());
        typeCode(check, R.id.verificationcodeview, "135790");
        click(check, R.id.ll_btn_complete);
        // The screen started after the right old password is the one that takes the new password
        // twice.
        newPayPassword(app.follow(), "246802");
        assertEquals("修改成功！", AppDriver.toast());
        assertEquals(246802, user1().get("pay_password").getAsInt());
        // forgotten: a code to the account's phone, then a new password
        Activity forget = open(choose, R.id.rl_forget_pwd);
        click(forget, R.id.rl_show_check_phone_dialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Asks the server to send a code. The toast names only the last four digits of
        // 13800000001.
        dialog.findViewById(R.id.tv_rexcode).performClick();
        AppDriver.settle();
        assertEquals("验证码已发送至尾号0001的手机，请注意查收", AppDriver.toast());
        ((EditText) dialog.findViewById(R.id.et_rexcode)).setText(smsCode("13800000001", "pay"));
        dialog.findViewById(R.id.tv_sure).performClick();
        AppDriver.settle();
        newPayPassword(app.follow(), "975310");
        assertEquals("设置成功", AppDriver.toast());
        assertEquals(975310, user1().get("pay_password").getAsInt());
    }

    private String smsCode(String phone, String purpose) {
        // Returns the first matching row in table order. If the phone and purpose match nothing,
        // it throws an AssertionError, which fails the test and names the phone.
        for (JsonElement e : server.table("sms_codes")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("phone").getAsString().equals(phone) && o.get("purpose").getAsString().equals(purpose)) {
                return o.get("code").getAsString();
            }
        }
        throw new AssertionError("no code for " + phone);
    }

    @Test
    public void job77_otherSettings() throws Exception {
        Activity settings = settings();
        // The seeded user has no face photo, so the face row shows the not-uploaded text.
        assertEquals("照片未上传", text(settings, R.id.face));
        click(settings, R.id.renlian);
        assertEquals("暂未开通人脸通行", AppDriver.toast());
        click(settings, R.id.layout_cleancache);
        assertEquals("清除缓存成功", AppDriver.toast());
        click(settings, R.id.layout_updata);
        assertEquals("暂时没有可更新的版本", AppDriver.toast());
        // a newer version on the stand-in: the manual check shows the update dialog
        server.db.getAsJsonObject("version").addProperty("has_update", 1);
        server.db.getAsJsonObject("version").getAsJsonObject("update").addProperty("version", "2.0");
        click(settings, R.id.layout_updata);
        assertEquals("新版本V2.0", text(settings, R.id.version_name));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Activity notify = open(settings, R.id.layout_nofit);
        assertEquals(NotifacationSettingActivity.class, notify.getClass());
        // The screen's title is read through the account tests' shared helper.
        assertEquals("通知设置", AccountJobsTest.title(notify));
    }

    @Test
    public void job78_aboutUsAndCustomerService() throws Exception {
        Activity home = meTab();
        // The ninth service icon on the me tab opens the about page.
        Activity about = open(home, R.id.iv_me_my_service_icon_9);
        assertEquals(AboutUsActivity.class, about.getClass());
        assertTrue(text(about, R.id.tv_version).contains(" V"));
        WebView content = about.findViewById(R.id.tv_content);
        // The about text is loaded as HTML data into the WebView, not from a URL, so the shadow's
        // last loadDataWithBaseURL holds it.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("花园小区"));
        Activity service = open(home, R.id.rl_customer);
        assertEquals(CustomerServiceActivtiy.class, service.getClass());
        // The expected number comes from the server's agreements record, the same source the
        // screen reads.
        String phone = server.db.getAsJsonObject("agreements").getAsJsonObject("service_phone").get("value").getAsString();
        assertEquals(phone, text(service, R.id.tv_phone));
        click(service, R.id.tv_call);
        // The call button starts a dial intent on the application, not a call, with a tel: URI of
        // the shown number.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getData().toString());
    }

    @Test
    public void job79_openAnInAppWebPage() throws Exception {
        // the splash ad's link (type 1) opens its page in WebActivity
        SPUtils.getInstance().put("isOnceIn", false);
        // Started the way the launcher starts the app. With the preference written just above, the
        // next screen is the splash ad.
        app.start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.garreza.android"));
        Activity ad = app.follow();
        Activity web = open(ad, R.id.iv);
        assertEquals(WebActivity.class, web.getClass());
        // The expected page is the link stored in the stub's splash ad record.
        String url = server.db.getAsJsonObject("version").getAsJsonObject("splash_screen_adv")
                .getAsJsonObject("url").get("url_value").getAsString();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        // back closes the page when it has no history
        web.findViewById(R.id.topbar_left_back_button).performClick();
        assertTrue(web.isFinishing());
        // Advances the main looper three seconds of virtual time, running tasks posted with a
        // delay in that span before the test ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
