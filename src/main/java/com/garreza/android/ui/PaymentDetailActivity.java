/*
 * Displays one payment in detail, identified by the "id" extra that PaymentActivity puts in its
 * launch bundle. initData reads that id, and getData sends it as a request parameter. When the
 * response code is 0, getData copies each field of the returned data into its bound TextView. Any
 * other code leaves the views as laid out. The only interaction is the back button in the top bar,
 * since initListener adds nothing.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.bean.paymentDetailBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PaymentDetailActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_happy_price)
    TextView tvHappyPrice;
    @BindView(R.id.tv_zhifubao)
    TextView tvZhifubao;
    @BindView(R.id.tv_paytype)
    TextView tvPaytype;
    @BindView(R.id.tv_payinfo)
    TextView tvPayinfo;
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_addresss)
    TextView tvAddresss;
    @BindView(R.id.tv_username_phone)
    TextView tvUsernamePhone;
    @BindView(R.id.happy_award)
    TextView happyAward;
    @BindView(R.id.pay_type_name)
    TextView payTypeName;
    /**
     * Stays null when the activity is launched without extras; the request is still sent with it.
     */
    private String id;

    @Override
    protected void initView() {
        initTopBar();
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.myhomebill_txt5));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(PaymentDetailActivity.class);
                    }
                });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getString returns null when the key is absent, so a missing "id" reaches the
            // request as null.
            id = bundle.getString("id");
        }
        getData();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        // The server looks up the payment by this single parameter.
        params.put("id", id);
        OkGoUtils.OthergetRequest(CommTools.getUrlConstant().getPayDetail, params, new DialogCallback<paymentDetailBean>(this, paymentDetailBean.class) {
            @Override
            public void onSuccess(Response<paymentDetailBean> response) {
                super.onSuccess(response);
                if (response.body().getCode() == 0) {
                    tvAddress.setText(response.body().getData().getSellerName());
                    // Concatenating with a string literal turns each value into text, so
                    // non-String values can be passed to setText; a null object would show as
                    // "null".
                    tvPrice.setText("" + response.body().getData().getPayPrice());
                    tvHappyPrice.setText("" + response.body().getData().getCouponsPrice());
                    tvZhifubao.setText("" + response.body().getData().getRealPayPrice());
                    tvPaytype.setText(response.body().getData().getPayTypeName());
                    // The payment type name is shown in two separate views, tvPaytype and
                    // payTypeName.
                    payTypeName.setText(response.body().getData().getPayTypeName());
                    // The reward count is followed by a fixed unit label.
                    happyAward.setText("" + response.body().getData().getRewardCoupons() + "铁豆");
                    tvPayinfo.setText("" + response.body().getData().getPayRemark());
                    tvOrderid.setText("" + response.body().getData().getOrderId());
                    tvTime.setText("" + response.body().getData().getOrderTime());
                    tvAddresss.setText("" + response.body().getData().getUserRoomAddr());
                    // Name and phone share one view, joined by a comma, for example
                    // "Li,13800000000".
                    tvUsernamePhone.setText(response.body().getData().getUserName() + "," + response.body().getData().getUserPhone());
                }
            }
        });
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paymentdetail;
    }
}
