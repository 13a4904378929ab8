package com.garreza.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.garreza.android.ui.GuideActivity;
import com.garreza.android.ui.HomeActivity;
import com.garreza.android.ui.SplashActivity;
import com.garreza.android.ui.SplashAdActivity;
import com.garreza.stub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final AppDriver app = new AppDriver();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
    }

    private Intent launcher() {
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
        pager.setCurrentItem(3);
        AppDriver.settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                pager.getChildAt(i).performClick(); // only the last page listens
            }
        }
        Activity home = app.follow();
        assertEquals(HomeActivity.class, home.getClass());
        assertFalse(SPUtils.getInstance().getBoolean("isOnceIn", true));
        // the home tab shows the stand-in's home page data
        assertTrue(AppDriver.texts(home).contains("花园物业"));
    }

    @Test
    public void laterStartGoesThroughTheVersionCheckAndTheSplashAdToHome() throws Exception {
        SPUtils.getInstance().put("isOnceIn", false);
        app.start(launcher());
        Activity ad = app.follow();
        assertEquals(SplashAdActivity.class, ad.getClass()); // the stand-in's version check carries an ad
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(HomeActivity.class, app.follow().getClass());
    }

    @Test
    public void laterStartWithoutAnAdGoesStraightHome() throws Exception {
        server.db.getAsJsonObject("version").getAsJsonObject("splash_screen_adv").addProperty("id", 0);
        SPUtils.getInstance().put("isOnceIn", false);
        app.start(launcher());
        assertEquals(HomeActivity.class, app.follow().getClass());
    }
}
