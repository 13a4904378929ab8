/*
 * Confirmation screen that SetLoginPwdActivity opens after a successful password change. It only
 * sets the toolbar title and adds a back button that closes it; it loads no data and registers no
 * listeners of its own.
 */
package com.garreza.android.ui;

import android.view.View;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.common.UIActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

//设置登录密码成功
public class SetLogPwdSuccessActivtiy extends UIActivity {


    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_log_pwd_success;
    }

    @Override
    protected void initView() {
        initTop();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
    /**
     * The title here is a literal string, not a string resource.
     */
    private void initTop() {
        toolbar.setTitle("登录密码");
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(SetLogPwdSuccessActivtiy.class);
            }
        });
    }
}
