/*
 * Binds each normal store group of the cart to a row with the store name, a store-level selection
 * icon and a nested vertical list of its items; empty groups are hidden and shrunk to zero size.
 * Clicks on the selection icon and the store name are registered as child clicks, so they reach
 * the item-child click listener the host sets on this adapter.
 */
package com.garreza.android.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garreza.android.R;
import com.garreza.android.bean.Tian.ShopCarBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 二级联动适配器
 */

public class MyshaopCarAdapter extends BaseQuickAdapter<ShopCarBean.DataBean.NormalBean, BaseViewHolder> {
    private boolean IsEdit;

    public MyshaopCarAdapter(int layoutResId, List<ShopCarBean.DataBean.NormalBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCarBean.DataBean.NormalBean item) {
        RecyclerView recyclerView = holder.getView(R.id.cardlistochild);
        LinearLayout ll_father = (LinearLayout) holder.getView(R.id.ll_father);
        ViewGroup.LayoutParams linearParams = ll_father.getLayoutParams(); //取控件当前的布局参数
        // Rows are recycled, so the empty case zeroes the size and the other case sets it back to
        // wrap height and match width on every bind.
        if (item.getCart_info() == null ||item.getCart_info().size()<=0){
            holder.setGone(R.id.ll_father,false) ;
            linearParams.height = 0;// 控件的高度
            linearParams.width = 0;// 控件的宽度
        }else {
            holder.setGone(R.id.ll_father,true) ;
            linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 控件的高度
            linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;// 控件的宽度
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            // A fresh child adapter is attached on every bind, sharing this group's item list.
            MyshaopCarChildAdapter foodTypeChildAdapter = new MyshaopCarChildAdapter(R.layout.item_myshapcard_2, item.getCart_info());
            recyclerView.setAdapter(foodTypeChildAdapter);
            ImageView cx_all = holder.getView(R.id.cx_all);
            holder.setText(R.id.tv_shaopname,item.getStore().getName());
            // The icon follows the store's isChose flag, so changing that flag and rebinding
            // updates it.
            cx_all.setImageResource(item.getStore().isChose ? R.drawable.shoppingcart_content_icon_choose : R.drawable.shoppingcart_content_icon_default_choose);
            holder.addOnClickListener(R.id.cx_all);
            holder.addOnClickListener(R.id.tv_shaopname);
        }


    }


    /**
     * Sets the edit flag and rebinds every row.
     */
    public void setEdit() {
        IsEdit = true;
        notifyDataSetChanged();


    }

    public void endEdit() {
        IsEdit = false;
        notifyDataSetChanged();
    }

}
