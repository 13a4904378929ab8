/*
 * Collects a new payment code twice, on two stacked entry panels, and submits it through one of
 * three server requests once both entries match. The request is picked from the launching intent's
 * extras. initData reads rex_token and last_pwd. initListener wires the first entry view to store
 * its code and switch to the second panel, and wires the second view to store the repeat. onClick
 * then compares the two codes. With no extras the code is set fresh, with only last_pwd it is
 * changed, and with a rex_token it is reset; each request finishes the screen when the response
 * status is 1.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.SetPayPwdBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.VerificationCodeView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SetPayPwdFromSettingActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.verificationcodeview)
    VerificationCodeView verificationcodeview;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.verificationcodeview1)
    VerificationCodeView verificationcodeview1;
    @BindView(R.id.iv_commit)
    ImageView llCommitPwd;
    @BindView(R.id.ll_second)
    LinearLayout llSecond;
    /**
     * firstPwd is filled when the first entry view completes and secondPwd when the second one
     * does; both are cleared on a mismatch.
     */
    private String firstPwd;
    private String secondPwd;
    /**
     * Read from the launching intent's extras; which of the two is non-empty decides the request
     * made in onClick.
     */
    private String rex_token;
    private String last_pwd;

    @OnClick({R.id.iv_commit})
    public void onClick(View view) {
        if (view == llCommitPwd) {
            if (firstPwd.equals(secondPwd)) {
                // Example: extras with only last_pwd skip this branch and reach changePayPwd,
                // while a non-empty rex_token reaches the reset branch even when last_pwd is also
                // set.
                if (TextUtils.isEmpty(rex_token) && TextUtils.isEmpty(last_pwd)) {
                    //设置支付密码
                    setPayPwd(secondPwd);
                } else if (TextUtils.isEmpty(rex_token)) {
                    //修改支付密码
                    changePayPwd(last_pwd, secondPwd);
                } else {
                    //重置支付密码
                    setPayPwdWithToken(rex_token, secondPwd);
                }
            } else {
                ToastUtils.showShort("两次密码不一致，请重新输入");
                // On a mismatch both stored codes and both entry views are cleared and the first
                // panel is shown again, so the user starts over from the first entry.
                firstPwd = null;
                secondPwd = null;
                verificationcodeview.setEmpty();
                verificationcodeview1.setEmpty();
                llFirst.setVisibility(View.VISIBLE);
                llSecond.setVisibility(View.INVISIBLE);
            }

        }
    }

    //修改支付密码
    private void changePayPwd(String last_pwd, String password) {
        HttpParams params = new HttpParams();
        // Here the old and new codes go as strings. The set and reset requests send the new code
        // as a string too.
        params.put("password", last_pwd);
        params.put("new_password", password);
        OkGoUtils.post(CommTools.getUrlConstant().changePayPwd, params, new DialogCallback<SetPayPwdBean>(SetPayPwdFromSettingActivity.this, SetPayPwdBean.class) {
            @Override
            public void onSuccess(Response<SetPayPwdBean> response) {
                super.onSuccess(response);
                // Only status 1 gets handling here; it uses the class-based finish, which closes
                // every open instance of this activity and not just this one.
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("修改成功！");
                    ActivityUtils.finishActivity(SetPayPwdFromSettingActivity.class);
                }
            }
        });
    }

    //重置支付密码
    private void setPayPwdWithToken(String rex_token, String password) {
        // The code is sent as typed so that leading zeros are kept.
        String payPwd = password;
        HttpParams params = new HttpParams();
        params.put("token", rex_token);
        params.put("password", payPwd);
        OkGoUtils.post(CommTools.getUrlConstant().resetPayPwd, params, new DialogCallback<SetPayPwdBean>(SetPayPwdFromSettingActivity.this, SetPayPwdBean.class) {
            @Override
            public void onSuccess(Response<SetPayPwdBean> response) {
                super.onSuccess(response);
                // Status 1 finishes this instance; any other status shows the server's message
                // text.
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("设置成功");
                    ActivityUtils.finishActivity(SetPayPwdFromSettingActivity.this);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    //设置支付密码
    private void setPayPwd(String s) {
        String payPwd = s;
        HttpParams params = new HttpParams();
        params.put("password", payPwd);
        // Sent through postRequest, while the change and reset requests use post.
        OkGoUtils.postRequest(CommTools.getUrlConstant().setPayPwd, params, new DialogCallback<SetPayPwdBean>(SetPayPwdFromSettingActivity.this, SetPayPwdBean.class) {
            @Override
            public void onSuccess(Response<SetPayPwdBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("设置成功");
                    ActivityUtils.finishActivity(SetPayPwdFromSettingActivity.this);
                }
            }
        });

    }

    @Override
    protected void initView() {
        initTop();
        // Starts on the first panel; the second is INVISIBLE rather than GONE, so it keeps its
        // space in the layout.
        llFirst.setVisibility(View.VISIBLE);
        llSecond.setVisibility(View.INVISIBLE);

    }

    private void initTop() {
        toolbar.setTitle(getString(R.string.setting_txt4));
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(SetPayPwdFromSettingActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras both fields stay null, which TextUtils.isEmpty counts as empty, so
        // onClick takes the plain set path.
        if (extras != null) {
            rex_token = extras.getString("rex_token");
            last_pwd = extras.getString("last_pwd");
        }
    }

    @Override
    protected void initListener() {
        verificationcodeview.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                // Completing the first code hides its panel and reveals the second; nothing is
                // sent until the commit click.
                firstPwd = content;
                llFirst.setVisibility(View.INVISIBLE);
                llSecond.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChange(View view, String content) {

            }
        });

        verificationcodeview1.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                // Only stores the repeated code; comparison and submission wait for the commit
                // button.
                secondPwd = content;
            }

            @Override
            public void onTextChange(View view, String content) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_pwd_from_setting;
    }
}
