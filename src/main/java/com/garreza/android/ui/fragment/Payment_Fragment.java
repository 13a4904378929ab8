/*
 * Shows the user's orders with order_status 2 as a three-level expandable list. initData requests
 * the myOrder endpoint. When the reply's message is "success", fillData turns each store entry
 * into a top-level item, each of its goods into a second-level item, and one status item under the
 * last goods item. It then refreshes and expands the adapter built in initView. Any other message,
 * or a request error, shows the empty layout instead.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.ExpandableItemAdapter_2;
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

public class Payment_Fragment extends UIFragment {
    /**
     * newInstance writes this field instead of storing the status in the arguments Bundle, which
     * stays empty, so every instance sees the status from the most recent newInstance call.
     */
    private static int mStatus;
    @BindView(R.id.swl_obligation)
    SwipeRefreshLayout swl_obligation;
    @BindView(R.id.rv_obligation)
    RecyclerView rv_obligation;
    private List<MultiItemEntity> itemEntities;
    private ExpandableItemAdapter_2 itemAdapter;
    public static Payment_Fragment newInstance(int status) {
        mStatus=status;
        Bundle args = new Bundle();
        Payment_Fragment fragment = new Payment_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // fillData appends to itemEntities, the list handed to the adapter here, and then calls
        // notifyDataSetChanged, so initView must have run before the first response arrives.
        itemEntities = new ArrayList<>();
        itemAdapter = new ExpandableItemAdapter_2(itemEntities);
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
        params.put("order_status",2);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().myOrder, params, new DialogCallback<ObligationBean>(getContext(), ObligationBean.class) {
            @Override
            public void onSuccess(Response<ObligationBean> response) {
                ObligationBean bean = response.body();
                // Only the exact message "success" leads to fillData; anything else places the
                // shared empty layout inside the RecyclerView's parent and leaves the list as it
                // is.
                if (!StringUtils.equals("success", bean.getMessage())) {
                    itemAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) rv_obligation.getParent());

                    return;
                }

                fillData(bean);
            }

            @Override
            public void onError(Response<ObligationBean> response) {
                super.onError(response);
                itemAdapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) rv_obligation.getParent());
            }
        });

    }

    private void fillData(ObligationBean bean) {
        // Each DataBean in the triple-nested data list becomes one level-0 item carrying the store
        // name and status; a store with no goods still gets a level-0 item, just with no children.
        for (ObligationBean.DataBeanXX.DataBeanX.DataBean bean1 : bean.getData().getData().getData()) {
            //添加最上层的条目
            Leve_0_Item level0Item = new Leve_0_Item();
            level0Item.setName(bean1.getStore_name());
            level0Item.setStatus(bean1.getStatus());
            List<ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean> goodsBeans = bean1.getOrder_goods();
            // For a store with three goods, items at i = 0 and 1 get a divider line, while i = 2
            // gets setLine(false) plus a single Leve_2_Item holding the order status, so the
            // status row sits only under the last goods item.
            for (int i = 0; i <= goodsBeans.size() - 1; i++) {
                ObligationBean.DataBeanXX.DataBeanX.DataBean.OrderGoodsBean goodsBean = goodsBeans.get(i);
                //为最上层条目增设二层子条目
                Leve_1_Item leve_1_item = new Leve_1_Item();
                leve_1_item.setSrc(goodsBean.getGoods_item_pic().getUrl());
                leve_1_item.setTv_goods_name(goodsBean.getGoods_name());
                leve_1_item.setTv_goods_format(goodsBean.getGoods_item_name());
                // The price is divided by 100.0F before display, so a price of 1250 becomes the
                // text "12.5".
                leve_1_item.setTv_goods_money(String.valueOf(goodsBean.getPrice() / 100.0F));
                leve_1_item.setTv_goods_nomber(String.valueOf(goodsBean.getQuantity()));
                if (i == goodsBeans.size() - 1) {
                    // 设置三层级的子条目
                    Leve_2_Item item2=new Leve_2_Item();
                    item2.setStatus(bean1.getStatus());
                    leve_1_item.addSubItem(item2);//添加三级的子条目
                    //不显示分割线
                    leve_1_item.setLine(false);
                }else {
                    leve_1_item.setLine(true);
                }
                //把二级子条目添加到一级里
                level0Item.addSubItem(leve_1_item);
            }
            itemEntities.add(level0Item); //添加一级条目
        }
        itemAdapter.notifyDataSetChanged();
        // expandAll runs after the change notification so every store and goods row opens with its
        // children shown.
        itemAdapter.expandAll();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment;
    }



}
