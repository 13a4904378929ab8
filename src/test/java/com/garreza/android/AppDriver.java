package com.garreza.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garreza.android.bean.Curr_HomeBean;
import com.garreza.android.bean.UserInfoBean;
import com.garreza.android.tools.CommTools;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garreza.stub.ApiServer;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Drives the app in Robolectric as a user would: the API stand-in up and the app pointed at it,
 * activities started from the intents the app itself sends, the main looper and the network settled
 * between steps.
 */
public class AppDriver {

    private static ApiServer server;

    public final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private static final List<ActivityController<? extends Activity>> ALIVE = new ArrayList<>();

    /**
     * The stand-in, started once per JVM and seeded afresh for each test; the app's own static caches
     * (user, current home, API URLs) are emptied, as in a fresh process.
     */
    public static synchronized ApiServer server() throws Exception {
        if (server == null) {
            server = ApiServer.start().pointAppHere();
        } else {
            server.reset();
        }
        // as in a fresh process: the last test's screens gone (blankj's static activity list drops
        // them), its EventBus subscribers gone, and blankj's static SharedPreferences object emptied
        for (ActivityController<? extends Activity> c : ALIVE) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already paused, stopped or destroyed
            }
        }
        ALIVE.clear();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        SPUtils.getInstance().clear(true);
        CommTools.cleanUrlConstant();
        CommTools.userbean = null;
        cacheCurrentHome(null);
        return server;
    }

    /**
     * Logs a seeded user in as the login screens leave it: the tokens stored under the app's keys,
     * then the user's info and current home cached (from the stand-in's my/info and house/houseDetail).
     */
    public static void loginAs(String phone) {
        JsonObject user = server.find("users", "phone", phone);
        String token = server.issueToken(user);
        Context app = RuntimeEnvironment.getApplication();
        SPStaticUtils.put(app.getString(R.string.Sp_api_token), token);
        SPStaticUtils.put(app.getString(R.string.Sp_box_token), token);
        SPStaticUtils.put(app.getString(R.string.Sp_box_tenant_id), "1");
        CommTools.userbean = new Gson().fromJson(server.call("GET", "my/info", token), UserInfoBean.class);
        cacheCurrentHome(new Gson().fromJson(server.call("GET", "house/houseDetail", token), Curr_HomeBean.class));
    }

    /** CommTools' in-memory current home (the field has no setter that works without a top activity). */
    private static void cacheCurrentHome(Curr_HomeBean home) {
        try {
            Field field = CommTools.class.getDeclaredField("curr_homeBean");
            field.setAccessible(true);
            field.set(null, home);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }


    /**
     * Runs what is posted to the main thread and waits for the app's HTTP calls, until both are idle
     * (three quiet rounds running). The clock moves one frame per quiet round only, so a slow
     * machine does not make the app's timers run further.
     */
    public static void settle() throws InterruptedException {
        okhttp3.Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        int quiet = 0;
        for (int round = 0; round < 1000 && quiet < 3; round++) { // calls get up to ~20 s
            if (!idle(dispatcher)) {
                quiet = 0;
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame: layout and draw
                quiet++;
            }
            Thread.sleep(quiet == 0 ? 20 : 5);
        }
    }

    /** No call queued or running and no task on OkHttp's worker pool (the OkGo stand-in converts replies there). */
    private static boolean idle(okhttp3.Dispatcher dispatcher) {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) dispatcher.executorService();
        return pool.getActiveCount() == 0 && pool.getQueue().isEmpty()
                && dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0;
    }

    /** Starts an activity from an intent and settles; the screen before it is paused and, if finishing, destroyed. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        if (!screens.isEmpty()) {
            ActivityController<? extends Activity> top = screens.get(screens.size() - 1);
            top.pause().stop();
        }
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        screens.add(controller);
        ALIVE.add(controller);
        settle();
        closeFinished();
        return controller.get();
    }

    /** Starts the activity the app asked for last, or returns null when it asked for none. */
    public Activity follow() throws Exception {
        Intent next = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            next = i;
        }
        return next == null ? null : start(next);
    }

    /** The top activity that is not finishing. */
    public Activity top() {
        closeFinished();
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    private void closeFinished() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = screens.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                if (!c.get().isDestroyed()) {
                    c.pause().stop().destroy();
                }
                screens.remove(i);
            }
        }
    }

    /** Taps a view, then settles. */
    public static void click(View v) throws InterruptedException {
        v.performClick();
        settle();
    }

    /** The texts of the visible TextViews of an activity, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && v.getGlobalVisibleRect(new android.graphics.Rect())) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /**
     * The text of the latest toast, or null. The app's toasts (blankj ToastUtils) carry their text
     * in a custom view, which ShadowToast.getTextOfLatestToast() does not read.
     */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            List<String> out = new ArrayList<>();
            collectAll(toast.getView(), out);
            if (!out.isEmpty()) {
                return out.get(0);
            }
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    private static void collectAll(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectAll(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The first visible view showing exactly this text. */
    public static View findText(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
