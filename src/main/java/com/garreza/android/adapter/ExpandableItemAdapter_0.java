/*
 * Renders an order list built from flat rows of three kinds: a header with the name and a fixed
 * status text, goods lines, and a footer with total, count and a refund button. convert dispatches
 * by view type to one init method per kind, and each casts the item to its Leve_ class, so an item
 * whose type does not match its class throws ClassCastException. Goods lines open
 * GoodsDetailsActivity, and the footer's refund button opens ApplyForRefundMoneyActivity; each
 * passes an order id in a Bundle.
 */
package com.garreza.android.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.garreza.android.R;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.GoodsDetailsActivity;
import com.garreza.android.ui.shapping.ApplyForRefundMoneyActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ExpandableItemAdapter_0 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These constants are the view types registered below and also the values each item must
     * report as its type.
     */
    public static final int TYPE_Title_0 = 0;
    public static final int TYPE_Center_1 = 1;
    public static final int TYPE_End_2 = 2;

    public ExpandableItemAdapter_0(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_Title_0, R.layout.item_expandable_0);
        addItemType(TYPE_Center_1, R.layout.item_expandable_1);
        addItemType(TYPE_End_2, R.layout.item_expandable_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int viewType = helper.getItemViewType();
        switch (viewType) {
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
        Leve_0_Item leve_0_item = ((Leve_0_Item) item);
        // Only the name comes from the item; the status text set next is the same for every
        // header.
        helper.setText(R.id.tv_obligation_name, leve_0_item.getName());
        // 付款状态
        helper.setText(R.id.tv_money_type, "待付款");
    }

    private void init_1_Item(BaseViewHolder helper,final MultiItemEntity item) {
         final Leve_1_Item leve_1_item = ((Leve_1_Item) item);
        ImageView ivAvatar=helper.getView(R.id.tv_obligation_src);

        CommTools.showImg(mContext,leve_1_item.getSrc(),ivAvatar,2);

        helper.setText(R.id.tv_goods_name, leve_1_item.getTv_goods_name());
        helper.setText(R.id.tv_goods_format, leve_1_item.getTv_goods_format());
        helper.setText(R.id.tv_goods_money, "￥ " + leve_1_item.getTv_goods_money());
        helper.setText(R.id.tv_goods_nomber, "x " + leve_1_item.getTv_goods_nomber());
        // isLine decides whether this goods line's divider is drawn.
        if (leve_1_item.isLine()){
            helper.getView(R.id.tv_goods_line).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_goods_line).setVisibility(View.GONE);
        }
        // A fresh listener is attached on each bind, replacing the recycled view's old one, so it
        // captures this row's item.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转详情页

                Bundle bundle=new Bundle();
                // Sent as a String under "order_id", while the refund screen below gets an int
                // under "orderid"; the receivers read different keys and types.
                bundle.putString("order_id",""+leve_1_item.getOrder_id());
                ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
            }
        });
    }

    private void init_2_Item(BaseViewHolder helper, MultiItemEntity item) {
        // Both buttons are shown on every bind; only btn_esc gets a click handler here.
        helper.getView(R.id.btn_esc).setVisibility(View.VISIBLE);
        helper.getView(R.id.btn_go_money).setVisibility(View.VISIBLE);

        final Leve_2_Item leve_2_item = ((Leve_2_Item) item);
        // 订单状态
        leve_2_item.getStatus();

        helper.setText(R.id.tv_obligation_combined, "合计: " + leve_2_item.getAmount());
        // For example, a quantity of 3 gives "共3件商品".
        helper.setText(R.id.tv_obligation_goods_quantity, "共" + leve_2_item.getGoods_quantity() + "件商品");

        // 申请退款
        helper.getView(R.id.btn_esc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转申请退款页
                Bundle bundle = new Bundle();
                bundle.putInt("orderid", leve_2_item.getId());
                ActivityUtils.startActivity(bundle, ApplyForRefundMoneyActivity.class);

            }
        });

    }
}
