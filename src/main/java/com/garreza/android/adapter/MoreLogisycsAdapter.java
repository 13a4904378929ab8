/*
 * Binds a three-level list of shipment entries in a multi-type RecyclerView adapter, where each
 * entry's view type picks both a layout and a bind method. Level-0 rows show a courier name,
 * tracking number and a status label. Level-1 rows show one item's picture, title and quantity,
 * and open LogisticsActivity when tapped. Level-2 rows bind no bean data and only switch which
 * views are visible. Each bind method casts the entity to its bean class, so an entity's
 * getItemType must match its class.
 */
package com.garreza.android.adapter;

import android.os.Bundle;
import android.view.View;

import com.garreza.android.R;
import com.garreza.android.bean.MoreLogisycs.morelogisysc_item_level_0;
import com.garreza.android.bean.MoreLogisycs.morelogisysc_item_level_1;
import com.garreza.android.bean.MoreLogisycs.morelogisysc_item_level_2;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.shapping.LogisticsActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class MoreLogisycsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values are the view types returned by the entities' getItemType. Each is paired with a
     * layout in the constructor and with a bind method in convert.
     */
    public static final int TYPE_Title_0 = 0;
    public static final int TYPE_Center_1 = 1;
    public static final int TYPE_End_2 = 2;

    public MoreLogisycsAdapter(List<MultiItemEntity> data) {
        super(data);
        // The base adapter inflates rows by looking up the view type in these registrations.
        addItemType(TYPE_Title_0, R.layout.item_morelogisycs_1);
        addItemType(TYPE_Center_1, R.layout.item_morelogisycs_2);
        addItemType(TYPE_End_2, R.layout.item_expandable_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Dispatch uses the holder's view type, not instanceof. An entity reporting type 1 that is
        // not a level-1 bean throws ClassCastException in init_1_Item, and any unregistered type
        // falls to default and is left unbound.
        switch (helper.getItemViewType()) {
            case TYPE_Title_0:
                init_0_Item(helper, item);
                break;
            case TYPE_Center_1:
                init_1_Item(helper, item);
                break;
            case TYPE_End_2:
                init_2_Item(helper, item);
                break;
            default:
                break;
        }
    }

    private void init_0_Item(BaseViewHolder helper, MultiItemEntity item) {

        morelogisysc_item_level_0 morelogisysc_item_level_0 = (com.garreza.android.bean.MoreLogisycs.morelogisysc_item_level_0) item;
        // Joins the courier name and tracking number with a full-width colon. For example, name
        // "A" and number "123" give "A：123".
        helper.setText(R.id.shap_address, morelogisysc_item_level_0.getKuaidiname() + "：" + morelogisysc_item_level_0.getSnnumber());
        // Only statuses 0, 1, 3 and 5 set a label; any other value clears the text.
        if (morelogisysc_item_level_0.getStatus() == 0) {
            helper.setText(R.id.typename, "运输中");
        } else if (morelogisysc_item_level_0.getStatus() == 1) {
            helper.setText(R.id.typename, "已发货");
        } else if (morelogisysc_item_level_0.getStatus() == 3) {
            helper.setText(R.id.typename, "已签收");
        } else if (morelogisysc_item_level_0.getStatus() == 5) {
            helper.setText(R.id.typename, "派送中");
        } else {
            helper.setText(R.id.typename, "");
        }

    }

    private void init_1_Item(BaseViewHolder helper, MultiItemEntity item) {
        morelogisysc_item_level_1 morelogisysc_item_level_1 = (morelogisysc_item_level_1) item;
        // Format and price are hidden on every bind, so this row shows only picture, title and
        // quantity.
        helper.getView(R.id.tv_goods_format).setVisibility(View.GONE);
        helper.getView(R.id.tv_goods_money).setVisibility(View.GONE);
        QMUIRadiusImageView qmuiiv_pic = helper.getView(R.id.tv_obligation_src);
        CommTools.showImg(mContext, morelogisysc_item_level_1.getImg_url(), qmuiiv_pic, 2);
        helper.setText(R.id.tv_goods_name, morelogisysc_item_level_1.getTitle());
        // The quantity is prefixed with "x ", so 3 is shown as "x 3".
        helper.setText(R.id.tv_goods_nomber, "x " + morelogisysc_item_level_1.getNumbers());
        // The listener is replaced on each bind, so a recycled holder opens the bean it currently
        // shows.
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundler = new Bundle();
                // orderid and packcount are always sent as 0, so only packageid and the serialized
                // level-1 bean carry this row's data. putSerializable requires the bean to be
                // Serializable.
                bundler.putInt("orderid", 0);
                bundler.putInt("packcount", 0);
                bundler.putInt("packageid", morelogisysc_item_level_1.getPackid());
                bundler.putSerializable("data", morelogisysc_item_level_1);
                ActivityUtils.startActivity(bundler, LogisticsActivity.class);

            }
        });
    }

    private void init_2_Item(BaseViewHolder helper, MultiItemEntity item) {
        morelogisysc_item_level_2 morelogisysc_item_level_2 = (morelogisysc_item_level_2) item;
        // Hides layout_2222 and shows btn_godetails; no field of the level-2 bean is read here.
        helper.getView(R.id.layout_2222).setVisibility(View.GONE);
        helper.getView(R.id.btn_godetails).setVisibility(View.VISIBLE);
    }


}
