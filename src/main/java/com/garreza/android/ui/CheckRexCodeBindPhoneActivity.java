/*
 * Sets up the screen's layout and toolbar: the title comes from R.string.setting_txt6, and a back
 * button finishes this activity. The phone labels, code view, commit image and container are
 * bound, but nothing here gives them data or listeners.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.common.UIActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.education.widget.VerificationCodeView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CheckRexCodeBindPhoneActivity extends UIActivity {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.tv_now_phone)
    TextView tvNowPhone;
    @BindView(R.id.tv_send_rex_phone)
    TextView tvSendRexPhone;
    @BindView(R.id.verificationcodeview)
    VerificationCodeView verificationcodeview;
    @BindView(R.id.tv_resend_rexcode)
    TextView tvResendRexcode;
    @BindView(R.id.iv_commit)
    ImageView ivCommit;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;

    /**
     * The layout must contain every id that the view binding looks up, or binding fails.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_rexcode_bind_phone;
    }

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        toolbar.setTitle(getString(R.string.setting_txt6));
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishActivity by class closes every open instance of this activity, not only
                // the current one.
                ActivityUtils.finishActivity(CheckRexCodeBindPhoneActivity.class);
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
