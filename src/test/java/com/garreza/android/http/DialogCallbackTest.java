/*
 * Tests how DialogCallback treats replies. A token the ApiServer no longer accepts, or a body
 * whose first key is code with value 600, opens the BaseDialog that asks for a new login; a 401
 * status that is not the first key reaches onSuccess, and an HTTP 500 only shows a toast. Each
 * test logs in through AppDriver and hosts dialogs on a bare resumed FragmentActivity. Requests go
 * either to the ApiServer or to a local HttpServer whose reply code and body the test sets before
 * calling. Bodies reaching onSuccess are collected, so an empty list shows the callback stopped
 * the reply itself.
 */
package com.garreza.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.garreza.android.AppDriver;
import com.garreza.android.R;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.LoginActivity;
import com.garreza.base.BaseDialog;
import com.garreza.stub.ApiServer;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The re-login rule of JsonCallback / DialogCallback and the loading tip. */
@RunWith(RobolectricTestRunner.class)
public class DialogCallbackTest {

    private ApiServer server;
    private FragmentActivity screen;
    /**
     * A loopback HttpServer that answers every path with fixedCode and fixedBody, letting a test
     * dictate the exact reply.
     */
    private HttpServer fixed;
    private String fixedUrl;
    /**
     * volatile because the HttpServer handler reads these on its own thread while the test thread
     * writes them.
     */
    private volatile int fixedCode = 200;
    private volatile String fixedBody = "";
    /**
     * Filled by the callback's onSuccess, so a test can tell whether a reply got through to normal
     * handling.
     */
    private final List<CommRepanonsBean> successes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        AppDriver.loginAs("13800000001");
        // setup() drives the activity to resumed, so the tip and re-login dialogs have a live
        // window to attach to.
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Port 0 lets the system choose a free port; the chosen port is read back when fixedUrl is
        // built.
        fixed = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        fixed.createContext("/", ex -> {
            byte[] out = fixedBody.getBytes(StandardCharsets.UTF_8);
            // The content length is the UTF-8 byte count, not the character count; each Chinese
            // character in a body takes three bytes.
            ex.sendResponseHeaders(fixedCode, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        fixed.start();
        // The handler ignores the path; this one is the work-order list route named by the code
        // 600 test.
        fixedUrl = "http://127.0.0.1:" + fixed.getAddress().getPort() + "/app/zlink-mehos/workOrder/list";
    }

    @After
    public void tearDown() {
        // stop(0) returns at once instead of waiting for open exchanges to finish.
        fixed.stop(0);
    }

    /**
     * Calls super.onSuccess first so DialogCallback's own handling still runs, then records the
     * parsed body.
     */
    private DialogCallback<CommRepanonsBean> callback() {
        return new DialogCallback<CommRepanonsBean>(screen, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                successes.add(response.body());
            }
        };
    }

    private static String stored(int key) {
        // The preference key is the text of a string resource, so key takes an R.string id.
        return SPStaticUtils.getString(RuntimeEnvironment.getApplication().getString(key));
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static BaseDialog reloginDialog() {
        // Fails unless the most recent dialog is a BaseDialog that is still showing, which is how
        // the re-login prompt is recognised.
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest instanceof BaseDialog && latest.isShowing());
        return (BaseDialog) latest;
    }

    @Test
    public void aRejectedTokenOpensTheReloginDialogWhichClearsTheSessionAndOpensLogin() throws Exception {
        server.tokens.clear(); // the stored token has expired on the server
        // The stored token is sent with this request and the server now rejects it.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, new com.lzy.okgo.model.HttpParams(), callback());
        AppDriver.settle();

        assertTrue(successes.isEmpty());
        BaseDialog dialog = reloginDialog();
        // Even the cancel button clears the session and opens login, which the assertions below
        // check.
        dialog.findViewById(R.id.tv_cancel).performClick();
        AppDriver.settle();
        assertEquals("", stored(R.string.Sp_api_token));
        assertEquals("", stored(R.string.Sp_box_token));
        assertEquals("", stored(R.string.Sp_box_tenant_id));
        assertNull(CommTools.getUserMessage());
        assertNull(CommTools.getCurr_HomeBean());
        assertFalse(CommTools.getLoginStatus());
        // The next activity the application started must be LoginActivity.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void code600AsFirstKeyFromTheWorkOrderHostAlsoAsksToLogInAgain() throws Exception {
        // code is the first key here, which is what the re-login rule looks at.
        fixedBody = "{\"code\":600,\"msg\":\"登录已失效\",\"data\":null}";
        OkGoUtils.OthergetRequest(fixedUrl, null, callback());
        AppDriver.settle();

        assertTrue(successes.isEmpty());
        reloginDialog();
    }

    @Test
    public void only401Or600AsFirstKeyCountsAndOtherFailuresOnlyToast() throws Exception {
        fixedBody = "{\"message\":\"请先登录\",\"status\":401}"; // not first: reaches onSuccess
        OkGoUtils.OthergetRequest(fixedUrl, null, callback());
        AppDriver.settle();
        // The 401 body was parsed into CommRepanonsBean and delivered to onSuccess unchanged.
        assertEquals(401, successes.get(0).getStatus());

        fixedCode = 500;
        // A non-JSON body with status 500 exercises the error path rather than parsing.
        fixedBody = "boom";
        OkGoUtils.OthergetRequest(fixedUrl, null, callback());
        AppDriver.settle();
        assertEquals("服务开小差啦，请稍后重试~", toast());
        // Still one: the failed reply never reached onSuccess.
        assertEquals(1, successes.size());
        // The failure shows only a toast; no re-login dialog is opened.
        assertFalse(ShadowDialog.getLatestDialog() instanceof BaseDialog);
    }

    @Test
    public void theLoadingTipShowsWhileTheRequestRunsAndGoesWithTheReply() throws Exception {
        fixedBody = "{\"code\":0,\"msg\":\"success\",\"data\":null}";
        OkGoUtils.OthergetRequest(fixedUrl, null, callback());
        // Read before settle: the tip is already showing once the request is queued, before any
        // reply is handled.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof QMUITipDialog && tip.isShowing());
        AppDriver.settle();
        assertEquals(1, successes.size());
        // After the reply is processed the same tip instance is dismissed.
        assertFalse(tip.isShowing());
    }
}
