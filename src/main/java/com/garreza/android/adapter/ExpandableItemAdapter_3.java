/*
 * Fills a RecyclerView list of three row types with the multi-type adapter base. The constructor
 * registers a layout per type. convert routes each bound row to the init method for its view type,
 * which casts the item to its level class and fills the views. Type-0 rows carry a fixed status
 * label, and type-2 rows show an evaluation button.
 */
package com.garreza.android.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.garreza.android.R;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ExpandableItemAdapter_3 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * convert switches on these codes, so each item's getItemType() must return 0, 1 or 2 for its
     * row to be filled.
     */
    public static final int TYPE_Title_0 = 0;
    public static final int TYPE_Center_1 = 1;
    public static final int TYPE_End_2 =2;

    public ExpandableItemAdapter_3(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_Title_0, R.layout.item_expandable_0);
        addItemType(TYPE_Center_1, R.layout.item_expandable_1);
        addItemType(TYPE_End_2, R.layout.item_expandable_2);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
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
        }
    }

    private void init_0_Item(BaseViewHolder helper, MultiItemEntity item) {
        // The cast throws ClassCastException if a type-0 item is not a Leve_0_Item.
        Leve_0_Item lv0 = (Leve_0_Item) item;
        helper.setText(R.id.tv_obligation_name, lv0.getName());
        helper.setText(R.id.tv_money_type, "交易完成");
    }

    private void init_1_Item(BaseViewHolder helper, MultiItemEntity item) {
        Leve_1_Item lv1 = (Leve_1_Item) item;
        CommTools.showImg(mContext,lv1.getSrc(), helper.getView(R.id.tv_obligation_src),2);
        helper.setText(R.id.tv_goods_name, lv1.getTv_goods_name());
        helper.setText(R.id.tv_goods_format, lv1.getTv_goods_format());
        // Prefixes turn a price of 12.5 and a count of 1 into "￥ 12.5" and "x 1".
        helper.setText(R.id.tv_goods_money, "￥ "+lv1.getTv_goods_money());
        helper.setText(R.id.tv_goods_nomber, "x "+lv1.getTv_goods_nomber());
        // Rows are recycled, so the divider is shown or hidden explicitly for each item rather
        // than left from the previous binding.
        if (lv1.isLine()){
            helper.getView(R.id.tv_goods_line).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_goods_line).setVisibility(View.GONE);
        }
    }

    private void init_2_Item(BaseViewHolder helper, MultiItemEntity item) {
        // Every bound type-2 row shows btn_evaluation; nothing here hides it again.
        helper.getView(R.id.btn_evaluation).setVisibility(View.VISIBLE);
        Leve_2_Item lv2 = (Leve_2_Item) item;
        lv2.getStatus();
    }
}
