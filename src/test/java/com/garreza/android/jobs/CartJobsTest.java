/*
 * Exercises the cart and checkout screens against the stub server, checking both the displayed
 * totals and the server's cart and orders tables. setUp logs in and adds two lines through the
 * server's cartStore call: one rice at 59.90 and two milk at 12.90. Every test therefore starts
 * from the same two-line cart under one store. cart opens that cart the way a user does. line and
 * bar reach into its views, where row widgets and screen-level widgets share ids. Prices are
 * compared as the shown text, and the order amount as hundredths.
 */
package com.garreza.android.jobs;

import static com.garreza.android.AppDriver.click;
import static com.garreza.android.jobs.ShopJobsTest.dialogTexts;
import static com.garreza.android.jobs.ShopJobsTest.inDialog;
import static com.garreza.android.jobs.ShopJobsTest.item;
import static com.garreza.android.jobs.ShopJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.garreza.android.AppDriver;
import com.garreza.android.R;
import com.garreza.android.ui.HomeActivity;
import com.garreza.android.ui.shapping.Activity_ShippingCard;
import com.garreza.android.ui.shapping.CheckPayActivity;
import com.garreza.android.ui.shapping.ShipsDetailActivity;
import com.garreza.stub.ApiServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Jobs 54 and 55: manage the cart, check it out. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    private final AppDriver app = new AppDriver();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        AppDriver.loginAs("13800000001");
        // The token saved by the login lets the direct server calls act for this user.
        String token = SPStaticUtils.getString(RuntimeEnvironment.getApplication().getString(R.string.Sp_api_token));
        server.call("POST", "cartStore", token, "goods_item_id", "101", "quantity", "1"); // rice 59.90
        server.call("POST", "cartStore", token, "goods_item_id", "201", "quantity", "2"); // milk 12.90
    }

    /** The cart as the shop tab's cart icon opens it. */
    private Activity cart() throws Exception {
        Activity home = app.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Child 1 of the bottom tab layout is the shop tab.
        click(((ViewGroup) home.findViewById(R.id.mTabLayout)).getChildAt(1));
        // Several fragments use the cart icon's id in their layouts, so only the shop tab's
        // fragment is searched and clicked.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.garreza.android.ui.fragment.Edu_FragmentC) {
                click(f.getView().findViewById(R.id.iv_notice)); // the cart icon (other tabs use the id too)
            }
        }
        Activity cart = app.follow();
        assertEquals(Activity_ShippingCard.class, cart.getClass());
        return cart;
    }

    /** The cart row of the store's line at this position. */
    private static View line(Activity cart, int position) {
        return item(item(cart.findViewById(R.id.cardlistnormal), 0).findViewById(R.id.cardlistochild), position);
    }

    /** A view of the screen's own layout (the rows use some of the same ids). */
    private static View bar(Activity a, int id) {
        // Starts from the first child of the content frame, the screen's root layout. Only its
        // direct children are checked, so a same-id view nested in a row is never returned.
        // Returns null when the id is not a direct child.
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == id) {
                return root.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void job54_changeQuantitiesPriceTheSelectionAndDelete() throws Exception {
        Activity cart = cart();
        assertTrue(texts(cart).containsAll(Arrays.asList("花园便利店", "有机大米 5kg", "5kg", "鲜牛奶 1L", "原味", "￥12.90")));
        // The plus button on the milk line raises the server's num from 2 to 3.
        click(line(cart, 1).findViewById(R.id.ivjia));
        assertEquals(3, server.find("cart", "goods_item_id", 201).get("num").getAsInt());
        assertEquals("3", ((TextView) line(cart, 1).findViewById(R.id.tvnumbre)).getText().toString());
        click(cart.findViewById(R.id.cx_all_goods));
        // With everything selected the total is 59.90 + 3 × 12.90 = 98.60. The count is 2 lines,
        // not 4 items.
        assertEquals("￥98.60元", ((TextView) bar(cart, R.id.tv_price)).getText().toString());
        assertEquals("结算（2）", ((TextView) cart.findViewById(R.id.tv_comment)).getText().toString());
        // select-all after un-checking one line checks every line again
        click(line(cart, 0).findViewById(R.id.cx_child_all));
        click(cart.findViewById(R.id.cx_all_goods));
        assertEquals("￥98.60元", ((TextView) bar(cart, R.id.tv_price)).getText().toString());
        assertEquals("结算（2）", ((TextView) cart.findViewById(R.id.tv_comment)).getText().toString());
        // deleting only the rice leaves the milk unchecked, so nothing is counted
        click(line(cart, 1).findViewById(R.id.cx_child_all));
        click(cart.findViewById(R.id.topbar_right_service_button)); // 编辑
        click(cart.findViewById(R.id.tv_delete));
        click(inDialog(R.id.bt_cencel)); // 删除
        assertEquals(1, server.table("cart").size());
        // The only server row left is the milk. Because it is unchecked, it adds nothing to the
        // price or the count.
        assertEquals("￥0.0元", ((TextView) bar(cart, R.id.tv_price)).getText().toString());
        assertEquals("结算（0）", ((TextView) cart.findViewById(R.id.tv_comment)).getText().toString());
        // Select-all now checks the lone milk line, so the second delete removes it and the empty
        // view shows.
        click(cart.findViewById(R.id.cx_all_goods));
        click(cart.findViewById(R.id.topbar_right_service_button)); // 编辑
        click(cart.findViewById(R.id.tv_delete));
        click(inDialog(R.id.bt_cencel)); // 删除
        assertEquals(0, server.table("cart").size());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.no_view).getVisibility());
    }

    @Test
    public void job55_checkOutTheCartForPickupPlacesTheOrder() throws Exception {
        // The order count is taken before checkout so that exactly one new order can be asserted.
        int orders = server.table("orders").size();
        Activity cart = cart();
        click(cart.findViewById(R.id.cx_all_goods));
        click(cart.findViewById(R.id.tv_comment));
        Activity confirm = app.follow();
        assertEquals(ShipsDetailActivity.class, confirm.getClass());
        assertEquals("￥93.70元", ((TextView) confirm.findViewById(R.id.tv_price)).getText().toString()); // 85.70 + express 8.00
        assertTrue(texts(confirm).contains("北京市北京市朝阳区花园小区1栋101室")); // the default address
        // Pickup drops the 8.00 express fee, leaving 59.90 + 2 × 12.90 = 85.70.
        click(confirm.findViewById(R.id.iv_swich)); // pick everything up at the store
        assertEquals("￥85.70元", ((TextView) confirm.findViewById(R.id.tv_price)).getText().toString());
        click(confirm.findViewById(R.id.iv_pay));
        assertEquals(CheckPayActivity.class, app.follow().getClass());
        JsonObject order = ShopJobsTest.newestOrder(server);
        // 8570 is 85.70 in hundredths. delivery_method 1 is the pickup chosen above, and
        // goods_quantity counts 1 rice plus 2 milk.
        assertEquals(8570, order.get("amount").getAsInt());
        assertEquals(1, order.get("delivery_method").getAsInt());
        assertEquals(3, order.get("goods_quantity").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(orders + 1, server.table("orders").size());
        // Placing the order also empties the server cart.
        assertEquals(0, server.table("cart").size());
    }

    @Test
    public void checkoutWithoutAnAddressAsksForOne() throws Exception {
        // Removes user 1's address row, so the confirm screen has no address to send.
        server.table("addresses").remove(server.find("addresses", "user_id", 1));
        int orders = server.table("orders").size();
        Activity cart = cart();
        click(cart.findViewById(R.id.cx_all_goods));
        click(cart.findViewById(R.id.tv_comment));
        Activity confirm = app.follow();
        click(confirm.findViewById(R.id.iv_pay));
        // The dialog's set-address control must be visible. dialogTexts supplies the failure
        // message if it is not.
        assertTrue(dialogTexts().toString(), ((View) inDialog(R.id.tv_to_set)).isShown());
        // No order was placed.
        assertEquals(orders, server.table("orders").size());
    }
}
