/*
 * Lists the user's orders as a three-level expandable list: a store row, its goods rows, and one
 * closing row after the last goods item that carries the order status. initData requests the order
 * list with order_status 1. A failed request, or any message other than "success", shows the empty
 * view. On success, fillData turns each order into a store item with nested goods items, appends
 * them to itemEntities, refreshes the adapter and expands every level.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.ExpandableItemAdapter_1;
import com.garreza.android.adapter.Leve_0_Item;
import com.garreza.android.adapter.Leve_1_Item;
import com.garreza.android.adapter.Leve_2_Item;
import com.garreza.android.bean.ObligationBean;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class Shipments_Fragment extends UIFragment {
    @BindView(R.id.swl_obligation) SwipeRefreshLayout swl_obligation;
    @BindView(R.id.rv_obligation) RecyclerView rv_obligation;
    private ExpandableItemAdapter_1 itemAdapter;//适配器
    private List<MultiItemEntity> itemEntities;//数据集合

    /**
     * The status goes into the static mStatus, which every instance shares, and not into the
     * arguments bundle.
     */
    public static Shipments_Fragment newInstance(int status) {
        mStatus = status;
        Bundle args = new Bundle();
        Shipments_Fragment fragment = new Shipments_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shipments;
    }

    @Override
    protected void initView() {
        itemEntities = new ArrayList<>();
        // fillData appends to this list, not to one taken from the adapter, and then notifies the
        // adapter.
        itemAdapter = new ExpandableItemAdapter_1(itemEntities);
        rv_obligation.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_obligation.setAdapter(itemAdapter);
        swl_obligation.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
    }

    @Override
    protected void initData() {
        HttpParams params = new HttpParams();
        params.put("api_token", "YOUR_API_TOKEN");
        params.put("order_status", 1);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().myOrder, params, new DialogCallback<ObligationBean>(getContext(), ObligationBean.class) {
            @Override
            public void onSuccess(Response<ObligationBean> response) {
                ObligationBean body = response.body();
                // The comparison is case-sensitive and null-safe, so a null message or "Success"
                // both lead to the empty view and leave the list unchanged.
                if (!StringUtils.equals("success", body.getMessage())) {
                    // The empty view is inflated into the RecyclerView's parent.
                    itemAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) rv_obligation.getParent());
                    return;
                }
                fillData(body);
            }

            @Override
            public void onError(Response<ObligationBean> response) {
                // The base callback's error handling runs first, and the empty view is shown after
                // it.
                super.onError(response);
                itemAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) rv_obligation.getParent());
            }
        });
    }

    private void fillData(ObligationBean body) {
        //设置数据
        List<ObligationBean.DataBeanXX.DataBeanX.DataBean> data = body.getData().getData().getData();
        for (ObligationBean.DataBeanXX.DataBeanX.DataBean bean : data) {
            Leve_0_Item itemData = new Leve_0_Item();
            itemData.setName(bean.getStore_name());
            itemData.setStatus(bean.getStatus());
            List<ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean> order_goods = bean.getOrder_goods();
            // An index loop is used so that the last goods item of each order can be recognised.
            for (int i = 0; i <= order_goods.size() - 1; i++) {
                ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean orderGoodsBean = order_goods.get(i);
                Leve_1_Item item_1 = new Leve_1_Item();
                item_1.setSrc(orderGoodsBean.getGoods_item_pic().getUrl());
                item_1.setTv_goods_name(orderGoodsBean.getGoods_name());
                item_1.setTv_goods_format(orderGoodsBean.getGoods_item_name());

                // Price is divided by 100 as a float. For example, 1999 becomes "19.99", and 1000
                // becomes "10.0".
                item_1.setTv_goods_money(String.valueOf(orderGoodsBean.getPrice() / 100.0f));
                item_1.setTv_goods_nomber(String.valueOf(orderGoodsBean.getQuantity()));
                // Only the last goods item gets the closing row with the order's status and no
                // divider line. For example, with three goods the first two have line true and the
                // third has line false plus the closing row. An order with no goods adds a store
                // item that has no children.
                if (i == order_goods.size() - 1) {
                    Leve_2_Item level_2_item = new Leve_2_Item();
                    level_2_item.setStatus(bean.getStatus());
                    item_1.addSubItem(level_2_item);
                    item_1.setLine(false);
                } else {
                    item_1.setLine(true);
                }
                itemData.addSubItem(item_1);
            }
            itemEntities.add(itemData);
        }
        itemAdapter.notifyDataSetChanged();
        // Expanding after the notify shows every store, goods and closing row without a tap.
        itemAdapter.expandAll();
    }

    @Override
    protected void initListener() {

    }

    private static int mStatus;
}
