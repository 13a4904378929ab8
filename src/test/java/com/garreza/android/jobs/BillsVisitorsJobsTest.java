/*
 * Drives bill payment, payment records, visitor passes and face enrolment through the app against
 * the ApiServer. The static helpers are package-visible so other job tests can reuse them. row
 * forces a layout so RecyclerView rows exist even off screen, and back drops the top screen and
 * resumes the one below. Payment is checked by capturing what the app prints to standard output
 * while the pay password is typed. The other flows are checked in the server's tables and in the
 * reopened screens.
 */
package com.garreza.android.jobs;

import static com.garreza.android.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garreza.android.AppDriver;
import com.garreza.android.R;
import com.garreza.android.ui.CallerGoActivity;
import com.garreza.android.ui.CameraActivity;
import com.garreza.android.ui.ChoosePayTypeActivity;
import com.garreza.android.ui.CraetInviteActivity;
import com.garreza.android.ui.HomeActivity;
import com.garreza.android.ui.InviteDetailsActivity;
import com.garreza.android.ui.MyHomeBillActivity;
import com.garreza.android.ui.PaymentActivity;
import com.garreza.android.ui.PaymentDetailActivity;
import com.garreza.android.ui.PersonFaceActivity;
import com.garreza.android.ui.SettingActivity;
import com.garreza.android.ui.shapping.SettingPayPwdActivity;
import com.garreza.stub.ApiServer;
import com.google.gson.JsonObject;

import android.hardware.Camera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 33-37: property bills and payment records (from the bill message), visitor passes (home), face enrolment (me tab settings). */
@RunWith(RobolectricTestRunner.class)
public class BillsVisitorsJobsTest {

    private final AppDriver app = new AppDriver();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    private Activity open(Class<? extends Activity> screen) throws Exception {
        return app.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Home, then the 访客通行 service (the visitor_access link): the visitor passes. */
    private Activity visitors() throws Exception {
        Activity home = open(HomeActivity.class);
        View cell = AppDriver.findText(home, "访客通行");
        // Climbs from the label to the nearest ancestor with a click listener, since the text view
        // itself may not handle taps.
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        click(cell);
        return app.follow();
    }

    /** Home, on the "me" tab, then the row or icon with this id. */
    static Activity meRow(AppDriver app, int id) throws Exception {
        Activity home = app.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Child 2 of the tab layout is the me tab, whose views include the row or icon with the
        // given id.
        click(((ViewGroup) home.findViewById(R.id.mTabLayout)).getChildAt(2));
        click(home.findViewById(id));
        return app.follow();
    }

    static View row(Activity a, int listId, int position) throws InterruptedException {
        return row((RecyclerView) a.findViewById(listId), position);
    }

    /** A row of a list, laid out (the list may be off screen, e.g. on another page). */
    static View row(RecyclerView list, int position) {
        // Measures at 1080x4000 and lays out, so the adapter binds rows even if the list is on a
        // page not shown. findViewHolderForAdapterPosition only finds bound rows, so position must
        // fall among the rows that fit in 4000 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }


    /** The latest shown dialog that has this view. */
    static Dialog dialogWith(int id) {
        // Searches newest first, so when several shown dialogs contain the id the latest one wins.
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }


    /**
     * Sets the full code on every EditText child of the code view, then settles so any request
     * triggered by a complete code finishes.
     */
    static void typeCode(View codeView, String code) throws InterruptedException {
        ViewGroup g = (ViewGroup) codeView;
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof EditText) {
                ((EditText) g.getChildAt(i)).setText(code);
            }
        }
        AppDriver.settle();
    }


    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Back to the screen below the top one, which restarts and resumes. */
    static Activity back(AppDriver app) throws InterruptedException {
        app.top();
        // After top(), the last remaining screen is driven through restart and resume, as Android
        // does when returning to a stopped activity, so its onResume reloads run.
        Activity below = app.screens.get(app.screens.size() - 1).restart().resume().get();
        AppDriver.settle();
        return below;
    }

