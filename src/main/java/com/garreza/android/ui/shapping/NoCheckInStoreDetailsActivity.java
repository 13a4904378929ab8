/*
 * Shows the activity_nocheckinstoredetails layout with a top bar built from initView: a titled
 * back button that finishes the screen and a right text button that shows a short toast.
 */
package com.garreza.android.ui.shapping;

import android.view.View;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.common.UIActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NoCheckInStoreDetailsActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * return 当前 xml
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_nocheckinstoredetails;
    }

    /**
     * 开始 View 初始化
     */
    @Override
    protected void initView() {
        initTopBar();
    }

    /**
     * 初始化各续逻辑
     */
    @Override
    protected void initListener() {

    }


    /**
     * 开始 Data 初始化
     */
    @Override
    protected void initData() {

    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.fragmentc_name18));
        // Back finishes by class through ActivityUtils rather than calling finish() on this
        // instance.
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(NoCheckInStoreDetailsActivity.class);
                    }
                });
        // The right button only shows a short toast with the R.string.app_test text; it opens
        // nothing else.
        topbar.addRightTextButton(R.string.fragmentc_name17, R.id.topbar_right_service_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort(getString(R.string.app_test));
            }
        });
    }
}
