/*
 * Lists the user's orders as an expandable three-level tree: one top item per store order, one
 * child per ordered goods line, and one footer under the last goods line of each order. initView
 * builds the list and adapter, and initData requests the order endpoint. On a "success" message,
 * fillData turns the response into tree items, appends them and expands them all. Any other
 * message, or a network error, shows the empty view instead.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.ExpandableItemAdapter_3;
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

public class Evaluate_Fragment extends UIFragment {
    @BindView(R.id.swl_obligation)
    SwipeRefreshLayout swl_obligation;
    @BindView(R.id.rv_obligation)
    RecyclerView rv_obligation;

    private List<MultiItemEntity> itemEntities;
    private ExpandableItemAdapter_3 itemAdapter;

    /**
     * Kept in a static field rather than in the arguments, so it holds whatever the most recent
     * newInstance call passed, shared by every instance.
     */
    private static int mStatus;

    public static Evaluate_Fragment newInstance(int status) {

        mStatus=status;
        Bundle bundle = new Bundle();
        Evaluate_Fragment fragment = new Evaluate_Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate;
    }

    @Override
    protected void initView() {
        // The adapter is built over itemEntities, which fillData later appends to.
        itemEntities = new ArrayList<>();
        itemAdapter = new ExpandableItemAdapter_3(itemEntities);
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
        HttpParams httpParams = new HttpParams();
        httpParams.put("api_token", "YOUR_API_TOKEN");
        // Asks for orders with order_status 1 only.
        httpParams.put("order_status", 1);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().myOrder, httpParams, new DialogCallback<ObligationBean>(getContext(), ObligationBean.class) {
            @Override
            public void onSuccess(Response<ObligationBean> response) {
                ObligationBean obligationBean = response.body();
                // The check compares the message text, not a status code; any other message shows
                // the empty view.
                if (!StringUtils.equals("success", obligationBean.getMessage())) {
                    itemAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) rv_obligation.getParent());
                    return;
                }
                fillData(obligationBean);
            }

            @Override
            public void onError(Response<ObligationBean> response) {
                // Calls through to DialogCallback's error handling before showing the empty view.
                super.onError(response);
                itemAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) rv_obligation.getParent());
            }
        });
    }

    private void fillData(ObligationBean obligationBean) {
        // Three nested getData() calls reach the order list; a null at any level throws here.
        List<ObligationBean.DataBeanXX.DataBeanX.DataBean> dataBeans = obligationBean.getData().getData().getData();
        for (ObligationBean.DataBeanXX.DataBeanX.DataBean dataBean : dataBeans) {
            Leve_0_Item leve_0_item = new Leve_0_Item();
            leve_0_item.setName(dataBean.getStore_name());
            leve_0_item.setStatus(dataBean.getStatus());
            List<ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean> orderGoodsBeans = dataBean.getOrder_goods();
            // Runs i from 0 to size minus 1, the same as i < size; an empty goods list adds no
            // children and no footer.
            for (int i = 0; i <= orderGoodsBeans.size() - 1; i++) {
                ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean orderGoodsBean = orderGoodsBeans.get(i);
                Leve_1_Item leve_1_item = new Leve_1_Item();
                leve_1_item.setSrc(orderGoodsBean.getGoods_item_pic().getUrl());
                leve_1_item.setTv_goods_name(orderGoodsBean.getGoods_name());
                leve_1_item.setTv_goods_format(orderGoodsBean.getGoods_item_name());
                // Price is in hundredths: 1999 becomes 19.99 and prints as "19.99", while 1000
                // prints as "10.0" because String.valueOf keeps one decimal for whole floats.
                leve_1_item.setTv_goods_money(String.valueOf(orderGoodsBean.getPrice() / 100f));
                leve_1_item.setTv_goods_nomber(String.valueOf(orderGoodsBean.getQuantity()));
                // Only the last goods line gets the footer and no divider line; with three lines,
                // indices 0 and 1 set the line flag true, while index 2 sets it false and carries
                // the footer.
                if (i == orderGoodsBeans.size() - 1) {
                    Leve_2_Item leve_2_item = new Leve_2_Item();
                    leve_2_item.setStatus(dataBean.getStatus());
                    leve_1_item.addSubItem(leve_2_item);
                    leve_1_item.setLine(false);
                } else {
                    leve_1_item.setLine(true);
                }
                leve_0_item.addSubItem(leve_1_item);
            }
            itemEntities.add(leve_0_item);
        }
        // Items are appended without clearing, then the adapter is told the whole set changed and
        // every level is expanded.
        itemAdapter.notifyDataSetChanged();
        itemAdapter.expandAll();
    }



    @Override
    protected void initListener() {
    }
}
