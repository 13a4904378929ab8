/*
 * Drives the app's repair, consultation, complaint-and-praise and feedback screens end to end
 * under Robolectric, then checks both what the screens show and the rows the ApiServer records.
 * Each test is logged in by setUp and walks from the home screen by tapping views found by text or
 * id; each newly started activity is picked up with app.follow(). Photo steps write files to the
 * public Pictures folder, drive the picker screen, and hand its result back with receiveResult,
 * since Robolectric does not deliver activity results by itself. Uploads finish off the main
 * thread, so await keeps settling until the expected toast appears.
 */
package com.garreza.android.jobs;

import static com.garreza.android.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.garreza.android.AppDriver;
import com.garreza.android.R;
import com.garreza.android.ui.AdviceActivty;
import com.garreza.android.ui.ComplainAndPraiseActivity;
import com.garreza.android.ui.Complaints_praise;
import com.garreza.android.ui.ConsultationActivity;
import com.garreza.android.ui.HomeActivity;
import com.garreza.android.ui.MyConsultationActivity;
import com.garreza.android.ui.Order_DetilaActivity;
import com.garreza.android.ui.Report_Finsh_CommetActivity;
import com.garreza.android.ui.Report_repairActivity;
import com.garreza.android.ui.Report_repair_OrderActivity;
import com.garreza.android.ui.Report_repair_RecordActivity;
import com.garreza.stub.ApiServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/** Jobs 27-32: repairs (resident and repairer), consultation, complaints and praise, feedback; from the home services or the me tab. */
@RunWith(RobolectricTestRunner.class)
public class RepairJobsTest {

    private final AppDriver app = new AppDriver();
    /**
     * Set in setUp from AppDriver.server(); tests read its tables to check results and edit them
     * to prepare data.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        AppDriver.loginAs("13800000001");
        // Grants camera and storage permissions up front, so permission checks in the photo steps
        // pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private Activity open(Class<?> screen) throws Exception {
        // Starts the screen with a bare explicit intent; no extras are ever added here, so screens
        // opened this way get only their defaults.
        return app.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Home, then the service cell showing this name (from "全部服务" when it is not on the home grid). */
    private Activity service(String name, boolean fromAll) throws Exception {
        Activity screen = open(HomeActivity.class);
        // Only when fromAll is set: tap the "全部服务" cell and continue from the screen it opens,
        // because some services are not on the home grid.
        if (fromAll) {
            click(findIn(screen.getWindow().getDecorView(), "全部服务"));
            screen = app.follow();
        }
        click(findIn(screen.getWindow().getDecorView(), name));
        return app.follow();
    }

    /** Home, on the "me" tab, then the row or icon with this id. */
    private Activity meRow(int id) throws Exception {
        Activity home = open(HomeActivity.class);
        // Child 2 of the tab layout is the third tab; the test relies on it being the me tab.
        click(((ViewGroup) home.findViewById(R.id.mTabLayout)).getChildAt(2));
        click(home.findViewById(id));
        return app.follow();
    }


    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks a photo from the gallery in the picker stand-in; it is uploaded to the stand-in's /cos/. */
    private void pickPhoto(Activity screen) throws Exception {
        // leak.png is the name the repair and consultation tests later look for at the end of the
        // uploaded URL.
        choose(screen, "leak.png");
        // Fails the test if 100 settles pass without the "上传完成" toast.
        await("上传完成");
    }

