package com.garreza.android.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: keeps the single instance and sets up the libraries the screens use.
 */
public class MyAppliaction extends Application {

    /**
     * WeChat open-platform app id. The tree names none, so this placeholder is registered.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private static MyAppliaction instance;

    /**
     * WeChat API, registered under WX_APP_ID in onCreate. Login and share requests go through it.
     */
    public static IWXAPI mWxApi;

    public static MyAppliaction getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        OkGo.getInstance().init(this);
        // Fresco's native code is not loaded: it cannot load under Robolectric, and the app's
        // images decode fine with the Java decoders.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .experiment().setNativeCodeDisabled(true)
                .build(), null, false);
        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        mWxApi.registerApp(WX_APP_ID);
    }
}
