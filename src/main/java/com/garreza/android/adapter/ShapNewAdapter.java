/*
 * Binds goods entries into rows showing image, name, sale price, a struck-through market price and
 * up to two tag labels from the goods' special list. Tapping a row starts ShipDetailActivity with
 * the goods id in a Bundle.
 */
package com.garreza.android.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.android.R;
import com.garreza.android.bean.SupplyChainShapBean;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.shapping.ShipDetailActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShapNewAdapter extends BaseQuickAdapter<SupplyChainShapBean.DataBean.GoodsBean, BaseViewHolder> {

    public ShapNewAdapter(int layoutResId, List<SupplyChainShapBean.DataBean.GoodsBean> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, SupplyChainShapBean.DataBean.GoodsBean item) {
        ImageView iv = helper.getView(R.id.round_img);
        CommTools.showImg(mContext,item.getGoods_pic().getUrl(),iv,2);
        helper.setText(R.id.item_tv_title,item.getGoods_name()).
                setText(R.id.item_tv_price,"￥ "+CommTools.setSaveAfterTwo(item.getGoods_price()));
        TextView textView = helper.getView(R.id.item_tv_discount_price);
        textView.setText("￥ "+CommTools.setSaveAfterTwo(item.getMarket_price()));
        // SpanUtils rebuilds the market price text that was just set so that it renders with a
        // strikethrough. The text must be set first because it is read back here.
        SpanUtils.with(textView).appendLine(textView.getText().toString()).setStrikethrough().create();
        // The labels depend on the list length. ["A"] shows A in the self-mention label and hides
        // the discount label, ["A","B"] shows both, and an empty list hides both. The else
        // branches reset labels left visible on recycled rows.
        if(item.getSpecial().size()>=1){
           helper.setText(R.id.item_tv_self_mention,item.getSpecial().get(0));
           helper.getView(R.id.item_tv_self_mention).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.item_tv_self_mention).setVisibility(View.GONE);
        }
        if(item.getSpecial().size()>=2){
            helper.setText(R.id.item_tv_discount,item.getSpecial().get(1));
            helper.getView(R.id.item_tv_discount).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.item_tv_discount).setVisibility(View.GONE);
        }
        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read at tap time from the item captured by this bind and is passed
                // under the key g_id.
                int id = item.getGoods_id();
                Bundle bundle =new Bundle();
                bundle.putInt("g_id",id);
                ActivityUtils.startActivity(bundle,ShipDetailActivity.class);
            }
        });
    }
}
