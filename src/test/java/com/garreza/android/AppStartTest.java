/*
 * Robolectric tests of the app's start-up paths, driven through AppDriver as a user would drive
 * them. The launcher intent opens the splash screen, and each next screen is started from the
 * intent the app itself sent. setUp gives each test a freshly seeded ApiServer. Tests edit its db
 * JSON (the version reply's splash ad, popup ad, update entry and force flag) before starting the
 * screen that reads it. The isOnceIn preference chooses between the guide and the later-start
 * path, and dialogs, permission requests and started intents are read back through Robolectric's
 * shadows.
 */
package com.garreza.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import android.app.Dialog;
import android.provider.Settings;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.garreza.android.ui.GuideActivity;
import com.garreza.android.ui.HomeActivity;
import com.garreza.android.ui.SplashActivity;
import com.garreza.android.ui.SplashAdActivity;
import com.garreza.android.ui.WebActivity;
import com.garreza.android.ui.shapping.MyStoreDetailsActivity;
import com.garreza.android.ui.shapping.ShipDetailActivity;
import com.garreza.stub.ApiServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.lang.reflect.Method;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * A new driver per test instance, so its screen stack starts empty; the static server and app
     * caches are reset by AppDriver.server() instead.
     */
    private final AppDriver app = new AppDriver();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        // Every permission the splash screen asks for is granted up front, so the other tests pass
        // straight through it; job1 revokes them to test the request flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
    }

    private Intent launcher() {
        // Resolved from the manifest's launcher entry, the same way a home screen would start the
        // app; the assert stops a test early if no launcher activity is declared.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garreza.android");
        assertNotNull(launch);
        return launch;
    }

    @Test
    public void firstStartShowsTheGuideThenHome() throws Exception {
        assertEquals(SplashActivity.class, app.start(launcher()).getClass());
        Activity guide = app.follow();
        assertEquals(GuideActivity.class, guide.getClass());
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // Index 3 is the fourth page; settle lets the pager lay it out before its children are
        // searched.
        pager.setCurrentItem(3);
        AppDriver.settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                pager.getChildAt(i).performClick(); // only the last page listens
            }
        }
        Activity home = app.follow();
        assertEquals(HomeActivity.class, home.getClass());
        // The default true means a missing key fails too, so this proves the guide wrote false.
        assertFalse(SPUtils.getInstance().getBoolean("isOnceIn", true));
        // the home tab shows the stand-in's home page data; the guest is not asked to log in
        assertTrue(AppDriver.texts(home).contains("花园物业"));
        // Checks that no dialog containing tv_cancel is showing on top of home.
        assertNull(dialogWith(R.id.tv_cancel));
    }

    @Test
    public void laterStartGoesThroughTheVersionCheckAndTheSplashAdToHome() throws Exception {
        // Marks the guide as seen, so the splash screen takes the version check path instead.
        SPUtils.getInstance().put("isOnceIn", false);
        app.start(launcher());
        Activity ad = app.follow();
        assertEquals(SplashAdActivity.class, ad.getClass()); // the stand-in's version check carries an ad
        // Moves the main looper's clock on by three seconds so the ad's countdown runs out and the
        // ad starts home by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(HomeActivity.class, app.follow().getClass());
    }

    @Test
    public void aLoggedInUserClosesTheAppWithBackAndStartsItAgain() throws Exception {
        AppDriver.loginAs("13800000001");
        SPUtils.getInstance().put("isOnceIn", false);
        // An ad id of 0 makes the splash skip the ad, as laterStartWithoutAnAdGoesStraightHome
        // shows, so follow() lands on home.
        server.db.getAsJsonObject("version").getAsJsonObject("splash_screen_adv").addProperty("id", 0);
        app.start(launcher());
        Activity home = app.follow();
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // 再按一次: the app closes
        // top() drops finishing screens first, so null means both home and the splash below it
        // have closed.
        assertNull(app.top());
        app.start(launcher());
        home = app.follow();
        assertEquals(HomeActivity.class, home.getClass());
        ((ViewGroup) home.findViewById(R.id.mTabLayout)).getChildAt(2).performClick(); // the me tab
        AppDriver.settle();
        assertEquals("小明", ((TextView) home.findViewById(R.id.tv_person_name)).getText().toString());
    }

    @Test
    public void laterStartWithoutAnAdGoesStraightHome() throws Exception {
        server.db.getAsJsonObject("version").getAsJsonObject("splash_screen_adv").addProperty("id", 0);
        SPUtils.getInstance().put("isOnceIn", false);
        app.start(launcher());
        assertEquals(HomeActivity.class, app.follow().getClass());
    }

    /**
     * Order matters: job1 compares this array with the splash's request element by element.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE};

    /** The showing dialog that holds this view. */
    private static Dialog dialogWith(int id) {
        // Only dialogs still showing count, and the first one in the shadow's list that holds the
        // id wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /** Answers the splash screen's last permission request as the system dialog would. */
    private static void answer(Activity splash, boolean grant, boolean askAgainAllowed) throws Exception {
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // One result per requested permission, so the answer lines up with
        // request.requestedPermissions.
        int[] results = new int[request.requestedPermissions.length];
        for (String permission : request.requestedPermissions) {
            // A rationale flag of false after a denial is how the app tells a permanent denial
            // from a one-off one.
            shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(permission, askAgainAllowed);
        }
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED.
        Arrays.fill(results, grant ? 0 : -1);
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // Activity's dispatchRequestPermissionsResult is hidden, so it is found by name; its
        // parameter count picks the argument list, the three-parameter form taking an extra
        // trailing 0.
        for (Method m : Activity.class.getDeclaredMethods()) {       // as the system delivers the answer
            if (m.getName().equals("dispatchRequestPermissionsResult")) {
                m.setAccessible(true);
                m.invoke(splash, m.getParameterCount() == 2 ? new Object[]{request.requestCode, data}
                        : new Object[]{request.requestCode, data, 0});
            }
        }
        // Lets the app's reaction (a new request or a started intent) run before the caller checks
        // it.
        AppDriver.settle();
    }

    @Test
    public void job1_permissionsAreAskedUntilGrantedAndAPermanentDenialOpensTheSettings() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        Activity splash = app.start(launcher());
        // The app's first request must ask for all five permissions at once, in this order.
        ShadowActivity.PermissionsRequest first = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(first.requestedPermissions));
        answer(splash, false, true);                                  // denied once: asked again
        // A new request object proves the app asked again rather than giving up.
        assertNotSame(first, shadowOf(splash).getLastRequestedPermission());
        answer(splash, false, false);                                 // denied for good: the app's settings page
        // The settings page is opened for this package only, as a package: data URI.
        assertEquals("package:com.garreza.android", started(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS); // granted there, then back
        @SuppressWarnings("unchecked")
        ActivityController<Activity> controller = (ActivityController<Activity>) app.screens.get(0);
        // Replays the lifecycle of returning from the settings page, so the app re-checks its
        // permissions on resume.
        controller.pause().stop().restart().start().resume();
        AppDriver.settle();
        // isOnceIn is unset in this test, so with everything granted the splash goes on to the
        // guide.
        assertEquals(GuideActivity.class.getName(), started(null).getComponent().getClassName());
    }

    /** The last started intent with this action (null: the last one that names a screen); the system's permission dialogs are skipped. */
    private static Intent started(String action) {
        Intent found = null;
        // Drains the whole queue of started intents, so a later call only sees intents started
        // after this one.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (action == null ? i.getComponent() != null : action.equals(i.getAction())) {
                found = i;
            }
        }
        return found;
    }

    @Test
    public void job3_theSplashAdOpensItsLinkAndSkipGoesHome() throws Exception {
        SPUtils.getInstance().put("isOnceIn", false);
        app.start(launcher());
        Activity ad = app.follow();
        // The seeded ad's link is a web page, which is opened in WebActivity under the server's
        // root.
        ad.findViewById(R.id.iv).performClick();                      // a web link
        Activity web = app.follow();
        assertEquals(WebActivity.class, web.getClass());
        assertEquals(server.root + "static/page.html", shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // Type 2 with url_type goods makes the link open goods detail; url_value arrives as the
        // int extra g_id, so "2" becomes 2.
        JsonObject goods = JsonParser.parseString("{\"type\":2,\"url_type\":\"goods\",\"url_value\":\"2\"}").getAsJsonObject();
        server.db.getAsJsonObject("version").getAsJsonObject("splash_screen_adv").add("url", goods);
        app.start(launcher());
        ad = app.follow();
        ad.findViewById(R.id.iv).performClick();                      // a goods link
        // Read straight from the shadow rather than through follow(), so the detail screen is
        // never started and the ad stays on top with its countdown.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShipDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("g_id", 0));
        assertTrue(((TextView) ad.findViewById(R.id.tv_count_down)).getText().toString().startsWith("跳过"));
        ad.findViewById(R.id.ll_to_home).performClick();              // skip
        assertEquals(HomeActivity.class, app.follow().getClass());
        // Seeded version data matches the app's, so no update dialog is shown on home.
        assertNull(dialogWith(R.id.tv_update_name));                  // the app is at the latest version
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the countdown's time passes
        // After skip, the countdown reaching zero must not start home a second time; follow()
        // returns null when no screen was started.
        assertNull(app.follow());                                     // and starts no second home
    }

    @Test
    public void job4_theUpdatePromptThenThePopupAdWhichOpensItsStore() throws Exception {
        JsonObject version = server.db.getAsJsonObject("version");
        // Any version above the app's own makes home show the update dialog, whose title and body
        // come from version and update_desc.
        version.getAsJsonObject("update").addProperty("version", "2.0"); // newer than the app's 1.0
        version.getAsJsonObject("update").addProperty("update_desc", "修复已知问题");
        version.add("popup_window_adv", JsonParser.parseString("{\"id\":3,\"pic\":{\"url\":\"" + server.root
                + "static/img/popup.png\"},\"url\":{\"type\":2,\"url_type\":\"store\",\"url_value\":\"1\"}}"));
        // Started directly, skipping the splash, since home is what runs the version check and
        // shows both dialogs.
        app.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Dialog update = dialogWith(R.id.tv_update_name);
        assertEquals("发现新版本V2.0", ((TextView) update.findViewById(R.id.tv_update_name)).getText().toString());
        assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.tv_update_content)).getText().toString());
        // The update button opens the apk URL with ACTION_VIEW and then closes the dialog.
        update.findViewById(R.id.tv_update_update).performClick();    // the download page, then the dialog closes
        AppDriver.settle();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.root + "static/app.apk", download.getDataString());
        assertFalse(update.isShowing());

        // The popup ad comes only after the update dialog is gone; its link type store carries
        // url_value as store_id.
        Dialog ad = dialogWith(R.id.iv_close);                        // the popup ad follows
        ad.findViewById(R.id.iv).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyStoreDetailsActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(1, store.getIntExtra("store_id", 0));
    }

    @Test
    public void job4_aForcedUpdateCannotBeDismissed() throws Exception {
        // 1.0.1 is still newer than 1.0, so the dialog appears, and is_force 1 is what makes it
        // forced.
        server.db.getAsJsonObject("version").getAsJsonObject("update").addProperty("version", "1.0.1");
        server.db.getAsJsonObject("version").addProperty("is_force", 1);
        app.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Dialog update = dialogWith(R.id.tv_update_name);
        // A forced update hides its close button entirely.
        assertEquals(android.view.View.GONE, update.findViewById(R.id.tv_update_close).getVisibility());
        update.findViewById(R.id.tv_update_update).performClick();
        update.onBackPressed();
        AppDriver.settle();
        // Neither the update button nor back closes a forced dialog, so the user cannot get past
        // it.
        assertTrue(update.isShowing());
    }
}