    static boolean shows(Activity a, String text) {
        // Substring match against every text the screen shows.
        return AppDriver.texts(a).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void job33_payUnpaidBills() throws Exception {
        // With a pay password set, paying opens the password dialog; without one, a dialog offers
        // to set it (see the rules test).
        server.find("users", "id", 1).addProperty("has_pay_password", 1);
        AppDriver.loginAs("13800000001");
        Activity bills = open(MyHomeBillActivity.class); // only the property_payment_notice push/message opens it (no extras)
        assertTrue(shows(bills, "一期-1栋-101室"));
        // Only bill 12 is selected at first, giving 120.00.
        assertEquals("￥120.00元", ((TextView) bills.findViewById(R.id.all_proice)).getText().toString());
        // Ticking row 1 adds bill 13: 120.00 + 90.00 = 210.00.
        click(row(bills, R.id.recycle_view_repair_type, 1).findViewById(R.id.cb_checkbox)); // the next quarter too
        assertEquals("￥210.00元", ((TextView) bills.findViewById(R.id.all_proice)).getText().toString());

        click(bills.findViewById(R.id.bt_commit));
        Activity pay = app.follow();
        assertEquals(ChoosePayTypeActivity.class, pay.getClass());
        assertEquals("花园小区一期-1栋-101室", text(pay, R.id.tv_address));
        assertEquals("2024-01-01 至 2024-06-30", text(pay, R.id.tv_time));
        assertEquals("铁豆余额：150.00元", text(pay, R.id.tv_balance));
        click(pay.findViewById(R.id.switch_btn)); // deduct points: a tenth of the bill
        // 210.00 less a tenth, 21.00, gives 189.00.
        assertEquals("￥189.00", ((TextView) pay.findViewById(R.id.allprice)).getText().toString());

        click(pay.findViewById(R.id.iv_sure_pay));
        Dialog pwd = ShadowDialog.getLatestDialog();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is swapped for a UTF-8 capture only while the code is typed and is
        // restored in finally, so later output is not lost even if typing throws.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            typeCode(pwd.findViewById(R.id.verificationcodeview), "123456");
        } finally {
            System.setOut(out);
        }
        // the app only builds the payment request and prints it; no payment endpoint is called
        String json = printed.toString("UTF-8");
        // pointPrice 2100 is the 21.00 deducted, written in hundredths.
        assertTrue(json, json.contains("\"billIds\":[\"12\",\"13\"]") && json.contains("\"expectPrice\":\"189.00\"")
                && json.contains("\"pointId\":\"appoint\",\"pointPrice\":\"2100\""));
        // Bill 12 is still unpaid on the server afterwards.
        assertFalse(server.find("bills", "billId", "12").get("paid").getAsBoolean());
    }

