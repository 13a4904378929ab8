/*
 * Runs the app under Robolectric the way a user launches it, printing each screen it reaches and,
 * when asked, writing a PNG of each one. run performs two starts in order. The first start moves
 * the guide pager to its last page and clicks through to home. The later start follows only after
 * every open activity is finished, and steps past any screens until HomeActivity. show and
 * showTabs share the AppDriver and the shots counter, which numbers screenshot files across both
 * starts.
 */
package com.garreza.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.garreza.android.ui.HomeActivity;
import com.garreza.stub.ApiServer;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): runs the app in Robolectric as a user starts it, against the API
 * stand-in, and prints each screen it reaches; with native graphics (x86_64) it also saves a
 * screenshot of each under target/start/. Not part of the test suite (its name ends in no "Test").
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Selects which of the two tests runs: one assumes it true and the other false, so on any host
     * exactly one executes and the other is skipped.
     */
    private static final boolean X86 = System.getProperty("os.arch").matches("amd64|x86_64");
    private final AppDriver app = new AppDriver();
    /**
     * Pre-incremented in show, so screenshot files are numbered 01, 02, … in the order screens
     * were reached.
     */
    private int shots;

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startWithScreenshots() throws Exception {
        // Native graphics is only attempted on amd64/x86_64 hosts; elsewhere this test is skipped
        // rather than failed.
        Assume.assumeTrue(X86);
        run(true);
    }

    @Test
    public void start() throws Exception {
        Assume.assumeFalse(X86);
        run(false);
    }

    private void run(boolean screenshots) throws Exception {
        ApiServer server = AppDriver.server();
        System.out.println("API stand-in at " + server.root);
        // Granted before launch, so the screens' permission checks find these already granted
        // during the walk.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        // The manifest's launcher intent, so both starts enter through the same activity a
        // home-screen tap would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());

        System.out.println("== first start");
        show(app.start(launch), screenshots);
        Activity guide = app.follow();
        show(guide, screenshots);
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // Jumps straight to the last guide page; settle lets the page change finish before its
        // children are inspected.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        AppDriver.settle();
        // Clicks every pager child that has a click listener, so the walk does not depend on which
        // child holds the entry control.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                pager.getChildAt(i).performClick();
            }
        }
        Activity home = app.follow();
        showTabs(home, screenshots);

        System.out.println("== later start");
        // Finishes each activity top() hands back until it returns null, so the second launch
        // begins with nothing left over from the first.
        for (Activity a; (a = app.top()) != null; ) {
            a.finish();
        }
        show(app.start(launch), screenshots);
        // Shows each screen started before HomeActivity. Main-looper time is advanced after each
        // one so a timed screen moves on by itself. The loop also ends when follow returns null.
        for (Activity next; (next = app.follow()) != null && !(next instanceof HomeActivity); ) {
            show(next, screenshots);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the splash ad's timer
            AppDriver.settle();
        }
        showTabs(app.top(), screenshots);
    }

    private void showTabs(Activity home, boolean screenshots) throws Exception {
        // Each label is looked up by its text; a label that is not found is skipped, but the
        // current screen is still shown.
        for (String tab : new String[]{"首页", "生活", "我的"}) {
            View v = AppDriver.findText(home, tab);
            if (v != null) {
                ((View) v.getParent()).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pager's scroll
                AppDriver.settle();
            }
            // A tab may start another screen, such as login when logged out. That screen is shown
            // instead of home, then finished and dropped with top(), so the next tab is clicked on
            // home again.
            Activity top = app.follow();
            show(top != null ? top : home, screenshots);
            if (top != null && top != home) {
                top.finish();
                app.top();
            }
        }
    }

    private void show(Activity a, boolean screenshot) throws Exception {
        // a draw pass ends running scroll animations (the tab pager's), as a frame on a device would
        a.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        System.out.println("[screen] " + a.getClass().getName() + " " + AppDriver.texts(a));
        if (!screenshot) {
            return;
        }
        View root = a.getWindow().getDecorView();
        // Math.max(1, …) keeps createBitmap from receiving a zero size when the decor view has not
        // been laid out, which it rejects.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the third screenshot, taken of HomeActivity, becomes
        // target/start/03-HomeActivity.png.
        File out = new File("target/start/" + String.format("%02d", ++shots) + "-" + a.getClass().getSimpleName() + ".png");
        // Creates target/start on the first screenshot; later calls find it already there.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("[screenshot] " + out.getPath());
    }
}
