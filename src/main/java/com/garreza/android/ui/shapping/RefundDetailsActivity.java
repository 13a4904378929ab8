/*
 * Shows the refund state of one order and lets the user withdraw the refund request. initData
 * takes the int extra "orderid" and GETs refundOrderInfo with it as order_id. On status 1,
 * order_cancel_status picks the icon, headline, price and countdown rows, and the store, amount,
 * reason, goods name and order number are filled in for every status. The undo button opens a
 * confirm dialog, and confirming POSTs revokeCancelApply with the same extra. Success broadcasts
 * REFRESH_ORDER_STATUS through EventBus and closes the screen, while failure shows the server
 * message.
 */
package com.garreza.android.ui.shapping;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.bean.RefundDetailsBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 退款详情
 */

public class RefundDetailsActivity extends UIActivity {
    /**
     * These are bound by RefundDetailsActivity_ViewBinding before initView runs.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.btn_undo)
    Button btn_undo;
    @BindView(R.id.tv_statusname)
    TextView tvStatusname;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.shaps_name)
    TextView shapsName;
    @BindView(R.id.shap_type)
    TextView shapType;
    @BindView(R.id.shap_status)
    TextView shapStatus;
    @BindView(R.id.shap_price)
    TextView shapPrice;
    @BindView(R.id.shap_coent)
    TextView shapCoent;
    @BindView(R.id.shap_name)
    TextView shapName;
    @BindView(R.id.shap_orderid)
    TextView shapOrderid;
    /**
     * Visible only in the pending (status 0) branch, and hidden for failed and successful refunds.
     */
    @BindView(R.id.bt_shenqing)
    LinearLayout btShenqing;
    @BindView(R.id.img_type)
    ImageView imgType;
    /**
     * Holds the auto-refund countdown text and, like btShenqing, is shown only while the status is
     * 0.
     */
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.layout_price)
    LinearLayout layoutPrice;
    @BindView(R.id.time_day)
    TextView timeDay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_details;
    }

    @Override
    protected void initView() {
        initTopBar();
        // Tapping undo only asks for confirmation, and the revoke request waits for the dialog's
        // confirm button.
        btn_undo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showUndoDialog();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without "orderid" still sends
            // a request with order_id 0.
            getData(bundle.getInt("orderid"));
        }
    }

    private void getData(int orderid) {
        HttpParams params = new HttpParams();
        params.put("order_id", orderid);
        OkGoUtils.getRequest(CommTools.getUrlConstant().refundOrderInfo, params, orderid + "", new DialogCallback<RefundDetailsBean>(this, RefundDetailsBean.class) {
            @Override
            public void onSuccess(Response<RefundDetailsBean> response) {
                super.onSuccess(response);
                // dataBean is taken before the status check but used only inside it.
                RefundDetailsBean.DataBean dataBean = response.body().getData();
                if (response.body().getStatus() == 1) {
                    // The status codes map as follows: -1 means failed, 3 means refunded, 0 means
                    // waiting for the merchant, and anything else only sets the reason text. For
                    // example, status 3 shows the success icon and price row with refund_amount,
                    // and hides the countdown and undo rows.
                    if (dataBean.getOrder_cancel_status() == -1) {
                        //退款失败
                        imgType.setImageResource(R.drawable.refund_content_icon_failed);
                        // tvStatusname is not set in this branch, so it keeps its layout text
                        // while tvContent shows the merchant's refuse_reason.
                        tvContent.setText(dataBean.getRefuse_reason());
                        llTime.setVisibility(View.GONE);
                        btShenqing.setVisibility(View.GONE);
                    } else if (dataBean.getOrder_cancel_status() == 3) {
                        //退款成功
                        tvStatusname.setText("退款成功");
                        imgType.setImageResource(R.drawable.refund_content_icon_success);
                        layoutPrice.setVisibility(View.VISIBLE);
                        tvPrice.setText("￥" + CommTools.setSaveAfterTwo(dataBean.getRefund_amount()));
                        llTime.setVisibility(View.GONE);
                        btShenqing.setVisibility(View.GONE);
                    } else if (dataBean.getOrder_cancel_status() == 0) {
                        //申请提交
                        tvStatusname.setText("申请已提交，商家处理中");
                        imgType.setImageResource(R.drawable.refund_content_icon_wait);
                        layoutPrice.setVisibility(View.GONE);
                        tvContent.setVisibility(View.VISIBLE);
                        tvContent.setText("由于您的订单正在生产，退款申请需商家处理请耐心等待");
                        // Html.fromHtml colours the cancel_time_out day count red. For example, 7
                        // renders a sentence with a red 7 in it.
                        timeDay.setText(Html.fromHtml("超过<font color=\"red\">" + dataBean.getCancel_time_out() + "</font>天系统自动为您退款。"));
                        llTime.setVisibility(View.VISIBLE);
                        btShenqing.setVisibility(View.VISIBLE);
                    } else {
                        // Views not touched here keep the visibility the layout gives them.
                        tvContent.setText(dataBean.getRefund_reason());
                    }
                    // These lines run for every status, after the branch above.
                    shapsName.setText("店铺名称:      " + dataBean.getStore_name());
                    shapPrice.setText("￥" + CommTools.setSaveAfterTwo(dataBean.getRefund_amount()));
                    // Only a null reason hides the row, so an empty string still shows the label
                    // with nothing after it.
                    if (dataBean.getRefund_reason() == null) {
                        shapCoent.setVisibility(View.GONE);
                    } else {
                        shapCoent.setText("退款原因:      " + dataBean.getRefund_reason());
                    }
                    shapName.setText("商品名称:      " + dataBean.getGoods_name());
                    shapOrderid.setText("订单编号:      " + dataBean.getOrder_sn());
                }
            }
        });
    }

    private void initTopBar() {
        topbar.setTitle("退款售后详情");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ActivityUtils finishes every open instance of this class, not just the current
                // one.
                ActivityUtils.finishActivity(RefundDetailsActivity.class);
            }
        });

    }


    /**
     * 撤销退款/售后 对话框
     */
    private void showUndoDialog() {
        // The dialog reuses dialog_dele_householder with its texts replaced. bt_cancle only
        // dismisses it, while bt_delet hands off to postShenqing.
        new BaseDialogFragment.Builder<>(this)
                .setContentView(R.layout.dialog_dele_householder)
                .setText(R.id.tv_dialog_managerholder, Html.fromHtml("退款申请<font color=\"red\">仅可以撤销一次</font>,你确定要撤销吗?"))
                .setText(R.id.bt_cancle, "暂不撤销")
                .setText(R.id.bt_delet, "确认撤销")
                .setOnClickListener(R.id.bt_cancle, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                }).setOnClickListener(R.id.bt_delet, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                postShenqing();
            }
        }).show();


    }

    /**
     * The order id is read again from the intent, with a default of 0, rather than from the value
     * passed to getData.
     */
    private void postShenqing() {
        HttpParams params = new HttpParams();
        params.put("order_id", getIntent().getIntExtra("orderid", 0));
        OkGoUtils.post(CommTools.getUrlConstant().revokeCancelApply, params, new DialogCallback<CommRepanonsBean>(RefundDetailsActivity.this, CommRepanonsBean.class) {

            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    //撤销成功
                    EventBus.getDefault().post(new MessageEventBus<Integer>(EventType.REFRESH_ORDER_STATUS, 1));
                    RefundDetailsActivity.this.finish();
                } else {
                    // The screen stays open, so the user can see the message and retry.
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
