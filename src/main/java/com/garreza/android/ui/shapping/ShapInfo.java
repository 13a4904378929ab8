/*
 * Shows a store's details: whether it is open and its hours, which delivery methods it offers and
 * which payment methods it accepts. initView reads the store id from the launching intent, and
 * initData then calls getinfo, which sends that id with the saved api token to the storeInfo
 * endpoint. On status 1 UpUi fills the hours text and makes a label visible for each recognised
 * delivery or payment code; other statuses show the server's message. getinfo reads store_id, so
 * initView must run first.
 */
package com.garreza.android.ui.shapping;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.bean.Model.ShopBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShapInfo extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_ziti1)
    TextView tv_ziti1;
    @BindView(R.id.tv_kuaidi2)
    TextView tv_kuaidi2;
    @BindView(R.id.tv_time3)
    TextView tv_time3;
    @BindView(R.id.tvjuan)
    TextView tvjuan;
    @BindView(R.id.tvalipay)
    TextView tvalipay;
    @BindView(R.id.tvwxpay)
    TextView tvwxpay;
    @BindView(R.id.tv_cassh)
    TextView tv_cassh;

    /**
     * Store whose details are requested; never null or empty once initView has run.
     */
    private String store_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shapinfo;
    }

    @Override
    protected void initData() {
        getinfo();
    }


    @Override
    protected void initView() {
        store_id = getIntent().getStringExtra("store_id");
        // A missing or empty extra falls back to store "1", so the request still carries an id.
        if (TextUtils.isEmpty(store_id)) {
            store_id = "1";
        }
        initTopBar();
    }

    @Override
    protected void initListener() {

    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.fragmentc_name19));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(ShapInfo.class);
            }
        });
    }

    public void getinfo() {
        HttpParams params = new HttpParams();
        // The token is read from shared preferences under the key named by R.string.Sp_api_token.
        params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        params.put("store_id", store_id);
        // Only onSuccess is overridden, so a failed request shows nothing beyond what the base
        // callback does.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().storeInfo, params, new DialogCallback<ShopBean>(getActivity(), ShopBean.class) {
            @Override
            public void onSuccess(Response<ShopBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1)
                    UpUi(response);
                else
                    ToastUtils.showShort(response.body().getMessage());
            }
        });
    }

    /**
     * Called from getinfo only after status 1; every value is read again through
     * response.body().getData().
     */
    public void UpUi(Response<ShopBean> response) {
        // is_business 0 shows the closed text; any other value shows business_time, so a store
        // with is_business 1 shows its hours text.
        tv_time.setText(response.body().getData().getIs_business() == 0 ? "已打烊" : response.body().getData().getBusiness_time());
        // A null or empty delivery list leaves both delivery labels as the layout set them.
        if (response.body().getData().getDelivery_method_data() != null && response.body().getData().getDelivery_method_data().size() > 0) {
            for (int i = 0; i < response.body().getData().getDelivery_method_data().size(); i++) {
                // Code 1 reveals tv_ziti1, code 2 reveals tv_kuaidi2, and other codes are ignored.
                // Labels are only ever shown here, never hidden again.
                switch (response.body().getData().getDelivery_method_data().get(i)) {
                    case 1:
                        tv_ziti1.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tv_kuaidi2.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        //+ "alipay,wechat,beauty,cash" 支持的支付方式
        if (response.body().getData().getPay_method() != null && response.body().getData().getPay_method().size() > 0) {
            for (int i = 0; i < response.body().getData().getPay_method().size(); i++) {
                // Only the four listed codes reveal a label; any other code is skipped.
                switch (response.body().getData().getPay_method().get(i)) {

                    case "alipay":
                        tvalipay.setVisibility(View.VISIBLE);
                        break;
                    case "beauty":
                        tvjuan.setVisibility(View.VISIBLE);
                        break;
                    case "wechat":
                        tvwxpay.setVisibility(View.VISIBLE);
                        break;
                    case  "cash":
                        tv_cassh.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }
}
