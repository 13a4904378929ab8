/*
 * Binds a service name and icon into each grid cell. An item with a null picture shows the
 * alternate all_layout instead of the icon layout.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garreza.android.R;
import com.garreza.android.bean.Tian.A_Allserver;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FragmentA_GMenuAdapter extends  BaseQuickAdapter<A_Allserver.DataBean, BaseViewHolder>{

    public FragmentA_GMenuAdapter(int layoutResId, List<A_Allserver.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, A_Allserver.DataBean item) {
        holder.setText(R.id.item_tv_service_text,item.getName());
        ImageView view = holder.getView(R.id.item_iv_service_icon);
        // Switches which of the two layouts is visible on every bind. Setting both visibilities
        // each time keeps a recycled cell from keeping the previous item's state.
        if(item.getPic()==null){
            holder.getView(R.id.other_layout).setVisibility(View.GONE);
            holder.getView(R.id.all_layout).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.other_layout).setVisibility(View.VISIBLE);
            holder.getView(R.id.all_layout).setVisibility(View.GONE);
            CommTools.showImg(mContext,item.getPic().getUrl(),view,1);
        }
    }
}
