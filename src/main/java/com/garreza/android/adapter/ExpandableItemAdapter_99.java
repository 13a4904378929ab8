/*
 * Binds a flat list of order rows in three layouts: a header with the order name and status text,
 * one row per goods line, and a footer with the total, the item count and action buttons. convert
 * picks the binder from the holder's view type, and each binder casts the item to its matching
 * level class. Footer buttons either open another screen with the order id in a Bundle, or show a
 * confirmation dialog and then post the order id to a server endpoint. A successful reply is
 * announced on EventBus as a REFRESH_ORDER_STATUS event; this adapter's own data is never changed.
 * The listgoodid list is one instance shared by every footer row.
 */
package com.garreza.android.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garreza.android.R;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.bean.OrderBean;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.GoodsDetailsActivity;
import com.garreza.android.ui.MoreLogisycsActivity;
import com.garreza.android.ui.shapping.AddEvaluateActivity;
import com.garreza.android.ui.shapping.ApplyForRefundMoneyActivity;
import com.garreza.android.ui.shapping.CheckPayActivity;
import com.garreza.android.ui.shapping.LogisticsActivity;
import com.garreza.android.ui.shapping.RefundDetailsActivity;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExpandableItemAdapter_99 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type keys. Each must match the item type the list's entities report, because
     * addItemType maps these keys to layouts and convert switches on them.
     */
    public static final int TYPE_Title_0 = 0;
    public static final int TYPE_Center_1 = 1;
    public static final int TYPE_End_2 = 2;

    /**
     * Shared by all footer rows rather than held per order. It is emptied on every footer bind and
     * refilled only inside the pay click handler.
     */
    private List<Integer> listgoodid = new ArrayList<>();

    /**
     * Registers one layout per view type. The list goes to the base adapter unchanged, so headers,
     * goods rows and footers must already be interleaved in display order.
     */
    public ExpandableItemAdapter_99(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_Title_0, R.layout.item_expandable_0);
        addItemType(TYPE_Center_1, R.layout.item_expandable_1);
        addItemType(TYPE_End_2, R.layout.item_expandable_2);

    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // Each init method casts the item to a concrete class, so an entity whose reported type
        // disagrees with its class fails with a ClassCastException. Any other view type binds
        // nothing.
        switch (holder.getItemViewType()) {
            case TYPE_Title_0:
                init_0_Item(holder, item);
                break;
            case TYPE_Center_1:
                init_1_Item(holder, item);
                break;
            case TYPE_End_2:
                init_2_Item(holder, item);
                break;
        }
    }

    //订单标题内容初始化
    private void init_0_Item(BaseViewHolder holder, MultiItemEntity item) {
        Leve_0_Item lv0 = (Leve_0_Item) item;
        holder.setText(R.id.tv_obligation_name, lv0.getName());
        int status = lv0.getStatus();

        //0待付款  1待发货  2待收货  3交易成功  7订单取消  8交易完成
        if (status==1){
            switch (lv0.getRefund_status()){
                case 0:
                    holder.setText(R.id.tv_money_type, "待发货");
                    break;
                case 1:
                    holder.setText(R.id.tv_money_type, "申请退款中");
                    break;
                case 2:
                    holder.setText(R.id.tv_money_type, "商家拒绝退款");
                    break;
                case 3:
                    holder.setText(R.id.tv_money_type, "订单已退款");
                    break;
            }
        }

        // Statuses other than 0, 1, 2, 3, 7 and 8 are not matched here, so this switch sets no
        // text for them.
        switch (status) {
            case 0:
                holder.setText(R.id.tv_money_type, "待付款");
                break;
            case 1:
                // For status 1 the text depends on order_cancel_status. 0 means a refund under
                // review, -1 a rejected refund and -2 no refund. The last two are split again by
                // delivery_method: 1 gives the pickup wording and any other value gives the
                // shipping wording. -3 has its own text, and any other value clears the label.
                if (lv0.getOrder_cancel_status() == 0) {
                    holder.setText(R.id.tv_money_type, "退款申请审核中");
                } else if (lv0.getOrder_cancel_status() == -1) {//退款申请未通过
                    if (lv0.getDelivery_method() == 1) {
                        holder.setText(R.id.tv_money_type, "退款申请未通过，待提货");
                    } else {
                        holder.setText(R.id.tv_money_type, "退款申请未通过，待发货");
                    }

                } else if (lv0.getOrder_cancel_status() == -2) {
                    if (lv0.getDelivery_method() == 1) {
                        holder.setText(R.id.tv_money_type, "待提货");
                    } else {
                        holder.setText(R.id.tv_money_type, "待发货");
                    }

                } else if (lv0.getOrder_cancel_status() == -3) {
                    holder.setText(R.id.tv_money_type, "已撤销,待发货");
                } else {
                    holder.setText(R.id.tv_money_type, "");
                }

                break;
            case 2:
                holder.setText(R.id.tv_money_type, "待收货");
                break;
            case 3:
                holder.setText(R.id.tv_money_type, "交易成功");
                break;
            case 7:
                // For cancelled orders, cancel status 2 and 3 show the same refunded-and-cancelled
                // text and 4 shows plain cancelled text. Every other value leaves the label empty.
                if (lv0.getOrder_cancel_status() == 2) {
                    holder.setText(R.id.tv_money_type, "退款成功，订单取消");
                } else if (lv0.getOrder_cancel_status() == 3) {
                    holder.setText(R.id.tv_money_type, "退款成功，订单取消");
                } else if (lv0.getOrder_cancel_status() == 4) {
                    holder.setText(R.id.tv_money_type, "已取消");
                } else {
                    holder.setText(R.id.tv_money_type, "");
                }
                break;
            case 8:
                holder.setText(R.id.tv_money_type, "交易完成");
                break;
        }
    }

    //订单详情初始化
    private void init_1_Item(BaseViewHolder holder, MultiItemEntity item) {
        Leve_1_Item lv1 = (Leve_1_Item) item;
        CommTools.showImg(mContext, lv1.getSrc(), holder.getView(R.id.tv_obligation_src), 2);
        holder.setText(R.id.tv_goods_name, lv1.getTv_goods_name());
        holder.setText(R.id.tv_goods_format, lv1.getTv_goods_format());
        // The currency sign and the "x " prefix are joined to whatever the getters return, with no
        // formatting of the number.
        holder.setText(R.id.tv_goods_money, "￥ " + lv1.getTv_goods_money());
        holder.setText(R.id.tv_goods_nomber, "x " + lv1.getTv_goods_nomber());
        // isLine decides whether the separator under this goods row is shown. GONE is used rather
        // than INVISIBLE, so a hidden separator takes no space.
        if (lv1.isLine()) {
            holder.getView(R.id.tv_goods_line).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_goods_line).setVisibility(View.GONE);
        }

        // A new listener is set on every bind and replaces the one left by the row this recycled
        // holder showed before. Clicks therefore always use the lv1 captured here.
        holder.getView(R.id.layout_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("order_id", lv1.getOrder_id());
                ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
            }
        });

    }

    //合计和按钮初始化
    private void init_2_Item(BaseViewHolder holder, MultiItemEntity item) {
        Leve_2_Item lv2 = (Leve_2_Item) item;

//0待付款  1待发货  2待收货  3交易成功  7订单取消  8交易完成
        int status = lv2.getStatus();
        // Amount and quantity are shown exactly as the item reports them. Nothing is summed from
        // the goods rows.
        holder.setText(R.id.tv_obligation_combined, "合计: ￥" + lv2.getAmount());
        holder.setText(R.id.tv_obligation_goods_quantity, "共" + lv2.getGoods_quantity() + "件商品");
        //取消
        holder.getView(R.id.btn_esc).setVisibility(View.GONE);
        //去付款
        holder.getView(R.id.btn_go_money).setVisibility(View.GONE);
        //物流
        holder.getView(R.id.btn_logistics).setVisibility(View.GONE);
        //确认收货
        holder.getView(R.id.btn_the_goods).setVisibility(View.GONE);
        //评价
        holder.getView(R.id.btn_evaluation).setVisibility(View.GONE);
        ///退款计划
        holder.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
        //删除
        holder.getView(R.id.btn_del).setVisibility(View.GONE);
        //去核销  去提货
        holder.getView(R.id.btn_go_code).setVisibility(View.GONE);
        // Together with the hides above, this puts the footer in a known state before the status
        // switch below reveals buttons. Without it, a recycled holder would keep the buttons and
        // collapsed containers of the row it showed before.
        holder.getView(R.id.layout_2222).setVisibility(View.VISIBLE);
        holder.getView(R.id.status_layout).setVisibility(View.VISIBLE);

        // Clearing here does not affect correctness of payment, because the pay handler clears the
        // list again at click time.
        listgoodid.clear();

        //去付款
        holder.getView(R.id.btn_go_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //支付
                listgoodid.clear();
                // The list is cleared first, so the OrderBean's list holds exactly this order's
                // id, whatever an earlier pay click on another row left in the shared field. The
                // bean also gets status 1 and an empty message, and goes to CheckPayActivity under
                // the key "ob".
                listgoodid.add(lv2.getId());
                OrderBean ob = new OrderBean();
                ob.setData(listgoodid);
                ob.setStatus(1);
                ob.setMessage("");
                Bundle bundle = new Bundle();
                bundle.putSerializable("ob", ob);
                ActivityUtils.startActivity(bundle, CheckPayActivity.class);
            }
        });
        //评价
        holder.getView(R.id.btn_evaluation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The evaluation and goods screens take the id under "order_id", while the refund
                // and logistics screens use "orderid". Each key must match what its target screen
                // reads.
                bundle.putInt("order_id", lv2.getId());
                ActivityUtils.startActivity(bundle, AddEvaluateActivity.class);
            }
        });
        //取消   待发货时申请退款  待付款时取消订单
        //1：待发货
        holder.getView(R.id.btn_esc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // status is the local read at bind time and captured here. Under status 1, only
                // order_cancel_status -2 opens the refund form, and every other cancel state does
                // nothing. Under status 0, the order is cancelled through dialog type 2. The
                // switch below shows this button only in these cases: status 0, or status 1 with
                // -2 and a delivery_method other than 1.
                if (status==1){
                    if (lv2.getOrder_cancel_status() == -2) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("orderid", lv2.getId());
                        ActivityUtils.startActivity(bundle, ApplyForRefundMoneyActivity.class);
                    }
                }else if (status==0){//待付款
                    showDeletDialog("确认取消此订单吗?", 2, lv2.getId());
                }
            }
        });
        //删除
        holder.getView(R.id.btn_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog type 1 leads to delOrder.
                showDeletDialog("确认删除此订单吗?", 1, lv2.getId());
            }
        });
        //确认收货
        holder.getView(R.id.btn_the_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog type 3 leads to okOrder, which confirms receipt.
                showDeletDialog("确认包裹已签收?", 3, lv2.getId());
            }
        });
        //去核销  去提货
        holder.getView(R.id.btn_go_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Verification or pickup reuses the goods details screen with the order id, the
                // same target a tap on a goods row opens.
                Bundle bundle = new Bundle();
                bundle.putInt("order_id", lv2.getId());
                ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
            }
        });
        //物流
        holder.getView(R.id.btn_logistics).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More than one package opens the list of all packages. For example, 3 packages
                // open MoreLogisycsActivity, while 1 package (or 0) opens LogisticsActivity
                // directly.
                if (lv2.getPackages_count() > 1) {//跳转显示所有物流信息
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderid", lv2.getId());
                    ActivityUtils.startActivity(bundle, MoreLogisycsActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderid", lv2.getId());
                    bundle.putInt("packcount", lv2.getPackages_count());
                    // The single-package screen gets package id 0 and no data object. packcount
                    // carries the real count, which is at most 1 on this branch.
                    bundle.putInt("packageid", 0);
                    bundle.putSerializable("data", null);
                    ActivityUtils.startActivity(bundle, LogisticsActivity.class);
                }
            }
        });
        //退款计划
        holder.getView(R.id.btn_refund_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the refund progress screen for this order.
                Bundle bundle = new Bundle();
                bundle.putInt("orderid", lv2.getId());
                ActivityUtils.startActivity(bundle, RefundDetailsActivity.class);
            }
        });

        //根据stauts 显示按钮
        switch (status) {
            // Awaiting payment: the pay and cancel buttons are shown.
            case 0:
                holder.getView(R.id.btn_go_money).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_esc).setVisibility(View.VISIBLE);

                break;
            case 1:
                // Because the reset above already hid every button, the net result under status 1
                // is as follows. Cancel status 0 or -1 shows only the refund-plan button. -2 shows
                // go_code for delivery_method 1, or the cancel button otherwise. -3 collapses the
                // footer containers. 2, 3, 4 and any other value show no button.
                if (lv2.getOrder_cancel_status() == 0) {//退款申请审核中
                    holder.getView(R.id.btn_refund_plan).setVisibility(View.VISIBLE);
                    holder.getView(R.id.btn_esc).setVisibility(View.GONE);
                    holder.getView(R.id.btn_go_money).setVisibility(View.GONE);
                    holder.getView(R.id.btn_go_code).setVisibility(View.GONE);
                } else if (lv2.getOrder_cancel_status() == 2) {//退款成功，订单取消
                    holder.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
                } else if (lv2.getOrder_cancel_status() == 3) {//退款成功，订单取消
                    holder.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
                } else if (lv2.getOrder_cancel_status() == 4) {//已取消
                    holder.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
                } else if (lv2.getOrder_cancel_status() == -1) {//退款申请未通过
                    holder.getView(R.id.btn_go_money).setVisibility(View.GONE);
                    holder.getView(R.id.btn_esc).setVisibility(View.GONE);
                    holder.getView(R.id.btn_refund_plan).setVisibility(View.VISIBLE);
                    holder.getView(R.id.btn_go_code).setVisibility(View.GONE);
                } else if (lv2.getOrder_cancel_status() == -2) {//待发货  待提货
                    if (lv2.getDelivery_method() == 1) {
                        holder.getView(R.id.btn_go_code).setVisibility(View.VISIBLE);
                        holder.getView(R.id.btn_go_money).setVisibility(View.GONE);
                        holder.getView(R.id.btn_esc).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.btn_esc).setVisibility(View.VISIBLE);
                        holder.getView(R.id.btn_go_money).setVisibility(View.GONE);
                        holder.getView(R.id.btn_go_code).setVisibility(View.GONE);
                    }
                    holder.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
                } else if (lv2.getOrder_cancel_status() == -3) {
                    // These two containers are made VISIBLE again at the top of the next bind, so
                    // collapsing them affects only this row while it is shown.
                    holder.getView(R.id.layout_2222).setVisibility(View.GONE);
                    holder.getView(R.id.status_layout).setVisibility(View.GONE);
                    holder.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
                }
                break;
            case 2:
                //物流
                holder.getView(R.id.btn_logistics).setVisibility(View.VISIBLE);
                ///确认收货
                holder.getView(R.id.btn_the_goods).setVisibility(View.VISIBLE);

                // Awaiting receipt: logistics and confirm-receipt are the only buttons shown.
                holder.getView(R.id.btn_go_code).setVisibility(View.GONE);
                break;
            case 3:
                //评价
                holder.getView(R.id.btn_evaluation).setVisibility(View.VISIBLE);
                // Status 3 offers evaluation alone.
                holder.getView(R.id.btn_go_code).setVisibility(View.GONE);

                break;
            case 7:
                //订单已取消
                if (lv2.getOrder_cancel_status() == 3) {//退款成功，订单取消
                    // For a cancelled order, cancel status 3 allows delete and viewing the refund
                    // plan, and 4 allows delete only. Any other cancel status, including 2, leaves
                    // no buttons.
                    holder.getView(R.id.btn_del).setVisibility(View.VISIBLE);
                    holder.getView(R.id.btn_refund_plan).setVisibility(View.VISIBLE);
                    holder.getView(R.id.btn_go_code).setVisibility(View.GONE);
                } else if (lv2.getOrder_cancel_status() == 4) {//已取消
                    holder.getView(R.id.btn_del).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.btn_del).setVisibility(View.GONE);
                    holder.getView(R.id.btn_refund_plan).setVisibility(View.GONE);
                }

                break;
            case 8:
                // Status 8 offers only delete.
                holder.getView(R.id.btn_del).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_go_code).setVisibility(View.GONE);

                break;
        }

    }

    /**
     * type selects the action run on confirmation: 1 deletes, 2 cancels and 3 confirms receipt.
     * Any other value only dismisses the dialog. id is the order id sent to the server.
     */
    private void showDeletDialog(String info, final int type, int id) {
        // The cast requires the adapter's context to be a FragmentActivity. Any other context
        // throws a ClassCastException when a dialog is requested.
        new BaseDialogFragment.Builder<>((FragmentActivity) mContext)
                .setContentView(R.layout.dialog_delet)
                .setText(R.id.tv_content, info)
                .setText(R.id.bt_cencel, "确认")
                .setCanceledOnTouchOutside(true).setCancelable(true)
                .setOnClickListener(R.id.bt_delet, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView button) {
                        // The bt_delet button only closes the dialog and sends nothing.
                        dialog.dismiss();
                    }
                }).setOnClickListener(R.id.bt_cencel, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView button) {
                // The bt_cencel button is relabelled as the confirm button and runs the chosen
                // request. The dialog closes right away, while the request completes on its own
                // callback.
                if (type == 1) {
                    delOrder(id);
                }
                if (type == 2) {
                    cencalOrder(id);
                }
                if (type == 3) {
                    okOrder(id);
                }
                dialog.dismiss();
            }
        }).show();
    }

    //确认收货
    private void okOrder(int order_id) {
        // Posts the order id to the recipient endpoint. A body status of 1 counts as success and
        // broadcasts REFRESH_ORDER_STATUS so subscribers can reload. Any other status shows the
        // server's message as a toast, and the list is left as it was.
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        OkGoUtils.post(CommTools.getUrlConstant().recipient, params, new DialogCallback<CommRepanonsBean>(mContext, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ORDER_STATUS, 1));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    //取消订单
    private void cencalOrder(int order_id) {
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        // Same request and reply handling as okOrder, but against the cancel endpoint. It is
        // reached only from the cancel button on an unpaid order.
        OkGoUtils.post(CommTools.getUrlConstant().cancel, params, new DialogCallback<CommRepanonsBean>(mContext, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ORDER_STATUS, 1));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    //删除订单
    private void delOrder(int order_id) {
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        // Same request and reply handling as okOrder, but against the delOrder endpoint. It is
        // reached from delete on cancelled or completed orders.
        OkGoUtils.post(CommTools.getUrlConstant().delOrder, params, new DialogCallback<CommRepanonsBean>(mContext, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ORDER_STATUS, 1));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
