/*
 * Robolectric tests that drive the app's store, collection and shipping-address screens through
 * AppDriver against the ApiServer stub, checking both the texts a screen shows and the rows the
 * stub's tables hold afterwards. Each test logs in first, then reaches a screen either directly
 * with open() or by tapping through a home tab, and uses follow() to pick up each screen a tap
 * starts; both settle the app before returning. Some tests seed or change stub tables directly,
 * for example with favourite rows built by mark(), so that screens load a known state. Static
 * helpers find views by their text (shows, row, listening) and reach ViewPager pages through their
 * adapters.
 */
package com.garreza.android.jobs;

import static com.garreza.android.AppDriver.click;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garreza.android.AppDriver;
import com.garreza.android.R;
import com.garreza.android.ui.AdvertorialDetailActivity;
import com.garreza.android.ui.EvaluateActivity;
import com.garreza.android.ui.HomeActivity;
import com.garreza.android.ui.MyCollectActivity;
import com.garreza.android.ui.shapping.AddShippingAddressActivity;
import com.garreza.android.ui.shapping.MyStoreDetailsActivity;
import com.garreza.android.ui.shapping.ShapInfo;
import com.garreza.android.ui.shapping.ShippingAddressActivity;
import com.garreza.android.ui.shapping.SupplyChainShapDetailActivity;
import com.google.gson.JsonObject;
import com.garreza.stub.ApiServer;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp") // a tall screen: every row of the lists is laid out
public class StoreJobsTest {

    /**
     * One driver per test instance; start, follow and top go through it, while server, loginAs,
     * settle and texts are static calls on AppDriver.
     */
    private final AppDriver app = new AppDriver();
    private ApiServer server;

