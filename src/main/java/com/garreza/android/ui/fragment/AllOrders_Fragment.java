/*
 * Shows the user's orders as a three-level expandable list that pages in from the myOrder
 * endpoint. initView builds the shared itemEntities list and adapter, initData registers for
 * events and loads page 1, and initListener wires load-more and pull-to-refresh. Each of these
 * paths resets or advances the page field and then calls getOrderData. On success, getOrderData
 * hands the page to fillData when the status is -1 and to fillData2 otherwise. Each fill method
 * appends one item tree per order to itemEntities, then notifies and expands the adapter; a
 * REFRESH_ORDER_STATUS event carrying 1 restarts from page 1.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.ExpandableItemAdapter_99;
import com.garreza.android.adapter.Leve_0_Item;
import com.garreza.android.adapter.Leve_1_Item;
import com.garreza.android.adapter.Leve_2_Item;
import com.garreza.android.bean.ObligationBean;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 全部订单
 */
public class AllOrders_Fragment extends UIFragment {
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout pull_to_refresh;
    @BindView(R.id.rv_obligation)
    RecyclerView rv_obligation;
    /**
     * Backing list handed to the adapter in initView. The fill methods append level-0 trees here
     * and the reset paths clear it in place, so the adapter keeps seeing the same instance.
     */
    private List<MultiItemEntity> itemEntities;
    private ExpandableItemAdapter_99 itemAdapter;
    /**
     * Status read from the arguments. -1 sends no order_status filter and selects fillData; any
     * other value is sent as the filter and selects fillData2.
     */
    private int mStatus;
    /**
     * Raw orders from every loaded page. Both fill methods append to it, and each reset clears it
     * together with itemEntities.
     */
    private List<ObligationBean.DataBeanXX.DataBeanX.DataBean> listmore;

    //FragmentStatic定义，外部传递
    public static AllOrders_Fragment newInstance(int status) {
        // The status travels in the arguments bundle, which is where initView reads it back.
        Bundle args = new Bundle();
        args.putInt("status", status);
        AllOrders_Fragment fragment = new AllOrders_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_orders;
    }

    /**
     * Next page to request. It is 1 at start and after every reset, raised by load-more, and
     * lowered again by onError.
     */
    private int page = 1;

    @Override
    protected void initView() {
        mStatus = getArguments().getInt("status");
        itemEntities = new ArrayList<>();
        listmore = new ArrayList<>();
        itemAdapter = new ExpandableItemAdapter_99(itemEntities);
        rv_obligation.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_obligation.setAdapter(itemAdapter);
    }

