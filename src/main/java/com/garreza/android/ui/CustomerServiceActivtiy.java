/*
 * Shows the customer service phone and opens the dialer with it. initData asks the agreement
 * endpoint, without a token, for type "service_phone" and stores the returned value in phone,
 * which OnClick later hands to the dialer. A non-success status leaves the number blank, shows no
 * message, and leaves the call button without effect.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.AgreementBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 客服中心: the customer service phone (agreement type "service_phone") and a button that dials
 * it.
 */
public class CustomerServiceActivtiy extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_call)
    TextView tvCall;

    /**
     * Set only by a successful agreement reply; a failed or unfinished request leaves it null.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void initView() {
        topbar.setTitle("客服中心");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(CustomerServiceActivtiy.class);
            }
        });
    }

    @Override
    protected void initData() {
        HttpParams params = new HttpParams();
        params.put("type", "service_phone");
        OkGoUtils.getNoToken(CommTools.getUrlConstant().agreement, params, new DialogCallback<AgreementBean>(this, AgreementBean.class) {
            @Override
            public void onSuccess(Response<AgreementBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // The same string is both shown and dialled, so the number the user reads is
                    // the one that gets called.
                    phone = response.body().getData().getValue();
                    tvPhone.setText(phone);
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tv_call})
    public void OnClick(View view) {
        // Dials only once the number has arrived.
        if (view == tvCall && phone != null) {
            // PhoneUtils.dial opens the dialer with the number filled in rather than placing the
            // call itself.
            PhoneUtils.dial(phone);
        }
    }
}
