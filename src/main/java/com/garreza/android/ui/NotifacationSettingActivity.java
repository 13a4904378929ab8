/*
 * Shows the notification settings screen: a titled top bar with a back button, plus five switch
 * buttons bound from the activity_notifacation_setting layout. Of the setup hooks only initView
 * does any work, and it only configures the top bar.
 */
package com.garreza.android.ui;

import android.view.View;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.common.UIActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.education.widget.SwitchButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * @Description: 通知设置
 */
public class NotifacationSettingActivity extends UIActivity {
    /**
     * All six fields are filled by NotifacationSettingActivity_ViewBinding, so they are set only
     * while that binding is active.
     */
    @BindView(R.id.topbar) QMUITopBarLayout topbar;
    @BindView(R.id.switch_btn_system) SwitchButton switchBtnSystem;
    @BindView(R.id.switch_btn_beauty) SwitchButton switchBtnBeauty;
    @BindView(R.id.switch_btn_service) SwitchButton switchBtnService;
    @BindView(R.id.switch_btn_activity) SwitchButton switchBtnActivity;
    @BindView(R.id.switch_btn_each) SwitchButton switchBtnEach;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notifacation_setting;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initTop();
    }

    /**
     * Sets the title and adds a back button that finishes this activity by class through
     * ActivityUtils.
     */
    private void initTop() {
        topbar.setTitle("通知设置");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(NotifacationSettingActivity.class);
                    }
                });
    }

    @Override
    protected void initListener() {

    }
}
