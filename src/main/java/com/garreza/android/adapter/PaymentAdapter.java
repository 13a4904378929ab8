/*
 * Binds payment records into list rows. The date parts come from the record's order time in
 * convert. The rest of the row comes from the first order item in onBindViewHolder, which runs the
 * base binding (and so convert) first.
 */
package com.garreza.android.adapter;

import android.view.View;

import com.garreza.android.R;
import com.garreza.android.bean.PaymentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PaymentAdapter extends BaseQuickAdapter<PaymentBean.DataBean, BaseViewHolder> {

    public PaymentAdapter(int layoutResId, List<PaymentBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PaymentBean.DataBean item) {
        // The order time is read by fixed offsets, so it must look like YYYY-MM-DD...: year from
        // chars 0-3, month from 5-6 (year.length()+1 = 5 up to 7), day from 8-9. A string shorter
        // than 10 characters throws.
        String year = item.getOrderTime().substring(0, 4);

        String month = item.getOrderTime().substring(year.length() + 1, 7);
        holder.setText(R.id.day, item.getOrderTime().substring(8, 10));
        holder.setText(R.id.month, month);
        holder.setText(R.id.year, year);

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The first row hides its line_layout and every later row shows it; both branches are
        // needed because views are recycled.
        if (position == 0) {
            holder.getView(R.id.line_layout).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.line_layout).setVisibility(View.VISIBLE);
        }

        // Only the first order item is shown, so getOrderItems() must be non-null and non-empty
        // for every record.
        holder.setText(R.id.order_number, mData.get(position).getOrderItems().get(0).getOrderSerial());
        holder.setText(R.id.title, mData.get(position).getOrderItems().get(0).getOrderRemark());

        // The price is printed as "￥" + value + ".00", so a value of 35 shows as ￥35.00.
        holder.setText(R.id.price, "￥" + mData.get(position).getOrderItems().get(0).getOrderPrice() + ".00");
        holder.setText(R.id.pay_type_name, "付款方式：" + mData.get(position).getOrderItems().get(0).getPayTypeName());

    }
}