    @Override
    protected void initData() {
        // Registering here lets the Event method below receive posts on the main thread.
        EventBus.getDefault().register(this);
        // true marks the initial load, the only one for which the callback's base onStart runs.
        getOrderData(mStatus, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<Integer> bus) {
        // Only a REFRESH_ORDER_STATUS event whose payload is 1 triggers a reload; other types and
        // payloads are ignored.
        if (bus.getEventType() == EventType.REFRESH_ORDER_STATUS) {
            if (bus.getT() == 1) {
                page = 1;
                itemEntities.clear();
                listmore.clear();
                getOrderData(mStatus, false);
            }
        }
    }

    @Override
    protected void initListener() {
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request. onError steps it back on failure, so the same page
                // is asked for again on the next scroll.
                page++;
                getOrderData(mStatus, false);
            }
        }, rv_obligation);
        pull_to_refresh.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }


            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // A zero delay still posts the reset to the view's message queue, so it runs after
                // onRefresh returns rather than inside it.
                pull_to_refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        itemEntities.clear();
                        listmore.clear();
                        // The adapter learns of the cleared list before the request goes out, so
                        // the old orders disappear while the new page loads.
                        itemAdapter.notifyDataSetChanged();
                        getOrderData(mStatus, false);
                        ToastUtils.showShort(getString(R.string.refrsh));
                    }
                }, 0);
            }
        });
    }

    /**
     * Builds the query from the status and the current page and sends it with OkGoUtils; the
     * callback then updates the shared list and the adapter's load-more state. isRresh only
     * decides whether the base onStart runs.
     */
    private void getOrderData(int status, final boolean isRresh) {
        HttpParams params = new HttpParams();
        // -1 means all orders, so no order_status parameter is sent; status 2, for example, adds
        // order_status=2 beside page.
        if (status != -1) {
            params.put("order_status", status);
        }
        params.put("page", page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().myOrder, params, new DialogCallback<ObligationBean>(getContext(), ObligationBean.class) {
            @Override
            public void onSuccess(Response<ObligationBean> response) {
                // Only status 1 counts as success. Any other value shows the server message and
                // leaves the list and page as they were.
                if (response.body().getStatus() == 1) {
                    ObligationBean obligationBean = response.body();
                    // An empty page shows the empty view and returns before any fill. On that path
                    // itemEntities is left as it was, the adapter is notified and load-more is
                    // ended.
                    if (response.body().getData().getData().getData().size() == 0) {
                        itemAdapter.notifyDataSetChanged();
                        itemAdapter.loadMoreEnd();
                        itemAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) rv_obligation.getParent());
                        return;
                    }
                    // The same status argument picks the fill method, so all-orders pages go to
                    // fillData and filtered pages go to fillData2.
                    if (status == -1) {
                        fillData(obligationBean, response.body().getData().getData().getPaginator());
                    } else {
                        fillData2(obligationBean, response.body().getData().getData().getPaginator());
                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onStart(Request<ObligationBean, ? extends Request> request) {
                if (isRresh) {
                    super.onStart(request);
                }
            }

            @Override
            public void onError(Response<ObligationBean> response) {
                super.onError(response);
                // On page 1 nothing is rolled back. For a later page the counter returns to the
                // last good page: a failed page 3 sets page to 2, and the next load-more asks for
                // 3 again.
                if (page > 1) {
                    page--;
                    itemAdapter.loadMoreFail();
                }
                // The empty view is set on every error, whatever the page.
                itemAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) rv_obligation.getParent());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and error, so the refresh indicator is stopped on
                // either outcome.
                pull_to_refresh.finishRefresh();

            }
        });
    }

    /**
     * Turns one page of orders into adapter items. Each order becomes a Leve_0_Item with the store
     * name and status fields, and each of its goods lines becomes a Leve_1_Item child. Only the
     * last goods line gets a Leve_2_Item order summary. Prices and amounts are cast to int and
     * passed through CommTools.setSaveAfterTwo.
     */
    private void fillData(ObligationBean obligationBean, ObligationBean.DataBeanXX.DataBeanX.PaginatorBean Paginator) {
        List<ObligationBean.DataBeanXX.DataBeanX.DataBean> store_orders = obligationBean.getData().getData().getData();
        listmore.addAll(store_orders);
        for (int i = 0; i <store_orders.size(); i++) {
            Leve_0_Item leve0 = new Leve_0_Item();
            int id = store_orders.get(i).getId();
            leve0.setStatus(store_orders.get(i).getStatus());
            leve0.setRefund_status(store_orders.get(i).getRefund_status());
            leve0.setName(store_orders.get(i).getStore_name());
            leve0.setOrder_cancel_status(store_orders.get(i).getOrder_cancel_status());
            leve0.setDelivery_method(store_orders.get(i).getDelivery_method());
            // If an order has no goods, the inner loop adds nothing and that order gets no summary
            // item.
            List<ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean> goodsBeanList = store_orders.get(i).getOrder_goods();
            for (int j = 0; j < goodsBeanList.size(); j++) {
                Leve_1_Item leve1 = new Leve_1_Item();
                leve1.setOrder_id(id);
                leve1.setTv_goods_name(goodsBeanList.get(j).getGoods_name());
                leve1.setTv_goods_format(goodsBeanList.get(j).getGoods_item_name());
                leve1.setTv_goods_nomber(goodsBeanList.get(j).getQuantity() + "");
                leve1.setTv_goods_money(CommTools.setSaveAfterTwo((int) goodsBeanList.get(j).getPrice()));
                leve1.setSrc(goodsBeanList.get(j).getGoods_item_pic().getUrl());
                // For an order with 3 goods, indexes 0 and 1 get setLine(true); index 2 gets
                // setLine(false) and carries the Leve_2_Item.
                if (j == goodsBeanList.size() - 1) {
                    Leve_2_Item leve2 = new Leve_2_Item();
                    leve2.setAmount(CommTools.setSaveAfterTwo((int) store_orders.get(i).getAmount()));
                    leve2.setGoods_quantity(store_orders.get(i).getGoods_quantity() + "");
                    leve2.setStatus(store_orders.get(i).getStatus());
                    leve2.setOrder_cancel_status(store_orders.get(i).getOrder_cancel_status());
                    leve2.setId(store_orders.get(i).getId());
                    leve2.setDelivery_method(store_orders.get(i).getDelivery_method());
                    leve2.setPackages_count(store_orders.get(i).getPackages_count());
                    leve1.setLine(false);
                    leve1.addSubItem(leve2);
                } else {
                    leve1.setLine(true);
                }
                leve0.addSubItem(leve1);


            }
            // This check runs inside the loop, so a later page sets the load-more state once per
            // order. Page 1 calls loadMoreComplete after adding each order.
            if (Paginator.getCurrent_page() == 1) {
                itemEntities.add(leve0);
                itemAdapter.loadMoreComplete();
            } else {
                if (Paginator.getCurrent_page() >= Paginator.getLast_page()) {
                    itemAdapter.loadMoreEnd();
                } else {
                    itemAdapter.loadMoreComplete();
                }
                itemEntities.add(leve0);
            }
        }
        // Ends load-more whenever one page covers every record, for example per_page 10 and total
        // 7, even if the loop above called loadMoreComplete.
        if (Paginator.getPer_page() >= Paginator.getTotal()) {
            itemAdapter.loadMoreEnd();
        }
        itemAdapter.notifyDataSetChanged();
        // expandAll opens every tree so the goods and summary rows show without a tap.
        itemAdapter.expandAll();
        //刷新各个订单列表
        EventBus.getDefault().post(new MessageEventBus<Integer>(EventType.REFRESH_REDORDER));

    }

    /**
     * Builds the same three-level tree as fillData but converts prices itself by dividing by 100F:
     * a price of 1999 becomes "19.99" and 1500 becomes "15.0". The summary item here also receives
     * refund_status, which fillData does not set.
     */
    private void fillData2(ObligationBean obligationBean, ObligationBean.DataBeanXX.DataBeanX.PaginatorBean Paginator) {
        List<ObligationBean.DataBeanXX.DataBeanX.DataBean> store_orders = obligationBean.getData().getData().getData();
        listmore.addAll(store_orders);
        for (ObligationBean.DataBeanXX.DataBeanX.DataBean store_order : store_orders) {
            Leve_0_Item leve0 = new Leve_0_Item();
            leve0.setName(store_order.getStore_name());
            leve0.setStatus(store_order.getStatus());
            leve0.setRefund_status(store_order.getRefund_status());
            leve0.setOrder_cancel_status(store_order.getOrder_cancel_status());
            leve0.setDelivery_method(store_order.getDelivery_method());
            List<ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean> goodsBeanList = store_order.getOrder_goods();
            // j <= size - 1 covers the same indexes as j < size, and an empty goods list runs no
            // iterations.
            for (int j = 0; j <= goodsBeanList.size() - 1; j++) {
                ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean goodsBean = goodsBeanList.get(j);
                Leve_1_Item leve1 = new Leve_1_Item();
                leve1.setOrder_id(store_order.getId());
                leve1.setSrc(goodsBean.getGoods_item_pic().getUrl());
                leve1.setTv_goods_name(goodsBean.getGoods_name());
                leve1.setTv_goods_format(goodsBean.getGoods_item_name());
                leve1.setTv_goods_money((String.valueOf(goodsBean.getPrice() / 100F)));
                leve1.setTv_goods_nomber(String.valueOf(goodsBean.getQuantity()));
                if (j == goodsBeanList.size() - 1) {
                    Leve_2_Item leve2 = new Leve_2_Item();
                    leve2.setAmount(String.valueOf(store_order.getAmount() / 100F));
                    leve2.setGoods_quantity(String.valueOf(store_order.getGoods_quantity()));
                    leve2.setStatus(store_order.getStatus());
                    leve2.setRefund_status(store_order.getRefund_status());
                    leve2.setOrder_cancel_status(store_order.getOrder_cancel_status());
                    leve2.setId(store_order.getId());
                    leve2.setPackages_count(store_order.getPackages_count());
                    leve2.setDelivery_method(store_order.getDelivery_method());
                    leve1.setLine(false);
                    leve1.addSubItem(leve2);
                } else {
                    leve1.setLine(true);
                }
                leve0.addSubItem(leve1);


            }
            if (Paginator.getCurrent_page() == 1) {
                itemEntities.add(leve0);
                itemAdapter.loadMoreComplete();
            } else {
                // On later pages the load-more state follows current_page against last_page. Page
                // 3 of 3 ends it; page 2 of 3 completes it so the next scroll can fire.
                if (Paginator.getCurrent_page() >= Paginator.getLast_page()) {
                    itemAdapter.loadMoreEnd();
                } else {
                    itemAdapter.loadMoreComplete();
                }
                itemEntities.add(leve0);
            }
        }
        if (Paginator.getPer_page() >= Paginator.getTotal()) {
            itemAdapter.loadMoreEnd();
        }
        itemAdapter.notifyDataSetChanged();
        itemAdapter.expandAll();
        //刷新各个订单列表
        EventBus.getDefault().post(new MessageEventBus<Integer>(EventType.REFRESH_REDORDER));
    }
}