    /** Writes these gallery files and picks them in this order in the picker stand-in; they upload from the next settle on. */
    private File[] choose(Activity screen, String... names) throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates the Pictures folder if needed; mkdirs returns false when it already exists, and
        // that result is ignored.
        pictures.mkdirs();
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            files[i] = new File(pictures, names[i]);
            // Each file gets the same four bytes, just enough for it to exist in the gallery;
            // Files.write truncates a file of the same name if one is left over.
            Files.write(files[i].toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        BGASortableNinePhotoLayout photos = screen.findViewById(R.id.snpl_moment_add_photos);
        // The label expected on the picker's confirm button is the picked count over the free
        // slots. For example, two names and a layout with a maximum of 9 that holds 0 photos give
        // 确定(2/9). It is built before the picker opens, so it reflects the slots free at that
        // moment.
        String ok = "确定(" + names.length + "/" + (photos.getMaxItemCount() - photos.getItemCount()) + ")";
        // Because the add cell is the last child, this works however many photos the layout
        // already holds.
        click(photos.getChildAt(photos.getChildCount() - 1)); // the "+" cell
        Activity picker = app.follow();
        GridView grid = first(picker.getWindow().getDecorView(), GridView.class);
        for (File f : files) {
            // Matches each file by its full path against every grid item, so selections follow
            // argument order; a name that is not in the grid is simply not clicked.
            for (int i = 0; i < grid.getCount(); i++) {
                if (f.getPath().equals(grid.getItemAtPosition(i))) {
                    grid.performItemClick(null, i, 0);
                }
            }
        }
        // Confirming only sets the picker's result; nothing reaches the form until the next line.
        AppDriver.findText(picker, ok).performClick();
        ShadowActivity result = shadowOf(picker);
        // receiveResult matches the picker's intent to the request the form made and calls the
        // form's onActivityResult with the picker's code and data; this is how the form learns
        // which photos were picked.
        shadowOf(screen).receiveResult(picker.getIntent(), result.getResultCode(), result.getResultIntent());
        return files;
    }

    /** Settles until the latest toast says this (uploads run on their own threads). */
    private static void await(String toast) throws InterruptedException {
        // Stops as soon as the latest toast equals the text, or after 100 settles; earlier toasts
        // do not count because only the latest one is compared.
        for (int i = 0; i < 100 && !toast.equals(AppDriver.toast()); i++) {
            AppDriver.settle();
        }
        // If the loop ran out, this fails and reports the last toast seen.
        assertEquals(toast, AppDriver.toast());
    }

    // Job 27: a repair report with a photo; it shows in the record list.
    @Test
    public void reportARepairWithAPhoto() throws Exception {
        // false: 报事报修 is expected on the home grid itself.
        Activity report = service("报事报修", false);
        assertEquals(Report_repairActivity.class, report.getClass());
        click(findIn(report.getWindow().getDecorView(), "公共区域报修")); // this type asks for the place
        assertEquals(View.VISIBLE, report.findViewById(R.id.et_input_address).getVisibility());
        type(report, R.id.et_input_address, "2栋大堂");
        // Opens the room list; its selection comes back to the report form as a result.
        click(report.findViewById(R.id.rl_to_address)); // the room it is reported for
        Activity rooms = app.follow();
        // Taps the first room row; the form is then expected to show 一期-1栋-101室 and send roomId
        // 101.
        click(((RecyclerView) rooms.findViewById(R.id.list)).getChildAt(0));
        // Lets the room screen's result reach the form before tv_address is read.
        AppDriver.settle();
        assertEquals("一期-1栋-101室", ((TextView) report.findViewById(R.id.tv_address)).getText().toString());
        type(report, R.id.et_input_reason, "大堂门禁刷卡没反应");
        pickPhoto(report);
        // A look at the photo in the preview uploads it again; its URL must still be sent once.
        click(((ViewGroup) report.findViewById(R.id.snpl_moment_add_photos)).getChildAt(0));
        Activity preview = app.follow();
        preview.onBackPressed(); // back returns the selection too
        ShadowActivity back = shadowOf(preview);
        // Delivers the preview's back result to the form, the same way choose does for the picker.
        shadowOf(report).receiveResult(preview.getIntent(), back.getResultCode(), back.getResultIntent());
        // Waits for the repeat upload the way await does, but does not fail if the toast never
        // comes, since the checks after the commit cover the outcome.
        for (int i = 0; i < 100 && !"上传完成".equals(AppDriver.toast()); i++) {
            AppDriver.settle();
        }
        click(report.findViewById(R.id.btn_commit));

        Activity records = app.follow();
        assertEquals(Report_repair_RecordActivity.class, records.getClass());
        // The test expects the new order under id 3, with images holding exactly one URL even
        // though the photo was uploaded twice.
        JsonObject order = server.find("work_orders", "id", 3);
        assertEquals(1, order.getAsJsonArray("images").size());
        assertEquals("2栋大堂", order.get("workAddress").getAsString());
        assertEquals("101", order.get("roomId").getAsString());
        // The URL must start with the server's cos/ path and end with the file name; anything
        // between the two is not checked.
        assertTrue(order.getAsJsonArray("images").get(0).getAsString().matches(server.root + "cos/.*leak.png"));
        assertTrue(AppDriver.texts(records).contains(order.get("workOrderNo").getAsString()));
    }

