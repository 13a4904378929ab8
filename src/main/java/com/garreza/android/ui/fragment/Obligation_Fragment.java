/*
 * Shows orders fetched from the myOrder endpoint as a three-level expandable list in a
 * RecyclerView. initView creates an empty entity list and hands it to ExpandableItemAdapter_0.
 * initData sends the request. When the message is "success", fillData turns each order into a
 * store row, with one child row per goods line and the order total attached under the last goods
 * line. Any other message, or a request error, shows the empty-view layout instead.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.ExpandableItemAdapter_0;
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

public class Obligation_Fragment extends UIFragment {

    @BindView(R.id.swl_obligation)
    SwipeRefreshLayout swl_obligation;
    @BindView(R.id.rv_obligation)
    RecyclerView rv_obligation;
    private List<MultiItemEntity> itemEntities;
    private ExpandableItemAdapter_0 itemAdapter;
    /**
     * Static, so the value is shared by every instance and each newInstance call overwrites it; it
     * is not put into the arguments Bundle.
     */
    private static int mStatus;

    public static Obligation_Fragment newInstance(int status) {
        mStatus = status;
        Bundle args = new Bundle();
        Obligation_Fragment fragment = new Obligation_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        itemEntities = new ArrayList<>();
        // The adapter holds this same list, so entries fillData adds later show up after
        // notifyDataSetChanged.
        itemAdapter = new ExpandableItemAdapter_0(itemEntities);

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
        // order_status is fixed at 0 for this request.
        params.put("order_status", 0);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().myOrder, params, new DialogCallback<ObligationBean>(getContext(), ObligationBean.class) {

            @Override
            public void onSuccess(Response<ObligationBean> response) {
                ObligationBean obligationBean = response.body();
                // StringUtils.equals accepts null, so a null message takes the empty-view branch
                // instead of throwing.
                if (!StringUtils.equals("success", obligationBean.getMessage())) {
                    itemAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) rv_obligation.getParent());
                } else {
                    fillData(obligationBean);
                }
            }

            @Override
            public void onError(Response<ObligationBean> response) {
                super.onError(response);
                // The superclass error handling runs first, then the RecyclerView's parent gets
                // the empty view, the same as for a non-success message.
                itemAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) rv_obligation.getParent());
            }
        });
    }

    /**
     * Appends one Leve_0_Item per order without clearing itemEntities, so rows from an earlier
     * call stay in the list.
     */
    private void fillData(ObligationBean obligationBean) {
        for (ObligationBean.DataBeanXX.DataBeanX.DataBean dataBean : obligationBean.getData().getData().getData()) {
            Leve_0_Item leve_0_item = new Leve_0_Item();
            leve_0_item.setName(dataBean.getStore_name());

            List<ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean> orderGoods = dataBean.getOrder_goods();
            // For an order with three goods lines, indexes 0 and 1 get setLine(true) and index 2
            // gets setLine(false) plus the Leve_2_Item summary; an order with no goods lines still
            // adds its store row, with no children.
            for (int i = 0; i <= orderGoods.size() - 1; i++) {
                ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean orderGoodsBean = orderGoods.get(i);
                Leve_1_Item leve_1_item = new Leve_1_Item();
                leve_1_item.setOrder_id(dataBean.getId());
                leve_1_item.setSrc(orderGoodsBean.getGoods_item_pic().getUrl());
                leve_1_item.setTv_goods_name(orderGoodsBean.getGoods_name());
                leve_1_item.setTv_goods_format(orderGoodsBean.getGoods_item_name());
                // The price is divided as a float, so 1999 becomes "19.99" and 1000 becomes
                // "10.0"; the order amount below is converted the same way.
                leve_1_item.setTv_goods_money(String.valueOf(orderGoodsBean.getPrice() / (float) 100));
                leve_1_item.setTv_goods_nomber(String.valueOf(orderGoodsBean.getQuantity()));

                // Only the last goods line carries the order-level totals, so each order's total
                // appears once under its final item.
                if (i == orderGoods.size() - 1) {
                    Leve_2_Item leve_2_item = new Leve_2_Item();
                    leve_2_item.setId(dataBean.getId());
                    leve_2_item.setAmount(String.valueOf(dataBean.getAmount() / (float) 100));
                    leve_2_item.setGoods_quantity(String.valueOf(dataBean.getGoods_quantity()));
                    leve_1_item.addSubItem(leve_2_item);
                    leve_1_item.setLine(false);
                } else {
                    leve_1_item.setLine(true);
                }
                leve_0_item.addSubItem(leve_1_item);
            }
            itemEntities.add(leve_0_item);
        }
        itemAdapter.notifyDataSetChanged();
        // Called after the notify so every store and goods row starts expanded.
        itemAdapter.expandAll();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_obligation;
    }

    @Override
    protected void initListener() {


    }
}
