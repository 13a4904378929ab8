/*
 * Binds the user's own work-order records into rows: time, type, order number, and handler and
 * applicant names with their phones. The order status sets the status label and decides whether
 * the recommend area is shown. The phone icon dials the handler's mobile when one is present.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garreza.android.R;
import com.garreza.android.bean.OrderRecordBeanMy;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Report_recordAdapter extends BaseQuickAdapter<OrderRecordBeanMy.DataBeanX.DataBean, BaseViewHolder> {

    public Report_recordAdapter(int layoutResId, List<OrderRecordBeanMy.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderRecordBeanMy.DataBeanX.DataBean item) {

        holder.setText(R.id.time, item.getCreateTime());

        holder.setText(R.id.typename, item.getWorkTypeName());



        // The handler's name and the result of CommTools.setPhoneNumberHidden on the handler's
        // mobile are joined with two spaces; the applicant line below follows the same pattern.
        holder.setText(R.id.work_name_phone, item.getWorkUserName()+"  "+CommTools.setPhoneNumberHidden(item.getWorkUserMobile()));
        holder.setText(R.id.ordrnum, item.getWorkOrderNo());

        holder.setText(R.id.username_phone, item.getApplyUserName()+"  "+CommTools.setPhoneNumberHidden(item.getApplyUserMobile()));

        // Statuses 0, 2 and 9 are handled; any other value leaves the label and recommend area as
        // the recycled row had them.
        if (item.getWorkOrderStatus() == 0) {
            //待分配
            holder.getView(R.id.layout_recomment).setVisibility(View.GONE);
            holder.setText(R.id.typnema, "待分配");
        } else if (item.getWorkOrderStatus() == 9) {
            holder.getView(R.id.layout_recomment).setVisibility(View.VISIBLE);
            holder.setText(R.id.typnema, "已完成");
            // Only completed orders register tv_recommend, so only those rows report recommend
            // taps to the adapter's child click listener.
            holder.addOnClickListener(R.id.tv_recommend);
        } else if (item.getWorkOrderStatus() == 2) {
            holder.setText(R.id.typnema, "处理中");
            holder.getView(R.id.layout_recomment).setVisibility(View.GONE);
        }


        ImageView imageView = holder.getView(R.id.cllphone);
        // A new listener is set on every bind, replacing the one from the row's previous item. The
        // item it captures therefore always matches the row currently shown.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//拨打处理人电话
                // Empty or null handler mobiles are ignored rather than passed to PhoneUtils.dial.
                if(!StringUtils.isEmpty(item.getWorkUserMobile())){
                    PhoneUtils.dial(item.getWorkUserMobile());
                }
            }
        });
    }
}
