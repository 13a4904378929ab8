/*
 * Confirms an audit decision with a verification code before sending it. initData reads the record
 * id ("vule") and operate code ("iscommit") from extras and shows the current user's phone.
 * Tapping the countdown view requests a code for that number. Tapping tvComment posts the entered
 * code for checking, and only a status of 1 leads to shenheok. shenheok posts recordId and operate
 * to the audit URL and opens ShenHeSuccessActivity on success; any failing step shows the server
 * message and stops there.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.bean.RexBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.CountdownView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 审核
 */
public class Audit_BodyActivity extends UIActivity {
    /**
     * Operate code from the previous screen, which sends 1 or 2. It is 0 when no extras arrive,
     * and shenheok sends it unchanged.
     */
    private int iscommit;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_change_phone)
    TextView tvChangePhone;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.cv_test_countdown)
    CountdownView cvTestCountdown;
    @BindView(R.id.code_phone)
    EditText codePhone;
    @BindView(R.id.tv_comment)
    ImageView tvComment;
    /**
     * Record id received under the "vule" key; null without extras.
     */
    private String vule;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit_body;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            vule = bundle.getString("vule");
            iscommit = bundle.getInt("iscommit");
        }
        // Underlined text built through Html.fromHtml; tapping it opens MyHomeChangePhoneActivity.
        tvChangePhone.setText(Html.fromHtml("<u>我是产权人，可是我换手机号了</u>"));
        // The number shown here is also the one getRexCode sends, so codes go to the phone from
        // CommTools.getUserMessage.
        phoneNumber.setText(CommTools.getUserMessage().getData().getPhone());
    }

    @Override
    protected void initView() {
        initTopBar();
    }

    @OnClick({R.id.tv_change_phone, R.id.cv_test_countdown, R.id.tv_comment})
    public void OnClick(View view) {
        // Independent checks against the bound fields; only one can match a given click.
        if (view == tvComment) {
            checkRexCode();
        }

        if (view == tvChangePhone) {
            ActivityUtils.startActivity(MyHomeChangePhoneActivity.class);
        }
        if (view == cvTestCountdown) {
            getRexCode();
        }
    }

    private void checkRexCode() {
        HttpParams httpParams = new HttpParams();
        // The typed text is sent as it is; no local empty or length check is made.
        httpParams.put("code", codePhone.getText().toString());
        OkGoUtils.post(CommTools.getUrlConstant().myverify_code, httpParams, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> responses) {
                super.onSuccess(responses);
                if (responses.body().getStatus() == 1) {
                    // The audit is submitted only after the code check returns status 1, which
                    // ties the decision to a verified code.
                    shenheok();
                } else {
                    ToastUtils.showShort(responses.body().getMessage());
                }
            }
        });
    }

    private void shenheok() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("recordId", vule);
        // operate carries iscommit, so when the extra is missing the value 0 is sent.
        httpParams.put("operate", iscommit);
        OkGoUtils.post(CommTools.getUrlConstant().audit, httpParams, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> responses) {
                super.onSuccess(responses);
                if (responses.body().getStatus() == 1) {
                    ActivityUtils.startActivity(ShenHeSuccessActivity.class);
                } else {
                    ToastUtils.showShort(responses.body().getMessage());
                }
            }
        });
    }

    private void initTopBar() {
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the screen by class through ActivityUtils instead of calling finish().
                ActivityUtils.finishActivity(Audit_BodyActivity.class);
            }
        });
    }

    private void getRexCode() {

        HttpParams httpParams = new HttpParams();
        // Reads the displayed number instead of querying the user data again.
        httpParams.put("phone", phoneNumber.getText().toString());
        OkGoUtils.post(CommTools.getUrlConstant().send_verify_codepassword, httpParams, new DialogCallback<RexBean>(this, RexBean.class) {
            @Override
            public void onSuccess(Response<RexBean> responses) {
                super.onSuccess(responses);
                if (responses.body().getStatus() == 1) {
                    // On success only a toast appears; the countdown view is not started here.
                    ToastUtils.showShort(getString(R.string.login_txt21));
                } else {
                    ToastUtils.showShort(responses.body().getMessage());
                }
            }
        });
    }
}
