/*
 * Binds shipping addresses into rows. Each row shows a default-address checkbox, the full address,
 * the contact name and the phone. The delete and edit icons report taps through the adapter's
 * child click listener.
 */
package com.garreza.android.adapter;

import com.garreza.android.R;
import com.garreza.android.bean.AddressDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RvShipAddressListAdapter extends BaseQuickAdapter<AddressDetailBean, BaseViewHolder> {
    public RvShipAddressListAdapter(List<AddressDetailBean> data) {
        super(R.layout.item_shipping_address, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressDetailBean item) {
        // Only is_default == 1 checks the box.
        holder.setChecked(R.id.cb_check_address,item.is_default==1?true:false);
        // Province, city, area and detail are joined with no separator, and a null part prints as
        // "null".
        holder.setText(R.id.tv_shipping_address,item.province_name+item.city_name+item.area_name+item.address_detail).setText(R.id.tv_name,item.contact).setText(R.id.tv_phone,item.phone).addOnClickListener(R.id.iv_del_address,R.id.iv_edit_address);
    }
}
