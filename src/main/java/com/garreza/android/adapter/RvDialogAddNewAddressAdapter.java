/*
 * Lists cities for an address picker. A pinyin initial header is shown on the first row of each
 * group, and a select icon appears for clicked entries. Headers are worked out by comparing each
 * city with the one before it, so the list must be sorted by pinyin to group correctly.
 */
package com.garreza.android.adapter;

import com.garreza.android.R;
import com.garreza.android.bean.CityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RvDialogAddNewAddressAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

    private CityBean preCity;
    private int index = 0;

    public RvDialogAddNewAddressAdapter(List<CityBean> data) {
        super(R.layout.item_dialog_check_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        // The previous city is looked up again on every bind from the adapter position, not
        // carried over between binds.
        int position = helper.getAdapterPosition();
        boolean needShow = true;
        if(helper.getAdapterPosition()==0){
            preCity=null;
        }else{
            preCity =mData.get(position-1);

        }

        // Example: "baoding" after "beijing" shares "b", so its header is hidden. The first row,
        // or a change of letter, shows it. An empty pinyin throws on substring.
        if (preCity == null || !(preCity.pinyin.substring(0,1).equals(item.pinyin.substring(0,1)))) {
            needShow = true;
        }else{
            needShow=false;
        }
        // The icon is shown when isClick is true and removed from the layout otherwise.
        helper.setGone(R.id.iv_select_state,item.isClick);
        // Hidden headers stay invisible but still take up space.
        helper.setVisible(R.id.tv_check_address_first_type,needShow);
        helper.setText(R.id.tv_check_address_first_type, item.pinyin.substring(0,1));
        helper.setText(R.id.tv_address_name,item.name);
    }

    public void setCurrentFragment(int i) {
        index=i;
    }
}
