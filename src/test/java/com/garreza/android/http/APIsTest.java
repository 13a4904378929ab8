package com.garreza.android.http;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class APIsTest {

    private final String host = System.getProperty("garreza.api.host");
    private final String work = System.getProperty("garreza.api.work");

    @After
    public void restore() {
        set("garreza.api.host", host);
        set("garreza.api.work", work);
    }

    private static void set(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    @Test
    public void endpointsUseTheGivenHostsUnlessTheSettingReplacesThem() {
        set("garreza.api.host", null);
        set("garreza.api.work", null);
        APIs given = new APIs();
        assertEquals("https://api.service.example/api/login", given.login);
        assertEquals("https://workorder.service.example/app/zlink-mehos/workOrder/getWorkOrderDetail",
                given.getWorkOrderDetail);

        System.setProperty("garreza.api.host", "http://127.0.0.1:9/api/");
        System.setProperty("garreza.api.work", "http://127.0.0.1:9/");
        APIs local = new APIs();
        assertEquals("http://127.0.0.1:9/api/login", local.login);
        assertEquals("http://127.0.0.1:9/app/zlink-mehos/workOrder/getWorkOrderDetail", local.getWorkOrderDetail);
    }
}
