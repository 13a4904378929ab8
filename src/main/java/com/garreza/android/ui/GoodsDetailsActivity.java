/*
 * Shows one order's details, loaded from the server by the "order_id" extra, and offers actions
 * that depend on the order's state. initData calls getData, and its response callback stores the
 * order in databean and order_id1 and then calls fillRvdata. fillRvdata sets which bottom buttons
 * are visible, builds a three-level expandable list and attaches a header and a footer. OnClick
 * reads the stored order to pick a screen or a confirm dialog, and confirmed actions post a
 * refresh event before finishing. A scroll listener fades the top bar in as the list scrolls.
 */
package com.garreza.android.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.ExpandableItemAdapter_11;
import com.garreza.android.adapter.Leve_0_Item;
import com.garreza.android.adapter.Leve_1_Item;
import com.garreza.android.adapter.Leve_2_Item;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.bean.OrderBean;
import com.garreza.android.bean.OrderDetailBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.shapping.AddEvaluateActivity;
import com.garreza.android.ui.shapping.ApplyForRefundMoneyActivity;
import com.garreza.android.ui.shapping.CheckPayActivity;
import com.garreza.android.ui.shapping.LogisticsActivity;
import com.garreza.android.ui.shapping.RefundDetailsActivity;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class GoodsDetailsActivity extends UIActivity {

    @BindView(R.id.rv_goods_details)
    RecyclerView rv_goods_details;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.btn_delet)
    Button btn_delet;
    /**
     * Expandable adapter over itemEntities. fillRvdata fills the list with a single level-0 entry,
     * and its header and footer views hold the address, amount and timestamp sections.
     */
    private ExpandableItemAdapter_11 itemAdapter;
    private List<MultiItemEntity> itemEntities;
    /**
     * Order id taken from the server response, not from the intent; every click handler and dialog
     * action sends this value.
     */
    private int order_id1;
    private TextView textView;
    @BindView(R.id.rl_goto_money)
    RelativeLayout rl_goto_money;
    @BindView(R.id.btn_go)
    Button btnGo;
    @BindView(R.id.btn_go_money)
    Button btnGoMoney;
    @BindView(R.id.btn_esc)
    Button btnEsc;
    @BindView(R.id.btn_esc_address)
    Button btnEscAddress;
    @BindView(R.id.share_evale)
    Button share_evale;
    @BindView(R.id.share_endprocess)
    Button shareEndprocess;
    private int height;
    /**
     * Order ids handed to CheckPayActivity inside an OrderBean; getData clears the list and the
     * successful response adds the current order's id.
     */
    private List<Integer> listgoodid = new ArrayList<>();
    /**
     * Last loaded order; OnClick reads its status, cancel status and package count, so it is only
     * meaningful after getData's callback has run.
     */
    private OrderDetailBean.DataBean databean;
    /**
     * Timer that counts down to automatic cancellation; onDestroy cancels it so ticks stop writing
     * to the header after the screen is gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    /**
     * Each branch compares the clicked view with a bound button rather than switching on ids, so
     * each listed id maps to at most one action.
     */
    @OnClick({R.id.share_endprocess,R.id.btn_go_money,R.id.btn_delet,R.id.share_evale,R.id.btn_esc,R.id.btn_esc_address})
    public void OnClick(View view) {
        if (view == shareEndprocess) {
            Bundle bundle = new Bundle();
            bundle.putInt("orderid",order_id1);
            ActivityUtils.startActivity(bundle, RefundDetailsActivity.class);
        }
        if (view == btnGoMoney) {
            // Builds the payload that CheckPayActivity expects: listgoodid as data and status 1,
            // under the "ob" key.
            OrderBean orderBean = new OrderBean();
            orderBean.setData(listgoodid);
            orderBean.setStatus(1);
            orderBean.setMessage("");
            Bundle bundle = new Bundle();
            bundle.putSerializable("ob", orderBean);
            ActivityUtils.startActivity(bundle, CheckPayActivity.class);
        }
        if (view==btn_delet) {
            showDeletDialog("确认删除此订单吗?",1,order_id1);
        }
        if (view==share_evale) {
            Bundle bundle = new Bundle();
            bundle.putInt("order_id", order_id1);
            ActivityUtils.startActivity(bundle, AddEvaluateActivity.class);
        }
        // The meaning of this button depends on order status: for a paid order (status 1) with
        // cancel status -2 it opens the refund application, and for an unpaid order (status 0) it
        // asks to cancel. Other combinations do nothing.
        if (view==btnEsc) {
            if (databean.getStatus()==1) {
                if (databean.getOrder_cancel_status() == -2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderid", order_id1);
                    ActivityUtils.startActivity(bundle, ApplyForRefundMoneyActivity.class);
                }
            } else if (databean.getStatus()==0) {
                showDeletDialog("确认取消此订单吗?",2, order_id1);
            }
        }
        // Opens logistics for the whole order: package id 0 and null data, with the package count
        // taken from the loaded order.
        if (view==btnEscAddress) {
            Bundle bundle = new Bundle();
            bundle.putInt("orderid", order_id1);
            bundle.putInt("packcount", databean.getPackages_count());
            bundle.putInt("packageid", 0);
            bundle.putSerializable("data",null);
            ActivityUtils.startActivity(bundle, LogisticsActivity.class);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Runs before the adapter is set; the scroll listener it adds only reads the layout
        // manager while scrolling, and by then the manager set below exists.
        initTopBar();
        itemEntities = new ArrayList<>();
        // The adapter wraps the same list object that fillRvdata later appends to, so
        // notifyDataSetChanged is enough to show the new entries.
        itemAdapter = new ExpandableItemAdapter_11(itemEntities);
        rv_goods_details.setLayoutManager(new LinearLayoutManager(this));
        rv_goods_details.setAdapter(itemAdapter);
    }

    private void initTopBar() {
        QMUIQQFaceView top_textView = topbar.setTitle("订单详情");
        top_textView.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
        // The bar starts fully transparent with a white title so it overlays the header
        // background; the scroll listener below changes this.
        topbar.setBackgroundAlpha(0);
        QMUIAlphaImageButton qmuiAlphaImageButton = topbar.addLeftImageButton(R.drawable.examine_nav_icon_back, R.id.topbar_left_back_button);
        qmuiAlphaImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(GoodsDetailsActivity.class);
            }
        });
        // Three bands of scroll offset. At 0 or less the bar is transparent, with a white title
        // and a dark status bar. From 1 to 30 only the background alpha changes. Above 30 the bar
        // is opaque, with a dark title, the other back icon and a light status bar. For example,
        // an offset of 15 gives scale 0.5 and alpha (int)127.5 = 127.
        rv_goods_details.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (getScollYDistance() <= 0) {
                    topbar.setBackgroundAlpha(0);
                    top_textView.setTextColor(getResources().getColor(R.color.qmui_config_color_white));
                    qmuiAlphaImageButton.setImageResource(R.drawable.examine_nav_icon_back);
                    QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
                } else if (getScollYDistance() > 0 && getScollYDistance() <= 30) {
                    float scale = (float) getScollYDistance() / (float) 30;
                    float alpha = (255 * scale);
                    topbar.setBackgroundAlpha((int) alpha);
                } else {
                    top_textView.setTextColor(getResources().getColor(R.color.text_color_222222));
                    qmuiAlphaImageButton.setImageResource(R.drawable.introduction_nav_icon_back);
                    topbar.setBackgroundAlpha(255);
                    QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Without extras no request is made, so the screen keeps its empty list.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
           int  oid = extras.getInt("order_id");
            getData(oid);
        }
    }

    private void getData(int oid) {
        // Clears the ids first so a repeated load cannot add the same order twice to the payment
        // payload.
        listgoodid.clear();
        HttpParams params = new HttpParams();
        params.put("order_id", oid);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().orderDetail, params, new DialogCallback<OrderDetailBean>(this, OrderDetailBean.class) {
            @Override
            public void onSuccess(Response<OrderDetailBean> response) {
                OrderDetailBean body = response.body();
                // Any message other than "success" leaves the screen unchanged; no state is stored
                // and no error is shown here.
                if (!StringUtils.equals(body.getMessage(), "success")) {
                    return;
                }

                databean = response.body().getData();
                order_id1 = response.body().getData().getOrder_id();
                // Field assignment must precede fillRvdata and any click, since OnClick relies on
                // databean and order_id1.
                listgoodid.add(databean.getOrder_id());
                fillRvdata(body);
            }
        });
    }

    private void fillRvdata(OrderDetailBean body) {
        OrderDetailBean.DataBean data = body.getData();

        // Bottom bar visibility by status (0, 1, 2, 3, 7) and cancel status. Each branch sets only
        // some buttons, and the others keep their current visibility. Unpaid orders show pay and
        // cancel. Status 2 shows the logistics buttons. Status 3 shows evaluate. Status 7 with
        // cancel status 3 or 4 shows only delete.
        if (data.getStatus() == 0) {
            rl_goto_money.setVisibility(View.VISIBLE);
            btnEsc.setVisibility(View.VISIBLE);
            btnGoMoney.setVisibility(View.VISIBLE);
        } else if (data.getStatus() == 1) {
            // For a paid order, cancel status -1 hides the bar, -2 shows it without pay or delete,
            // and 0 shows the refund progress button.
            if (data.getOrder_cancel_status() == -1) {
                rl_goto_money.setVisibility(View.GONE);
            } else if (data.getOrder_cancel_status() == -2) {
                rl_goto_money.setVisibility(View.VISIBLE);
                btnGoMoney.setVisibility(View.GONE);
                btn_delet.setVisibility(View.GONE);
            } else if (data.getOrder_cancel_status() == 0) {
                rl_goto_money.setVisibility(View.VISIBLE);
                shareEndprocess.setVisibility(View.VISIBLE);
            }
        } else if (data.getStatus() == 2) {
            rl_goto_money.setVisibility(View.VISIBLE);
            btnGo.setVisibility(View.VISIBLE);
            btnEscAddress.setVisibility(View.VISIBLE);
            btnGoMoney.setVisibility(View.GONE);
            btnEsc.setVisibility(View.GONE);
        } else if (data.getStatus() == 3) {
            rl_goto_money.setVisibility(View.VISIBLE);
            share_evale.setVisibility(View.VISIBLE);
            btnGo.setVisibility(View.GONE);
            btnGoMoney.setVisibility(View.GONE);
            btnEsc.setVisibility(View.GONE);
            btnEscAddress.setVisibility(View.GONE);
        } else if (data.getStatus() == 7) {
            if (data.getOrder_cancel_status() == 4) {
                rl_goto_money.setVisibility(View.VISIBLE);
                btnEsc.setVisibility(View.GONE);
                btn_delet.setVisibility(View.VISIBLE);
                share_evale.setVisibility(View.GONE);
                btnGo.setVisibility(View.GONE);
                btnGoMoney.setVisibility(View.GONE);
                btnEscAddress.setVisibility(View.GONE);
            } else if (data.getOrder_cancel_status() == 3) {
                rl_goto_money.setVisibility(View.VISIBLE);
                btn_delet.setVisibility(View.VISIBLE);
                btnEsc.setVisibility(View.GONE);
                share_evale.setVisibility(View.GONE);
                btnGo.setVisibility(View.GONE);
                btnGoMoney.setVisibility(View.GONE);
                btnEscAddress.setVisibility(View.GONE);
            }
        }

        // The level-0 item carries order-wide data. For delivery method 1 it gets the pickup
        // address, and the pickup code and QR code too once the order is past status 0 and pickup
        // data exists.
        Leve_0_Item leve0Item = new Leve_0_Item();
        leve0Item.setStatus(data.getStatus());
        leve0Item.setDelivery_method(data.getDelivery_method());
        if (data.getDelivery_method() == 1) {
            leve0Item.setSelf_fetch_address(data.getSelf_fetch_address());
            if (data.getStatus() != 0) {
                if (data.getSelf_fetch_data() != null) {//如果有自提码信息
                    leve0Item.setCode(data.getSelf_fetch_data().getCode());
                    leve0Item.setQrcode(data.getSelf_fetch_data().getQrcode());
                }
            }
        }
        // Applied for any delivery method whenever pickup data is present, separately from the
        // pickup code block above.
        if (data.getSelf_fetch_data() != null) {
            leve0Item.setAddress(data.getSelf_fetch_data().getAddress());
        }
        List<OrderDetailBean.DataBean.GoodsListBean> goodsList = data.getGoods_list();
        // One level-1 item per goods line. Only the last one gets the level-2 totals child and has
        // its divider turned off. With three goods, items 0 and 1 draw a divider and item 2 holds
        // the totals. An empty goods list adds no level-1 items and no totals.
        for (int i = 0; i <= goodsList.size() - 1; i++) {
            OrderDetailBean.DataBean.GoodsListBean goodsListBean = goodsList.get(i);
            Leve_1_Item leve1Item = new Leve_1_Item();
            leve1Item.setSrc(goodsListBean.getGoods_item_pics().getUrl());
            leve1Item.setTv_goods_name(goodsListBean.getGoods_name());
            leve1Item.setGoodsid(goodsListBean.getGoods_id());
            leve1Item.setTv_goods_format(goodsListBean.getGoods_item_name());
            // Prices and the totals below go through CommTools.setSaveAfterTwo before display.
            leve1Item.setTv_goods_money(CommTools.setSaveAfterTwo(goodsListBean.getGoods_item_price()));
            leve1Item.setTv_goods_nomber(String.valueOf(goodsListBean.getQuantity()));

            if (i == (goodsList.size() - 1)) {
                Leve_2_Item leve2Item = new Leve_2_Item();
                leve2Item.setAmount(CommTools.setSaveAfterTwo(data.getGoods_amount()));
                leve2Item.setReal_amount(CommTools.setSaveAfterTwo(data.getAmount()));
                leve2Item.setFreight(CommTools.setSaveAfterTwo(data.getFreight()));
                leve1Item.addSubItem(leve2Item);
                leve1Item.setLine(false);
            } else {
                leve1Item.setLine(true);
            }
            leve0Item.addSubItem(leve1Item);
        }
        // Header and footer are added on every call; the only call comes from a single getData, so
        // each appears once.
        itemEntities.add(leve0Item);
        View headView = View.inflate(this, R.layout.goods_details_head, null);
        View footerView = View.inflate(this, R.layout.goods_details_footer, null);
        initheader(headView, data);
        initfooter(footerView, data);
        itemAdapter.addHeaderView(headView);
        itemAdapter.addFooterView(footerView);
        itemAdapter.notifyDataSetChanged();
        // Expands after the data change so that the level-1 and level-2 children appear under
        // their parents without user taps.
        itemAdapter.expandAll();
    }

    private void initfooter(View footerView, OrderDetailBean.DataBean data) {
        TextView order_number = footerView.findViewById(R.id.order_number);
        TextView tv_created_at = footerView.findViewById(R.id.tv_created_at);
        TextView tv_created_pay = footerView.findViewById(R.id.tv_created_pay);
        TextView tv_created_send = footerView.findViewById(R.id.tv_created_send);

        // Footer timestamp lines by status: hidden for a paid order with cancel status -2, shown
        // for statuses 2 and 3, and left as laid out otherwise. The texts below are set in every
        // case.
        if (data.getStatus() == 1) {
            if (data.getOrder_cancel_status() == -2) {
                tv_created_pay.setVisibility(View.GONE);
                tv_created_send.setVisibility(View.GONE);
            }
        }else if (data.getStatus() == 2) {
            tv_created_pay.setVisibility(View.VISIBLE);
            tv_created_send.setVisibility(View.VISIBLE);
        }else if (data.getStatus() == 3) {
            tv_created_pay.setVisibility(View.VISIBLE);
            tv_created_send.setVisibility(View.VISIBLE);
        }
        tv_created_at.setText("下单时间     " + data.getCreated_at());
        order_number.setText("订单编号     " + data.getOrder_sn());
        tv_created_pay.setText("付款编号     " + data.getPayment_at());
        tv_created_send.setText("发货编号     " + data.getSend_at());

    }

    private void initheader(View headView, OrderDetailBean.DataBean data) {

        LinearLayout layout_address = headView.findViewById(R.id.layout_address);
        LinearLayout ll_time = headView.findViewById(R.id.ll_time);
        LinearLayout hean_status = headView.findViewById(R.id.hean_status);
        TextView tv_name = headView.findViewById(R.id.name);
        TextView tv_phone = headView.findViewById(R.id.phone);
        RelativeLayout rl_head_bg = headView.findViewById(R.id.rl_head_bg);
        TextView iv_status_type_name = headView.findViewById(R.id.iv_status_type_name);
        // Measures the header background with unspecified specs because the view is not attached
        // yet, then keeps half the measured height in height.
        rl_head_bg.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        height = rl_head_bg.getMeasuredHeight() / 2;

        TextView tv_real_amount = headView.findViewById(R.id.tv_real_amount);
        tv_real_amount.setText("需付款：￥" + CommTools.setSaveAfterTwo(data.getAmount()));
        TextView tv_contact = headView.findViewById(R.id.tv_contact);
        tv_name.setText(data.getContact());
        tv_phone.setText(data.getPhone());
        tv_contact.setText(data.getAddress());

        TextView tv_auto_cancel_order_time = headView.findViewById(R.id.tv_auto_cancel_order_time);
        // The auto-cancel time is a string of seconds turned into milliseconds. For example, "900"
        // gives a 900000 ms timer that ticks each second and starts at 00:14:59 after the first
        // tick. No timer is started when the value is null.
        if (data.getAuto_cancel_order_time() != null) {
            Integer autoTime = Integer.valueOf(data.getAuto_cancel_order_time()) * 1000;
            countDownTimer = new CountDownTimer((long) (autoTime), 1000) {
                @Override
                public void onTick(long l) {
                    String times = getTime(l);
                    tv_auto_cancel_order_time.setText("剩余时长: " + times);
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
        int status1 = data.getStatus();
        ImageView iv_status_type = headView.findViewById(R.id.iv_status_type);
        // Delivery method 1 hides the shipping address block; the pickup data is shown through the
        // list's level-0 item.
        if (data.getDelivery_method() == 1) {
            layout_address.setVisibility(View.GONE);
        } else {
            layout_address.setVisibility(View.VISIBLE);
        }
        // Header status text and icon by status and cancel status. Status 0 changes nothing, so
        // the pay amount and countdown stay as laid out. Status 1 shows the refund or waiting
        // state, with the pickup or shipping wording chosen by delivery method. Statuses 2 and 3
        // show receiving or done. Status 7 shows cancelled or refunded, and any other cancel
        // status under 7 clears the text and hides the icon.
        if (status1 == 1) {
            if (data.getOrder_cancel_status() == -1) {
                ll_time.setVisibility(View.GONE);
                if (data.getDelivery_method() == 1) {
                    iv_status_type_name.setText("退款申请未通过，待提货");
                } else {
                    iv_status_type_name.setText("退款申请未通过，待发货");
                }
                iv_status_type.setImageResource(R.drawable.refund_content_icon_wait);
            } else if (data.getOrder_cancel_status() == -2) {
                hean_status.setVisibility(View.VISIBLE);
                tv_auto_cancel_order_time.setVisibility(View.GONE);
                tv_real_amount.setVisibility(View.GONE);
                if (data.getDelivery_method() == 1) {
                    iv_status_type_name.setText("待提货");
                    iv_status_type.setImageResource(R.drawable.orderdetails_content_icon_selfmention);
                } else {
                    iv_status_type_name.setText("待发货");
                    iv_status_type.setImageResource(R.drawable.orderdetails_content_icon_shipped);
                }
            } else if (data.getOrder_cancel_status() == 0) {
                iv_status_type_name.setText("退款申请审核中");
                iv_status_type.setImageResource(R.drawable.refund_content_icon_wait);
                tv_real_amount.setVisibility(View.GONE);
            } else if (data.getOrder_cancel_status() == -3) {
                iv_status_type_name.setText("已撤销，待发货");
                iv_status_type.setImageResource(R.drawable.refund_content_icon_wait);
                tv_real_amount.setVisibility(View.GONE);

            }
        } else if (status1 == 0) {

        } else if (status1 == 2) {
            tv_real_amount.setVisibility(View.GONE);
            iv_status_type_name.setText("待收货");
            iv_status_type.setImageResource(R.drawable.orderdetails_content_icon_receiving);

        } else if (status1 == 3) {
            tv_real_amount.setVisibility(View.GONE);
            iv_status_type_name.setText("交易成功");
            iv_status_type.setImageResource(R.drawable.trade_content_icon_trade);
        } else if (status1 == 7) {
            if (data.getOrder_cancel_status() == 4) {
                tv_real_amount.setVisibility(View.GONE);
                iv_status_type_name.setText("已取消");
                iv_status_type.setImageResource(R.drawable.cancel_content_icon_cancel);
            } else if (data.getOrder_cancel_status() == 2) {
                tv_real_amount.setVisibility(View.GONE);
                iv_status_type_name.setText("退款成功，订单取消");
                iv_status_type.setImageResource(R.drawable.cancel_content_icon_cancel);
            } else if (data.getOrder_cancel_status() == 3) {
                tv_real_amount.setVisibility(View.GONE);
                iv_status_type_name.setText("退款成功，订单取消");
                iv_status_type.setImageResource(R.drawable.cancel_content_icon_cancel);
            } else {
                iv_status_type_name.setText("");
                iv_status_type.setVisibility(View.GONE);
                tv_real_amount.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Cancels the countdown before the base teardown so no further onTick updates the destroyed
     * header.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    // 当前被选中item的距离 即滚动的距离。
    public int getScollYDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv_goods_details.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    /**
     * Formats a duration in milliseconds as HH:mm:ss by treating it as a UTC instant, so no local
     * zone offset is added. For example, 3725000 ms becomes 01:02:05.
     */
    public static String getTime(long time) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return formatter.format(time);
    }
    /**
     * Confirm dialog shared by delete (type 1) and cancel (type 2). The bt_delet button only
     * dismisses, and bt_cencel is relabelled as the confirm button that runs the action chosen by
     * type and then dismisses.
     */
    private void showDeletDialog(String content,int type,int order_id) {
        BaseDialogFragment.Builder<?> builder = new BaseDialogFragment.Builder<>(this);
        builder.setContentView(R.layout.dialog_delet)
                .setText(R.id.tv_content, content)
                .setText(R.id.bt_cencel, "确认")
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.bt_delet, new BaseDialog.OnClickListener<TextView>()
                    {
                        @Override
                        public void onClick(BaseDialog dialog, TextView button) {
                                    dialog.dismiss();
                                }
                    })
                .setOnClickListener(R.id.bt_cencel, (BaseDialog.OnClickListener<TextView>) (dialog, button) -> {
                    // Any type other than 1 or 2 just dismisses the dialog without a request.
                    if (type==1) {
                        delOrder(order_id);
                    }
                    if (type==2) {
                        cencalOrder(order_id);
                    }
                    dialog.dismiss();
                })
        .show();
    }

    /**
     * Sends the cancel request. On status 1 it posts REFRESH_ORDER_STATUS so order lists can
     * reload, finishes this screen and reopens it for the same order with no transition animation,
     * so the page reloads showing the cancelled state. Any other status shows the server message
     * and keeps the screen.
     */
    private void cencalOrder(int o_id) {
        HttpParams params = new HttpParams();
        params.put("order_id",o_id);
        OkGoUtils.post(CommTools.getUrlConstant().cancel, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1) {
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ORDER_STATUS, 1));
                    finish();
                    Bundle bundle = new Bundle();
                    bundle.putInt("order_id", o_id);
                    ActivityUtils.startActivity(bundle,  GoodsDetailsActivity.class, 0, 0);
                }else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
    /**
     * Sends the delete request. On status 1 it posts REFRESH_ORDER_STATUS and finishes without
     * reopening, since the order no longer exists. Otherwise it shows the server message.
     */
    private void delOrder(int o_id) {
        HttpParams params = new HttpParams();
        params.put("order_id",o_id);
        OkGoUtils.post(CommTools.getUrlConstant().delOrder, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1) {
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_ORDER_STATUS, 1));
                    finish();
                }else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}
