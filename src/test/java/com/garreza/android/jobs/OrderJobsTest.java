package com.garreza.android.jobs;

import static com.garreza.android.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garreza.android.AppDriver;
import com.garreza.android.R;
import com.garreza.android.ui.GoodsDetailsActivity;
import com.garreza.android.ui.HomeActivity;
import com.garreza.android.ui.MoreLogisycsActivity;
import com.garreza.android.ui.shapping.AddEvaluateActivity;
import com.garreza.android.ui.shapping.AllOrdersActivity;
import com.garreza.android.ui.shapping.ApplyForRefundMoneyActivity;
import com.garreza.android.ui.shapping.LogisticsActivity;
import com.garreza.android.ui.shapping.MyStoreDetailsActivity;
import com.garreza.android.ui.shapping.RefundDetailsActivity;
import com.garreza.stub.ApiServer;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp") // a tall screen: every row of the lists is laid out
public class OrderJobsTest {

    private final AppDriver app = new AppDriver();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        AppDriver.loginAs("13800000001");
    }

    private JsonObject order(int id) {
        return server.find("orders", "id", id);
    }

    /** The order list as the me tab's order rows open it (status 0-3 a row, 4 "all orders"). */
    private Activity orders(int status) throws Exception {
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(((ViewGroup) home.findViewById(R.id.mTabLayout)).getChildAt(2));
        int[] rows = {R.id.rl_me_obligation, R.id.rl_me_shipments, R.id.rl_me_payment, R.id.rl_me_evaluate, R.id.all_order};
        click(home.findViewById(rows[status]));
        Activity list = follow();
        assertEquals(AllOrdersActivity.class, list.getClass());
        return list;
    }

    /** Clicks the dialog's confirm button (the app relabels bt_cencel "确认"). */
    private static void confirm() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.bt_cencel).performClick();
        AppDriver.settle();
    }

    // job 57: my orders by status; confirm receipt of a parcel
    @Test
    public void ordersToReceiveConfirmReceipt() throws Exception {
        Activity list = orders(2);
        assertTrue(AppDriver.texts(list).containsAll(Arrays.asList("待收货", "有机大米 5kg", "合计: ￥69.9")));
        click(shown(tab(list), R.id.btn_the_goods));
        confirm();
        assertEquals(3, order(5003).get("status").getAsInt());
        // the list reloads: one parcel left to receive, two orders to review
        assertEquals(Arrays.asList("待收货", "1", "待评价", "2"), AppDriver.texts(list).subList(5, 9));
    }

    // job 58: an order's details (its goods readable on a phone's screen, the buttons of its state
    // in the bottom row); cancel the unpaid order, then delete it
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void orderDetailsCancelThenDelete() throws Exception {
        Activity list = orders(0);
        assertFalse(AppDriver.texts(list).contains("查看券码")); // an unpaid order has no code yet
        click(shown(tab(list), R.id.layout_2));
        Activity details = follow();
        assertEquals(GoodsDetailsActivity.class, details.getClass());
        assertTrue(AppDriver.texts(details).containsAll(Arrays.asList("需付款：￥69.90", "张明")));
        ((RecyclerView) details.findViewById(R.id.rv_goods_details)).scrollToPosition(2); // past the header
        AppDriver.settle();
        assertTrue(AppDriver.texts(details).contains("有机大米 5kg"));
        assertEquals(Arrays.asList("去付款", "取消订单"), buttons(details));
        click(details.findViewById(R.id.btn_esc));
        confirm();
        assertEquals(7, order(5001).get("status").getAsInt());
        details = follow(); // the screen reopens itself on the cancelled order
        assertTrue(AppDriver.texts(details).contains("已取消"));
        assertEquals(Arrays.asList("删除"), buttons(details));
        click(details.findViewById(R.id.btn_delet));
        confirm();
        assertNull(order(5001));
        assertTrue(details.isFinishing());
    }

    // job 59: apply for a refund of a paid order not yet shipped
    @Test
    public void applyForRefund() throws Exception {
        Activity list = orders(1);
        click(shown(tab(list), R.id.layout_2));
        Activity details = follow();
        assertEquals(Arrays.asList("取消订单"), buttons(details)); // to ship: the refund alone
        click(details.findViewById(R.id.btn_esc));
        Activity apply = follow();
        assertEquals(ApplyForRefundMoneyActivity.class, apply.getClass());
        click(apply.findViewById(R.id.tv_choose));
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        click(reasons.findViewHolderForAdapterPosition(1).itemView);
        ((EditText) apply.findViewById(R.id.et_user_reason)).setText("买重复了");
        click(apply.findViewById(R.id.btn_submit));
        assertTrue(apply.isFinishing());
        assertEquals(0, order(5002).get("order_cancel_status").getAsInt());
        assertEquals("拍错了/多拍了：买重复了", order(5002).get("refund_reason").getAsString());
        assertTrue(AppDriver.texts(list).contains("退款申请审核中"));
    }

    // job 60: follow a refund and revoke it; another pending refund stays
    @Test
    public void followRefundAndRevoke() throws Exception {
        order(5002).addProperty("order_cancel_status", 0); // a second refund under review (5007's is the seed's)
        order(5002).addProperty("refund_reason", "买重复了");
        Activity list = orders(1);
        click(shown(tab(list), R.id.btn_refund_plan));      // the first: order 5002
        Activity refund = follow();
        assertEquals(RefundDetailsActivity.class, refund.getClass());
        assertTrue(AppDriver.texts(refund).containsAll(Arrays.asList("申请已提交，商家处理中", "退款原因:      买重复了")));
        click(refund.findViewById(R.id.btn_undo));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_delet).performClick();
        AppDriver.settle();
        assertEquals(-3, order(5002).get("order_cancel_status").getAsInt());
        assertEquals(0, order(5007).get("order_cancel_status").getAsInt());
        assertTrue(refund.isFinishing());
        assertTrue(AppDriver.texts(list).contains("已撤销,待发货"));
    }

    // job 61: track the parcels of an order sent in two packages
    @Test
    public void trackLogistics() throws Exception {
        Activity list = orders(2);
        View rows = tab(list);
        click(shownAll(rows, R.id.btn_logistics).get(1)); // the second order: two parcels
        Activity parcels = follow();
        assertEquals(MoreLogisycsActivity.class, parcels.getClass());
        // each parcel: its goods, and no order buttons
        assertEquals(Arrays.asList("顺丰速运：SF1000000802", "派送中", "查看物流", "有机大米 5kg", "x 1", "查看详情",
                "中通快递：ZT2000000803", "已发货", "查看物流", "鲜牛奶 1L", "x 1", "查看详情"), AppDriver.texts(parcels));
        click(shownAll(parcels.getWindow().getDecorView(), R.id.layout).get(1));
        Activity track = follow();
        assertEquals(LogisticsActivity.class, track.getClass());
        assertTrue(AppDriver.texts(track).containsAll(Arrays.asList("已发货", "快递员已收取快件")));
    }

    // job 62: confirm receipt of an order of two goods, then review each goods, with a photo stored
    // through the object-storage stand-in; on a small phone's screen a goods' row fills the form
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void reviewPurchasedGoods() throws Exception {
        Activity list = orders(2);
        click(last(list, R.id.btn_the_goods)); // order 5008, two goods
        confirm();
        assertEquals(3, order(5008).get("status").getAsInt());
        click((View) AppDriver.findText(list, "待评价").getParent());
        click(last(list, R.id.btn_evaluation)); // 5008 comes after 5004 here
        Activity review = follow();
        assertEquals(AddEvaluateActivity.class, review.getClass());
        RecyclerView rows = review.findViewById(R.id.list);
        // the first goods: a photo ("+" opens the picker, which hands back a picture file), words, five stars
        View rice = row(rows, 0);
        assertEquals("有机大米 5kg", text(rice, R.id.tv_shapname));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click((View) AppDriver.findText(review, "+").getParent());
        Intent picker = shadowOf(review).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rice-review.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(review).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(photo.getPath()))));
        String key = null;
        for (int i = 0; i < 100 && key == null; i++) {
            AppDriver.settle(); // the signature, then the upload on its own thread, under a key of its own
            key = server.files.keySet().stream()
                    .filter(k -> k.matches("/cos/beauty-YOUR_COS_APP_ID/[0-9a-f-]{36}_rice-review\\.png")).findFirst().orElse(null);
        }
        URL stored = new URL(server.root + key.substring(1));
        assertEquals(200, ((HttpURLConnection) stored.openConnection()).getResponseCode());
        assertEquals("1/3", text(rice, R.id.img_num));
        rate(rice, new String[]{"香", "香软", "香软可口"}, 5);
        click(review.findViewById(R.id.ll_comment)); // the second goods is not reviewed yet
        assertEquals("请输入评价内容", AppDriver.toast());
        assertEquals(3, order(5008).get("status").getAsInt());
        // the second goods, scrolled to: words and four stars
        View milk = row(rows, 1);
        assertEquals("鲜牛奶 1L", text(milk, R.id.tv_shapname));
        rate(milk, new String[]{"新", "新鲜好喝"}, 4);
        click(review.findViewById(R.id.ll_comment));
        assertEquals(8, order(5008).get("status").getAsInt());
        assertTrue(review.isFinishing());
        JsonObject riceReview = server.find("evaluations", "content", "香软可口");
        JsonObject milkReview = server.find("evaluations", "content", "新鲜好喝");
        assertEquals(Arrays.asList(1, 5, 2, 4), Arrays.asList(riceReview.get("goods_id").getAsInt(), riceReview.get("star").getAsInt(),
                milkReview.get("goods_id").getAsInt(), milkReview.get("star").getAsInt()));
        assertEquals(stored.toString(), riceReview.getAsJsonArray("pics").get(0).getAsJsonObject().get("url").getAsString());
        assertEquals(0, milkReview.getAsJsonArray("pics").size());
        // the store's page lists its reviews: the newest first, as written
        Activity store = open(new Intent(RuntimeEnvironment.getApplication(), MyStoreDetailsActivity.class).putExtra("store_id", "1"));
        View shown = ShopJobsTest.item(store.findViewById(R.id.rc_discuss), 0);
        assertEquals("新鲜好喝", ((TextView) shown.findViewById(R.id.tv_count)).getText().toString());
        assertEquals(R.drawable.store_content_icon_star,
                shadowOf(((ImageView) shown.findViewById(R.id.iv4)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.store_content_icon_default_star,
                shadowOf(((ImageView) shown.findViewById(R.id.iv5)).getDrawable()).getCreatedFromResId());
    }

    /** Scrolls the current tab's order list to its end and returns the last shown button with this id. */
    private static View last(Activity list, int id) throws Exception {
        RecyclerView orders = tab(list).findViewById(R.id.rv_obligation);
        orders.scrollToPosition(orders.getAdapter().getItemCount() - 1);
        AppDriver.settle();
        List<View> shown = shownAll(tab(list), id);
        return shown.get(shown.size() - 1);
    }

    /** Scrolls the review form to a goods' row, as a user does before filling it in, and returns the row. */
    static View row(RecyclerView rows, int position) throws Exception {
        rows.scrollToPosition(position);
        AppDriver.settle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Types the words in steps and swipes the row's stars from the first to the given one. */
    private static void rate(View row, String[] typed, int stars) {
        for (String words : typed) {
            ((EditText) row.findViewById(R.id.et_input_reason)).setText(words);
        }
        View bar = row.findViewById(R.id.rb);
        int y = bar.getHeight() / 2;
        float x = bar.getWidth() * (stars - 0.5f) / 5;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x / 2, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    // a user without orders sees the empty view, and no badges
    @Test
    public void noOrdersShowTheEmptyView() throws Exception {
        AppDriver.loginAs("13800000002");
        Activity list = orders(4);
        assertEquals(Arrays.asList("全部", "待付款", "待发货", "待收货", "待评价", "暂无数据"), AppDriver.texts(list));
    }

    // a refund needs a reason; an order shipped meanwhile can no longer be refunded (the server's message)
    @Test
    public void refundRules() throws Exception {
        Activity apply = open(new Intent(RuntimeEnvironment.getApplication(), ApplyForRefundMoneyActivity.class).putExtra("orderid", 5002));
        click(apply.findViewById(R.id.btn_submit));
        assertEquals("请选择退款原因", AppDriver.toast());
        click(apply.findViewById(R.id.tv_choose));
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        click(reasons.findViewHolderForAdapterPosition(0).itemView);
        order(5002).addProperty("status", 2);
        click(apply.findViewById(R.id.btn_submit));
        assertEquals("当前订单不能取消", AppDriver.toast());
        assertFalse(apply.isFinishing());
        assertEquals(-2, order(5002).get("order_cancel_status").getAsInt());
    }

    /** The words of the buttons shown in the bottom row of an order's details. */
    private static List<String> buttons(Activity details) {
        ViewGroup row = details.findViewById(R.id.rl_goto_money);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i).isShown()) {
                out.add(((TextView) row.getChildAt(i)).getText().toString());
            }
        }
        return out;
    }

    /** The page of the order list's current tab. */
    private static View tab(Activity list) {
        ViewPager pager = list.findViewById(R.id.view_pager_life);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }


    /**
     * Settles until no request has run for a few rounds: a reply's callback may start the next
     * request (a refresh) on the client's pool before the dispatcher counts it.
     */

    private Activity open(Intent intent) throws Exception {
        Activity screen = app.start(intent);
        AppDriver.settle();
        return screen;
    }

    private Activity follow() throws Exception {
        Activity next = app.follow();
        AppDriver.settle();
        return next;
    }

    private static View shown(View root, int id) {
        return shownAll(root, id).get(0);
    }

    /** The visible views with this id under root, in layout order. */
    private static List<View> shownAll(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            if (root.getId() == id) {
                out.add(root);
            }
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    out.addAll(shownAll(((ViewGroup) root).getChildAt(i), id));
                }
            }
        }
        return out;
    }
}
