/*
 * Drives the home tab end to end under Robolectric. Each test logs a user in through AppDriver,
 * starts HomeActivity against the ApiServer stub, and taps views by their text or id. It then
 * checks the Intent the app asked for, the dialog it showed, or the rows the stub stored.
 * Navigation is observed in two ways: started() drains the queue of requested activities without
 * launching them, and app.follow() is used where the next screen must be inspected. Every tap
 * settles the main looper, so the assertions after it see the screen once queued work and stub
 * responses have run.
 */
package com.garreza.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.garreza.android.AppDriver;
import com.garreza.android.R;
import com.garreza.android.common.MyAppliaction;
import com.garreza.android.ui.All_ServicesActivity;
import com.garreza.android.ui.CallerGoActivity;
import com.garreza.android.ui.HomeActivity;
import com.garreza.android.ui.InformActivity;
import com.garreza.android.ui.LoginActivity;
import com.garreza.android.ui.ManageActivity;
import com.garreza.android.ui.MyHouseActivity;
import com.garreza.android.ui.Report_repairActivity;
import com.garreza.android.ui.WebActivity;
import com.garreza.android.ui.WuYeNoticActivity;
import com.garreza.android.ui.WuYe_NoficIntroduceActivity;
import com.garreza.android.ui.YSY_Activity;
import com.garreza.android.ui.shapping.Activity_Fragmentc_More;
import com.garreza.android.ui.shapping.ShipDetailActivity;
import com.garreza.stub.ApiServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home tab's jobs (15-22): home page, link router, my services, notices, messages, push, intercom, share. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own driver.
     */
    private final AppDriver app = new AppDriver();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Kept so helpers such as message() can read stub rows. Tests that change a table do it
        // before opening the screen that loads it, as job16 does with homePageIndex.
        server = AppDriver.server();
    }

    private <T extends Activity> T open(Class<T> cls) throws Exception {
        // The Intent targets the application context, and app.start returns the created activity
        // already typed as the requested class.
        return app.start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Taps the view showing this text, or the nearest ancestor that listens for clicks (a list item). */
    static void tap(Activity a, String text) throws Exception {
        // The assertion message names the missing text, so a changed label fails with that label
        // rather than with a null pointer inside tap(View).
        View v = AppDriver.findText(a, text);
        assertNotNull("no view shows " + text, v);
        tap(v);
    }

    private static void tap(View v) throws Exception {
        // Labels usually sit inside a list item whose root holds the listener, so the loop climbs
        // until it finds a listener. This needs some ancestor to have one, and it needs every
        // parent up to that ancestor to be a View.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Settling after the click lets posted callbacks and stub responses finish before the
        // caller asserts.
        AppDriver.settle();
    }

    /** The last activity the app asked for (without starting it), or null. */
    private static Intent started() {
        Intent last = null;
        // Each getNextStartedActivity call pops one queued Intent, so the loop empties the queue
        // and keeps only the newest one. If a tap queued A and then B, this returns B, and the
        // next call returns null until something new is started.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    private static void assertStarted(Class<?> cls) {
        Intent i = started();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), i);
        // Robolectric only records the request, so the check compares the component's class name
        // and never looks at a live activity.
        assertEquals(cls.getName(), i.getComponent().getClassName());
    }

    private static View dialogView(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // getLatestDialog still returns a dismissed dialog, so this check makes a helper call fail
        // if it comes after the dialog has closed.
        assertTrue(d.isShowing());
        return d.findViewById(id);
    }

    private JsonObject message(int id) {
        return server.find("messages", "id", id);
    }

    private HomeActivity home(String phone) throws Exception {
        // Logging in before the activity is created means the first load of the home screen
        // already runs with this user's session.
        AppDriver.loginAs(phone);
        return open(HomeActivity.class);
    }

    // ---- job 15 ----

    @Test
    public void job15_homePageShowsTitleServicesNoticesGoodsAndTheUnreadBadge() throws Exception {
        HomeActivity home = home("13800000001");
        List<String> texts = AppDriver.texts(home);
        // containsAll ignores order and position, so the check only proves that each label is
        // bound somewhere in the current view tree.
        assertTrue(texts.containsAll(Arrays.asList("花园物业", "报事报修", "生活缴费", "访客通行", "全部服务", "小区停水通知")));
        assertEquals("3", ((TextView) home.findViewById(R.id.nofic_num)).getText().toString()); // 3 unread messages
        assertTrue(home.findViewById(R.id.fab).isShown());                                       // beauty_point: 1

        RecyclerView list = home.findViewById(R.id.recycle);
        // A RecyclerView only binds rows inside its laid-out area, so the goods row must be
        // scrolled in before findText can see its label.
        list.scrollToPosition(3);
        AppDriver.settle();
        tap(home, "有机大米 5kg");                                                                  // a rush-buy goods
        Intent goods = started();
        assertEquals(ShipDetailActivity.class.getName(), goods.getComponent().getClassName());
        // Zero is the fallback for a missing extra, so an Intent without g_id fails here instead
        // of passing silently.
        assertEquals(1, goods.getIntExtra("g_id", 0));
        tap(home.findViewById(R.id.tv_more_rush_buy));
        assertStarted(Activity_Fragmentc_More.class);
    }

    // ---- job 16 ----

    @Test
    public void job16_bannersServicesAndMenuLinksOpenTheirScreens() throws Exception {
        // The section is added to the stub before home is opened, so the list renders it at the
        // position the test scrolls to later (position 5). Its url_type is one_key_open_door.
        server.table("homePageIndex").add(JsonParser.parseString("{\"id\": 10, \"type\": 3, \"data\": [], \"pic\": {\"url\": \"\"},"
                + " \"url\": {\"type\": 2, \"url_type\": \"one_key_open_door\", \"url_value\": \"\"}}")); // an image section
        HomeActivity home = home("13800000001");
        // The banner widget wraps a ViewPager as its first child, and the pages are read through
        // that pager.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        banner.setCurrentItem(0);
        AppDriver.settle();
        tap(banner.getChildAt(0));                              // banner 1: goods 1
        Intent goods = started();
        assertEquals(ShipDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1, goods.getIntExtra("g_id", 0));

        tap(home, "报事报修");                                    // call_for_repair (login)
        assertStarted(Report_repairActivity.class);
        tap(home, "访客通行");                                    // visitor_access: a verified resident
        assertStarted(CallerGoActivity.class);
        tap(home, "生活缴费");                                    // property_payment: not open yet
        // A null here means the tap requested no activity at all, and the following lines confirm
        // that a dialog was shown instead.
        assertNull(started());
        assertNotNull(dialogView(R.id.tv_cancel));
        dialogView(R.id.tv_cancel).performClick();

        RecyclerView list = home.findViewById(R.id.recycle);
        list.scrollToPosition(4);
        AppDriver.settle();
        tap(home.findViewById(R.id.round_img_img));            // a web tile that wants the user's token
        Intent web = started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The expected link is the stub root plus the page path plus the token stored in shared
        // preferences under the Sp_api_token key. For example, a stored token abc gives root +
        // "static/guide.html?api_token=abc".
        assertEquals(server.root + "static/guide.html?api_token=" + SPStaticUtils.getString(home.getString(R.string.Sp_api_token)),
                web.getStringExtra("url"));

        list.scrollToPosition(5);
        AppDriver.settle();
        tap(home.findViewById(R.id.round_img));                // one_key_open_door: not open yet, closed by its cross
        assertNull(started());
        tap(dialogView(R.id.iv_close));
        // The dialog is fetched again because getLatestDialog keeps returning it after dismissal,
        // which lets isShowing prove that the cross closed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void job16_residentServicesNeedALoginAndAHouse() throws Exception {
        // Nobody is logged in, so the login-only services send the user to LoginActivity instead
        // of their own screens.
        HomeActivity home = open(HomeActivity.class);           // not logged in: the first three services
        tap(home, "报事报修");
        assertStarted(LoginActivity.class);

        // Adding service 3 to the stored user before login puts "访客通行" in that user's grid.
        // ApiServer.json turns the int array into a JSON array.
        server.find("users", "phone", "13800000002").add("service_ids", ApiServer.json(new int[]{3}));
        home = home("13800000002");                             // logged in, no house
        tap(home, "访客通行");
        assertNull(started());
        TextView content = (TextView) dialogView(R.id.tvcontent);
        assertTrue(content.getText().toString().startsWith("成为社区住户后方可使用该功能"));
        dialogView(R.id.tv_cancel).performClick();
        // The cancel button of this dialog is expected to lead to MyHouseActivity rather than only
        // closing the dialog.
        assertStarted(MyHouseActivity.class);
    }

    // ---- job 17 ----

    /** The home grid's "全部服务" tile. */
    private Activity allServices(HomeActivity home) throws Exception {
        tap(home, "全部服务");
        // follow() returns the activity that was actually created, so the screen's own views can
        // be read.
        Activity all = app.follow();
        assertEquals(All_ServicesActivity.class, all.getClass());
        return all;
    }

    @Test
    public void job17_addAServiceToMyServicesAndTheHomeGridShowsIt() throws Exception {
        HomeActivity home = home("13800000001");
        Activity all = allServices(home);
        assertTrue(AppDriver.texts(all).containsAll(Arrays.asList("社区生活", "投诉表扬")));

        tap(all, "编辑");                                        // edit mode
        tap(all, "投诉表扬");                                     // from its category into my services
        tap(all, "完成");                                        // save?
        dialogView(R.id.text_tel_call).performClick();
        AppDriver.settle();
        // The saved list shows that service 4 was appended after the existing ids 1, 2 and 3.
        assertEquals("[1,2,3,4]", server.find("users", "id", 1).get("service_ids").toString());
        assertTrue(AppDriver.texts(all).contains("编辑"));

        // Finishing the services screen returns to home, and settling lets home reload its grid
        // from the stub.
        all.finish();
        AppDriver.settle();
        assertNotNull(AppDriver.findText(home, "投诉表扬"));      // the grid reloaded index
    }

    @Test
    public void job17_removingAServiceMovesItBackToItsCategory() throws Exception {
        Activity all = allServices(home("13800000001"));
        tap(all, "编辑");
        View grid = all.findViewById(R.id.gridview);
        View repair = AppDriver.findText(all, "报事报修");
        assertTrue(isInside(repair, grid));
        // The remove control is icon_img inside the same item as the label, so the lookup starts
        // from the label's parent.
        tap(((ViewGroup) repair.getParent()).findViewById(R.id.icon_img)); // out of my services
        assertFalse(isInside(AppDriver.findText(all, "报事报修"), grid));
        tap(all, "完成");
        dialogView(R.id.text_tel_call).performClick();
        AppDriver.settle();
        // Service 1 has been removed and the remaining ids keep their order.
        assertEquals("[2,3]", server.find("users", "id", 1).get("service_ids").toString());
    }

    private static boolean isInside(View v, View parent) {
        // The loop climbs until a parent is no longer a View, at the view root. It compares by
        // identity, so a view counts as inside itself.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == parent) {
                return true;
            }
        }
        return false;
    }

    // ---- job 18 ----

    /** The home headline ticker's first notice. */
    private Activity tickerNotice(HomeActivity home) throws Exception {
        ((ViewGroup) home.findViewById(R.id.tv_banner)).getChildAt(0).performClick();
        // This clicks the ticker's first child directly, without tap(), so no ancestor search
        // happens. The settle lets the detail screen be requested.
        AppDriver.settle();
        Activity detail = app.follow();
        assertEquals(WuYe_NoficIntroduceActivity.class, detail.getClass());
        return detail;
    }

    @Test
    public void job18_readPropertyNotices() throws Exception {
        HomeActivity home = home("13800000001");
        // The arrow beside the ticker opens the full notice list, not a single notice.
        tap(home.findViewById(R.id.iv_to_right));
        Activity notices = app.follow();
        assertEquals(WuYeNoticActivity.class, notices.getClass());
        assertTrue(AppDriver.texts(notices).containsAll(Arrays.asList("小区停水通知", "电梯年检")));
        tap(notices, "电梯年检");                                  // url_type 1: a web page
        Intent web = started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // For a notice with url_type 1 the app opens WebActivity with the notice's url resolved
        // against the stub root, and no detail screen is opened.
        assertEquals(server.root + "static/elevator.html", web.getStringExtra("url"));

        tap(notices, "小区停水通知");
        Activity detail = app.follow();
        assertEquals(WuYe_NoficIntroduceActivity.class, detail.getClass());
        assertEquals("小区停水通知", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        // The detail screen shows the notice's stored time exactly as text, so any formatting
        // change to that field fails here.
        assertEquals("2024-03-08 09:00:00", ((TextView) detail.findViewById(R.id.tv_times)).getText().toString());
    }

    @Test
    public void job18_theHomeTickerOpensTheNoticeDetail() throws Exception {
        Activity detail = tickerNotice(home("13800000001"));
        // The detail receives the notice id as an int extra, and the first ticker entry is notice
        // 1.
        assertEquals(1, detail.getIntent().getIntExtra("id", 0));
        assertEquals("小区停水通知", ((TextView) detail.findViewById(R.id.title)).getText().toString());
    }

    // ---- job 19 ----

    /** The home tab's bell. */
    private Activity messageCentre(HomeActivity home) throws Exception {
        tap(home.findViewById(R.id.iv_notice));
        Activity centre = app.follow();
        assertEquals(ManageActivity.class, centre.getClass());
        return centre;
    }

    @Test
    public void job19_messageCentreListsCategoriesAndMarksMessagesRead() throws Exception {
        HomeActivity home = home("13800000001");
        Activity centre = messageCentre(home);
        // The "2" and "1" are the per-category unread counts that the centre lists next to the
        // category names.
        assertTrue(AppDriver.texts(centre).containsAll(Arrays.asList("系统通知", "铁豆通知", "可视对讲来电", "2", "1")));

        tap(centre, "系统通知");
        Activity inform = app.follow();
        assertEquals(InformActivity.class, inform.getClass());
        assertEquals("系统通知", inform.getIntent().getStringExtra("title"));
        assertTrue(AppDriver.texts(inform).containsAll(Arrays.asList("欢迎", "可视对讲来电")));
        tap(inform, "欢迎");                                       // one message read
        // Opening one message marks only that row read on the stub, while message 2 stays unread.
        assertEquals(1, message(1).get("is_read").getAsInt());
        assertEquals(0, message(2).get("is_read").getAsInt());
        // Home is still in the back stack and its badge drops from 3 to 2, so reading a message
        // also refreshes the badge of an earlier screen.
        assertEquals("2", ((TextView) home.findViewById(R.id.nofic_num)).getText().toString());

        tap(inform, "全部已读");                                    // all read
        assertEquals(1, message(2).get("is_read").getAsInt());
        assertEquals(1, message(3).get("is_read").getAsInt());
        // With no unread messages left the badge is hidden with GONE rather than showing "0".
        assertEquals(View.GONE, home.findViewById(R.id.nofic_num).getVisibility());
    }

    @Test
    public void job19_anEmptyCategoryShowsTheEmptyView() throws Exception {
        tap(messageCentre(home("13800000002")), "系统通知");
        Activity inform = app.follow();
        // The category reaches InformActivity as the type extra "system", and this user has no
        // messages of that type.
        assertEquals("system", inform.getIntent().getStringExtra("type"));
        assertTrue(AppDriver.texts(inform).contains("暂无数据"));
    }

    // ---- job 20 ----

    private static void push(String action, String extras) throws Exception {
        // The JSON in notificationExtras carries the type and value that the receiver uses to
        // choose what to do.
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        // The category and package match the app's own, so sendBroadcast reaches the push receiver
        // registered for these actions.
        Intent intent = new Intent(action).addCategory("com.garreza.android")
                .setPackage("com.garreza.android")
                .putExtra(JPushMessageReceiver.EXTRA_NOTIFICATION_MESSAGE, message);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Settling runs the receiver and any screen refresh or navigation it triggers before the
        // caller asserts.
        AppDriver.settle();
    }

    @Test
    public void job20_openingAPushShowsItsMessagesAndAnArrivalRefreshesTheBadge() throws Exception {
        // a push may arrive while no screen is open and nobody is logged in
        push(JPushMessageReceiver.ACTION_NOTIFICATION_RECEIVED, "{\"type\":\"beautyPoint_credit\",\"value\":\"\"}");
        HomeActivity home = home("13800000001");
        JsonObject extra = new JsonObject();
        // nextId gives the next free id in messages, so the inserted row cannot collide with a
        // seeded one.
        extra.addProperty("id", server.nextId("messages"));
        extra.addProperty("user_id", 1);
        extra.addProperty("type", "beauty_point");
        extra.addProperty("title", "铁豆到账");
        extra.addProperty("content", "邀请好友获赠 50 铁豆");
        extra.addProperty("is_read", 0);
        server.table("messages").add(extra);
        push(JPushMessageReceiver.ACTION_NOTIFICATION_RECEIVED, "{\"type\":\"beautyPoint_credit\",\"value\":\"\"}");
        // The next received push makes home fetch the unread count again: the 3 seeded unread
        // messages plus the inserted one give 4.
        assertEquals("4", ((TextView) home.findViewById(R.id.nofic_num)).getText().toString());

        push(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, "{\"type\":\"beautyPoint_credit\",\"value\":\"\"}");
        Activity inform = app.follow();
        assertEquals(InformActivity.class, inform.getClass());
        // The push type beautyPoint_credit opens InformActivity filtered to the message type
        // beauty_point. The list holds both the new message and the seeded one.
        assertEquals("beauty_point", inform.getIntent().getStringExtra("type"));
        assertTrue(AppDriver.texts(inform).containsAll(Arrays.asList("邀请好友获赠 50 铁豆", "物业赠送您 100 铁豆")));

        push(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, "{\"type\":\"goods\",\"value\":\"2\"}");
        Intent goods = started();
        assertEquals(ShipDetailActivity.class.getName(), goods.getComponent().getClassName());
        // For a goods push the string value "2" becomes the int extra g_id 2 on
        // ShipDetailActivity.
        assertEquals(2, goods.getIntExtra("g_id", 0));
    }

    // ---- job 21 ----

    @Test
    public void job21_aVideoIntercomMessageOpensTheDoorVideo() throws Exception {
        // an incoming call reaches the user as a push: the test starts at the screen its tap opens
        AppDriver.loginAs("13800000001");
        // Opening a video_intercom push leads to the message list, and the tap on the intercom
        // message is what opens the video screen.
        push(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, "{\"type\":\"video_intercom\",\"value\":\"2\"}");
        Activity inform = app.follow();
        tap(inform, "可视对讲来电");
        Activity video = app.follow();
        assertEquals(YSY_Activity.class, video.getClass());
        // The device id reaches YSY_Activity as a Serializable string extra named data.
        assertEquals("D10000001", video.getIntent().getSerializableExtra("data"));
        assertEquals("正在连接门口机画面", ((TextView) video.findViewById(R.id.tv_status)).getText().toString());
        // Tapping the intercom message also marks message 2 read on the stub.
        assertEquals(1, message(2).get("is_read").getAsInt());
        tap(video.findViewById(R.id.tv_talk));
        // The talk button toggles its own label once talking has started.
        assertEquals("结束对讲", ((TextView) video.findViewById(R.id.tv_talk)).getText().toString());
        tap(video.findViewById(R.id.tv_hangup));
        assertTrue(video.isFinishing());
    }

    // ---- job 22 ----

    @Test
    public void job22_shareANoticeToWeChat() throws Exception {
        List<BaseReq> sent = new ArrayList<>();
        // The static WeChat API handle is replaced with a dynamic proxy. It records every sendReq
        // argument and reports success, so the share can be checked without the real SDK.
        MyAppliaction.mWxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                        return true;
                    }
                    // Any other boolean method reports false and every other method returns null.
                    return method.getReturnType() == boolean.class ? (Object) false : null;
                });
        Activity detail = tickerNotice(home("13800000001"));
        // The top bar's right button opens the share sheet as a dialog.
        tap(detail.findViewById(R.id.topbar_right_service_button));
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.tv_ad_detail_share_friens)); // moments
        // Choosing the moments option closes the sheet and sends exactly one request.
        assertFalse(sheet.isShowing());
        assertEquals(1, sent.size());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("花园小区", req.message.title);
        // The shared page is a WXWebpageObject whose url is the share page under the stub root.
        assertEquals(server.root + "static/share.html", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }
}
