/*
 * Drives the points card screens under Robolectric against the stub server, and checks both what
 * each screen shows and what the server's tables hold afterwards. setUp logs in as the first user.
 * Each test then opens the card through openCard, or starts a screen directly, and moves on with
 * click, which taps a view, lets pending work finish and takes the screen that opened. Balances
 * are stored as whole hundredths and shown with two decimals, so a stored 12000 appears as 120.00.
 * The home screen is kept in a field so a test can return to it after the gift screen finishes.
 */
package com.garreza.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garreza.android.AppDriver;
import com.garreza.android.R;
import com.garreza.android.bean.Happy_CardDetailBean;
import com.garreza.android.ui.Happy_CardActivity;
import com.garreza.android.ui.Happy_CardDetaillActivity;
import com.garreza.android.ui.Happy_CardIntroduceActivity;
import com.garreza.android.ui.Happy_Card_GifeActivity;
import com.garreza.android.ui.Happy_Card_OrActivity;
import com.garreza.android.ui.Happy_HistoryLogActivity;
import com.garreza.android.ui.HomeActivity;
import com.garreza.stub.ApiServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.Arrays;
import java.util.List;

/** The happy card (points wallet) jobs 68-73, from the home tab's floating button on. */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {

    /**
     * Starts screens and hands back the screen a tap opened. JUnit makes a new instance of the
     * class for each test, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();
    /**
     * Stub server whose tables the assertions read. It is fetched in setUp for every test.
     */
    private ApiServer server;
    /**
     * Set by openCard and kept so that job 71 can tap the floating button on the same home screen
     * again after the gift screen closes.
     */
    private Activity home;

    @Before
    public void setUp() throws Exception {
        // Every test starts as the user with phone 13800000001, the user that user() reads back.
        // Tests that need the second user log in again themselves.
        server = AppDriver.server();
        AppDriver.loginAs("13800000001");
    }

    /** Home, then the floating button (shown because the home page's beauty_point flag is 1). */
    private Activity openCard() throws Exception {
        home = app.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        return click(home, R.id.fab);
    }

    /**
     * Taps the view, then runs queued work through settle so requests and screen starts complete,
     * then returns the screen the tap opened.
     */
    private Activity click(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        AppDriver.settle();
        return app.follow();
    }


    /**
     * Reads the title from the QMUI top bar inside the screen's topbar view. String.valueOf turns
     * a null title into the text "null" instead of throwing.
     */
    private static String title(Activity screen) {
        return String.valueOf(((QMUITopBarLayout) screen.findViewById(R.id.topbar)).getTopBar().getTitle());
    }

    /**
     * Looks the user up by phone on every call, so the balances read always reflect the server's
     * state after the preceding actions.
     */
    private JsonObject user() {
        return server.find("users", "phone", "13800000001");
    }

    @Test
    public void job68_cardShowsTheBalances() throws Exception {
        Activity card = openCard();
        assertEquals(Happy_CardActivity.class, card.getClass());
        List<String> texts = AppDriver.texts(card);
        // The total 150.00 is the 120.00 common balance plus the 30.00 store-bound part. The
        // common part matches the stored 12000.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("150.00", "120.00", "30.00")));
        assertEquals(12000, user().get("common_beauty_point_balance").getAsInt());
    }

    @Test
    public void job69_transactionsPageThroughNextPageUrl() throws Exception {
        Activity detail = click(openCard(), R.id.happy_card_log);
        assertEquals(Happy_CardDetaillActivity.class, detail.getClass());
        RecyclerView list = detail.findViewById(R.id.list);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first request fills one page of 10 rows.
        assertEquals(10, rows.getData().size());
        assertTrue(AppDriver.texts(detail).contains("全平台通用"));
        list.scrollToPosition(rows.getItemCount() - 1); // the load-more footer asks for next_page_url
        AppDriver.settle();
        // The 10 first-page rows plus the 2 remaining rows make 12. Index 11 is compared with the
        // server row whose id is 1.
        assertEquals(12, rows.getData().size()); // the oldest row last
        assertEquals(server.find("point_transactions", "id", 1).get("created_at").getAsString(),
                ((Happy_CardDetailBean.DataBeanX.DataBean) rows.getData().get(11)).getCreated_at());
    }

    @Test
    public void job70_directionalCardsListPerStoreBalances() throws Exception {
        Activity cards = click(openCard(), R.id.layout_orientation_card);
        assertEquals(Happy_Card_OrActivity.class, cards.getClass());
        List<String> texts = AppDriver.texts(cards);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("花园便利店", "20.00", "鲜果坊", "10.00")));
    }

    @Test
    public void job71_receiveTheChosenSchemeRaisesTheBalances() throws Exception {
        Activity cards = click(openCard(), R.id.layout_orientation_card);
        RecyclerView list = cards.findViewById(R.id.list);
        // Taps the first directional card, which opens the gift screen that follow picks up below.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity gift = app.follow();
        assertEquals(Happy_Card_GifeActivity.class, gift.getClass());
        // 1/2 marks the first of two schemes in the pager.
        assertTrue(AppDriver.texts(gift).contains("1/2"));
        ((ViewPager) gift.findViewById(R.id.vp_viewpage)).setCurrentItem(1); // swipe to the second scheme
        AppDriver.settle();
        gift.findViewById(R.id.bt_commit).performClick();
        AppDriver.settle();
        assertEquals("领取成功！", AppDriver.toast());
        assertTrue(gift.isFinishing());
        // The second scheme raised the common balance from 12000 to 16000 and the store-bound one
        // from 3000 to 9000. Shown with two decimals these are 160.00 and 90.00, and they add up
        // to the 250.00 total checked below.
        assertEquals(16000, user().get("common_beauty_point_balance").getAsInt());
        assertEquals(9000, user().get("appiont_beauty_point_balance").getAsInt());
        assertEquals(2, server.find("point_receipts", "user_id", 1).get("scheme_id").getAsInt());
        // Store 3's account holds 6000, the same amount the store-bound balance rose by.
        assertEquals(6000, server.find("point_accounts", "store_id", 3).get("beauty_point_balance").getAsInt());
        assertEquals(14, server.table("point_transactions").size()); // one ledger row per credited part
        Activity card = click(home, R.id.fab); // the card opened again from home
        assertTrue(AppDriver.texts(card).containsAll(Arrays.asList("250.00", "160.00", "90.00")));

        AppDriver.loginAs("13800000002"); // a second user, told of the gift by a message
        // The notice icon on a fresh home screen opens the message centre. The two taps that
        // follow pick 铁豆通知 and then its 铁豆礼包 message.
        Activity centre = click(app.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)), R.id.iv_notice);
        HomeJobsTest.tap(centre, "铁豆通知");
        HomeJobsTest.tap(app.follow(), "铁豆礼包");
        // The confirm button of the dialog that the gift message raises leads to the gift screen
        // taken next.
        BillsVisitorsJobsTest.dialogWith(R.id.bt_ok).findViewById(R.id.bt_ok).performClick();
        AppDriver.settle();
        gift = app.follow();
        gift.findViewById(R.id.bt_commit).performClick(); // the first scheme
        AppDriver.settle();
        assertEquals("领取成功！", AppDriver.toast());
        // The second user is read by id 2, because user() only looks up the first phone.
        assertEquals(10000, server.find("users", "id", 2).get("common_beauty_point_balance").getAsInt());
    }

    @Test
    public void job72_usageHistoryShowsTheLocalList() throws Exception {
        Activity history = click(openCard(), R.id.happy_history_log);
        assertEquals(Happy_HistoryLogActivity.class, history.getClass());
        RecyclerView list = history.findViewById(R.id.list);
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(history).contains("报名参加国际城国庆活动"));
    }

    @Test
    public void job73_pointsRulesShowTheAgreementText() throws Exception {
        Activity rules = click(openCard(), R.id.img_info);
        assertEquals(Happy_CardIntroduceActivity.class, rules.getClass());
        assertEquals("铁豆说明", title(rules));
        WebView web = rules.findViewById(R.id.webview);
        // The rules text is loaded as HTML through loadDataWithBaseURL, so the shadow's last
        // recorded data is searched for the text.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("1铁豆=1元"));
    }

    @Test
    public void aSecondClaimShowsTheServersMessageAndChangesNothing() throws Exception {
        // Records an earlier receipt of distribution 93 by user 1. That is the gift the screen
        // shows, so the claim below is refused.
        server.table("point_receipts").add(com.google.gson.JsonParser.parseString("{\"distribution_id\":93,\"user_id\":1,\"scheme_id\":1}"));
        Activity gift = app.start(new Intent(RuntimeEnvironment.getApplication(), Happy_Card_GifeActivity.class));
        gift.findViewById(R.id.bt_commit).performClick();
        AppDriver.settle();
        assertEquals("您已领取过该礼包", AppDriver.toast());
        // The balance stays at the 12000 seen in job 68.
        assertEquals(12000, user().get("common_beauty_point_balance").getAsInt());
    }

    @Test
    public void aGiftWithNoSchemesStillShowsItsTitle() throws Exception {
        // JsonObject.add replaces the existing schemes with an empty array, so the pager has
        // nothing to page through.
        server.find("point_distributions", "id", 93).add("optional_schemes", new com.google.gson.JsonArray());
        Activity gift = app.start(new Intent(RuntimeEnvironment.getApplication(), Happy_Card_GifeActivity.class));
        String text = ((android.widget.TextView) gift.findViewById(R.id.tv_title)).getText().toString();
        assertTrue(text, text.contains("铁豆大礼包"));
    }

    @Test
    public void houseRightsOpenFromTheHomeSwitchDialog() throws Exception {
        Activity houses = BillsVisitorsJobsTest.meRow(app, R.id.iv_me_my_service_icon_1); // home, me tab, my house
        AppDriver.click(BillsVisitorsJobsTest.row(HouseJobsTest.otherHouses(houses), 0)); // another house
        AppDriver.click(app.follow().findViewById(R.id.img_choosehome)); // switch to it: home opens its switch dialog
        // Advances the main looper 600 ms so the home screen's delayed switch dialog is showing
        // before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // getLatestDialog returns the dialog shown most recently, which here is the switch dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_web).performClick();
        AppDriver.settle();
        assertEquals("房屋权益说明", title(app.follow()));
    }

    @Test
    public void noTransactionsShowTheEmptyView() throws Exception {
        // The second user has no transactions, so the detail list falls back to its empty view
        // text.
        AppDriver.loginAs("13800000002");
        Activity detail = app.start(new Intent(RuntimeEnvironment.getApplication(), Happy_CardDetaillActivity.class));
        assertTrue(AppDriver.texts(detail).contains("暂无数据"));
    }
}
