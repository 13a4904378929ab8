/*
 * Settings screen that loads the user's profile and update status on start, shows them in rows,
 * and sends each row tap to another screen, a WeChat authorization request, a web page or a
 * logout. requestUserInfo caches the profile through CommTools and fills the has_face, house_id,
 * house_has_device and has_bind_wechat fields that later taps read, so any tap made before that
 * response arrives sees their default values. getVersion serves both the silent check at start and
 * the manual one from the update row. Avatar and nickname changes made on other screens arrive as
 * EventBus events and are handled by Event.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.EventBasBean.HomeDialogBean;
import com.garreza.android.bean.UserAvatarAndNickBean;
import com.garreza.android.bean.UserInfoBean;
import com.garreza.android.bean.VersionBean;
import com.garreza.android.common.MyAppliaction;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.widget.UpdateDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */

public class SettingActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv_avatar)
    QMUIRadiusImageView ivAvatar;
    @BindView(R.id.layout_headinfo)
    LinearLayout layoutHeadinfo;
    @BindView(R.id.layout_paypassworld)
    LinearLayout layoutPaypassworld;
    @BindView(R.id.layout_weixin)
    LinearLayout layoutWeixin;
    @BindView(R.id.layout_reset)
    LinearLayout layout_reset;
    @BindView(R.id.tv_unset_pay_pwd)
    TextView tvUnsetPayPwd;
    @BindView(R.id.layout_loginpassworld)
    LinearLayout layoutLoginpassworld;
    @BindView(R.id.layout_nofit)
    LinearLayout layoutNofit;
    @BindView(R.id.layout_updata)
    LinearLayout layoutUpdata;
    @BindView(R.id.layout_logout)
    LinearLayout layoutLogout;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.renlian)
    LinearLayout renlian;
    @BindView(R.id.face)
    TextView face;
    @BindView(R.id.tv_cache)
    TextView tv_cache;
    @BindView(R.id.version_name)
    TextView versionName;
    @BindView(R.id.layout_cleancache)
    LinearLayout layoutCleancache;
    @BindView(R.id.wx_bind)
    TextView wxBind;
    /**
     * Set only by requestUserInfo's success branch; until then they hold false, 0, false and 0.
     */
    private boolean has_face;
    private int house_id;
    private boolean house_has_device;
    private int has_bind_wechat;

    //判断是不是安装了微信
    private boolean isWXAppInstalledAndSupported() {
        return MyAppliaction.getInstance().mWxApi.isWXAppInstalled();
    }

    /**
     * Builds an authorization request with the userinfo scope and a fixed state string, and sends
     * it only when the shared WeChat API reports the app as installed; otherwise it shows a toast.
     */
    public void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "mhj_wx_login";
        // 调用api接口发送数据到微信
        if (isWXAppInstalledAndSupported()) {
            MyAppliaction.getInstance().mWxApi.sendReq(req);
        } else {
            ToastUtils.showShort("你未添加微信");
        }
    }

    @OnClick({R.id.layout_headinfo, R.id.layout_paypassworld, R.id.wx_bind, R.id.layout_reset, R.id.layout_loginpassworld, R.id.layout_nofit, R.id.layout_updata, R.id.layout_logout, R.id.renlian,R.id.layout_cleancache})
    public void OnClick(View view) {
        if (view == layoutCleancache) {
            ToastUtils.showShort("清除缓存成功");
        }
        if (view == layout_reset) {
            //h5H跳转
            String url = CommTools.getUrlConstant().closeAccount.replace("api/","");
            Bundle bundle = new Bundle();
            bundle.putString("url", url + "?api_token=" + SPStaticUtils.getString(getString(R.string.Sp_api_token)));
            ActivityUtils.startActivity(bundle, WebActivity.class);
        }
        if (view == wxBind) {
            //判断是否绑定微信，如果未绑定才能进行绑定
            if (has_bind_wechat == 0) {
                wxLogin();
            }
        }
        if (view == renlian) {
            // Checked in order: no house (house_id 0) gives the bind-a-house toast, a house
            // without a device gives the not-enabled toast, and only when both pass does the face
            // screen open with has_face passed as "isface".
            if (house_id != 0) {
                if (house_has_device) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isface", has_face);
                    ActivityUtils.startActivity(bundle, PersonFaceActivity.class);
                } else {
                    ToastUtils.showShort("暂未开通人脸通行");
                }
            } else {
                ToastUtils.showShort("绑定房源后才能使用该功能");
            }
        }
        if (view == layoutHeadinfo) {
            ActivityUtils.startActivity(PersonInfoActivity.class);
        }
        if (view == layoutPaypassworld) {
            //先判断是否设置了支付密码
            if (CommTools.getUserMessage().getData().getHas_pay_password() == 0) {
                //进入设置支付密码页面
                ActivityUtils.startActivity(SetPayPwdFromSettingActivity.class);
            } else {
                //进入修改和忘记密码页面
                ActivityUtils.startActivity(ChangeOrForgetPayPwdActivity.class);
            }
        }
        if (view == layoutLoginpassworld) {
            //修改登录密码
            ActivityUtils.startActivity(LoginPwdActivity.class);
        }
        if (view == layoutNofit) {
            //通知设置界面
            ActivityUtils.startActivity(NotifacationSettingActivity.class);
        }
        if (view == layoutUpdata) {
            getVersion(true);
        }
        if (view == layoutLogout) {
            //清除登陆状态
            SPStaticUtils.put(getString(R.string.Sp_api_token), "");
            SPStaticUtils.put(getString(R.string.Sp_box_token), "");
            SPStaticUtils.put(getString(R.string.Sp_box_tenant_id), "");
            CommTools.setUserMessage(null);
            CommTools.setCurr_Home(null);
            HomeDialogBean bean = new HomeDialogBean();
            bean.setType(2);
            EventBus.getDefault().post(new MessageEventBus<>(EventType.CHOOSER_HOMEDIALOG, bean));
            finish();
        }
    }

    @Override
    protected void initView() {
        // Registration lets Event receive the avatar and nickname refresh events posted while this
        // screen is open.
        EventBus.getDefault().register(this);
        initTopBar();
        // Uses the cached user message as it stands before requestUserInfo returns, so the "not
        // set" label reflects the earlier cached value.
        if (CommTools.getUserMessage().getData().getHas_pay_password() == 0) {
            tvUnsetPayPwd.setVisibility(View.VISIBLE);
        } else {
            tvUnsetPayPwd.setVisibility(View.GONE);
        }
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.setting_txt1));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(SettingActivity.class);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Both requests start together; getVersion(false) stays silent when there is no update but
        // still shows the update dialog when one exists.
        requestUserInfo();
        getVersion(false);
    }

    //获取用户信息
    private void requestUserInfo() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, params, new DialogCallback<UserInfoBean>(SettingActivity.this, UserInfoBean.class) {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // Replaces the cached user message with the fresh body, so later pay-code taps
                    // and other screens see current values.
                    CommTools.setUserMessage(response.body());
                    tvNickname.setText(response.body().getData().getNickname());
                    has_face = response.body().getData().isHas_face();
                    if (response.body().getData().isHas_face()) {
                        face.setText("照片已上传");
                        face.setTextColor(getResources().getColor(R.color.main_color));
                    } else {
                        face.setText("照片未上传");
                        face.setTextColor(getResources().getColor(R.color.text_color_999999));
                    }
                    house_id = response.body().getData().getHouse_id();
                    house_has_device = response.body().getData().isHouse_has_device();
                    has_bind_wechat = response.body().getData().getHas_bind_wechat();
                    // A has_bind_wechat of 0 shows "unbound" and any other value shows "bound";
                    // the click branch uses the same 0 test.
                    if (has_bind_wechat == 0) {
                        wxBind.setText("未绑定");
                    } else {
                        wxBind.setText("已绑定");
                    }
                    // The avatar image is loaded only when the server returns a non-null URL, so
                    // otherwise the current image stays.
                    if (response.body().getData().getAvatar() != null) {
                        CommTools.showImg(SettingActivity.this, response.body().getData().getAvatar(), ivAvatar, 0);
                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * 获取版本信息
     */
    private void getVersion(boolean isClick) {
        HttpParams params = new HttpParams();
        // Sends the installed version name and the fixed device "android" so the server can report
        // whether an update exists.
        params.put("version", AppUtils.getAppVersionName());
        params.put("device", "android");
        OkGoUtils.getNoToken(CommTools.getUrlConstant().update, params, new DialogCallback<VersionBean>(SettingActivity.this, VersionBean.class) {
            @Override
            public void onSuccess(Response<VersionBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // Only a manual check (isClick true) shows the "no update available" toast;
                    // the start-up check says nothing when has_update is 0.
                    if (isClick) {
                        if (response.body().getData().getHas_update() == 0) {
                            ToastUtils.showShort("暂时没有可更新的版本");
                        }
                    }
                    // Example: has_update 1 with is_force 1 updates the version label and shows a
                    // forced update dialog with the server's notes and download URL; is_force 0
                    // shows the same dialog without forcing.
                    if (response.body().getData().getHas_update() == 1) {
                        versionName.setText("新版本V" + response.body().getData().getUpdate().getVersion());
                        UpdateDialog.Builder builder = new UpdateDialog.Builder(SettingActivity.this);
                        builder.setVersionName("发现新版本V" + response.body().getData().getUpdate().getVersion());
                        if (response.body().getData().getIs_force() == 1) {
                            builder.setForceUpdate(true);
                        } else {
                            builder.setForceUpdate(false);
                        }
                        builder.setUpdateLog(response.body().getData().getUpdate().getUpdate_desc());
                        builder.setDownloadUrl(response.body().getData().getUpdate().getDownload_url()).show();
                    }
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Runs on the main thread so it can change views directly; one handler serves both event types
     * and ignores empty avatar or nickname values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<UserAvatarAndNickBean> event) {
        //换头像
        if (event.getEventType() == EventType.REFRESH_AVATAR) {
            UserAvatarAndNickBean t = event.getT();
            if (!TextUtils.isEmpty(t.img)) {
                CommTools.showImg(SettingActivity.this, t.img, ivAvatar, 0);
            }
        }
        //换昵称
        if (event.getEventType() == EventType.REFRESH_NAME) {
            UserAvatarAndNickBean t = event.getT();
            if (!TextUtils.isEmpty(t.nick)) {
                tvNickname.setText(t.nick);
            }
        }
    }


}
