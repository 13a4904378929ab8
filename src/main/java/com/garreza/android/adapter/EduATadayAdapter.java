/*
 * Binds a product row: image, name, current price, struck-through market price and up to two
 * special labels taken from the item's special list. Both prices get a "￥ " prefix after passing
 * through CommTools.setSaveAfterTwo.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garreza.android.R;
import com.garreza.android.bean.TodayRecommendBean;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EduATadayAdapter extends BaseQuickAdapter<TodayRecommendBean.DataBeanX.DataBean, BaseViewHolder> {

    public EduATadayAdapter(int layoutId, List<TodayRecommendBean.DataBeanX.DataBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayRecommendBean.DataBeanX.DataBean item) {

        ImageView imageView = helper.getView(R.id.item_iv_icon);

        CommTools.showImg(mContext,item.getGoods_pic().getUrl(),imageView,2);

        helper.setText(R.id.item_tv_title, item.getGoods_name())
                .setText(R.id.item_tv_price, "￥ "+ CommTools.setSaveAfterTwo(item.getGoods_price()));

        TextView tvOriginalPrice=helper.getView(R.id.item_tv_discount_price);
        tvOriginalPrice.setText("￥ "+CommTools.setSaveAfterTwo(item.getMarket_price()));//原价
        // SpanUtils rebuilds the view's text from what the line above set and adds a
        // strikethrough, so the setText must come first. appendLine also adds a line break after
        // the price.
        SpanUtils.with(tvOriginalPrice).appendLine(tvOriginalPrice.getText().toString()).setStrikethrough().create();

        // The first entry goes to the self-mention label and the second to the discount label. A
        // missing entry hides its label so a recycled row does not keep old text.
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
