/*
 * Takes a new login password and submits it with a token from the launching extras. Tapping
 * ivCommit trims the input, and if it is not empty, changeLoginPwd posts phone, token and password
 * to resetpassword. The phone comes from the user cached in CommTools, not from the extras, so
 * that cache must be filled before a commit. Status 1 opens SetLogPwdSuccessActivtiy and closes
 * this screen; any other status shows the server's message.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.SetLogPwdBean;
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
 * 设置登录密码
 */
public class SetLoginPwdActivity extends UIActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.iv_commit)
    ImageView ivCommit;
    private Bundle extras;
    /**
     * Token from the launching extras, sent unchanged as the token parameter of resetpassword.
     */
    private String token;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_login_pwd;
    }

    @Override
    protected void initView() {
        initTop();
    }

    @Override
    protected void initData() {
        extras = getIntent().getExtras();
        if (extras != null) {
            token = extras.getString("token");

        }
    }

    @Override
    protected void initListener() {

    }

    private void initTop() {
        topbar.setTitle("设置登录密码");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(SetLoginPwdActivity.class);
            }
        });
    }

    @OnClick({R.id.iv_commit})
    public void onClick(View view) {
        if (view == ivCommit) {
            // The input is trimmed first, so a password of only spaces, such as "   ", counts as
            // empty and is rejected with a toast.
            String password = etLoginPwd.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort("密码不能为空，请重新输入");
            } else {
                changeLoginPwd(token, password);
            }

        }
    }

    /**
     * 修改登录密码
     */
    private void changeLoginPwd(String token, String pwd) {
        HttpParams params = new HttpParams();
        // Reads the phone from the user cached by CommTools.setUserMessage, so a user-info load
        // must have succeeded earlier.
        params.put("phone", CommTools.getUserMessage().getData().getPhone());
        params.put("token", token);
        params.put("password", pwd);
        OkGoUtils.postnoToken(CommTools.getUrlConstant().resetpassword, params,
                new DialogCallback<SetLogPwdBean>(SetLoginPwdActivity.this,
                        SetLogPwdBean.class) {
                    @Override
                    public void onSuccess(Response<SetLogPwdBean> response) {
                        super.onSuccess(response);
                        if (response.body().getStatus() == 1) {
                            // The success screen is started before this one is finished, so
                            // backing out of it does not return here.
                            ActivityUtils.startActivity(SetLogPwdSuccessActivtiy.class);
                            ActivityUtils.finishActivity(SetLoginPwdActivity.class);
                        } else {
                            ToastUtils.showShort(response.body().getMessage());
                        }

                    }
                });
    }
}
