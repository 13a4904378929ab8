/*
 * Fragment for the phone-number login screen. The user types a mobile number and ticks the
 * agreement checkbox, then taps the code button. That posts the number to the verify_code endpoint
 * and, on a status of 1, opens RexCodeActivity with type 2 and the number. Two listeners keep the
 * button's look in step with the number's format and the checkbox, but that is only a visual cue:
 * OnClick repeats every check before sending. Other taps open the service or privacy agreement,
 * start WeChat authorisation, or ask the host LoginActivity to switch pages.
 * Login_FragmentB_ViewBinding injects all views.
 */
package com.garreza.android.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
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
import com.garreza.android.bean.RexBean;
import com.garreza.android.common.MyAppliaction;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.AgreementActivity;
import com.garreza.android.ui.LoginActivity;
import com.garreza.android.ui.RexCodeActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.ClearEditText;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class Login_FragmentB extends UIFragment {

    @BindView(R.id.et_login_phone)
    ClearEditText etLoginPhone;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.getrexcode)
    AppCompatButton getrexcode;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.checkbox_layout)
    QMUILinearLayout checkboxLayout;
    @BindView(R.id.login_weixin)
    ImageView loginWeixin;
    @BindView(R.id.app_service)
    TextView appService;
    @BindView(R.id.app_service_one)
    TextView appServiceOne;
    /**
     * Set by a cast in initView and used by the switch tap, so the host must be a LoginActivity; a
     * host of another type makes the cast throw ClassCastException.
     */
    private LoginActivity loginActivity;
    private boolean isstatus;

    /**
     * Stores the given id under key "id" in the arguments Bundle, which the framework restores
     * when the fragment is re-created; nothing in this class reads it back.
     */
    public static Login_FragmentB newInstance(int id) {
        Bundle args = new Bundle();
        Login_FragmentB fragment = new Login_FragmentB();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        loginActivity = (LoginActivity) getAttachActivity();
        // setFlags replaces the paint's whole flag set, so anti-aliasing has to be switched back
        // on right after the underline is set, for each link.
        appService.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        appService.getPaint().setAntiAlias(true);
        appServiceOne.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        appServiceOne.getPaint().setAntiAlias(true);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Restyles the button when consent changes, but only while the number passes the format
        // check; with an invalid number the grey style set by the text watcher stays.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isstatus = isChecked;
                if (RegexUtils.isMobileSimple(etLoginPhone.getText().toString())) {
                    if (isChecked) {
                        getrexcode.setBackgroundResource(R.drawable.shape_red_yellow_button);
                        getrexcode.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                    } else {
                        getrexcode.setBackgroundResource(R.drawable.shape_login_edit);
                        getrexcode.setTextColor(getResources().getColor(R.color.fragmenta_txt17));
                    }
                }
            }
        });

        // Runs on every edit. An invalid number always gives the grey style; a valid one gives the
        // red-yellow style only if the box is ticked. For example, typing the last digit of a
        // valid number with the box ticked switches the button to red-yellow.
        etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!RegexUtils.isMobileSimple(s.toString())) {
                    getrexcode.setBackgroundResource(R.drawable.shape_login_edit);
                    getrexcode.setTextColor(getResources().getColor(R.color.fragmenta_txt17));
                } else {
                    if (checkBox.isChecked()) {
                        getrexcode.setBackgroundResource(R.drawable.shape_red_yellow_button);
                        getrexcode.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                    } else {
                        getrexcode.setBackgroundResource(R.drawable.shape_login_edit);
                        getrexcode.setTextColor(getResources().getColor(R.color.fragmenta_txt17));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loginb;
    }

    /**
     * One handler for all five bound views, matched by identity; the ifs are independent, but only
     * one can match because each compares against a different view.
     */
    @OnClick({R.id.app_service, R.id.app_service_one, R.id.login_weixin, R.id.tv_switch, R.id.getrexcode})
    public void OnClick(View view) {
        if (view == appService) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "service_agreement");
            ActivityUtils.startActivity(bundle, AgreementActivity.class);
        }
        if (view == appServiceOne) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "privacy_policy");
            ActivityUtils.startActivity(bundle, AgreementActivity.class);
        }
        if (view == loginWeixin) {
            wxLogin();
        }

        if (view == tvSwitch) {
            // Page switching is left to the host activity, here with index 0.
            loginActivity.setJump(0);
        }
        // Checks run in the order empty, format, consent. Each shows its own toast and returns, so
        // a request is sent only for a non-empty, well-formed number with the box ticked.
        if (view == getrexcode) {
            if (StringUtils.isEmpty(etLoginPhone.getText().toString())) {
                ToastUtils.showShort(getString(R.string.login_txt18));
                return;
            } else {
                if (!RegexUtils.isMobileSimple(etLoginPhone.getText().toString())) {
                    ToastUtils.showShort(getString(R.string.login_txt19));
                    return;
                }
            }
            if (!checkBox.isChecked()) {
                ToastUtils.showShort(getString(R.string.login_txt20));
                return;
            }
            getRexCode();
        }
    }

    /**
     * 获取验证码
     */
    private void getRexCode() {
        // The number is read from the field here and read again in onSuccess, so the number handed
        // to RexCodeActivity is whatever the field holds when the response arrives.
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone", etLoginPhone.getText().toString());
        // Uses the tokenless post helper. The DialogCallback is built on the host activity and
        // parses the body into RexBean.
        OkGoUtils.postnoToken(CommTools.getUrlConstant().verify_code,
                httpParams,
                new DialogCallback<RexBean>(getAttachActivity(), RexBean.class) {
                    @Override
                    public void onSuccess(Response<RexBean> response) {
                        // super runs first, so the base callback's handling happens before the
                        // status check.
                        super.onSuccess(response);
                        // Status 1 takes the success path: a toast, then the code-entry screen
                        // with type 2 and the phone. Any other status shows the message returned
                        // by the server.
                        if (response.body().getStatus() == 1) {
                            ToastUtils.showShort(getString(R.string.login_txt21));
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            bundle.putString("phone", etLoginPhone.getText().toString());
                            // The two zeros are the enter and exit animation resources, meaning no
                            // custom transition.
                            ActivityUtils.startActivity(bundle, RexCodeActivity.class, 0, 0);
                        } else {
                            ToastUtils.showShort(response.body().getMessage());
                        }
                    }
                });
    }

    //判断是否安装了微信客户端
    private boolean isWXAppInstalledAndSupported() {
        // Asks the app-wide WeChat API object only whether the client is installed; a false result
        // makes wxLogin show a toast instead of sending a request.
        return MyAppliaction.getInstance().mWxApi.isWXAppInstalled();
    }


    public void wxLogin() {
        // Builds a WeChat OAuth request for the user-info scope; the WeChat SDK echoes the state
        // string back unchanged in the auth response, so the receiver can match that response to
        // this request.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "mhj_wx_login";
        if (isWXAppInstalledAndSupported()) {
            MyAppliaction.getInstance().mWxApi.sendReq(req);
        } else {
            ToastUtils.showShort("你未添加微信");
        }
    }


}
