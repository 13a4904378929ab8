/*
 * Binds each offline store group of the cart to a row holding a nested vertical list of its items.
 * A group with no items collapses its row to zero size. The size saved before collapsing is put
 * back when the recycled row later shows a group that has items.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.view.ViewGroup;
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

public class MyofflineshaopCarAdapter extends BaseQuickAdapter<ShopCarBean.DataBean.OfflineBean, BaseViewHolder> {

    public MyofflineshaopCarAdapter(int layoutResId, List<ShopCarBean.DataBean.OfflineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCarBean.DataBean.OfflineBean item) {
        RecyclerView recyclerView = holder.getView(R.id.cardlistochild);
        LinearLayout ll_father = (LinearLayout) holder.getView(R.id.ll_father);
        ViewGroup.LayoutParams linearParams = ll_father.getLayoutParams(); //取控件当前的布局参数
        // Null and empty item lists are treated alike: setGone with false hides the row, and its
        // layout params are shrunk in place.
        if (item.getCart_info() == null ||item.getCart_info().size()<=0){
            // The original width and height are stored in the view's tag only on the first
            // collapse, so a later collapse cannot overwrite them with zeros.
            if (ll_father.getTag(R.id.ll_father) == null) {
                ll_father.setTag(R.id.ll_father, new int[]{linearParams.width, linearParams.height});
            }
            holder.setGone(R.id.ll_father, false) ;
            linearParams.height = 0;// 控件的高度
            linearParams.width = 0;// 控件的宽度
        }else {
            holder.setGone(R.id.ll_father, true);
            // With no saved size, the row was never collapsed and keeps its current params.
            int[] size = (int[]) ll_father.getTag(R.id.ll_father);
            if (size != null) {
                linearParams.width = size[0];
                linearParams.height = size[1];
                ll_father.setLayoutParams(linearParams);
            }
            // A new child adapter is made on every bind, so the nested list always shows this
            // group's items.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            MyshaopofflinCarChildAdapter foodTypeChildAdapter = new MyshaopofflinCarChildAdapter(R.layout.item_myshapcard_2, item.getCart_info());
            recyclerView.setAdapter(foodTypeChildAdapter);
            // Shows the store name and hides the parent of the group's select icon, so offline
            // groups have no store-level selection.
            holder.setText(R.id.tv_shaopname,item.getStore().getName());
            ((View) holder.getView(R.id.cx_all).getParent()).setVisibility(View.GONE);
        }


    }
}
