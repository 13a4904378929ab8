/*
 * Exercises the house screens reached from the me tab: listing, switching, removing and adding
 * houses, resident approval, household members and invitations. Tests either navigate through
 * meRow or open a screen directly with string extras through open(). They check toasts and the
 * rows the ApiServer stub keeps in members, users, invites, messages, house_applies and sms_codes.
 * Navigation and dialog helpers (row, text, typeCode, dialogWith) are shared with
 * BillsVisitorsJobsTest. Removing a house deletes its member row, so member() returns null, while
 * removing a household member only sets removed to 1.
 */
package com.garreza.android.jobs;

import static com.garreza.android.jobs.BillsVisitorsJobsTest.back;
import static com.garreza.android.AppDriver.click;
import static com.garreza.android.jobs.BillsVisitorsJobsTest.dialogWith;
import static com.garreza.android.jobs.BillsVisitorsJobsTest.meRow;
import static com.garreza.android.jobs.BillsVisitorsJobsTest.row;
import static com.garreza.android.jobs.BillsVisitorsJobsTest.text;
import static com.garreza.android.jobs.BillsVisitorsJobsTest.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.android.AppDriver;
import com.garreza.android.R;
import com.garreza.android.ui.AddHouseActivity;
import com.garreza.android.ui.AddHouseActivityThree;
import com.garreza.android.ui.AddHouseActivityTwo;
import com.garreza.android.ui.Audio_Proposer_infoActivity;
import com.garreza.android.ui.Audit_BodyActivity;
import com.garreza.android.ui.ChooseShenFenActivity;
import com.garreza.android.ui.HomeActivity;
import com.garreza.android.ui.InvateHolderActivity;
import com.garreza.android.ui.ManagerHouseActivity;
import com.garreza.android.ui.ManagerHouseHolderActivity;
import com.garreza.android.ui.MyHouseActivity;
import com.garreza.android.ui.MyHousEstateActivity;
import com.garreza.android.ui.OtherHouseDetailAdmin;
import com.garreza.android.ui.ShenHeSuccessActivity;
import com.garreza.android.ui.WebIniveAddHomeActivity;
import com.garreza.stub.ApiServer;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 38-45: my houses (me tab), switching, removing, adding, approval, household members, invitations. */
@RunWith(RobolectricTestRunner.class)
public class HouseJobsTest {

