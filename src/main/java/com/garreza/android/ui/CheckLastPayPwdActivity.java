/*
 * Asks the user to re-enter the current payment password in a code-entry view and checks it with
 * the server. On success it opens SetPayPwdFromSettingActivity with that password as the
 * "last_pwd" extra. The code view's completion listener stores the entered code in pwd. The
 * complete button reads pwd and passes it to checkLastPwd. The response then either moves on and
 * closes this screen, or shows the server's message.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class CheckLastPayPwdActivity extends UIActivity {

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.verificationcodeview)
    VerificationCodeView verificationcodeview;
    /**
     * Holds the last code that the code view reported as complete. It is null until then, and is
     * set back to null after a rejected check, so the button refuses to submit.
     */
    String pwd;
    @BindView(R.id.ll_btn_complete)
    LinearLayout llBtnComplete;


    @OnClick({R.id.ll_btn_complete})
    public void onClick(View view) {
        if (view == llBtnComplete) {
            // TextUtils.isEmpty covers both null and "", so tapping before the code is complete
            // only shows the toast and sends nothing.
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort("密码输入有误，请重新输入");
                return;
            }
            checkLastPwd(pwd);
        }
    }

    private void checkLastPwd(String pwd) {
        // The request carries the typed string, which is also what is forwarded on success.
        HttpParams params = new HttpParams();
        params.put("password", pwd);
        OkGoUtils.post(CommTools.getUrlConstant().checkLastPayPwd, params, new DialogCallback<SetPayPwdBean>(this, SetPayPwdBean.class) {
            @Override
            public void onSuccess(Response<SetPayPwdBean> response) {
                super.onSuccess(response);
                // Status 1 is the only accepted result; any other value takes the else branch.
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("验证成功");
                    Bundle bundle = new Bundle();
                    bundle.putString("last_pwd", pwd);
                    // Starts the next screen first and then finishes this one, so going back from
                    // it skips this check step.
                    ActivityUtils.startActivity(bundle, SetPayPwdFromSettingActivity.class);
                    ActivityUtils.finishActivity(CheckLastPayPwdActivity.class);
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                    // Clears the boxes and the stored code after a rejected password so it can be typed again.
                    CheckLastPayPwdActivity.this.pwd = null;
                    verificationcodeview.setEmpty();
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_last_pay_pwd;
    }

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        toolbar.setTitle(getString(R.string.setting_txt5));
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(CheckLastPayPwdActivity.class);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        verificationcodeview.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                // Called once every box is filled. Only this assignment sets pwd; onTextChange
                // does nothing, so later edits leave pwd as it was until the next completion.
                pwd = content;
            }

            @Override
            public void onTextChange(View view, String content) {

            }
        });
    }
}
