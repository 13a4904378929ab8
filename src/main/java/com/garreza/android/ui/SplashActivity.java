/*
 * Runs the app's entry screen: it first closes a redundant launcher instance, then asks for
 * camera, microphone, storage and phone permissions. Once all are granted, a stored flag (default
 * true) decides between GuideActivity and a call to the update endpoint. That response either
 * opens SplashAdActivity with the ad data or goes to HomeActivity. A permanent denial sends the
 * user to the system settings page, and onRestart checks the permissions again when the user comes
 * back. Any other denial repeats the request.
 */
package com.garreza.android.ui;

import android.content.Intent;
import android.os.Bundle;

import com.garreza.android.R;
import com.garreza.android.bean.VersionBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.List;

public class SplashActivity extends UIActivity implements OnPermission {
    /**
     * Read from SPUtils in hasPermission; this class never writes it, so while the key is absent
     * the default true always leads to the guide.
     */
    private boolean isOnceIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 如果当前Activity不是任务栈中的 Activity，就销毁该 Activity
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                // Only a MAIN intent with the LAUNCHER category counts, so a splash started any
                // other way while not task root stays open.
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                }
            }
        }
    }

    @Override
    protected void initData() {
        requestPermission();
    }

    /**
     * 请求权限
     */
    private void requestPermission() {
        // Asks for four permissions: camera, audio recording, the storage group and phone calls.
        // The result comes back to this activity's hasPermission or noPermission.
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.Group.STORAGE)
                .permission(Permission.CALL_PHONE)
                .constantRequest() // 可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                .request(this);
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {
        // A partial grant, where all is false, does nothing here; only a full grant moves past the
        // splash.
        if (all) {
            isOnceIn = SPUtils.getInstance().getBoolean("isOnceIn", true);
            if (isOnceIn) {
                ActivityUtils.startActivity(GuideActivity.class);
                ActivityUtils.finishActivity(this);
            } else {
                getAD();
            }
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
        // quick marks a permanent denial. Otherwise a hint toast is shown and the same request is
        // made again, so this repeats until the user grants everything or denies permanently.
        if (quick) {
            ToastUtils.showShort(R.string.common_permission_fail);
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            XXPermissions.gotoPermissionSettings(this, true);
        } else {
            ToastUtils.showShort(R.string.common_permission_hint);
            requestPermission();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // All requested permissions are checked on return. hasPermission gets a null list, which it
        // never reads.
        if (XXPermissions.isHasPermission(SplashActivity.this, Permission.Group.STORAGE)
                && XXPermissions.isHasPermission(SplashActivity.this, Permission.CAMERA,
                Permission.RECORD_AUDIO, Permission.CALL_PHONE)) {
            hasPermission(null, true);
        } else {
            // If anything is still missing, the request runs again, so coming back from the
            // settings page without granting starts the loop over.
            requestPermission();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Sends the app version name, the fixed device "android" and the app uid as device_number to
     * the update URL. The response body is parsed as a VersionBean.
     */
    private void getAD() {
        HttpParams params = new HttpParams();
        params.put("version", AppUtils.getAppVersionName());
        params.put("device", "android");
        params.put("device_number", AppUtils.getAppUid());
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().update, params, new DialogCallback<VersionBean>(SplashActivity.this, VersionBean.class) {
            @Override
            public void onSuccess(Response<VersionBean> response) {
                super.onSuccess(response);
                // Any status other than 1 starts nothing, so the splash stays on screen.
                if(response.body().getStatus()==1){
                    // An ad object with a positive id opens the ad screen; a missing ad or an id
                    // of 0 goes straight to HomeActivity.
                    if(response.body().getData().getSplash_screen_adv()!=null&&response.body().getData().getSplash_screen_adv().getId()>0){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ADBean",response.body().getData().getSplash_screen_adv());
                        ActivityUtils.startActivity(bundle,SplashAdActivity.class);
                        ActivityUtils.finishActivity(SplashActivity.class);
                    }else{
                        ActivityUtils.startActivity(HomeActivity.class);
                        ActivityUtils.finishActivity(SplashActivity.this);
                    }

                }
            }

            // Overridden with an empty body and no super call, so DialogCallback's own onStart
            // work is skipped for this request.
            @Override
            public void onStart(Request<VersionBean, ? extends Request> request) {

            }

        });
    }
}