    /**
     * JUnit builds a new instance for each test, so every test starts with a fresh driver.
     */
    private final AppDriver app = new AppDriver();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Kept so member() and the table lookups read the stub that the screens' requests update.
        server = AppDriver.server();
    }

    private Activity open(Class<? extends Activity> screen, String... extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras are read as name and value pairs, and a trailing name without a value is skipped
        // because the loop needs i + 1 inside the array. For example, ("resid", "101") adds one
        // extra and ("resid") adds none. Every value is stored as a String.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return app.start(intent);
    }

    /** Home, me tab, "my house". */
    private Activity myHouse() throws Exception {
        // meRow opens the me tab and taps the row with this icon, and the first row is expected to
        // open MyHouseActivity.
        Activity houses = meRow(app, R.id.iv_me_my_service_icon_1);
        assertEquals(MyHouseActivity.class, houses.getClass());
        return houses;
    }

    /** The remove/restore pop-up next to a row, then (where there is one) its confirm dialog. */
    private static void popup() throws InterruptedException {
        // Only the popup's own action is clicked here. Any confirm dialog that follows is answered
        // by the caller through ShadowDialog.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.iv_pop_manager_holder));
    }

    private JsonObject member(int roomId, int userId) {
        // This is a linear scan that returns the first row matching both ids, or null when the
        // pair has no row.
        for (com.google.gson.JsonElement e : server.table("members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("roomId").getAsInt() == roomId && m.get("userId").getAsInt() == userId) {
                return m;
            }
        }
        return null;
    }

    private static int rows(Activity a, int listId) {
        // This counts adapter items rather than child views, so rows that are not laid out still
        // count.
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    static RecyclerView otherHouses(Activity myHouse) {
        // The second fragment of the pager holds the other-houses list. Its view must already
        // exist, so the screen has to be fully created first.
        return ((FragmentActivity) myHouse).getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.recycle_other_house);
    }

    @Test
    public void job38_myHouses_currentAndOthers() throws Exception {
        AppDriver.loginAs("13800000001");
        Activity houses = myHouse();
        assertEquals("一期-1栋-101室", text(houses, R.id.tv_now_house_number));
        assertEquals("业主(13800000001)", text(houses, R.id.tv_house_admin_number));
        // Only one member row is listed, because removed and pending members are filtered out of
        // this list.
        assertEquals(1, rows(houses, R.id.list)); // 赵强; the removed and the pending are not listed
        RecyclerView others = otherHouses(houses);
        assertEquals(3, others.getAdapter().getItemCount());
        click(row(others, 0)); // room 102, not admin there
        Activity detail = app.follow();
        assertEquals(OtherHouseDetailAdmin.class, detail.getClass());
        assertEquals("一期-1栋-102室", text(detail, R.id.tv_now_house_number));
        assertEquals("家属(13800000001)", text(detail, R.id.tv_house_admin_number));
        // Viewing another house's detail leaves the user's current house at 101.
        assertEquals(101, server.find("users", "id", 1).get("house_id").getAsInt());
    }

    @Test
    public void job39_switchCurrentHouse() throws Exception {
        AppDriver.loginAs("13800000001");
        click(row(otherHouses(myHouse()), 0)); // room 102
        Activity detail = app.follow();
        click(detail.findViewById(R.id.img_choosehome));
        // A successful switch shows the toast and finishes the detail screen.
        assertEquals("成功切换房屋", AppDriver.toast());
        assertTrue(detail.isFinishing());
        JsonObject user = server.find("users", "id", 1);
        assertEquals(102, user.get("house_id").getAsInt());
        // The switch writes both the new house id and its display name to the user row.
        assertEquals("花园小区 1栋 102室", user.get("house_name").getAsString());
    }

    @Test
    public void job40_removeHouses() throws Exception {
        AppDriver.loginAs("13800000001");
        Activity houses = myHouse();
        click(houses.findViewById(R.id.topbar_right_service_button));
        Activity manage = app.follow();
        assertEquals(ManagerHouseActivity.class, manage.getClass());
        assertEquals(3, rows(manage, R.id.recycle_manager_house_otherhouse));
        click(row(manage, R.id.recycle_manager_house_otherhouse, 0).findViewById(R.id.iv_item_manager));
        popup();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_delet));
        assertEquals("删除房屋成功", AppDriver.toast());
        // Removing a house deletes the member row for room 102 entirely, and the list shrinks from
        // 3 to 2.
        assertNull(member(102, 1));
        assertEquals(2, rows(manage, R.id.recycle_manager_house_otherhouse));

        click(row(manage, R.id.recycle_manager_house_otherhouse, 0).findViewById(R.id.iv_item_manager));
        popup();
        // Cancelling the confirm dialog leaves room 103 in place.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancle)); // changed mind: nothing removed
        assertNotNull(member(103, 1));

        click(manage.findViewById(R.id.iv_manager)); // the current house: another one becomes current
        popup();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_delet));
        assertNull(member(101, 1));
        assertNotNull(member(103, 1));
        // After the current house 101 is removed, the remaining house 103 becomes the user's
        // current house.
        assertEquals(103, server.find("users", "id", 1).get("house_id").getAsInt());
    }

    @Test
    public void addressPickerWithoutAHouseShowsTheEmptyView() throws Exception {
        AppDriver.loginAs("13800000033"); // no house yet
        // An empty leaseId is passed, and the user has no house, so the picker shows its empty
        // view.
        Activity picker = open(MyHousEstateActivity.class, "leaseId", "");
        assertNotNull(AppDriver.findText(picker, "暂无数据"));
    }

    @Test
    public void job41_addHouse() throws Exception {
        AppDriver.loginAs("13800000033"); // no house yet: my house offers to add one
        // A user without a house gets a single empty-state row, and its add button starts the
        // wizard.
        click(row(myHouse(), R.id.list, 0).findViewById(R.id.iv_recycle_empty_addhouse));
        Activity step1 = app.follow();
        assertEquals(AddHouseActivity.class, step1.getClass());
        assertEquals(2, rows(step1, R.id.recycle_check_group));
        click(row(step1, R.id.recycle_check_group, 1)); // 花园小区二期
        Activity step2 = app.follow();
        assertEquals(AddHouseActivityTwo.class, step2.getClass());
        click(row(step2, R.id.recycle_check_group, 0)); // 5栋
        Activity step3 = app.follow();
        assertEquals(AddHouseActivityThree.class, step3.getClass());
        assertEquals(2, rows(step3, R.id.recycle_check_group));
        // The last choice goes to the identity step for the chosen room, which the stub stores as
        // room 202.
        click(row(step3, R.id.recycle_check_group, 1)); // 502室, nobody lives there
        Activity identity = app.follow();
        assertEquals(ChooseShenFenActivity.class, identity.getClass());
        assertEquals(3, rows(identity, R.id.list));
        // The confirm button is pressed without tapping a row, so the identity selected by default
        // (owner) is used.
        click(identity.findViewById(R.id.btn_sure_switch_shenfen)); // as owner
        assertEquals("添加房屋成功", AppDriver.toast());
        JsonObject m = member(202, 33);
        assertEquals(1, m.get("isAdmin").getAsInt());
        assertEquals("业主", m.get("tagName").getAsString());
        assertEquals(202, server.find("users", "id", 33).get("house_id").getAsInt());
        // Finishing the wizard closes both the identity step and the first step of the chain.
        assertTrue(identity.isFinishing() && step1.isFinishing());
    }

    @Test
    public void addHouseRules_joiningAnOccupiedRoomWaitsForItsAdmin_emptyRoomNeedsTheProperty() throws Exception {
        AppDriver.loginAs("13800000033");
        Activity identity = open(ChooseShenFenActivity.class, "resid", "101");
        // Row 2 of the identity list is the same identity in both attempts, so only the room
        // differs between the two outcomes.
        click(row(identity, R.id.list, 2)); // 租户
        click(identity.findViewById(R.id.btn_sure_switch_shenfen));
        // Room 101 already has residents, so the request is stored with status 2.
        assertEquals(2, member(101, 33).get("status").getAsInt());
        identity = open(ChooseShenFenActivity.class, "resid", "202");
        click(row(identity, R.id.list, 2));
        click(identity.findViewById(R.id.btn_sure_switch_shenfen));
        // Room 202 has nobody in it, so a dialog with the property's phone number appears and the
        // request gets status 3.
        Dialog phone = ShadowDialog.getLatestDialog();
        assertEquals("0571-88886666", ((android.widget.TextView) phone.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(3, member(202, 33).get("status").getAsInt());
    }

    @Test
    public void job42_askAdminToApproveResidence() throws Exception {
        AppDriver.loginAs("13800000001");
        click(row(otherHouses(myHouse()), 1)); // room 103, pending there
        Activity detail = app.follow();
        assertEquals(OtherHouseDetailAdmin.class, detail.getClass());
        click(row(detail, R.id.list, 0).findViewById(R.id.iv_recycle_empty_shenhe));
        Dialog dialog = ShadowDialog.getLatestDialog();
        typeCode(dialog.findViewById(R.id.verificationcodeview), "9999");
        // A wrong code is rejected with a toast and no notice is sent. The same dialog then
        // accepts the second code.
        assertEquals("手机号验证失败，请重新输入", AppDriver.toast());
        typeCode(dialog.findViewById(R.id.verificationcodeview), "1234"); // 139 1234 5631
        assertEquals("已通知", AppDriver.toast());
        JsonObject note = server.find("messages", "user_id", 31);
        assertEquals("apply_tenant", note.getAsJsonObject("link").get("type").getAsString());
        // The notice goes to user 31 and links back to the application with type apply_tenant and
        // value "2".
        assertEquals("2", note.getAsJsonObject("link").get("value").getAsString());
    }

    @Test
    public void job43_manageHouseholdMembers_removeAndInvite() throws Exception {
        AppDriver.loginAs("13800000001");
        Activity houses = myHouse();
        click(houses.findViewById(R.id.tv_manager_households));
        Activity members = app.follow();
        assertEquals(ManagerHouseHolderActivity.class, members.getClass());
        click(row(members, R.id.recycle_allhouseholder, 0).findViewById(R.id.iv_item_manager)); // 赵强
        popup();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_delet));
        assertEquals("移除成功", AppDriver.toast());
        // Removing a household member sets removed to 1 instead of deleting the row. The
        // current-members list then becomes empty.
        assertEquals(1, member(101, 32).get("removed").getAsInt());
        assertEquals(0, rows(members, R.id.recycle_allhouseholder));

        click(members.findViewById(R.id.iv_btn_invate_holder));
        Activity invite = app.follow();
        assertEquals(InvateHolderActivity.class, invite.getClass());
        ((EditText) invite.findViewById(R.id.et_name)).setText("李华");
        ((EditText) invite.findViewById(R.id.et_phone)).setText("13800000002");
        click(invite.findViewById(R.id.tv_invite));
        assertEquals("邀请已发送", AppDriver.toast());
        JsonObject sent = server.find("invites", "phone", "13800000002");
        assertEquals(101, sent.get("roomId").getAsInt());
        // The invite stores the inviter's room and the user id the stub resolved from the phone
        // number.
        assertEquals(2, sent.get("user_id").getAsInt());
    }

    @Test
    public void switchFromTheMembersScreenOpensThatHouse() throws Exception {
        AppDriver.loginAs("13800000001");
        click(myHouse().findViewById(R.id.tv_manager_households));
        // The button is pressed with no member chosen first, and it still switches house.
        click(app.follow().findViewById(R.id.img_choosehome)); // no member tapped first
        assertEquals("成功切换房屋", AppDriver.toast());
        // Home shows its switch dialog only after a delay, so the looper is advanced by 600 ms
        // before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // home opens its switch dialog
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_commits));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyHouseActivity.class.getName(), next.getComponent().getClassName());
        // Confirming the dialog requests MyHouseActivity with the house id passed as the String
        // extra leaseId.
        assertEquals("101", next.getStringExtra("leaseId"));
    }

    @Test
    public void memberRules_adminRestoresARemovedMember_onlyAdminsInvite() throws Exception {
        AppDriver.loginAs("13800000001");
        Activity houses = myHouse();
        click(row(otherHouses(houses), 2)); // 201, admin there
        Activity members = app.follow();
        // The members screen's second fragment lists removed members, and only its view holds that
        // list.
        RecyclerView removed = ((FragmentActivity) members).getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.recycle_has_removed_householder);
        assertEquals(1, removed.getAdapter().getItemCount());
        click(row(removed, 0).findViewById(R.id.iv_item_manager));
        popup();
        // Restoring a member has no confirm dialog, so the popup action alone shows the toast and
        // resets removed to 0.
        assertEquals("恢复成功", AppDriver.toast());
        assertEquals(0, member(201, 32).get("removed").getAsInt());

        // The extra key here is ressid, and room 102 is one where the user is not an admin, so the
        // invite is refused.
        Activity invite = open(InvateHolderActivity.class, "ressid", "102"); // 102: not admin there
        ((EditText) invite.findViewById(R.id.et_name)).setText("李华");
        ((EditText) invite.findViewById(R.id.et_phone)).setText("13800000002");
        click(invite.findViewById(R.id.tv_invite));
        assertEquals("只有管理员可以邀请住户", AppDriver.toast());
    }

    @Test
    public void job44_acceptInvitationAtStart() throws Exception {
        AppDriver.loginAs("13800000033");
        app.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // dialogWith finds the dialog that contains a username view, which HomeActivity shows on
        // start for a pending invitation.
        Dialog dialog = dialogWith(R.id.username);
        assertEquals("张明", ((android.widget.TextView) dialog.findViewById(R.id.username)).getText().toString());
        click(dialog.findViewById(R.id.tv_comment));
        assertEquals("入驻成功", AppDriver.toast());
        assertEquals(1, server.find("invites", "recordId", 1).get("state").getAsInt());
        assertEquals(0, member(201, 33).get("status").getAsInt());
        // Accepting marks the invite state 1, adds the user to room 201 with status 0, and makes
        // 201 the user's current house.
        assertEquals(201, server.find("users", "id", 33).get("house_id").getAsInt());
    }

    @Test
    public void inviteRules_declineFromTheMessage_answeredOnce() throws Exception {
        AppDriver.loginAs("13800000033");
        Activity web = open(WebIniveAddHomeActivity.class, "recordId", "1"); // invite_join_in_house message
        assertEquals("张明 邀请您入驻 花园小区二期5501", text(web, R.id.tv_content));
        click(web.findViewById(R.id.tv_refuse));
        assertEquals("已拒绝", AppDriver.toast());
        // Declining stores state 2 and creates no member row.
        assertEquals(2, server.find("invites", "recordId", 1).get("state").getAsInt());
        assertNull(member(201, 33));
        web = open(WebIniveAddHomeActivity.class, "recordId", "1");
        click(web.findViewById(R.id.tv_accept));
        // Opening the same invite again and accepting it is rejected, because an answered invite
        // cannot be answered a second time.
        assertEquals("该邀请已处理", AppDriver.toast());
    }

    @Test
    public void job45_reviewTenantApplication() throws Exception {
        AppDriver.loginAs("13800000001");
        Activity info = open(Audio_Proposer_infoActivity.class, "id", "1"); // apply_tenant message
        assertEquals("孙丽", text(info, R.id.tv_username));
        click(info.findViewById(R.id.img_comment)); // agree
        Activity audit = app.follow();
        assertEquals(Audit_BodyActivity.class, audit.getClass());
        click(audit.findViewById(R.id.cv_test_countdown));
        // The countdown button makes the stub issue a code, and the test reads it back from
        // sms_codes.
        String code = server.find("sms_codes", "phone", "13800000001").get("code").getAsString();
        ((EditText) audit.findViewById(R.id.code_phone)).setText("000000".equals(code) ? "111111" : "000000");
        click(audit.findViewById(R.id.tv_comment));
        assertEquals("验证码错误", AppDriver.toast());
        ((EditText) audit.findViewById(R.id.code_phone)).setText(code);
        click(audit.findViewById(R.id.tv_comment));
        assertEquals(ShenHeSuccessActivity.class, app.follow().getClass());
        assertEquals(1, server.find("house_applies", "recordId", 1).get("status").getAsInt());
        // A correct code approves the application (status 1), and the applicant's member row in
        // room 101 gets status 0.
        assertEquals(0, member(101, 34).get("status").getAsInt());
    }
}
