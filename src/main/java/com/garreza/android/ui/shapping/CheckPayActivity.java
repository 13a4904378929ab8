/*
 * initData turns the passed OrderBean's ids into one orderIds string, which both requests reuse.
 * getPayPage fetches the total and the allowed methods, shows only those radio buttons and checks
 * the first; a tap on tvPay reads the checked button back into a method name for pay. radioOf and
 * checkedPayType must stay in step with the four names "wechat", "alipay", "beauty" and "cash". A
 * successful payment posts REFRESH_ORDER_STATUS, opens PaySuccessActivity with the same OrderBean
 * and finishes this screen; failures show the server's message and keep the screen open.
 */
package com.garreza.android.ui.shapping;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.OrderBean;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.bean.PayPageResponse;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认支付: pays the orders whose ids are the data of the OrderBean passed as "ob". paymentPage
 * gives the amount and the payment methods the orders accept; pay/orders pays them with the
 * chosen method, and PaySuccessActivity then shows the result.
 */
public class CheckPayActivity extends UIActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;
    @BindView(R.id.rb_wechat)
    RadioButton rbWechat;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rb_beauty)
    RadioButton rbBeauty;
    @BindView(R.id.rb_cash)
    RadioButton rbCash;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    private OrderBean ob;
    /**
     * Stays empty when no order was passed. Otherwise it is set once in initData and sent as
     * order_ids by both requests.
     */
    private String orderIds = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_pay;
    }

    @Override
    protected void initView() {
        topbar.setTitle("确认支付");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(CheckPayActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ob = (OrderBean) bundle.getSerializable("ob");
        }
        // Without an order (the unpaid-order dialog of ShipDetailActivity passes none) there is
        // nothing to price, and paying stays off.
        if (ob != null) {
            List<String> ids = new ArrayList<>();
            // Each Integer id becomes its decimal text, e.g. 12 and 15 become "12" and "15";
            // CommTools.listToString2 then joins them with ',' as the separator.
            for (Integer id : ob.getData()) {
                ids.add(String.valueOf(id));
            }
            orderIds = CommTools.listToString2(ids, ',');
            getPayPage();
        } else {
            tvPay.setEnabled(false);
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * 支付页面
     */
    private void getPayPage() {
        HttpParams params = new HttpParams();
        params.put("order_ids", orderIds);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().paymentPage, params, new DialogCallback<PayPageResponse>(this, PayPageResponse.class) {
            @Override
            public void onSuccess(Response<PayPageResponse> response) {
                super.onSuccess(response);
                if (response.body().status == 1) {
                    PayPageResponse.DataBean data = response.body().data;
                    // The amount goes through CommTools.setSaveAfterTwo and gets a leading ¥.
                    tvPayMoney.setText("¥" + CommTools.setSaveAfterTwo(data.amount));
                    // Each of the four buttons is shown only if its name is in pay_method and is
                    // hidden with GONE otherwise, so a method the orders do not accept cannot be
                    // picked.
                    showPayType(rbWechat, data.pay_method, "wechat");
                    showPayType(rbAlipay, data.pay_method, "alipay");
                    showPayType(rbBeauty, data.pay_method, "beauty");
                    showPayType(rbCash, data.pay_method, "cash");
                    // The first method offered is the default choice.
                    if (data.pay_method.size() > 0) {
                        // Checks the button by its view id, which is what checkedPayType reads
                        // back later.
                        rgPayType.check(radioOf(data.pay_method.get(0)).getId());
                    }
                } else {
                    // On any status but 1 this code checks no button, so a tap on pay only asks
                    // for a method until the user picks one.
                    ToastUtils.showShort(response.body().message);
                }
            }
        });
    }

    private void showPayType(RadioButton button, List<String> methods, String method) {
        button.setVisibility(methods.contains(method) ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps a method name to its button. Any name other than alipay, beauty or cash, including
     * null, gives rbWechat.
     */
    private RadioButton radioOf(String method) {
        if ("alipay".equals(method)) {
            return rbAlipay;
        } else if ("beauty".equals(method)) {
            return rbBeauty;
        } else if ("cash".equals(method)) {
            return rbCash;
        }
        return rbWechat;
    }

    private String checkedPayType() {
        // getCheckedRadioButtonId returns -1 when nothing is checked, which matches no id and
        // yields null below.
        int checked = rgPayType.getCheckedRadioButtonId();
        if (checked == R.id.rb_alipay) {
            return "alipay";
        } else if (checked == R.id.rb_beauty) {
            return "beauty";
        } else if (checked == R.id.rb_cash) {
            return "cash";
        } else if (checked == R.id.rb_wechat) {
            return "wechat";
        }
        return null;
    }

    @OnClick({R.id.tv_pay})
    public void OnClick(View view) {
        if (view == tvPay) {
            String payType = checkedPayType();
            // null means no method is checked; the user is asked to pick one and nothing is sent.
            if (payType == null) {
                ToastUtils.showShort("请选择支付方式");
            } else {
                pay(payType);
            }
        }
    }

    /**
     * 支付订单
     */
    private void pay(String payType) {
        // Posts the same order_ids used for the price, with the chosen pay_type, e.g. "alipay".
        HttpParams params = new HttpParams();
        params.put("order_ids", orderIds);
        params.put("pay_type", payType);
        OkGoUtils.post(CommTools.getUrlConstant().orders, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // Status 1 is success. The refresh event goes out before the success screen opens,
                // and this screen finishes last.
                if (response.body().getStatus() == 1) {
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ORDER_STATUS, 1));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", ob);
                    ActivityUtils.startActivity(bundle, PaySuccessActivity.class);
                    ActivityUtils.finishActivity(CheckPayActivity.class);
                } else {
                    // Other statuses show the server's message and keep the screen open for
                    // another try.
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
