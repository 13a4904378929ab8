/*
 * Binds one row per store on an order page, showing the store name and a nested list of that
 * store's goods.
 */
package com.garreza.android.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.garreza.android.R;
import com.garreza.android.bean.Tian.ComitOtderBean;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShipsDetailAdapter extends BaseQuickAdapter<ComitOtderBean.DataBeanX.DataBean, BaseViewHolder> {

    public ShipsDetailAdapter(int layoutResId, List<ComitOtderBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComitOtderBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_shop_name,item.getStore().getName());
        RecyclerView recyclerView = helper.getView(R.id.rc_love);
        // Sets up the nested RecyclerView through CommTools.InitRecyclerView before its adapter is
        // attached.
        CommTools.InitRecyclerView(mContext,recyclerView,4);

        // A fresh ShipsDetailChildAdapter is made on every bind and given the store item, so a
        // recycled row does not keep the previous store's adapter. It starts empty, and setNewData
        // then fills it with the store's getAllgoods() list.
        BaseQuickAdapter<ComitOtderBean.DataBeanX.DataBean.CartInfoBean.SelfFetchCartsBean, BaseViewHolder> adapter= new ShipsDetailChildAdapter(R.layout.item_ships_two,new ArrayList<>(),item);
        recyclerView.setAdapter(adapter);
        List<ComitOtderBean.DataBeanX.DataBean.CartInfoBean.SelfFetchCartsBean> cartInfo = item.getAllgoods();
        adapter.setNewData(cartInfo);


    }
}
