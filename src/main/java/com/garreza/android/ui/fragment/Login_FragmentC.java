/*
 * Fragment for binding a phone number. The user enters a mobile number and taps the code button;
 * after an emptiness and format check, the number is posted to the send_code endpoint. On a
 * response status of 1 it opens RexCodeActivity with type 3 and the number; otherwise it shows the
 * message returned by the server. Unlike Login_FragmentB it has no consent checkbox and no live
 * button styling. Login_FragmentC_ViewBinding injects both views.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.RexBean;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.RexCodeActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.ClearEditText;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

public class Login_FragmentC extends UIFragment {
    @BindView(R.id.et_login_phone)
    ClearEditText etLoginPhone;
    @BindView(R.id.getrexcode)
    AppCompatButton getrexcode;

    public static Login_FragmentC newInstance(int id) {
        Bundle args = new Bundle();
        Login_FragmentC fragment = new Login_FragmentC();
        // The id goes into the arguments under key "id"; this class never reads it.
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loginc;
    }

    @OnClick({R.id.getrexcode})
    public void OnClick(View view) {
        // Empty input and a badly formed number each stop with their own toast before any request
        // is made.
        if (view == getrexcode) {
            if (StringUtils.isEmpty(etLoginPhone.getText().toString())) {
                ToastUtils.showShort("绑定的手机号不能为空");
                return;
            } else {
                if (!RegexUtils.isMobileSimple(etLoginPhone.getText().toString())) {
                    ToastUtils.showShort(getString(R.string.login_txt19));
                    return;
                }
            }
            getRexCode();
        }
    }

    /**
     * 获取验证码
     */
    private void getRexCode() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone", etLoginPhone.getText().toString());
        // Same tokenless post helper as the login page, but the send_code endpoint.
        OkGoUtils.postnoToken(CommTools.getUrlConstant().send_code,
                httpParams,
                new DialogCallback<RexBean>(getAttachActivity(), RexBean.class) {
                    @Override
                    public void onSuccess(Response<RexBean> response) {
                        super.onSuccess(response);
                        // Status 1 gives a toast and opens the code-entry screen; any other status
                        // only shows the message returned by the server.
                        if (response.body().getStatus() == 1) {
                            ToastUtils.showShort(getString(R.string.login_txt21));
                            Bundle bundle = new Bundle();
                            // Type 3 is what separates this launch from the login page's type 2;
                            // the phone is read from the field when the response arrives.
                            bundle.putInt("type", 3);
                            bundle.putString("phone", etLoginPhone.getText().toString());
                            ActivityUtils.startActivity(bundle, RexCodeActivity.class, 0, 0);
                        } else {
                            ToastUtils.showShort(response.body().getMessage());
                        }
                    }
                });
    }

}
