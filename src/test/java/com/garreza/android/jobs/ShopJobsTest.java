/*
 * Drives the app's shop flows under Robolectric: the discover tab, category and more lists,
 * search, goods details, favourites, the spec dialog, buy now and payment. Each test is logged in,
 * reaches its screen from the home activity's second tab, taps views, and checks both the screen
 * texts and the ApiServer's tables. item forces a RecyclerView through a fixed measure and layout
 * so its rows exist off screen, and texts relies on it while walking the view tree. Some tests
 * edit the server's goods rows before a screen opens, so that the screen loads the changed data.
 */
package com.garreza.android.jobs;

import static com.garreza.android.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garreza.android.AppDriver;
import com.garreza.android.R;
import com.garreza.android.bean.OrderBean;
import com.garreza.android.ui.HomeActivity;
import com.garreza.android.ui.shapping.Activity_Fragmentc_Menu;
import com.garreza.android.ui.shapping.Activity_Fragmentc_More;
import com.garreza.android.ui.shapping.CheckPayActivity;
import com.garreza.android.ui.shapping.PaySuccessActivity;
import com.garreza.android.ui.shapping.SeacherResultActivity;
import com.garreza.android.ui.shapping.ShipDetailActivity;
import com.garreza.android.ui.shapping.ShipsOneDetailActivity;
import com.garreza.stub.ApiServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Jobs 46-53 and 56: the discover tab, goods lists, search, goods details, favourites, spec dialog, buy now, payment. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    private final AppDriver app = new AppDriver();
    /**
     * Set in setUp; tests read its tables after each action and edit them before opening screens.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        // Every test starts as 13800000001; payments and the cart are then checked against user 1.
        AppDriver.loginAs("13800000001");
    }


    /** The item view at this position of a RecyclerView (laid out tall enough to bind its rows). */
    static View item(View recycler, int position) {
        RecyclerView rv = (RecyclerView) recycler;
        // Measures at exactly 1080 by 6000 px and lays out at that size, so the RecyclerView binds
        // every row that fits in that area. A position outside it gets no holder, and reading
        // itemView then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        // The lookup is by adapter position, so it also works after scrollToPosition, as long as
        // that row fits in the laid-out area.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the visible TextViews under a view, lists included, whether on screen or scrolled off. */
    static List<String> texts(View v) {
        // A new list on every call, filled in tree order by collect.
        List<String> out = new java.util.ArrayList<>();
        collect(v, out);
        return out;
    }

    static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static List<String> dialogTexts() {
        // Reads the most recently shown dialog, so a dialog must have been opened first.
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void collect(View v, List<String> out) {
        // A hidden or gone view is skipped together with all its children, so text under a hidden
        // parent never counts.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // A non-empty RecyclerView is laid out through item first, so its rows are children by the
        // time the loop below walks them.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
            item(v, 0);
        }
        // Text comes from TextViews and from QMUIQQFaceView, which is not a TextView; other views
        // give null.
        CharSequence text = v instanceof TextView ? ((TextView) v).getText()
                : v instanceof QMUIQQFaceView ? ((QMUIQQFaceView) v).getText() : null; // QMUI's top bar titles
        // Blank text is dropped and kept text is trimmed, so assertions compare against trimmed
        // strings.
        if (text != null && text.toString().trim().length() > 0) {
            out.add(text.toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }


    /** The order placed last (the seed holds older ones). */
    static JsonObject newestOrder(ApiServer server) {
        JsonArray orders = server.table("orders");
        // Takes the last element of the orders array; on an empty table, get would throw.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    static View inDialog(int id) {
        // Searches only the latest dialog, so the id must belong to it.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Puts goods in the logged-in user's cart through the stand-in's cartStore. */
    void addToCart(String goodsItemId, String quantity) {
        // Reads the saved API token from SPStaticUtils under the key held in the Sp_api_token
        // string resource, so the cart is filled for the user the app is logged in as.
        String token = com.blankj.utilcode.util.SPStaticUtils.getString(RuntimeEnvironment.getApplication().getString(R.string.Sp_api_token));
        // The reply must begin with a status of 1, or the test stops here.
        assertTrue(server.call("POST", "cartStore", token, "goods_item_id", goodsItemId, "quantity", quantity).startsWith("{\"status\":1"));
    }

    private Activity shopTab() throws Exception {
        Activity home = app.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Child 1 of the tab layout is the second tab; home stays the activity that is returned.
        click(((ViewGroup) home.findViewById(R.id.mTabLayout)).getChildAt(1));
        return home;
    }

    /** Goods details as the shop tab's picks of the day open them (0 the rice, 1 the milk). */
    private Activity goods(int pick) throws Exception {
        RecyclerView picks = shopTab().findViewById(R.id.recycle_view_rush_buy);
        picks.scrollToPosition(pick); // the picks scroll sideways
        // item measures to a width of 1080 px, so the scroll first brings the pick into that width
        // before it is bound.
        click(item(picks, pick));
        return app.follow();
    }

    @Test
    public void job46_discoverTabShowsServicesBannerPicksFeedAndCartBadge() throws Exception {
        // Three of item 201 in the cart; the badge is expected to read 3.
        addToCart("201", "3");
        Activity home = shopTab();
        List<String> texts = texts(home.findViewById(R.id.view_pager_life));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("家政保洁", "生鲜果蔬", "有机大米 5kg", "鲜牛奶 1L", "秋季养生小贴士")));
        assertEquals("3", ((TextView) home.findViewById(R.id.tv_car_num)).getText().toString());
        // a pick of the day opens the goods
        click(item(home.findViewById(R.id.recycle_view_rush_buy), 0));
        // The first pick is expected to open goods with g_id 1.
        assertEquals(1, app.follow().getIntent().getIntExtra("g_id", 0));
    }

    @Test
    public void job47_categoryTabsListTheGoodsOfEachSubCategory() throws Exception {
        Activity home = shopTab();
        click(item(home.findViewById(R.id.recycle_view_life_service), 0)); // 家政保洁
        Activity menu = app.follow();
        assertTrue(texts(menu).containsAll(Arrays.asList("家政保洁", "日常保洁")));
        // The first menu is finished before the second is opened from the same home screen.
        menu.finish();
        click(item(home.findViewById(R.id.recycle_view_life_service), 1)); // 生鲜果蔬
        menu = app.follow();
        assertEquals(Activity_Fragmentc_Menu.class, menu.getClass());
        assertTrue(texts(menu).containsAll(Arrays.asList("生鲜果蔬", "米面粮油", "乳品饮料")));
        // Fragment 0 is expected to list the rice and not the milk, and fragment 1 the milk.
        List<androidx.fragment.app.Fragment> tabs = ((androidx.fragment.app.FragmentActivity) menu).getSupportFragmentManager().getFragments();
        assertTrue(texts(tabs.get(0).getView()).containsAll(Arrays.asList("有机大米 5kg", "￥59.90")));
        assertTrue(!texts(tabs.get(0).getView()).contains("鲜牛奶 1L"));
        assertTrue(texts(tabs.get(1).getView()).contains("鲜牛奶 1L"));
    }

    @Test
    public void job48_moreListShowsCartCountsAndSortsByPrice() throws Exception {
        addToCart("201", "2");
        Activity home = shopTab();
        click(home.findViewById(R.id.tv_more_rush_buy));
        Activity more = app.follow();
        assertEquals(Activity_Fragmentc_More.class, more.getClass());
        View list = more.findViewById(R.id.shape_list);
        assertEquals("2", ((TextView) item(list, 1).findViewById(R.id.tv_carconut)).getText().toString()); // 鲜牛奶 second
        click(more.findViewById(R.id.tv2)); // sales, most first
        // The milk leads both by sales and by lowest price, so only the dearest-first check tells
        // the price order apart.
        assertEquals("鲜牛奶 1L", ((TextView) item(list, 0).findViewById(R.id.item_tv_title)).getText().toString());
        click(more.findViewById(R.id.tv3)); // price, cheapest first
        assertEquals("鲜牛奶 1L", ((TextView) item(list, 0).findViewById(R.id.item_tv_title)).getText().toString());
        click(more.findViewById(R.id.tv3)); // price, dearest first
        assertEquals("有机大米 5kg", ((TextView) item(list, 0).findViewById(R.id.item_tv_title)).getText().toString());
    }

    @Test
    public void job49_searchFindsGoodsByNameAndOpensThem() throws Exception {
        Activity home = shopTab();
        click(home.findViewById(R.id.tv_seacher));
        Activity search = app.follow();
        assertEquals(SeacherResultActivity.class, search.getClass());
        EditText box = search.findViewById(R.id.edit_seachshop);
        box.setText("牛奶");
        // Fires the search as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.settle();
        View list = search.findViewById(R.id.seacher_list);
        // One result for 牛奶, read from the BaseQuickAdapter's data rather than from the bound
        // rows.
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData().size());
        item(list, 0);                                        // the whole list shown: load-more asks for page 2
        AppDriver.settle();
        box.setText("大米");                                   // a second search starts again at page 1
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.settle();
        // rl_11 inside the first row is the view that opens the goods details.
        click(item(list, 0).findViewById(R.id.rl_11));
        Activity detail = app.follow();
        assertEquals(ShipDetailActivity.class, detail.getClass());
        assertTrue(texts(detail).contains("有机大米 5kg"));
    }

    @Test
    public void job50_goodsDetailsShowPriceStoreAndDelivery() throws Exception {
        Activity detail = goods(0);
        List<String> texts = texts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("有机大米 5kg", "59.90", "花园便利店", "花园小区南门 3 号商铺", "支持自提 快递到家")));
        // The off-shelf marker stays hidden for goods that are on sale.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_ship_undercarriage).getVisibility());
        click(detail.findViewById(R.id.ll_toshop));
        // Reads the intent started by the store tap without following it; store_id is expected as
        // the string "1".
        assertEquals("1", org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("store_id"));
        click(item(detail.findViewById(R.id.recycle_shop_recommend), 0).findViewById(R.id.iv_desc)); // a goods the store recommends
        Activity other = app.follow();
        click(other.findViewById(R.id.iv_back));
        assertTrue(other.isFinishing());
        assertFalse(detail.isFinishing()); // back closes only the detail on top
    }

    @Test
    public void deliverySheetOfGoodsWithoutDeliveryMethods() throws Exception {
        // Removes delivery_method from goods 1 before its details load, to check that the sheet
        // still opens without it.
        server.find("goods_info", "goods_id", 1).remove("delivery_method");
        Activity detail = goods(0);
        click(detail.findViewById(R.id.rl_show_peisong_dialog));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void job51_collectAndUncollectGoods() throws Exception {
        Activity detail = goods(0);
        // Each tap toggles the favourite: the goods_favorites row appears after the first tap and
        // is gone after the second.
        click(detail.findViewById(R.id.cb_collect));
        assertEquals("已收藏", AppDriver.toast());
        assertNotNull(server.find("goods_favorites", "goods_id", 1));
        click(detail.findViewById(R.id.cb_collect));
        assertEquals("已取消收藏", AppDriver.toast());
        assertEquals("收藏", ((TextView) detail.findViewById(R.id.tv_collect_state)).getText().toString());
        assertNull(server.find("goods_favorites", "goods_id", 1));
    }

    @Test
    public void job52_chooseASpecAndAddToTheCart() throws Exception {
        // 低脂 in stock with value id 1, a part of 原味's id 21: choosing 原味 must not pick it
        JsonObject info = server.find("goods_info", "goods_id", 2);
        // Gives 低脂 the value id 1 while 原味 keeps 21. Because "21" contains "1", any match by
        // containment would pick the 低脂 item by mistake.
        info.getAsJsonArray("attrs").get(0).getAsJsonObject().getAsJsonArray("attribute_value").get(1).getAsJsonObject().addProperty("goods_attribute_value_id", 1);
        JsonObject lowFat = info.getAsJsonArray("items").get(1).getAsJsonObject();
        lowFat.getAsJsonArray("attrs").get(0).getAsJsonObject().addProperty("attribute_value_id", "1");
        // Puts 低脂 in stock, so a wrong match would be accepted instead of refused for lack of
        // stock.
        lowFat.addProperty("inventory", 10);
        Activity detail = goods(1);
        click(detail.findViewById(R.id.ll_add_to_shipcard));
        assertTrue(dialogTexts().containsAll(Arrays.asList("口味", "原味", "低脂")));
        // Row 0 of the spec list is the 口味 attribute, and value 0 in its inner list is 原味.
        click(item(item(inDialog(R.id.recycle_guige), 0).findViewById(R.id.rv_spec_values), 0)); // 原味
        assertEquals("已选择： 原味", ((TextView) inDialog(R.id.tv_haschecked)).getText().toString());
        // One press of plus; the cart line is then expected with num 2, and the badge with 2.
        click(inDialog(R.id.iv_add));
        click(inDialog(R.id.tv_addcar));
        assertEquals("添加购物车成功", AppDriver.toast());
        JsonObject line = server.find("cart", "goods_item_id", 201);
        assertEquals(2, line.get("num").getAsInt());
        // No cart line may exist for item 202.
        assertNull(server.find("cart", "goods_item_id", 202));
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_shop_card_num)).getText().toString());
    }

    /** Buys goods 1 at once for pickup and returns the payment screen. */
    private Activity buyNowForPickup() throws Exception {
        Activity detail = goods(0);
        click(detail.findViewById(R.id.ll_buy_now));
        assertTrue(dialogTexts().contains("已选择： 5kg")); // the only spec is chosen already
        click(inDialog(R.id.tv_addcar));
        Activity confirm = app.follow();
        assertEquals(ShipsOneDetailActivity.class, confirm.getClass());
        // 67.90 is the 59.90 price plus 8.00 express; switching to pickup removes the fee, which
        // leaves 59.90.
        assertEquals("67.90", ((TextView) confirm.findViewById(R.id.tv_amount)).getText().toString()); // express 8.00
        click(confirm.findViewById(R.id.switch_btn)); // pick it up at the store
        assertEquals("59.90", ((TextView) confirm.findViewById(R.id.tv_amount)).getText().toString());
        assertTrue(texts(confirm).contains("提货地址：花园小区南门 3 号商铺"));
        // Paying opens the payment screen and is expected to close the confirmation.
        click(confirm.findViewById(R.id.iv_pay));
        Activity pay = app.follow();
        assertEquals(CheckPayActivity.class, pay.getClass());
        assertTrue(confirm.isFinishing()); // back must not reach the confirmation and order again
        return pay;
    }

    @Test
    public void job53_buyNowPlacesAnUnpaidOrder() throws Exception {
        Activity pay = buyNowForPickup();
        JsonObject order = newestOrder(server);
        // Unpaid status 0 and delivery_method 1 for pickup.
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(1, order.get("delivery_method").getAsInt());
        // The amount is kept in hundredths: 59.90 is stored as 5990.
        assertEquals(5990, order.get("amount").getAsInt());
        // Buying one unit is expected to leave 49 in stock for the goods' first item.
        assertEquals(49, server.find("goods_info", "goods_id", 1).getAsJsonArray("items").get(0).getAsJsonObject().get("inventory").getAsInt());
        assertEquals("¥59.90", ((TextView) pay.findViewById(R.id.tv_pay_money)).getText().toString());
    }

    @Test
    public void job56_payAnOrderThenSeeThePaidResult() throws Exception {
        Activity pay = buyNowForPickup();
        assertEquals(View.GONE, pay.findViewById(R.id.rb_cash).getVisibility()); // the store takes no cash
        click(pay.findViewById(R.id.tv_pay)); // WeChat Pay, offered first: no payment service here
        // The failed attempt must leave the order unpaid.
        assertEquals("支付未完成，订单仍待支付", AppDriver.toast());
        JsonObject order = newestOrder(server);
        assertEquals(0, order.get("status").getAsInt());
        // Switches to paying with points before trying again.
        click(pay.findViewById(R.id.rb_beauty)); // points
        click(pay.findViewById(R.id.tv_pay));
        Activity done = app.follow();
        assertEquals(PaySuccessActivity.class, done.getClass());
        assertTrue(texts(done).containsAll(Arrays.asList("￥59.90", "张明", "13800000001")));
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("beauty", order.get("pay_type").getAsString());
        // The points balance drops by the amount: 12000 - 5990 = 6010.
        assertEquals(12000 - 5990, server.find("users", "id", 1).get("common_beauty_point_balance").getAsInt());
        click(done.findViewById(R.id.see_order));
        // The see-order tap is expected to start an intent carrying this order's id.
        assertEquals(order.get("id").getAsInt(), org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("order_id", 0));
    }

    // ---- rules ----

    @Test
    public void aSoldOutSpecIsRefusedAndAnOffShelfGoodsIsMarked() throws Exception {
        Activity detail = goods(1);
        click(detail.findViewById(R.id.ll_add_to_shipcard));
        // Choosing the sold-out value is refused with a toast, and the quantity falls to 0.
        click(item(item(inDialog(R.id.recycle_guige), 0).findViewById(R.id.rv_spec_values), 1)); // 低脂, none in stock
        assertEquals("暂无库存", AppDriver.toast());
        assertEquals("0", ((TextView) inDialog(R.id.tv_num)).getText().toString());
        click(inDialog(R.id.tv_addcar));
        // With a quantity of 0 the add is refused, and the cart table stays empty.
        assertEquals("请选择购买数量", AppDriver.toast());
        assertEquals(0, server.table("cart").size());

        // Marks goods 1 as off sale before reopening it, so the marker is expected to show.
        server.find("goods_info", "goods_id", 1).addProperty("on_sale", false);
        assertEquals(View.VISIBLE, goods(0).findViewById(R.id.ll_ship_undercarriage).getVisibility());
    }

    @Test
    public void payingWithPointsNeedsEnoughBalance() throws Exception {
        String token = com.blankj.utilcode.util.SPStaticUtils.getString(RuntimeEnvironment.getApplication().getString(R.string.Sp_api_token));
        // Places the order through the server directly: three of item 101, with delivery_method 1.
        String reply = server.call("POST", "goodsSubOrder", token, "goods_item_id", "101", "quantity", "3", "delivery_method", "1");
        OrderBean ob = new com.google.gson.Gson().fromJson(reply, OrderBean.class); // 179.70, points 150.00
        // The order parsed from the reply is passed to CheckPayActivity under the ob extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckPayActivity.class).putExtra("ob", ob);
        Activity pay = app.start(intent);
        click(pay.findViewById(R.id.rb_beauty));
        click(pay.findViewById(R.id.tv_pay));
        // The refusal must leave the order at status 0 and the balance at 12000.
        assertEquals("铁豆余额不足", AppDriver.toast());
        assertEquals(0, server.find("orders", "id", ob.getData().get(0)).get("status").getAsInt());
        assertEquals(12000, server.find("users", "id", 1).get("common_beauty_point_balance").getAsInt());
    }
}
