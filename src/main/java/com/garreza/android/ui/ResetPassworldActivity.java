/*
 * Lets a user set a new password during a reset. The phone number and token arrive as intent
 * extras, and the two entry fields must both be filled and equal. The pair is then posted to the
 * reset endpoint together with the phone and token. A success code closes this screen and
 * ForgetPassworldActivity.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.AllClassBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.PasswordEditText;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class ResetPassworldActivity extends UIActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_login_phone)
    PasswordEditText etLoginPhone;
    @BindView(R.id.et_login_password)
    PasswordEditText etLoginPassword;
    @BindView(R.id.img_layout)
    QMUILinearLayout imgLayout;
    @BindView(R.id.bt_commit)
    Button btCommit;
    /**
     * Both stay null when the activity is started without extras.
     */
    private String token;
    private String phone;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            phone = bundle.getString("phone");
            token = bundle.getString("token");
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resetpassworld;
    }

    /**
     * Both clicks arrive here and are told apart by comparing the view with the bound fields.
     */
    @OnClick({R.id.back, R.id.bt_commit})
    public void OnClick(View view)
    {
        if (view ==back)
        {
            ActivityUtils.finishActivity(ResetPassworldActivity.class);
        }
        if (view == btCommit)
        {
            // etLoginPhone holds the first password entry despite its name; it is checked before
            // the confirmation field, so an empty first field is reported first.
            if (StringUtils.isEmpty(etLoginPhone.getText().toString()))
            {
                ToastUtils.showShort("密码不能为空");
                return;
            }
            if (StringUtils.isEmpty(etLoginPassword.getText().toString()))
            {
                ToastUtils.showShort("密码不能为空");
                return;
            }
            // The checks run empty, empty, then match, and each failure returns before any network
            // call.
            if (!etLoginPassword.getText().toString().equals(etLoginPhone.getText().toString()))
            {
                ToastUtils.showShort("输入的两次密码不匹配");
                return;
            }
            btCommit.setBackgroundResource(R.drawable.shape_red_yellow_button);
            btCommit.setTextColor(getResources().getColor(R.color.qmui_config_color_white));

            requestLogin();
        }
    }

    private void requestLogin() {
        HttpParams params = new HttpParams();
        params.put("phone",  phone);
        params.put("token", token);
        // password comes from the first field and password_confirmation from the second; the check
        // above ensures they are equal.
        params.put("password", etLoginPhone.getText().toString());
        params.put("password_confirmation", etLoginPassword.getText().toString());
        OkGoUtils.postnoToken(CommTools.getUrlConstant().resetpassword, params, new DialogCallback<AllClassBean>(ResetPassworldActivity.this, AllClassBean.class) {
            @Override
            public void onSuccess(Response<AllClassBean> response) {
                super.onSuccess(response);
                // On any code other than 0 the screen stays open with the entered passwords.
                if (response.body().getCode() == 0) {
                    ToastUtils.showShort("密码修改成功");
                    // Also finishes any open ForgetPassworldActivity, closing the earlier screen
                    // of this flow together with this one.
                    ActivityUtils.finishActivity(ResetPassworldActivity.class);
                    ActivityUtils.finishActivity(ForgetPassworldActivity.class);
                }
            }
        });
    }

}
