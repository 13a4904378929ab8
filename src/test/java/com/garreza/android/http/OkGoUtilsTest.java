package com.garreza.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPStaticUtils;
import com.garreza.android.AppDriver;
import com.garreza.android.R;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** What each OkGoUtils form puts on the wire, seen by a recording server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class OkGoUtilsTest {

    /** One request as the server saw it. */
    static class Hit {
        String method;
        String type;
        String body;
        Map<String, String> query;
        Map<String, String> form;
        Map<String, String> headers = new LinkedHashMap<>();
    }

    private HttpServer http;
    private String root;
    private final Map<String, Hit> hits = new ConcurrentHashMap<>();
    private volatile String reply = "{\"status\":1,\"message\":\"success\",\"data\":\"first\"}";
    private final List<String> delivered = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", ex -> {
            Hit hit = new Hit();
            hit.method = ex.getRequestMethod();
            hit.type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            hit.body = read(ex.getRequestBody());
            hit.query = decode(ex.getRequestURI().getRawQuery());
            hit.form = hit.type.startsWith("application/x-www-form-urlencoded") ? decode(hit.body) : decode(null);
            for (String name : new String[]{"Authorization", "Tenant-Id"}) {
                hit.headers.put(name, ex.getRequestHeaders().getFirst(name));
            }
            hits.put(ex.getRequestURI().getPath(), hit);
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        http.start();
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store(R.string.Sp_api_token, "user-token");
        store(R.string.Sp_box_token, "box-token");
        store(R.string.Sp_box_tenant_id, "9");
    }

    @After
    public void tearDown() {
        http.stop(0);
    }

    private static void store(int key, String value) {
        SPStaticUtils.put(RuntimeEnvironment.getApplication().getString(key), value);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> decode(String s) throws java.io.UnsupportedEncodingException {
        Map<String, String> m = new LinkedHashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String pair : s.split("&")) {
                String[] kv = pair.split("=", 2);
                m.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return m;
    }

    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    private static HttpParams params(String... kv) {
        HttpParams p = new HttpParams();
        for (int i = 0; i < kv.length; i += 2) {
            p.put(kv[i], kv[i + 1]);
        }
        return p;
    }

    private JsonCallback<JsonObject> callback() {
        return new JsonCallback<JsonObject>(JsonObject.class, RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(Response<JsonObject> response) {
                delivered.add(response.body().get("data").getAsString());
            }
        };
    }

    @Test
    public void getsSendTheirParamsAsQueryStringWithTheUsersTokenUnlessNoToken() throws Exception {
        HttpParams page = params("page", "2", "api_token", "YOUR_API_TOKEN"); // a caller's placeholder token
        OkGoUtils.getNoRequest(root + "api/my/info", page, callback());
        OkGoUtils.getRequest(root + "api/orderDetail", params("order_id", "7"), "7", callback());
        OkGoUtils.getNoToken(root + "api/agreement", null, callback());
        OkGoUtils.getNoToken(root + "api/article/show", params("id", "3"), callback());
        AppDriver.settle();

        assertEquals("GET", hits.get("/api/my/info").method);
        assertEquals(map("page", "2", "api_token", "user-token"), hits.get("/api/my/info").query);
        assertEquals(map("order_id", "7", "api_token", "user-token"), hits.get("/api/orderDetail").query); // the key is no param
        assertEquals(map(), hits.get("/api/agreement").query);
        assertEquals(map("id", "3"), hits.get("/api/article/show").query);
        assertEquals(4, delivered.size());
    }

    @Test
    public void postsSendAFormBodyWithTheUsersTokenUnlessNoToken() throws Exception {
        OkGoUtils.post(root + "api/my/update", params("nickname", "张 三&"), callback());
        OkGoUtils.postRequest(root + "api/message/read", params("id", "5"), callback());
        OkGoUtils.postnoToken(root + "api/login", params("phone", "13800000001", "password", "123456"), callback());
        AppDriver.settle();

        Hit update = hits.get("/api/my/update");
        assertEquals("POST", update.method);
        assertEquals(map("nickname", "张 三&", "api_token", "user-token"), update.form);
        assertEquals(map(), update.query);
        assertEquals(map("id", "5", "api_token", "user-token"), hits.get("/api/message/read").form);
        assertEquals(map("phone", "13800000001", "password", "123456"), hits.get("/api/login").form);
    }

    @Test
    public void postjsonSendsTheCallersJsonAsAnApplicationJsonBody() throws Exception {
        String json = "{\"api_token\":\"user-token\",\"order_id\":[1,2]}";
        OkGoUtils.postjson(root + "api/paySuccess", json, callback());
        AppDriver.settle();

        Hit pay = hits.get("/api/paySuccess");
        assertEquals("POST", pay.method);
        assertTrue(pay.type, pay.type.startsWith("application/json"));
        assertEquals(json, pay.body);
        assertEquals(1, delivered.size());
    }

    @Test
    public void workOrderFormsSendTheBoxTokenAndTenantNotTheUsersToken() throws Exception {
        OkGoUtils.OthergetRequest(root + "app/zlink-mehos/workOrder/list", params("current", "1"), callback());
        OkGoUtils.OtherpostRequest(root + "app/zlink-mehos/workOrder/take", params("id", "4"), callback());
        AppDriver.settle();

        Hit list = hits.get("/app/zlink-mehos/workOrder/list");
        assertEquals(map("current", "1"), list.query);
        assertEquals(map("Authorization", "Bearer box-token", "Tenant-Id", "9"), list.headers);
        Hit take = hits.get("/app/zlink-mehos/workOrder/take");
        assertEquals("POST", take.method);
        assertEquals(map("id", "4"), take.form);
        assertEquals("Bearer box-token", take.headers.get("Authorization"));
    }

    @Test
    public void workOrderReplyIsKeptForWhenTheRequestFailsAndOnlyForTheSameUser() throws Exception {
        String url = root + "app/zlink-mehos/workOrder/class";
        OkGoUtils.OthergetCacheRequest(url, null, callback());
        AppDriver.settle();
        reply = reply.replace("first", "second");
        OkGoUtils.OthergetCacheRequest(url, null, callback());
        AppDriver.settle();
        assertEquals(java.util.Arrays.asList("first", "second"), delivered); // no stale reply first

        http.stop(0); // the host cannot be reached now
        delivered.clear();
        OkGoUtils.OthergetCacheRequest(url, null, callback());
        AppDriver.settle();
        assertEquals(Collections.singletonList("second"), delivered);

        delivered.clear();
        store(R.string.Sp_box_token, "another-users-box-token");
        OkGoUtils.OthergetCacheRequest(url, null, callback());
        AppDriver.settle();
        assertEquals(Collections.emptyList(), delivered);
    }
}
