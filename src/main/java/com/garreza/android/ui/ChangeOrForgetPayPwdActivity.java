/*
 * Payment-password menu with two rows: the change row opens CheckLastPayPwdActivity and the forget
 * row opens ForgetPayPwdActivity. Clicks arrive through the annotated onClick, so initData and
 * initListener have nothing to do, and the back arrow closes the screen.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.common.UIActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ChangeOrForgetPayPwdActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.rl_change_pwd)
    RelativeLayout rlChangePwd;
    @BindView(R.id.rl_forget_pwd)
    RelativeLayout rlForgetPwd;

    @OnClick({R.id.rl_change_pwd, R.id.rl_forget_pwd})
    public void onClick(View view) {
        // Matches the clicked view by identity against the bound fields rather than by id; a view
        // equals at most one, so at most one screen opens.
        if (view == rlChangePwd) {
            ActivityUtils.startActivity(CheckLastPayPwdActivity.class);
        }
        if (view == rlForgetPwd) {
            ActivityUtils.startActivity(ForgetPayPwdActivity.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_or_forget_pay_pwd;
    }

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        // The title is a literal string here, not a string resource.
        toolbar.setTitle("支付密码");
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen through ActivityUtils by class.
                ActivityUtils.finishActivity(ChangeOrForgetPayPwdActivity.class);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
