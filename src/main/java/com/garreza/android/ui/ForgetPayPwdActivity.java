/*
 * Starts resetting the payment password by SMS verification to the logged-in user's phone. The
 * screen shows the phone's last four digits; tapping the row opens a dialog whose countdown view
 * requests a code and whose field takes it. Confirming posts the code for checking, and on success
 * SetPayPwdFromSettingActivity opens with the returned token as rex_token while this screen
 * closes. The phone number comes from the stored user data when the activity object is created.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.CheckPayRexCodeBean;
import com.garreza.android.bean.SetPayPwdBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.CountdownView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ForgetPayPwdActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.rl_show_check_phone_dialog)
    RelativeLayout rlShowCheckPhoneDialog;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Read when the activity is constructed, before initView; every substring use below needs at
     * least four characters or it throws.
     */
    private String phone = CommTools.getUserMessage().getData().getPhone();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pay_pwd;
    }

    @Override
    protected void initView() {
        initTop();

        // substring(length - 4, length) keeps the last four digits, so "12345678" shows "5678".
        tvPhone.setText("使用（尾号" + phone.substring(phone.length() - 4, phone.length()) + "）的手机进行验证");
    }

    private void initTop() {
        toolbar.setTitle("支付密码");
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(ForgetPayPwdActivity.class);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_show_check_phone_dialog})
    public void onClick(View view) {
        // The bound row is the only view routed here, so the check always matches.
        if (view == rlShowCheckPhoneDialog) {
            showCheckPhonDialog();
        }
    }

    private void showCheckPhonDialog() {
        // A new layout is inflated on each open, so the code field starts empty every time.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_check_phone, null);
        CountdownView rexcode = inflate.findViewById(R.id.tv_rexcode);
        TextView tvPhone2 = inflate.findViewById(R.id.tv_phone);
        tvPhone2.setText("输入尾号" + phone.substring(phone.length() - 4, phone.length()) + "的手机短信验证码");
        EditText etRexCode = inflate.findViewById(R.id.et_rexcode);
        // Each tap on the countdown view sends another code request.
        rexcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRexCode();
            }
        });

        // Touching outside does not close the dialog, so it ends only through cancel or a valid
        // confirm.
        new BaseDialogFragment.Builder<>(this)
                .setContentView(inflate)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_sure, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        // The code is trimmed, and an empty result keeps the dialog open with a
                        // message.
                        String rexCode = etRexCode.getText().toString().trim();
                        if (TextUtils.isEmpty(rexCode)) {
                            ToastUtils.showShort("验证码不能为空");
                            return;
                        }
                        // The dialog is dismissed before the check, so after a rejected code the
                        // user has to open it and type the code again.
                        dialog.dismiss();

                        checkRexCode(rexCode);
                    }
                }).show();
    }

    /**
     * 验证验证码是否正确
     */
    private void checkRexCode(String rexCode) {
        // Sent as typed, so leading zeros are kept: "0123" goes out as "0123".
        String code = rexCode;
        HttpParams params = new HttpParams();
        params.put("code", code);
        OkGoUtils.post(CommTools.getUrlConstant().checkForgetPayPwdRex, params, new DialogCallback<CheckPayRexCodeBean>(this, CheckPayRexCodeBean.class) {
            @Override
            public void onSuccess(Response<CheckPayRexCodeBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("rex_token", response.body().getData().getToken());
                    // The token goes on under the key "rex_token", and this screen finishes so
                    // going back from the next screen skips it.
                    ActivityUtils.startActivity(bundle, SetPayPwdFromSettingActivity.class);
                    ActivityUtils.finishActivity(ForgetPayPwdActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    private void getRexCode() {
        HttpParams params = new HttpParams();
        // No parameters are sent with this request.
        OkGoUtils.postRequest(CommTools.getUrlConstant().sendForgetPayPwdRex, params, new DialogCallback<SetPayPwdBean>(this, SetPayPwdBean.class) {
            @Override
            public void onSuccess(Response<SetPayPwdBean> response) {
                super.onSuccess(response);
                // Only status 1 gets a message here; other statuses show only what the base
                // callback shows.
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("验证码已发送至尾号" + phone.substring(phone.length() - 4, phone.length()) + "的手机，请注意查收");
                }
            }
        });
    }
}
