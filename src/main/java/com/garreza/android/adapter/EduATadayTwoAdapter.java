/*
 * Binds a product row from TodayRecommendBeanS data: image, name, "￥ " prices formatted by
 * CommTools.setSaveAfterTwo, and a market price drawn struck through. Up to two special labels
 * appear, each hidden when its entry is absent.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.android.R;
import com.garreza.android.bean.TodayRecommendBeanS;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EduATadayTwoAdapter extends BaseQuickAdapter<TodayRecommendBeanS.DataBean, BaseViewHolder> {

    public EduATadayTwoAdapter(int layoutId, List<TodayRecommendBeanS.DataBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayRecommendBeanS.DataBean item) {

        ImageView imageView = helper.getView(R.id.item_iv_icon);

        CommTools.showImg(mContext,item.getGoods_pic().getUrl(),imageView,2);

        helper.setText(R.id.item_tv_title, item.getGoods_name() )
                .setText(R.id.item_tv_price, "￥ "+ CommTools.setSaveAfterTwo(item.getGoods_price()));

        TextView tvOriginalPrice=helper.getView(R.id.item_tv_discount_price);
        tvOriginalPrice.setText("￥ "+CommTools.setSaveAfterTwo(item.getMarket_price()));//原价
        // The strikethrough is built from the text set just above, so the order of these two lines
        // matters; appendLine adds a trailing line break.
        SpanUtils.with(tvOriginalPrice).appendLine(tvOriginalPrice.getText().toString()).setStrikethrough().create();

        // With an empty special list both labels are hidden. With one entry only the first is
        // shown. Any entries beyond the second are ignored.
        if(item.getSpecial().size()>=1){
            helper.setText(R.id.item_tv_self_mention, item.getSpecial().get(0));
            helper.getView(R.id.item_tv_self_mention).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.item_tv_self_mention).setVisibility(View.GONE);
        }

        if(item.getSpecial().size()>=2){
            helper.setText(R.id.item_tv_discount, item.getSpecial().get(1));
            helper.getView(R.id.item_tv_discount).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.item_tv_discount).setVisibility(View.GONE);
        }


    }
}