    // Job 28: my repair records by tab; a finished one gets rated.
    @Test
    public void trackRepairsAndRateAFinishedOne() throws Exception {
        Activity records = meRow(R.id.rl_my_repair_record);
        assertEquals(Report_repair_RecordActivity.class, records.getClass());
        assertTrue(AppDriver.texts(records).contains("WO20240901001"));
        ViewPager pager = records.findViewById(R.id.view_pager_life);
        // Moves to the second tab without animation so its page exists before settle;
        // WO20240820001 is expected on it.
        pager.setCurrentItem(1, false);
        AppDriver.settle();
        assertTrue(AppDriver.texts(records).contains("WO20240820001"));
        // getChildAt(1) is the second page's view in the pager; the first tv_recommend under it
        // opens the rating sheet.
        click(pager.getChildAt(1).findViewById(R.id.tv_recommend));

        // The rating sheet is taken as the most recent dialog shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_input_reason)).setText("师傅很快就修好了");
        View stars = sheet.findViewById(R.id.rb);
        // Taps the rating bar with a down event and then an up event at 70% of its width and 5 px
        // from the top; the test expects this to store applyLevel 4. Each event gets its own
        // uptime stamp.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long t = SystemClock.uptimeMillis();
            stars.dispatchTouchEvent(MotionEvent.obtain(t, t, action, stars.getWidth() * 0.7f, 5, 0));
        }
        click(sheet.findViewById(R.id.tv_comment));
        assertEquals("评论成功", AppDriver.toast());
        // Order 2 is the one rated; its comment text and level are read back from the server.
        JsonObject order = server.find("work_orders", "id", 2);
        assertEquals("师傅很快就修好了", order.getAsJsonObject("comments").get("applyUserComments").getAsString());
        assertEquals(4, order.get("applyLevel").getAsInt());
    }

    // Job 28: a pull-to-refresh reloads the list, down to the empty view; leaving before the reload is safe.
    @Test
    public void refreshRepairRecords() throws Exception {
        Activity records = meRow(R.id.rl_my_repair_record);
        assertTrue(AppDriver.texts(records).contains("WO20240901001"));
        JsonArray orders = server.table("work_orders");
        // Removes rows from the front of the returned work_orders array until none are left, so
        // the reload below finds no orders.
        while (orders.size() > 0) {
            orders.remove(0);
        }
        QMUIPullRefreshLayout pull = records.findViewById(R.id.pull_to_refresh); // the first tab's
        // Starts a refresh as if pulled, then advances the main looper 2.1 s so delayed refresh
        // work comes due.
        pull.setToRefreshDirectly();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        AppDriver.settle();
        assertEquals("刷新成功", AppDriver.toast());
        // With no orders, the list is expected to show its empty text and no longer the old order
        // number.
        assertTrue(AppDriver.texts(records).contains("暂无数据"));
        assertFalse(AppDriver.texts(records).contains("WO20240901001"));

        // A second refresh is started and the screen is torn down before the looper moves on, so
        // any reload still pending runs after the screen is destroyed.
        pull.setToRefreshDirectly();
        records.finish();
        app.top(); // destroys the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100)); // the pending reload must not crash
    }

    // Job 29: the repairer takes a waiting order and finishes it with a note.
    @Test
    public void repairerTakesAndFinishesAWorkOrder() throws Exception {
        // Switches the login to the repairer account for this test; the taken order later names
        // this phone number as the handler.
        AppDriver.loginAs("13800000002");
        Activity orders = open(Report_repair_OrderActivity.class); // only an assign_work_order push opens it (no extras)
        // The first page of mViewPager is the waiting list; its first row is expected to be order
        // 1.
        RecyclerView waiting = ((ViewPager) orders.findViewById(R.id.mViewPager)).getChildAt(0).findViewById(R.id.listview);
        click(waiting.getChildAt(0));
        Activity detail = app.follow();
        assertEquals(Order_DetilaActivity.class, detail.getClass());
        assertEquals("厨房水龙头漏水", ((TextView) detail.findViewById(R.id.content)).getText().toString());
        click(detail.findViewById(R.id.bt_commit)); // 接单
        // Taking the order is expected to set its status to 2 on the server.
        assertEquals(2, server.find("work_orders", "id", 1).get("status").getAsInt());

        Activity taken = app.follow();
        // The handler line joins the name and phone with three spaces after a full-width colon.
        assertEquals("处理人：李华   13800000002", ((TextView) taken.findViewById(R.id.ing_dec)).getText().toString());
        click(taken.findViewById(R.id.bt_commit)); // 完成
        Activity finish = app.follow();
        assertEquals(Report_Finsh_CommetActivity.class, finish.getClass());
        type(finish, R.id.et_input_reason, "更换了水龙头阀芯");
        click(finish.findViewById(R.id.layout_commit));

        Activity done = app.follow();
        assertEquals("更换了水龙头阀芯", ((TextView) done.findViewById(R.id.tv_finsh_content)).getText().toString());
        // Entry 2 of process is expected to carry the finish note, and the status is expected to
        // have moved from 2 to 9.
        JsonArray process = server.find("work_orders", "id", 1).getAsJsonArray("process");
        assertEquals(9, server.find("work_orders", "id", 1).get("status").getAsInt());
        assertEquals("更换了水龙头阀芯", process.get(2).getAsJsonObject().get("processDesc").getAsString());
    }

    // Job 30: an advice (the second tab) with a photo; the history lists it as 建议.
    @Test
    public void askForConsultation() throws Exception {
        // true: 我要咨询 is reached through the full services screen.
        Activity ask = service("我要咨询", true);
        assertEquals(ConsultationActivity.class, ask.getClass());
        // The phone field is expected to be prefilled with the logged-in number.
        assertEquals("13800000001", ((EditText) ask.findViewById(R.id.edit_phone)).getText().toString());
        type(ask, R.id.et_input_reason, "车库里加装几个充电桩吧");
        click(ask.findViewById(R.id.type_name2));
        pickPhoto(ask);
        click(ask.findViewById(R.id.btn_commit));

        Activity history = app.follow();
        assertEquals(MyConsultationActivity.class, history.getClass());
        assertTrue(AppDriver.texts(history).containsAll(Arrays.asList("车库里加装几个充电桩吧", "建议")));
        // The advice is looked up by user_id 1, and its first picture URL must end with the picked
        // file name.
        JsonObject advice = server.find("advices", "user_id", 1);
        assertTrue(advice.getAsJsonArray("pics").get(0).getAsString().matches(server.root + "cos/.*leak.png"));
    }

    // Job 30: a photo whose upload failed is deleted; the advice keeps the URLs of the others.
    @Test
    public void askWithoutAPhotoThatFailedToUpload() throws Exception {
        Activity ask = service("我要咨询", true);
        type(ask, R.id.et_input_reason, "车库里加装几个充电桩吧");
        // choose returns the files in argument order, so index 1 is two.png; deleting it before
        // any settle makes its upload fail.
        choose(ask, "one.png", "two.png")[1].delete(); // gone before its upload
        await("上传失败");
        // A second pick adds three.png after the two earlier cells and must upload.
        choose(ask, "three.png");
        await("上传完成");
        ViewGroup photos = ask.findViewById(R.id.snpl_moment_add_photos);
        click(((ViewGroup) photos.getChildAt(1)).getChildAt(2)); // two.png's "×"
        // two.png's cell was removed just before this, so only the photos that uploaded remain to
        // be sent.
        click(ask.findViewById(R.id.btn_commit));
        assertEquals("提交成功", AppDriver.toast());
        JsonArray pics = server.find("advices", "user_id", 1).getAsJsonArray("pics"); // sent sorted
        assertEquals(2, pics.size());
        // The assertion message prints the whole array on failure; only the file-name endings are
        // checked, not the order.
        assertTrue(pics.toString(), pics.toString().contains("_one.png") && pics.toString().contains("_three.png"));
    }

    // Job 31: a praise for the guards; the history lists it.
    @Test
    public void praiseAndSeeTheHistory() throws Exception {
        Activity form = service("投诉表扬", true);
        assertEquals(Complaints_praise.class, form.getClass());
        click(form.findViewById(R.id.type_name2)); // 表扬
        // Picks the object by its text; it is expected to be sent as object_id 2.
        click(findIn(form.getWindow().getDecorView(), "保安"));
        type(form, R.id.et_input_reason, "夜班保安很负责");
        click(form.findViewById(R.id.btn_commit));

        Activity list = app.follow();
        assertEquals(ComplainAndPraiseActivity.class, list.getClass());
        // 热情周到 is expected in the history as well, even though the test never typed it.
        assertTrue(AppDriver.texts(list).containsAll(java.util.Arrays.asList("表扬", "保安", "热情周到")));
        JsonObject praise = server.find("praises", "user_id", 1);
        assertEquals("夜班保安很负责", praise.get("content").getAsString());
        assertEquals(2, praise.get("object_id").getAsInt());
    }

    // Job 32: app feedback of a chosen kind.
    @Test
    public void sendAppFeedback() throws Exception {
        // Icon 8 in the me tab's service row is expected to open the feedback screen.
        Activity feedback = meRow(R.id.iv_me_my_service_icon_8);
        assertEquals(AdviceActivty.class, feedback.getClass());
        // The 界面问题 kind is expected to be stored as class_id 2.
        click(findIn(feedback.getWindow().getDecorView(), "界面问题"));
        type(feedback, R.id.et_input_reason, "字体太小看不清");
        type(feedback, R.id.et_phone, "13800000001");
        click(feedback.findViewById(R.id.btn_commit));
        assertEquals("反馈提交成功", AppDriver.toast());
        // A successful submit closes the form.
        assertTrue(feedback.isFinishing());
        JsonObject row = server.find("feedbacks", "user_id", 1);
        assertEquals(2, row.get("class_id").getAsInt());
        assertEquals("字体太小看不清", row.get("content").getAsString());
    }

    // Rules: a report needs a description of at least five characters; nothing is sent before.
    @Test
    public void reportNeedsADescription() throws Exception {
        // Opened directly, without the home screen or a room choice, since the description check
        // comes first.
        Activity report = open(Report_repairActivity.class);
        // An empty description is tried first, then a three-character one; each is refused with
        // its own toast.
        click(report.findViewById(R.id.btn_commit));
        assertEquals("信息描述不能为空", AppDriver.toast());
        type(report, R.id.et_input_reason, "漏水了");
        click(report.findViewById(R.id.btn_commit));
        assertEquals("信息描述太少了，再写点吧", AppDriver.toast());
        // Both refusals leave work_orders at the two rows it held before this test.
        assertEquals(2, server.table("work_orders").size());
    }


    /**
     * Depth-first search in pre-order: returns v itself when it is of the type, otherwise the
     * first match among its children in child order, or null. For a view that is not a group, the
     * loop condition fails at once, so it returns null unless it matched.
     */
    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view that listens for taps on the text shown (the text itself or a row holding it). */
    private static View findIn(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            // Climbs to the nearest ancestor that has a click listener. If none has one, it stops
            // at the topmost View, whose parent is not a View, and returns that.
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v;
        }
        // Children are searched in order and the first hit is returned, so when two views carry
        // the same text, the one earlier in the tree wins.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findIn(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