    @Test
    public void payUnpaidBillsWithTheDeductionSwitchOff() throws Exception {
        server.find("users", "id", 1).addProperty("has_pay_password", 1);
        AppDriver.loginAs("13800000001");
        Activity bills = open(MyHomeBillActivity.class);
        click(bills.findViewById(R.id.bt_commit));
        Activity pay = app.follow();
        assertEquals("铁豆余额：150.00元", text(pay, R.id.tv_balance));
        click(pay.findViewById(R.id.iv_sure_pay)); // no points deducted
        View code = ShadowDialog.getLatestDialog().findViewById(R.id.verificationcodeview);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            for (int i = 1; i <= 6; i++) { // one key at a time
                // Each step sets one more digit, from 1 to 123456, as a user typing.
                typeCode(code, "123456".substring(0, i));
            }
        } finally {
            System.setOut(out);
        }
        String json = printed.toString("UTF-8");
        assertTrue(json, json.contains("\"billIds\":[\"12\"]") && json.contains("\"expectPrice\":\"120.00\"")
                && !json.contains("pointId"));
        // The number of marker occurrences is the split length minus one; exactly one means only
        // the complete six-digit code sent a request.
        assertEquals(json, 1, json.split("转化的json").length - 1); // a single request, once the code is full
    }

    @Test
    public void billRowsReusedOnScrollKeepTheTotalAndTheIds() throws Exception {
        // twelve more bills for the room; those with dateStatus 0 are counted from the start
        int due = 120;
        List<String> ids = new ArrayList<>(Arrays.asList("12"));
        for (int i = 0; i < 12; i++) {
            // Each copy of bill 13 gets id 20+i and price 100*(i+1); dateStatus is 0 only for i =
            // 2, 5, 8 and 11.
            JsonObject bill = server.find("bills", "billId", "13").deepCopy();
            bill.addProperty("billId", String.valueOf(20 + i));
            bill.addProperty("price", 100 * (i + 1));
            bill.addProperty("dateStatus", i % 3 == 2 ? 0 : 1);
            server.table("bills").add(bill);
            if (i % 3 == 2) {
                // Each counted copy adds price/100 to the total. For example, i=2 gives bill 22
                // priced 300, adding 3. All four give 120+3+6+9+12 = 150.
                due += i + 1;
                ids.add(String.valueOf(20 + i));
            }
        }
        AppDriver.loginAs("13800000001");
        Activity bills = open(MyHomeBillActivity.class);
        String total = "￥" + due + ".00元";
        assertEquals(total, text(bills, R.id.all_proice));
        RecyclerView list = bills.findViewById(R.id.recycle_view_repair_type);
        // Scrolling to the end and back makes the list rebind recycled rows to other bills; the
        // total must be unchanged by that rebinding.
        while (list.canScrollVertically(1)) { // to the end and back: rows are reused for other bills
            list.scrollBy(0, 40);
        }
        while (list.canScrollVertically(-1)) {
            list.scrollBy(0, -40);
        }
        assertEquals(total, text(bills, R.id.all_proice));
        click(row(bills, R.id.recycle_view_repair_type, 1).findViewById(R.id.cb_checkbox)); // bill 13 too
        // Bill 13 adds 90, giving 240 with the values above.
        assertEquals("￥" + (due + 90) + ".00元", text(bills, R.id.all_proice));
        // The expected order is 12, 13, then the counted copies in list order: 12,13,22,25,28,31.
        ids.add(1, "13");
        click(bills.findViewById(R.id.bt_commit));
        assertEquals(String.join(",", ids), app.follow().getIntent().getStringExtra("ids"));
    }

    @Test
    public void billRules_noPayPasswordOffersToSetOne_nothingDue() throws Exception {
        AppDriver.loginAs("13800000001");
        // Opens the pay screen directly with the extras the bills screen would pass; all_price_no
        // 12000 is 120.00 in hundredths.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePayTypeActivity.class)
                .putExtra("ids", "12").putExtra("all_price", "120.00").putExtra("all_price_no", 12000);
        Activity pay = app.start(intent);
        click(pay.findViewById(R.id.iv_sure_pay));
        // With no pay password, the dialog's tv_to_set leads to SettingPayPwdActivity.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to_set));
        assertEquals(SettingPayPwdActivity.class, app.follow().getClass());

        for (String id : new String[]{"12", "13"}) {
            // Marking every bill of the room paid leaves nothing due, so the bills screen shows
            // its empty state.
            server.find("bills", "billId", id).addProperty("paid", true);
        }
        Activity bills = open(MyHomeBillActivity.class); // all paid: the "no bills" view
        assertEquals("￥0.00元", ((TextView) bills.findViewById(R.id.all_proice)).getText().toString());
        click(bills.findViewById(R.id.bt_commit));
        // Committing with nothing selected only shows a toast and starts no screen.
        assertEquals("请选择一个你要缴纳的费用", AppDriver.toast());
    }

    @Test
    public void job34_paymentRecords() throws Exception {
        AppDriver.loginAs("13800000001");
        Activity bills = open(MyHomeBillActivity.class); // as the property_payment_notice message opens it
        click(bills.findViewById(R.id.topbar_right_service_button));
        Activity records = app.follow();
        assertEquals(PaymentActivity.class, records.getClass());
        assertTrue(shows(records, "2023年第四季度物业费"));
        // Row 0 is the record shown above; tapping it opens its detail.
        click(row(records, R.id.list, 0));
        Activity detail = app.follow();
        assertEquals(PaymentDetailActivity.class, detail.getClass());
        assertTrue(shows(detail, "WY20231231001"));
        assertTrue(shows(detail, "2023-10-01 至 2023-12-31"));
    }

    @Test
    public void job35_visitorPasses_viewCancelDelete() throws Exception {
        AppDriver.loginAs("13800000001");
        Activity list = visitors();
        assertEquals(CallerGoActivity.class, list.getClass());
        assertTrue(shows(list, "刘洋"));
        click(row(list, R.id.list, 0).findViewById(R.id.main));
        Activity detail = app.follow();
        assertEquals(InviteDetailsActivity.class, detail.getClass());
        assertEquals("刘洋 先生", text(detail, R.id.tv_name));
        assertEquals("亲友拜访", text(detail, R.id.type_name));
        // The right top-bar button asks for confirmation; tv_to_set confirms the cancellation.
        click(detail.findViewById(R.id.topbar_right_service_button));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to_set));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.zuofei).getVisibility());
        // Visit 1 now has status 3 on the server, and the detail shows its voided mark.
        assertEquals(3, server.find("visits", "id", 1).get("status").getAsInt());

        // The detail is finished first, so back resumes the list, which reloads and shows the
        // voided visit.
        detail.finish();
        list = back(app);
        assertTrue(shows(list, "已作废"));
        click(row(list, R.id.list, 1).findViewById(R.id.menu));
        // Confirming the row's menu dialog with bt_cencel deletes visit 2 on the server and
        // removes it from the list.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_cencel));
        assertNull(server.find("visits", "id", 2));
        assertFalse(shows(list, "陈静"));
    }

    @Test
    public void job36_createVisitorInvitation() throws Exception {
        AppDriver.loginAs("13800000001");
        Activity list = visitors();
        click(list.findViewById(R.id.img_commit));
        Activity form = app.follow();
        assertEquals(CraetInviteActivity.class, form.getClass());
        assertTrue(shows(form, "快递外卖"));
        // Submitting the empty form is refused with a toast asking for the visitor's name.
        click(form.findViewById(R.id.tv_commit));
        assertEquals("请输入访客姓名", AppDriver.toast());
        ((EditText) form.findViewById(R.id.et_name)).setText("吴磊");
        ((RadioGroup) form.findViewById(R.id.rg_gender)).check(R.id.rb_female);
        ((RadioGroup) form.findViewById(R.id.rg_purpose)).check(3);
        ((RadioGroup) form.findViewById(R.id.rg_valid)).check(R.id.rb_valid_3);
        // The purpose group is checked by view id 3, and the server then records visit_purpose_id
        // 3.
        click(form.findViewById(R.id.tv_commit));
        assertEquals("邀请成功", AppDriver.toast());
        JsonObject visit = server.find("visits", "name", "吴磊");
        // A female visitor is stored with gender "2".
        assertEquals("2", visit.get("gender").getAsString());
        assertEquals(3, visit.get("visit_purpose_id").getAsInt());
        assertEquals(101, visit.get("houseId").getAsInt());

        list = back(app);
        // After going back, the reloaded list shows the new visit at row 2.
        assertEquals("吴磊", ((TextView) row(list, R.id.list, 2).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void job37_enrolFace() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registers a front-facing camera at index 0 for CameraActivity to open.
        ShadowCamera.addCameraInfo(0, front);
        // With a device in the house, settings offers face enrolment.
        server.find("users", "id", 1).addProperty("house_has_device", true);
        AppDriver.loginAs("13800000001");
        Activity settings = meRow(app, R.id.setting_img);
        assertEquals(SettingActivity.class, settings.getClass());
        click(settings.findViewById(R.id.renlian));
        Activity face = app.follow(); // no face yet
        assertEquals(PersonFaceActivity.class, face.getClass());
        click(face.findViewById(R.id.bt_commit));
        Activity camera = app.follow();
        assertEquals(CameraActivity.class, camera.getClass());
        // The screen keeps its Camera in a private field, read by reflection so a preview frame
        // can be pushed into it.
        java.lang.reflect.Field field = CameraActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera device = (Camera) field.get(camera); // the camera the screen opened: feed it a frame
        Camera.Size size = device.getParameters().getPreviewSize();
        // The frame is an empty buffer of width*height*3/2 bytes, the NV21 size; a 640x480
        // preview, for example, needs 460800 bytes.
        shadowOf(device).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        click(camera.findViewById(R.id.video_record));
        field = CameraActivity.class.getDeclaredField("photo");
        field.setAccessible(true);
        // The bitmap the screen captured, kept to compare with what the server stores.
        android.graphics.Bitmap photo = (android.graphics.Bitmap) field.get(camera);
        click(camera.findViewById(R.id.video_save));
        assertTrue(server.find("users", "id", 1).get("has_face").getAsBoolean());
        // The first enrolment creates the face record with version 1.
        assertEquals(1, server.find("faces", "userId", 1).get("version").getAsInt());
        back(app);
        // Resuming the face screen reloads its data, which now shows where the face came from.
        assertEquals("APP采集", text(face, R.id.tv_location));
        byte[] served = new java.net.URL(server.find("faces", "userId", 1).get("url").getAsString()).openStream().readAllBytes();
        android.graphics.Bitmap shown = android.graphics.BitmapFactory.decodeByteArray(served, 0, served.length);
        // The image served at the stored URL has the same size as the photo taken, so the upload
        // carried that photo.
        assertEquals(photo.getWidth() + "x" + photo.getHeight(), shown.getWidth() + "x" + shown.getHeight()); // the photo taken
    }
}
