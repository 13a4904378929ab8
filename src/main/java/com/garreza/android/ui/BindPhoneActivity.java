/*
 * Shows the bind-phone screen with a titled top bar, whose back button finishes it, and a send
 * button that opens CheckRexCodeBindPhoneActivity. No extras are passed, so text typed into
 * etPhone is not carried to the next screen.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.common.UIActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BindPhoneActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_send_rexcode)
    ImageView ivSendRexcode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        // The title comes from the setting_txt6 string resource.
        topbar.setTitle(getString(R.string.setting_txt6));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishActivity(BindPhoneActivity.class);
            }
        });
    }

    /**
     * Bound only to iv_send_rexcode, so the view argument is not checked.
     */
    @OnClick({R.id.iv_send_rexcode})
    public void onClick(View view) {
        ActivityUtils.startActivity(CheckRexCodeBindPhoneActivity.class);
    }
}
