/*
 * Static screen with a top bar titled from report_txt2 and a back button that closes it. initData
 * and initListener are empty, so all other content comes from the activity_serveifo layout.
 */
package com.garreza.android.ui;

import android.view.View;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.common.UIActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ServeInfoActivity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serveifo;
    }

    @Override
    protected void initView() {
        initTopBar();
    }


    private void initTopBar() {
        topbar.setTitle(getString(R.string.report_txt2));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(ServeInfoActivity.class);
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
