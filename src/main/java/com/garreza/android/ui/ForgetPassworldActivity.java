/*
 * Lets the user enter a phone number and request a password-reset verification code. A text
 * watcher restyles the request button while the input matches or stops matching a simple
 * mobile-number pattern; the styling does not disable the button, so the click handler checks the
 * input again. When the server accepts the request, RexCodeActivity opens with type 1 and the
 * phone number in its extras, while this screen stays on the back stack.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.RexBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.ClearEditText;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class ForgetPassworldActivity extends UIActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_login_phone)
    ClearEditText etLoginPhone;
    @BindView(R.id.getrexcode)
    AppCompatButton getrexcode;
    @BindView(R.id.img_layout)
    QMUILinearLayout imgLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpassworld;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole text is checked on every change, so the style follows the current
                // input, not the edited span.
                if (RegexUtils.isMobileSimple(s.toString())) {
                    getrexcode.setBackgroundResource(R.drawable.shape_red_yellow_button);
                    getrexcode.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                } else {
                    getrexcode.setBackgroundResource(R.drawable.shape_login_edit);
                    getrexcode.setTextColor(getResources().getColor(R.color.fragmenta_txt17));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.back, R.id.getrexcode})
    public void OnClick(View v) {
        // The view is always one of the two bound views, so each branch is tested on its own.
        if (v == back) {
            ActivityUtils.finishActivity(ForgetPassworldActivity.class);
        }
        if (v == getrexcode) {
            // Empty input is caught first so it gets its own message before the pattern check.
            if (StringUtils.isEmpty(etLoginPhone.getText().toString())) {
                ToastUtils.showShort(getString(R.string.login_txt18));
                return;
            }
            if (!RegexUtils.isMobileSimple(etLoginPhone.getText().toString())) {
                ToastUtils.showShort(getString(R.string.login_txt19));
                return;
            }
            getRexCode();
        }
    }

    private void getRexCode() {
        HttpParams params = new HttpParams();
        // The number is read from the field again at send time, not cached from the validation
        // step.
        params.put("phone", etLoginPhone.getText().toString(), new boolean[0]);
        OkGoUtils.postnoToken(CommTools.getUrlConstant().send_verify_codepassword, params, new DialogCallback<RexBean>(this, RexBean.class) {

            @Override
            public void onSuccess(Response<RexBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort(getString(R.string.login_txt21));
                    Bundle bundle = new Bundle();
                    // Type 1 and the phone number go to RexCodeActivity; the two zeros are the
                    // enter and exit animation resources, meaning none.
                    bundle.putInt("type", 1);
                    bundle.putString("phone", etLoginPhone.getText().toString());
                    ActivityUtils.startActivity(bundle, RexCodeActivity.class, 0, 0);


                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
