/*
 * Binds work-order records into list rows. Each row shows the creation time, work type, problem
 * description, order number, room address and applicant name and phone. The order status picks the
 * status texts, whether the status area is visible, and whether the status button reports clicks
 * to the adapter's child click listener.
 */
package com.garreza.android.adapter;

import android.view.View;

import com.garreza.android.R;
import com.garreza.android.bean.Order_ChildBean;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Order_ChildAdapter extends BaseQuickAdapter<Order_ChildBean.DataBeanX.DataBean.RecordsBean, BaseViewHolder> {


    public Order_ChildAdapter(int layoutResId, List<Order_ChildBean.DataBeanX.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Order_ChildBean.DataBeanX.DataBean.RecordsBean item) {
        holder.setText(R.id.time,item.getCreateTime());
        holder.setText(R.id.typename,item.getWorkTypeName());

        // Only the user_address view's visibility depends on the applicant address; the address
        // text itself is written into work_name_phone below.
        if(StringUtils.isEmpty(item.getApplyUserAddress())){
            //用户地址为空
            holder.getView(R.id.user_address).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.user_address).setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.work_name_phone,item.getApplyUserAddress());
        holder.setText(R.id.work_content,item.getProblemDesc());
        holder.setText(R.id.ordrnum,item.getWorkOrderNo());
        holder.setText(R.id.tv_address,item.getAppluUserRoomAddress());

        // Only statuses 0, 2 and 9 are handled; any other value leaves the status views as the
        // recycled row last set them.
        if(item.getWorkOrderStatus()==0){
            //待接单
            holder.getView(R.id.type_stattus).setVisibility(View.VISIBLE);
            holder.setText(R.id.status,"接单");
            holder.setText(R.id.status_name,"待接单");

            // Only status 0 registers the status button, so its taps reach the child click
            // listener; in the other branches the button shows text but is not registered here.
            holder.addOnClickListener(R.id.status);
        }else if(item.getWorkOrderStatus()==2){
            //处理中
            holder.getView(R.id.type_stattus).setVisibility(View.VISIBLE);
            holder.setText(R.id.status,"处理完成");
            holder.setText(R.id.status_name,"处理中");

        }else if(item.getWorkOrderStatus()==9){
            //已完成
            holder.getView(R.id.type_stattus).setVisibility(View.GONE);
            holder.setText(R.id.status_name,"已完成");
            holder.setText(R.id.status,"已完成");
        }



        // The name and the result of CommTools.setPhoneNumberHidden on the mobile are joined with
        // two spaces.
        holder.setText(R.id.username_phone, item.getApplyUserName()+"  "+ CommTools.setPhoneNumberHidden(item.getApplyUserMobile()));

    }
}