    /**
     * Runs before every test, so each test has the stub in server and is logged in by phone number
     * before any screen opens.
     */
    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        AppDriver.loginAs("13800000001");
    }

    /**
     * An explicit intent for the given screen class, built on the Robolectric application.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }


    /**
     * Starts the screen and then calls AppDriver.settle(), so callers assert on the screen only
     * after that has run.
     */
    private Activity open(Intent intent) throws Exception {
        Activity screen = app.start(intent);
        AppDriver.settle();
        return screen;
    }

    /**
     * Picks up the screen that the last tap started and settles it the same way open() does.
     */
    private Activity follow() throws Exception {
        Activity next = app.follow();
        AppDriver.settle();
        return next;
    }

    /** Home with the tab at this position shown (1 the shop tab, 2 the me tab). */
    private Activity homeTab(int position) throws Exception {
        // The tab is tapped as the child view at that index inside the tab layout.
        Activity home = open(intent(HomeActivity.class));
        click(((ViewGroup) home.findViewById(R.id.mTabLayout)).getChildAt(position));
        return home;
    }

    /** The screen a view of the shop tab (its service grid, picks of the day, feed) opens at this position. */
    private Activity fromShopTab(int list, int position) throws Exception {
        // The list is looked up inside the view_pager_life page, ShopJobsTest.item picks its row
        // at this position, and the screen that the tap starts is returned.
        click(ShopJobsTest.item(homeTab(1).findViewById(R.id.view_pager_life).findViewById(list), position));
        return follow();
    }

    /** The screen a me-tab entry opens. */
    private Activity fromMeTab(int entry) throws Exception {
        // Taps the entry's view on the me tab and follows the screen it starts.
        click(homeTab(2).findViewById(entry));
        return follow();
    }

    // job 63: visit a store, share it, collect it, read its info and its reviews
    @Test
    public void visitStore() throws Exception {
        click(fromShopTab(R.id.recycle_view_rush_buy, 0).findViewById(R.id.ll_toshop)); // the rice's "go to store"
        Activity store = follow();
        assertEquals(MyStoreDetailsActivity.class, store.getClass());
        assertTrue(AppDriver.texts(store).containsAll(Arrays.asList("米很香，配送也快", "有机大米 5kg", "鲜牛奶 1L")));
        // The share icon opens a dialog, taken here as the latest dialog shown; it must hold the
        // share-to-chat entry.
        click(store.findViewById(R.id.iv_share));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertNotNull(sheet.findViewById(R.id.tv_ad_detail_share_wehat));
        sheet.dismiss();
        click(store.findViewById(R.id.iv_lover));
        // Collecting is checked on the server only, as a store_favorites row with store_id 1.
        assertNotNull(server.find("store_favorites", "store_id", 1));
        click(store.findViewById(R.id.ll_time));
        Activity info = follow();
        assertEquals(ShapInfo.class, info.getClass());
        assertTrue(AppDriver.texts(info).containsAll(Arrays.asList("08:00-22:00", "到店自提", "快递配送", "支付宝")));
        // The info screen is finished before the next tap on the store screen.
        info.finish();
        click(store.findViewById(R.id.tv_more));
        Activity reviews = follow();
        assertEquals(EvaluateActivity.class, reviews.getClass());
        assertTrue(AppDriver.texts(reviews).containsAll(Arrays.asList("阿华", "米很香，配送也快")));
    }

    // job 64: visit the supply-chain store: its categories, goods and reviews; collect it
    @Test
    public void visitYanxuanStore() throws Exception {
        Activity store = fromShopTab(R.id.recycle_view_life_service, 2); // the service grid's yanxuan link
        assertEquals(SupplyChainShapDetailActivity.class, store.getClass());
        assertTrue(AppDriver.texts(store).containsAll(Arrays.asList("坚果零食", "严选坚果礼盒", "包装精美，送人合适")));
        // The category menu is the first child of the viewpage_menu pager, cast to a GridView;
        // performItemClick with position 0 and id 0 taps its first category.
        android.widget.GridView categories = (android.widget.GridView) ((ViewPager) store.findViewById(R.id.viewpage_menu)).getChildAt(0);
        categories.performItemClick(categories.getChildAt(0), 0, 0); // 坚果零食
        Activity menu = follow();
        assertTrue(ShopJobsTest.texts(menu).containsAll(Arrays.asList("坚果零食", "坚果炒货", "严选坚果礼盒")));
        menu.finish();
        // On this screen collecting is the cb_collect checkbox, and it should add a
        // store_favorites row with store_id 2.
        click(store.findViewById(R.id.cb_collect));
        assertNotNull(server.find("store_favorites", "store_id", 2));
    }

    // job 65: read an advertorial; like and collect it, comment on it and delete the comment
    @Test
    public void readAdvertorialLikeCollectComment() throws Exception {
        // The position is the size of the goods table; for example, with 3 goods rows the goods
        // take positions 0 to 2 and the article is row 3.
        Activity article = fromShopTab(R.id.recycle_view_good_recommend, server.table("goods").size()); // the feed: goods, then the article
        assertEquals(AdvertorialDetailActivity.class, article.getClass());
        assertTrue(AppDriver.texts(article).containsAll(Arrays.asList("很实用，收藏了", "有机大米 5kg", "浏览 31")));
        click(article.findViewById(R.id.cb_ad_detail_star));
        click(article.findViewById(R.id.cb_ad_detail_collect));
        // After one tap on the star, softtext 1 must hold thumb_count 13. The collect tap must add
        // a softtext_collects row, and the collect checkbox's own text must then read 3.
        assertEquals(13, server.find("softtexts", "id", 1).get("thumb_count").getAsInt());
        assertNotNull(server.find("softtext_collects", "softtext_id", 1));
        assertEquals("3", ((TextView) article.findViewById(R.id.cb_ad_detail_collect)).getText().toString());
        click(article.findViewById(R.id.tv_edit_comment));
        // The comment editor is a dialog opened by tv_edit_comment, so it is taken as the latest
        // dialog.
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.et_comment)).setText("明天就去买梨");
        click(comment.findViewById(R.id.tv_comment_save));
        assertNotNull(server.find("softtext_comments", "content", "明天就去买梨"));
        // The delete link is found by its text, and the confirm dialog's bt_delet button is
        // pressed with performClick rather than AppDriver.click, so settle() is called before the
        // server is checked.
        click(AppDriver.findText(article, "删除"));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_delet).performClick();
        AppDriver.settle();
        assertNull(server.find("softtext_comments", "content", "明天就去买梨"));
    }

    // job 66: my collections of goods, stores and articles
    @Test
    public void myCollections() throws Exception {
        // Favourites are seeded before the collection screen opens, one per kind, each for user_id
        // 1.
        server.table("goods_favorites").add(mark("goods_id", 2));
        server.table("store_favorites").add(mark("store_id", 2));
        server.table("softtext_collects").add(mark("softtext_id", 1));
        Activity collect = fromMeTab(R.id.iv_me_my_service_icon_3);
        assertEquals(MyCollectActivity.class, collect.getClass());
        assertTrue(AppDriver.texts(collect).contains("鲜牛奶 1L"));
        // tab() taps the tab's title and returns the page that the pager then shows.
        assertTrue(shows(tab(collect, "店铺"), "严选好物"));
        assertTrue(shows(tab(collect, "文章"), "秋季养生小贴士"));
    }

    // collections gone on the server: a refresh empties the goods and stores lists; leaving during a refresh
    @Test
    public void collectionsRefreshToEmptyAndLeaveDuringARefresh() throws Exception {
        server.table("goods_favorites").add(mark("goods_id", 2));
        server.table("store_favorites").add(mark("store_id", 2));
        // The same screen as in myCollections, reached through the me tab's third service icon.
        Activity collect = fromMeTab(R.id.iv_me_my_service_icon_3);
        View goods = tab(collect, "商品");
        View stores = tab(collect, "店铺");
        assertTrue(shows(goods, "鲜牛奶 1L") && shows(stores, "严选好物"));
        // The first row of each favourites table is dropped, so the refresh below must show each
        // list's empty text and not the old item.
        server.table("goods_favorites").remove(0);
        server.table("store_favorites").remove(0);
        pull(goods);
        pull(stores);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100)); // the reload waits 2 s
        AppDriver.settle();
        assertTrue(shows(goods, "暂无数据") && !shows(goods, "鲜牛奶 1L"));
        assertTrue(shows(stores, "暂无数据") && !shows(stores, "严选好物"));
        // pulled, then left before the reload starts: nothing runs on the closed screen
        pull(goods);
        pull(stores);
        collect.finish();
        // Nothing is asserted after this point; the test passes if idling past the 2 s reload
        // delay raises nothing once the screen is finished.
        app.top();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    // job 67: manage shipping addresses: add one (region from the area tree), make it the default, edit it
    @Test
    public void manageShippingAddresses() throws Exception {
        // The me tab's sixth service icon opens the address list, which starts with one Beijing
        // address.
        Activity list = fromMeTab(R.id.iv_me_my_service_icon_6);
        assertEquals(ShippingAddressActivity.class, list.getClass());
        assertTrue(AppDriver.texts(list).contains("北京市北京市朝阳区花园小区1栋101室"));
        click(list.findViewById(R.id.tv_add_address));
        Activity add = follow();
        assertEquals(AddShippingAddressActivity.class, add.getClass());
        ((EditText) add.findViewById(R.id.et_name)).setText("李雷");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000003");
        ((EditText) add.findViewById(R.id.et_address)).setText("滨江路8号");
        // The region row opens a DialogFragment tagged MyCheckAddressDialog. Each level of the
        // area tree is a page of its vp_address pager, reached through
        // FragmentPagerAdapter.getItem.
        click(add.findViewById(R.id.ll_address_dialog));
        DialogFragment picker = (DialogFragment) ((FragmentActivity) add).getSupportFragmentManager().findFragmentByTag("MyCheckAddressDialog");
        ViewPager levels = picker.getView().findViewById(R.id.vp_address);
        String[] places = {"上海市", "上海市", "徐汇区"};
        // Level 0 taps the province, 1 the city and 2 the district; each pick is then expected to
        // show as the form's region text, joined with "-".
        for (int level = 0; level < places.length; level++) {
            View page = ((FragmentPagerAdapter) levels.getAdapter()).getItem(level).getView();
            click(row(page.findViewById(R.id.recycle_address), places[level]));
        }
        assertEquals("上海市-上海市-徐汇区", ((TextView) add.findViewById(R.id.tv_chose_city)).getText().toString());
        click(add.findViewById(R.id.iv_btn_save_shipping_address));
        // Saving must store the region's district as area_name and add the address as not the
        // default (is_default 0).
        JsonObject saved = server.find("addresses", "contact", "李雷");
        assertEquals("徐汇区", saved.get("area_name").getAsString());
        assertEquals(0, saved.get("is_default").getAsInt());
        assertTrue(AppDriver.texts(list).contains("上海市上海市徐汇区滨江路8号"));
        // Tapping the new address's row makes it the default (is_default 1).
        click(row(list.findViewById(R.id.recycle_address), "李雷"));
        assertEquals(1, saved.get("is_default").getAsInt());
        // edit it from its row: the form opens filled in
        click(row(list.findViewById(R.id.recycle_address), "李雷").findViewById(R.id.iv_edit_address));
        Activity edit = follow();
        EditText address = edit.findViewById(R.id.et_address);
        assertEquals("滨江路8号", address.getText().toString());
        address.setText("滨江路9号");
        click(edit.findViewById(R.id.iv_btn_save_shipping_address));
        assertEquals("滨江路9号", saved.get("address_detail").getAsString());
        // Saving an edit must update address_detail, finish the edit screen and show the new text
        // in the list.
        assertTrue(edit.isFinishing());
        assertTrue(AppDriver.texts(list).contains("上海市上海市徐汇区滨江路9号"));
    }

    // the address form's rules: an 11-digit phone (checked on the phone), a region (checked by the server)
    @Test
    public void addressFormRules() throws Exception {
        // The form is opened directly, with no region picked. A 7-digit phone must fail with a
        // toast; a valid phone must then fail on the missing region; nothing is saved and the form
        // stays open.
        Activity add = open(intent(AddShippingAddressActivity.class));
        ((EditText) add.findViewById(R.id.et_name)).setText("李雷");
        ((EditText) add.findViewById(R.id.et_phone)).setText("1390000");
        ((EditText) add.findViewById(R.id.et_address)).setText("滨江路8号");
        click(add.findViewById(R.id.iv_btn_save_shipping_address));
        assertEquals("请输入正确的手机号", AppDriver.toast());
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000003");
        click(add.findViewById(R.id.iv_btn_save_shipping_address));
        assertEquals("请选择所在地区", AppDriver.toast());
        assertNull(server.find("addresses", "contact", "李雷"));
        assertFalse(add.isFinishing());
    }

    // deleting the default address makes the next one the default
    @Test
    public void deleteDefaultAddress() throws Exception {
        // A second address for user 1 is added through the stub's addrStore call, with province,
        // city and district ids.
        server.call("POST", "addrStore", server.issueToken(server.find("users", "id", 1)), "contact", "李雷",
                "phone", "13900000003", "address_detail", "滨江路8号", "province_id", "310000", "city_id", "310100", "area_id", "310104");
        Activity list = open(intent(ShippingAddressActivity.class));
        // findViewById returns the first match, so this taps the first row's delete icon; the
        // asserts expect that to be addr_id 1, the default address.
        click(list.findViewById(R.id.iv_del_address));
        assertNull(server.find("addresses", "addr_id", 1));
        assertEquals(1, server.find("addresses", "contact", "李雷").get("is_default").getAsInt());
        RecyclerView rows = list.findViewById(R.id.recycle_address);
        // One row must remain, and its default checkbox must be ticked.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(((CompoundButton) row(rows, "李雷").findViewById(R.id.cb_check_address)).isChecked());
    }



    /** Taps a tab; returns the page it turned to. */
    private static View tab(Activity activity, String title) throws Exception {
        // The title text may not handle clicks itself, so the tap goes to the nearest view that
        // does. The page is the current item's fragment view taken from the vp_collect adapter.
        click(listening(AppDriver.findText(activity, title)));
        ViewPager pager = activity.findViewById(R.id.vp_collect);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** Pulls a tab's list down to refresh it. */
    private static void pull(View page) {
        ((QMUIPullRefreshLayout) page.findViewById(R.id.pull_to_refresh)).setToRefreshDirectly();
    }

    /** The view itself or the nearest parent that listens to clicks. */
    private static View listening(View view) {
        // Walks up the parents one level at a time until a view with a click listener is found.
        return view.hasOnClickListeners() ? view : listening((View) view.getParent());
    }

    /** The row of a list that shows this text. */
    private static View row(RecyclerView list, String text) {
        // Only rows the RecyclerView has laid out as children are scanned, which is why the class
        // uses a tall screen. An AssertionError names the missing text.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) {
                return row;
            }
        }
        throw new AssertionError(text + " not in the list");
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text; a match on only
     * part of the text does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A favourites row for user_id 1, with the given id under the given key.
     */
    private static JsonObject mark(String key, int id) {
        JsonObject mark = new JsonObject();
        mark.addProperty("user_id", 1);
        mark.addProperty(key, id);
        return mark;
    }
}
