/*
 * Verifies the logged-in user by SMS before a new login password can be set. initData takes the
 * phone from the stored user profile and shows it masked. The get-code button posts that phone to
 * request a code, and the next button posts the phone with the typed code. Both requests go
 * through postnoToken. Only a status of 1 from the check hands its token on and closes this
 * screen; any other status shows the server message.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.LoginApiTokenBean;
import com.garreza.android.bean.RexBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 修改登录密码, first step: proves the account owner with an SMS code sent to the logged-in
 * user's phone (send_verify_code/password, then password/sms). The token it gets opens
 * SetLoginPwdActivity, which sets the new password.
 */
public class LoginPwdActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * The full number from the user profile, sent unmasked in both requests; only the displayed
     * text is masked.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_pwd;
    }

    @Override
    protected void initView() {
        topbar.setTitle("修改登录密码");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(LoginPwdActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // If the stored profile or its data part is null, this chain throws before the screen can
        // show.
        phone = CommTools.getUserMessage().getData().getPhone();
        tvPhone.setText(CommTools.setPhoneNumberHidden(phone));
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tv_get_code, R.id.tv_next})
    public void OnClick(View view) {
        if (view == tvGetCode) {
            // Each tap sends a new code request, and the button stays enabled afterwards.
            getRexCode();
        }
        // A separate if instead of else-if; a clicked view can equal only one of the two buttons,
        // so at most one branch runs.
        if (view == tvNext) {
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入验证码");
            } else {
                checkCode(code);
            }
        }
    }

    /**
     * 获取验证码
     */
    private void getRexCode() {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        OkGoUtils.postnoToken(CommTools.getUrlConstant().send_verify_codepassword, params, new DialogCallback<RexBean>(this, RexBean.class) {
            @Override
            public void onSuccess(Response<RexBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // The confirmation text comes from the string resource login_txt21, not from
                    // the reply.
                    ToastUtils.showShort(getString(R.string.login_txt21));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    /**
     * 校验验证码
     */
    private void checkCode(String code) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("code", code);
        OkGoUtils.postnoToken(CommTools.getUrlConstant().password_sms, params, new DialogCallback<LoginApiTokenBean>(this, LoginApiTokenBean.class) {
            @Override
            public void onSuccess(Response<LoginApiTokenBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    Bundle bundle = new Bundle();
                    // The token from the SMS check is the only thing passed on, and
                    // SetLoginPwdActivity must read it under the key "token".
                    bundle.putString("token", response.body().getData().getToken());
                    ActivityUtils.startActivity(bundle, SetLoginPwdActivity.class);
                    // Finishing after the next screen starts removes this step from the back
                    // stack, so going back from the password screen skips the code entry.
                    ActivityUtils.finishActivity(LoginPwdActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
