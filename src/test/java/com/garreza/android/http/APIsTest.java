package com.garreza.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class APIsTest {

    @Test
    public void mainAndWorkOrderEndpointsUseTheirOwnHosts() {
        APIs apis = new APIs();
        assertEquals("https://api.service.example/api/login", apis.login);
        assertTrue(apis.getWorkOrderDetail.startsWith("https://workorder.service.example/app/"));
    }
}
