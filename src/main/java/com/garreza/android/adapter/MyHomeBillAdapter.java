/*
 * Shows bill entries, each with a checkbox, and reports selection changes to an AddPrice listener.
 * Checking an entry calls Addprice with its price and bill id, and unchecking calls removeprice.
 * onBindViewHolder detaches the old checkbox listener, lets the base class run convert to fill
 * price, period, coupon note and checkbox state, then attaches a new listener for this position.
 * setAddPriceListener must be called before any user toggle, since addPrice is used without a null
 * check.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garreza.android.R;
import com.garreza.android.bean.MyhomPriceListBean;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyHomeBillAdapter extends BaseQuickAdapter<MyhomPriceListBean.DataBean.AppBillItemVOListBean, BaseViewHolder> {
    /**
     * Receives the price and bill id of each toggle; it is set only through setAddPriceListener.
     */
    private AddPrice addPrice;

    public MyHomeBillAdapter(int layoutResId, List<MyhomPriceListBean.DataBean.AppBillItemVOListBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder holder, MyhomPriceListBean.DataBean.AppBillItemVOListBean item) {
        // The price is cast to int before formatting, so any fractional part is dropped before
        // setSaveAfterTwo sees it.
        holder.setText(R.id.tv_price, "￥" + CommTools.setSaveAfterTwo((int) item.getPrice()));
        // The period is shown as the start and end times joined by a fixed separator.
        holder.setText(R.id.tv_time, item.getStartTime() + " 至 " + item.getEndTime());
        TextView happy_price = holder.getView(R.id.happy_price);
        // Only couponsStatus 0 shows the coupon note; every other status hides it.
        if (item.getCouponsStatus() == 0) {
            happy_price.setVisibility(View.VISIBLE);
            happy_price.setText("缴费送" + item.getCouponsPrice() + "铁豆(铁豆抵扣除外)");
        } else {
            happy_price.setVisibility(View.GONE);
        }
        CheckBox cb_checkbox = holder.getView(R.id.cb_checkbox);
        // dateStatus 0 forces the box checked and disabled. For any other status, the box is reset
        // only if it is disabled, so a recycled row that was locked becomes unchecked and enabled.
        // An enabled box keeps whatever checked state it already had.
        if (item.getDateStatus() == 0) {
            cb_checkbox.setChecked(true);
            cb_checkbox.setEnabled(false);
        } else if (!cb_checkbox.isEnabled()) {
            cb_checkbox.setChecked(false);
            cb_checkbox.setEnabled(true);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // convert runs inside this call, before the listener below is set. The old listener is
        // cleared first so a setChecked there reaches no listener.
        if (mData.size() != 0) {
            ((CheckBox) holder.getView(R.id.cb_checkbox)).setOnCheckedChangeListener(null);
        }
        super.onBindViewHolder(holder, position);
        CheckBox cb_checkbox = holder.getView(R.id.cb_checkbox);
        // position is captured at bind time, and the price and bill id are read from mData when
        // the box changes.
        if (mData.size() != 0) {
            cb_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        addPrice.Addprice(mData.get(position).getPrice(), mData.get(position).getBillId());
                    } else {
                        addPrice.removeprice(mData.get(position).getPrice(), mData.get(position).getBillId());
                    }
                }
            });
        }

    }


    /**
     * The callbacks get the bill's price as a double and its bill id as a string.
     */
    public interface AddPrice {
        void Addprice(double price, String id);

        void removeprice(double price, String id);


    }

    /**
     * Replaces any earlier listener; only the last one set receives callbacks.
     */
    public void setAddPriceListener(AddPrice addPrice) {
        this.addPrice = addPrice;
    }

}
