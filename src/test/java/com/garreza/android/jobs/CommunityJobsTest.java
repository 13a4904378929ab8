/*
 * Walks the community activity screens against the stub server: the activity cards reached from
 * home, their details and participants, the sign-up form, and the me tab's lists of sign-ups and
 * favourites. Navigation goes through findIn, which finds a shown text and climbs to the view that
 * handles its tap, and app.follow, which hands over the screen each tap opened. Assertions read
 * both the views and the server's tables, counting rows per user with rows. Some tests first seed
 * the server, either through its call method with the saved login token or by editing its JSON
 * tables directly, before any screen loads them.
 */
package com.garreza.android.jobs;

import static com.garreza.android.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garreza.android.AppDriver;
import com.garreza.android.R;
import com.garreza.android.ui.ChildCommunityDetailActivity;
import com.garreza.android.ui.CommunityDetailsActivity;
import com.garreza.android.ui.HomeActivity;
import com.garreza.android.ui.JoinActivity;
import com.garreza.android.ui.JoinCommListActivity;
import com.garreza.android.ui.JoinSuccessActivity;
import com.garreza.android.ui.MyCommunityListActivity;
import com.garreza.android.ui.communityActivity;
import com.garreza.stub.ApiServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Jobs 23-26: community activities (the home "社区活动" service), their details, signing up, my activities (me tab). */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    private final AppDriver app = new AppDriver();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        AppDriver.loginAs("13800000001");
    }

    /**
     * Starts a screen with an optional "id" extra. Passing null leaves the extra out, which the
     * home screen needs.
     */
    private Activity open(Class<?> screen, String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (id != null) {
            intent.putExtra("id", id);
        }
        return app.start(intent);
    }

    /** Home, "全部服务", then the 社区活动 service (an activity link): the activity cards. */
    private Activity activities() throws Exception {
        Activity home = open(HomeActivity.class, null);
        click(findIn(home.getWindow().getDecorView(), "全部服务"));
        // Each follow takes the screen the tap before it opened: first the all-services list, then
        // the activity list.
        Activity all = app.follow();
        click(findIn(all.getWindow().getDecorView(), "社区活动"));
        return app.follow();
    }

    /** Home, on the "me" tab (tapped in the tab bar). */
    private Activity meTab() throws Exception {
        Activity home = open(HomeActivity.class, null);
        // Child 2 of the tab layout is the me tab. The home screen itself is returned, because the
        // tab lives inside it.
        click(((ViewGroup) home.findViewById(R.id.mTabLayout)).getChildAt(2));
        return home;
    }


    /**
     * Counts the rows of a table whose user_id equals userId, scanning every row. Each row must
     * carry a user_id, since a missing one leaves get returning null and the call failing.
     */
    private int rows(String table, int userId) {
        int n = 0;
        for (JsonElement e : server.table(table)) {
            n += e.getAsJsonObject().get("user_id").getAsInt() == userId ? 1 : 0;
        }
        return n;
    }

    // Job 23: the activity cards; collecting one counts it and lists it as the user's favourite.
    @Test
    public void browseActivitiesAndCollectOne() throws Exception {
        Activity list = activities();
        assertEquals(communityActivity.class, list.getClass());
        assertTrue(AppDriver.texts(list).contains("中秋游园会"));
        assertEquals("立即报名", ((Button) list.findViewById(R.id.bt_jump)).getText().toString());

        // The first tap adds a favourite: one activity_collects row for user 1, and the shown
        // count goes to 1.
        click(list.findViewById(R.id.img_collect));
        assertEquals("已收藏", AppDriver.toast());
        assertEquals(1, rows("activity_collects", 1));
        assertEquals("1", ((TextView) list.findViewById(R.id.tv_num)).getText().toString());

        click(list.findViewById(R.id.img_collect)); // the refreshed state makes the next tap remove it
        assertEquals("取消收藏", AppDriver.toast());
        assertEquals(0, rows("activity_collects", 1));
        assertEquals("0", ((TextView) list.findViewById(R.id.tv_num)).getText().toString());
    }

    // Job 24: a card opens the details; "more" lists the participants.
    @Test
    public void activityDetailsAndParticipants() throws Exception {
        // The card's background image is the tap target that opens the details.
        click(activities().findViewById(R.id.img_bg));
        Activity details = app.follow();
        assertEquals(CommunityDetailsActivity.class, details.getClass());
        assertEquals("中秋游园会", text(details, R.id.tv_title));
        assertEquals("已参与（1）", text(details, R.id.tv_join_num2));
        assertTrue(AppDriver.texts(details).contains("去年的游园会很热闹！"));
        assertTrue(details.findViewById(R.id.bt_join).isEnabled());
        assertEquals(57, server.find("activities", "id", 1).get("browse").getAsInt());

        click(details.findViewById(R.id.topbar_right_service_button)); // share: the card goes to the WeChat SDK
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Choosing WeChat in the share sheet must close the sheet.
        click(sheet.findViewById(R.id.tv_ad_detail_share_wehat));
        assertFalse(sheet.isShowing());

        click(details.findViewById(R.id.tv_more_join));
        Activity people = app.follow();
        assertEquals(JoinCommListActivity.class, people.getClass());
        assertTrue(AppDriver.texts(people).contains("阿华"));
    }

    // Job 25: the sign-up form from the details; the sign-up shows as done there afterwards.
    @Test
    public void signUpForAnActivity() throws Exception {
        click(activities().findViewById(R.id.img_bg));
        Activity details = app.follow();
        click(details.findViewById(R.id.bt_join));
        Activity form = app.follow();
        assertEquals(JoinActivity.class, form.getClass());
        RecyclerView fields = form.findViewById(R.id.list_join);
        ((EditText) fields.getChildAt(0).findViewById(R.id.et_content)).setText("张明");
        ((EditText) fields.getChildAt(1).findViewById(R.id.et_content)).setText("13800000001");
        // The third row is a choice field. Tapping it raises a sheet, and its 2人 option is picked
        // through findIn.
        click(fields.getChildAt(2).findViewById(R.id.tv_se_content));
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(findIn(sheet.getWindow().getDecorView(), "2人"));
        click(form.findViewById(R.id.bt_join));
        Activity done = app.follow();
        assertEquals(JoinSuccessActivity.class, done.getClass());
        assertEquals("中秋游园会", text(done, R.id.tv_title));
        JsonObject signUp = server.find("activity_signups", "user_id", 1);
        // The server stores the answers as a JSON array of label and value pairs, in the order of
        // the form rows.
        assertEquals("[{\"label\":\"姓名\",\"value\":\"张明\"},{\"label\":\"手机号\",\"value\":\"13800000001\"},"
                + "{\"label\":\"参加人数\",\"value\":\"2人\"}]", signUp.get("form").toString());

        done.onBackPressed(); // tells the open screens to reload
        AppDriver.settle();
        // The details screen opened earlier now shows the signed-up state and is disabled against
        // a second sign-up.
        assertEquals("已报名", ((Button) details.findViewById(R.id.bt_join)).getText().toString());
        assertFalse(details.findViewById(R.id.bt_join).isEnabled());
    }

    // Job 26: my sign-ups and favourites, each opening its detail screen.
    @Test
    public void myJoinedAndCollectedActivities() throws Exception {
        AppDriver.loginAs("13800000002");
        // The second user favourites activity 2 on the server before the screen opens, so the
        // favourites tab has one row.
        server.call("POST", "activity/collect", loginToken(), "id", "2");
        click(meTab().findViewById(R.id.iv_me_my_service_icon_2)); // my activities
        Activity mine = app.follow();
        assertEquals(MyCommunityListActivity.class, mine.getClass());
        ViewPager pager = mine.findViewById(R.id.view_pager);
        // Page 0 of the pager holds the sign-ups.
        RecyclerView joined = pager.getChildAt(0).findViewById(R.id.record_list);
        assertTrue(AppDriver.texts(mine).contains("中秋游园会"));
        click(joined.getChildAt(0));
        Activity signUp = app.follow();
        assertEquals(ChildCommunityDetailActivity.class, signUp.getClass());
        assertTrue(AppDriver.texts(signUp).contains("报名编号：HD0001"));
        assertEquals(3, ((RecyclerView) signUp.findViewById(R.id.list)).getAdapter().getItemCount()); // the answers

        signUp.finish();
        // Switches to page 1, the favourites, without animation; the settle that follows lets its
        // list load.
        pager.setCurrentItem(1, false);
        AppDriver.settle();
        RecyclerView collected = pager.getChildAt(1).findViewById(R.id.record_list);
        click(collected.getChildAt(0));
        Activity details = app.follow();
        assertEquals(CommunityDetailsActivity.class, details.getClass());
        assertEquals("亲子读书会", text(details, R.id.tv_title));
        assertEquals("报名未开始", ((Button) details.findViewById(R.id.bt_join)).getText().toString());
    }

    // Rules: a sign-up missing an answer is refused with the server's message; an empty tab shows the empty view;
    // a form longer than the screen sends the answers of the rows scrolled off too.
    @Test
    public void signUpNeedsEveryAnswerAndEmptyListsSaySo() throws Exception {
        // Only the first two of the three answers are filled, so the choice field stays empty.
        Activity form = open(JoinActivity.class, "1");
        RecyclerView fields = form.findViewById(R.id.list_join);
        ((EditText) fields.getChildAt(0).findViewById(R.id.et_content)).setText("张明");
        ((EditText) fields.getChildAt(1).findViewById(R.id.et_content)).setText("13800000001");
        click(form.findViewById(R.id.bt_join));
        assertEquals("请填写参加人数", AppDriver.toast());
        // No screen opened and no sign-up row was written.
        assertNull(app.follow());
        assertEquals(0, rows("activity_signups", 1));

        // an activity the server doesn't know has no form: signing up sends nothing
        form = open(JoinActivity.class, "99");
        click(form.findViewById(R.id.bt_join));
        assertEquals(0, rows("activity_signups", 1));

        Activity mine = app.start(new Intent(RuntimeEnvironment.getApplication(), MyCommunityListActivity.class));
        assertTrue(AppDriver.texts(mine).contains("暂无数据"));

        JsonArray inputs = server.find("activities", "id", 1).getAsJsonObject("form").getAsJsonArray("input");
        // Ten extra text inputs make the form 13 rows long, longer than the screen.
        for (int i = 1; i <= 10; i++) {
            inputs.add(JsonParser.parseString("{\"label\":\"备注" + i + "\",\"notice\":\"请输入\"}"));
        }
        form = open(JoinActivity.class, "1");
        fields = form.findViewById(R.id.list_join);
        // Rows 0 to 11 are the 12 text inputs and row 12 is the choice, because the text rows come
        // before the choice in the list.
        for (int i = 0; i < 12; i++) {
            ((EditText) OrderJobsTest.row(fields, i).findViewById(R.id.et_content)).setText("答" + i);
        }
        click(OrderJobsTest.row(fields, 12).findViewById(R.id.tv_se_content));
        click(findIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1人"));
        click(form.findViewById(R.id.bt_join));
        // All 13 answers reach the server, including those of rows scrolled out of view.
        assertEquals(13, server.find("activity_signups", "user_id", 1).getAsJsonArray("form").size());
    }

    // Rules: my favourites come ten a page; a refresh that finds none empties the list; leaving while a
    // refresh waits to start is safe.
    @Test
    public void myFavouritesPageAndRefresh() throws Exception {
        // Copies activity 2 as ids 3 to 11. Together with ids 1 and 2, that gives 11 activities to
        // favourite.
        for (int id = 3; id <= 11; id++) {
            JsonObject a = server.find("activities", "id", 2).deepCopy();
            a.addProperty("id", id);
            server.table("activities").add(a);
        }
        for (int id = 1; id <= 11; id++) {
            server.call("POST", "activity/collect", loginToken(), "id", String.valueOf(id));
        }
        Activity mine = app.start(new Intent(RuntimeEnvironment.getApplication(), MyCommunityListActivity.class));
        ViewPager pager = mine.findViewById(R.id.view_pager);
        pager.setCurrentItem(1, false);
        AppDriver.settle();
        RecyclerView collected = pager.getChildAt(1).findViewById(R.id.record_list);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) collected.getAdapter();
        // One page holds 10 rows; the load-more row fetches page 2 with the 11th.
        assertEquals(10, rows.getData().size());
        collected.scrollToPosition(rows.getItemCount() - 1); // the load-more row asks for page 2
        AppDriver.settle();
        assertEquals(11, rows.getData().size());

        // Removes every favourite on the server. The list keeps its 11 rows until it refreshes.
        for (int id = 1; id <= 11; id++) {
            server.call("POST", "activity/unCollect", loginToken(), "id", String.valueOf(id));
        }
        QMUIPullRefreshLayout pull = pager.getChildAt(1).findViewById(R.id.pull_to_refresh);
        // Starts a refresh directly. Advancing the main looper 2100 ms lets its delayed reload
        // run.
        pull.setToRefreshDirectly();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        AppDriver.settle();
        assertEquals(0, rows.getData().size());
        assertTrue(AppDriver.texts(mine).contains("暂无数据"));

        // A refresh is started and the screen finishes before the delay ends. The test passes if
        // idling past the delay throws nothing.
        pull.setToRefreshDirectly();
        mine.finish();
        app.top(); // the screen is gone before the reload's wait is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }


    /**
     * Reads the token saved by loginAs and passes it to direct server calls, so they act as the
     * logged-in user.
     */
    private String loginToken() {
        return com.blankj.utilcode.util.SPStaticUtils.getString(RuntimeEnvironment.getApplication().getString(R.string.Sp_api_token));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The view that listens for taps on the text shown (the text itself or a row holding it). */
    private static View findIn(View v, String text) {
        // A TextView whose text equals the given text exactly is a match. The loop climbs parents
        // until one has a click listener, and stops at the topmost view if none does.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v;
        }
        // Otherwise the children are searched depth-first in order, so the first match in layout
        // order wins. Returns null when no view shows the text.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findIn(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
