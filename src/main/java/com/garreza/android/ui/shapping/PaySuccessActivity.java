/*
 * Shows the payment-success screen and sends the user on to their order or back to the shop.
 * initData reads an OrderBean from the intent extras under "data". getData then posts its
 * getData() value and the stored api token as JSON to the paySuccess endpoint. On status 1 the
 * response fills the contact, phone, address and price views and is kept in data1. The see-order
 * button depends on data1 being set, while the back-to-shop button walks the ActivityUtils
 * activity list and finishes every entry that is not a HomeActivity.
 */
package com.garreza.android.ui.shapping;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.OrderBean;
import com.garreza.android.bean.PaySuccessBean;
import com.garreza.android.bean.paySuccessActivityBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.GoodsDetailsActivity;
import com.garreza.android.ui.HomeActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付成功
 */

public class PaySuccessActivity extends UIActivity {
    /**
     * These views are assigned by PaySuccessActivity_ViewBinding and must not be touched before
     * that binding has run.
     */
    @BindView(R.id.see_order)
    TextView seeOrder;
    @BindView(R.id.see_shaplist)
    TextView seeShaplist;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.topbar)
    QMUITopBarLayout toolbar;
    /**
     * Response data from paySuccess. It stays null until a status-1 reply arrives, and OnClick
     * relies on that to ignore see-order taps made too early.
     */
    private paySuccessActivityBean.DataBean data1;

    /**
     * Both ids are routed here, and the branch is chosen by comparing the clicked view with the
     * bound fields.
     */
    @OnClick({R.id.see_order, R.id.see_shaplist})
    public void OnClick(View view) {
        if (view == seeOrder && data1 != null) {
            //查看订单
            if (data1.getOrder_ids().size() > 1) {
                ActivityUtils.startActivity(AllOrdersActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("order_id", data1.getOrder_ids().get(0));
                ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
            }
            // Runs after either branch, so this screen is removed once the user moves on to the
            // order view.
            finish();
        }

        if (view == seeShaplist) {
            //返回商城
            for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                if (!ActivityUtils.getActivityList().get(i).getClass().equals(HomeActivity.class)) {
                    ActivityUtils.finishActivity(ActivityUtils.getActivityList().get(i));
                }
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paysuccess;
    }

    @Override
    protected void initView() {
        initTop();
    }

    private void initTop() {
        // An alpha of 0 makes the bar's background fully transparent.
        toolbar.setBackgroundAlpha(0);
        toolbar.addLeftImageButton(R.drawable.examine_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Without extras no request is sent, and the views keep whatever the layout shows.
     */
    @Override
    protected void initData() {
        Bundle bundle1 = getIntent().getExtras();

        if (bundle1 != null) {
            // The "data" extra is cast to OrderBean, and getData dereferences it without a null
            // check.
            getData((OrderBean) bundle1.getSerializable("data"));
        }

    }

    private void getData(OrderBean orderBean) {
        Gson gson = new Gson();
        List<String> data = new ArrayList<>();
        data.clear();
        PaySuccessBean paySuccessBean = new PaySuccessBean();
        // The token is read from SPStaticUtils under the key named by the Sp_api_token string
        // resource.
        paySuccessBean.api_token = SPStaticUtils.getString(getString(R.string.Sp_api_token));
        paySuccessBean.order_id = orderBean.getData();

        String postData = gson.toJson(paySuccessBean);
        OkGoUtils.postjson(CommTools.getUrlConstant().paySuccess, postData, new DialogCallback<paySuccessActivityBean>(PaySuccessActivity.this, paySuccessActivityBean.class) {
            @Override
            public void onSuccess(Response<paySuccessActivityBean> response) {
                super.onSuccess(response);
                // Any other status leaves the views and data1 unchanged, so see-order stays inert.
                if (response.body().getStatus() == 1) {
                    data1 = response.body().getData();
                    tvName.setText(response.body().getData().getExpress_addr().getContact());
                    tvPhone.setText(response.body().getData().getExpress_addr().getPhone());
                    tvAddress.setText(response.body().getData().getExpress_addr().getAddress());
                    // The real amount goes through CommTools.setSaveAfterTwo and is prefixed with
                    // ￥.
                    tvPrice.setText("￥" + CommTools.setSaveAfterTwo(response.body().getData().getSum_real_amount()));
                }
            }
        });
    }
}
