/*
 * Phone-and-password login screen with an agreement checkbox, links to the agreement pages and a
 * WeChat login entry. Two listeners recolor the login button as a hint, but the click handler
 * repeats every check and is the only gate before a request. A successful login stores three
 * tokens in shared preferences, then fires a user-info request and a current-house request without
 * waiting between them. Only the user-info success opens HomeActivity; the current-house result is
 * stored on its own. The hosting activity must be LoginActivity.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.ApiTokenBean;
import com.garreza.android.bean.Curr_HomeBean;
import com.garreza.android.bean.UserInfoBean;
import com.garreza.android.common.MyAppliaction;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.AgreementActivity;
import com.garreza.android.ui.ForgetPassworldActivity;
import com.garreza.android.ui.HomeActivity;
import com.garreza.android.ui.LoginActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.ClearEditText;
import com.education.widget.PasswordEditText;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class Login_FragmentA extends UIFragment {
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.tv_resetpassworld)
    TextView tvResetPassworld;
    @BindView(R.id.et_login_phone)
    ClearEditText etLoginPhone;
    @BindView(R.id.et_login_password)
    PasswordEditText etLoginPassword;
    @BindView(R.id.bt_login)
    AppCompatButton btLogin;
    @BindView(R.id.checkbox_layout)
    QMUILinearLayout checkboxLayout;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.login_weixin)
    ImageView loginWeixin;
    @BindView(R.id.app_service)
    TextView appService;
    @BindView(R.id.app_service_one)
    TextView appServiceOne;
    /**
     * Mirrors the checkbox state; the login check reads checkBox.isChecked() instead.
     */
    private boolean isstatus;
    private LoginActivity loginActivity;


    public static Login_FragmentA newInstance(int id) {
        Bundle bundle = new Bundle();
        Login_FragmentA fragmentA = new Login_FragmentA();
        bundle.putInt("id", id);
        fragmentA.setArguments(bundle);
        return fragmentA;
    }


    @Override
    protected void initView() {
        // The cast throws ClassCastException if the host is any other activity; the switch link
        // needs this reference.
        loginActivity = (LoginActivity) getAttachActivity();
        // Html.fromHtml with <u> underlines the two agreement labels so they read as tappable
        // links.
        appService.setText(Html.fromHtml("<u>" + "同意《悦居服务协议》" + "</u>"));
        appServiceOne.setText(Html.fromHtml("<u>" + "和《隐私政策》" + "</u>"));
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initListener() {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isstatus = b;
                // Toggling the box recolors the button only when the phone passes the simple
                // mobile check, and the password is not consulted here; for example a valid phone
                // with an empty password and the box checked shows the highlighted style.
                if (RegexUtils.isMobileSimple(etLoginPhone.getText().toString())) {
                    if (b) {
                        btLogin.setBackgroundResource(R.drawable.shape_red_yellow_button);
                        btLogin.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                    } else {
                        btLogin.setBackgroundResource(R.drawable.shape_login_edit);
                        btLogin.setTextColor(getResources().getColor(R.color.fragmenta_txt17));
                    }
                }
            }
        });
        etLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs only on password edits, so editing the phone alone does not update the
                // button. Invalid phone gives the dimmed style; a valid phone gives the
                // highlighted style only when the password is non-empty and the box is checked.
                if (!RegexUtils.isMobileSimple(etLoginPhone.getText().toString())) {
                    btLogin.setBackgroundResource(R.drawable.shape_login_edit);
                    btLogin.setTextColor(getResources().getColor(R.color.fragmenta_txt17));
                    return;
                }
                if (!StringUtils.isEmpty(etLoginPassword.getText().toString())) {
                    if (checkBox.isChecked()) {
                        btLogin.setBackgroundResource(R.drawable.shape_red_yellow_button);
                        btLogin.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                    } else {
                        btLogin.setBackgroundResource(R.drawable.shape_login_edit);
                        btLogin.setTextColor(getResources().getColor(R.color.fragmenta_txt17));
                    }
                } else {
                    btLogin.setBackgroundResource(R.drawable.shape_login_edit);
                    btLogin.setTextColor(getResources().getColor(R.color.fragmenta_txt17));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logina;
    }


    @OnClick({R.id.tv_switch, R.id.tv_resetpassworld, R.id.bt_login, R.id.login_weixin, R.id.app_service,R.id.app_service_one})
    public void OnClick(View view) {
        // Independent if blocks rather than an else chain; a clicked view equals at most one bound
        // field, so at most one branch runs.
        if (view==appService){//服务协议
            Bundle bundle = new Bundle();
            bundle.putString("type", "service_agreement");
            ActivityUtils.startActivity(bundle, AgreementActivity.class);
        }
        if (view==appServiceOne){//隐私政策
            Bundle bundle = new Bundle();
            bundle.putString("type", "privacy_policy");
            ActivityUtils.startActivity(bundle, AgreementActivity.class);
        }
        if (view == loginWeixin) {//微信登陆
            wxLogin();
        }
        // Checks run in order: empty phone, phone format, empty password, unchecked agreement. The
        // first failure shows its message and returns, so no request is sent; the button color
        // plays no part.
        if (view == btLogin) {
            if (StringUtils.isEmpty(etLoginPhone.getText().toString())) {
                ToastUtils.showShort(getString(R.string.login_txt18));
                return;
            }
            if (!RegexUtils.isMobileSimple(etLoginPhone.getText().toString())) {
                ToastUtils.showShort(getString(R.string.login_txt19));
                return;
            }
            if (StringUtils.isEmpty(etLoginPassword.getText().toString())) {
                ToastUtils.showShort(getString(R.string.login_txt22));
                return;
            }
            if (!checkBox.isChecked()) {
                ToastUtils.showShort(getString(R.string.login_txt20));
                return;
            }
            PhonePassworldLogin();
        }
        if (view == tvSwitch) {
            // Hands control to the host activity's setJump with 1.
            loginActivity.setJump(1);
        }
        if (view == tvResetPassworld) {//忘记密码
            ActivityUtils.startActivity(ForgetPassworldActivity.class);
        }


    }

    private void PhonePassworldLogin() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone", etLoginPhone.getText().toString());
        httpParams.put("password", etLoginPassword.getText().toString());
        OkGoUtils.postnoToken(CommTools.getUrlConstant().login, httpParams, new DialogCallback<ApiTokenBean>(getAttachActivity(), ApiTokenBean.class) {
            @Override
            public void onSuccess(Response<ApiTokenBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // The API token and the two box values are written before either follow-up
                    // request starts.
                    SPStaticUtils.put(getString(R.string.Sp_api_token), response.body().getData().getApi_token());
                    SPStaticUtils.put(getString(R.string.Sp_box_token), response.body().getData().getQi_ye_box().getAccess_token());
                    SPStaticUtils.put(getString(R.string.Sp_box_tenant_id), response.body().getData().getQi_ye_box().getTenant_id());
                    // Both requests are started back to back, so their responses may arrive in
                    // either order and HomeActivity can open before setCurr_Home has run.
                    requestUserInfo();
                    requestCurrHome();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * 获取当前房
     */
    private void requestCurrHome() {
        HttpParams params = new HttpParams();
        params.put("house_id", 0);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseDetail, params, new DialogCallback<Curr_HomeBean>(getAttachActivity(), Curr_HomeBean.class) {
            @Override
            public void onSuccess(Response<Curr_HomeBean> response) {
                super.onSuccess(response);
                // This endpoint is checked with getCode() == 0, not getStatus() == 1; on any other
                // code nothing is stored and no message is shown.
                if (response.body().getCode() == 0) {
                    CommTools.setCurr_Home(response.body());
                }
            }
        });
    }

    /**
     * 个人信息
     */
    private void requestUserInfo() {
        HttpParams httpParams = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().my_info, httpParams, new DialogCallback<UserInfoBean>(getAttachActivity(), UserInfoBean.class) {
            @Override
            public void onSuccess(Response<UserInfoBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("登陆成功");
                    //存储云盘的用户id
                    SPStaticUtils.put(getString(R.string.Sp_box_userid), response.body().getData().getQi_ye_box_user_id());
                    CommTools.setUserMessage(response.body());
                    ActivityUtils.startActivity(HomeActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });
    }


    // 判断微信支持情况
    private boolean isWXAppInstalledAndSupported() {
        // Checks only that WeChat is installed; no version or API-support check is made.
        return MyAppliaction.getInstance().mWxApi.isWXAppInstalled();
    }


    /**
     * 微信登录
     */
    public void wxLogin() {
        // Builds a WeChat SendAuth request with the snsapi_userinfo scope and a fixed state value;
        // if WeChat is not installed, only a message is shown and no request is sent.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "mhj_wx_login";
        if (isWXAppInstalledAndSupported()) {
            MyAppliaction.getInstance().mWxApi.sendReq(req);
        } else {
            ToastUtils.showShort("你未添加微信");
        }
    }
}
