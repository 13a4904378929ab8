/*
 * Sets up a screen with the property-payment layout, its bound views, a title and a back button.
 * Only the top bar is used here: initData and initListener are empty, and the other bound views
 * are not touched in this class.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.common.UIActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Property_pay extends UIActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_property_pay;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initListener() {


    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv_tag_right)
    ImageView ivTagRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_tag_address)
    ImageView ivTagAddress;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.rl_to_address)
    RelativeLayout rlToAddress;
    @BindView(R.id.rl_payment_list)
    LinearLayout rlPaymentList;

    @Override
    protected void initView() {
        initTopBar();
    }

    private void initTopBar() {
        // The title comes from the home_text20 string resource.
        topbar.setTitle(getString(R.string.home_text20));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the screen through ActivityUtils by class rather than calling
                        // finish on this instance, the same way PersonInfoActivity's back button
                        // does.
                        ActivityUtils.finishActivity(Property_pay.class);
                    }
                });
    }
}
