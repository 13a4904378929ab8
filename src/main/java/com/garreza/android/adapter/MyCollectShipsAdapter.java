/*
 * Binds favorite-goods rows: the picture, the name, the price scaled down by 100, and up to three
 * tag texts from the special list. Each tag position has its own view, and views without an entry
 * are hidden.
 */
package com.garreza.android.adapter;

import android.view.View;

import com.garreza.android.R;
import com.garreza.android.bean.MyCollectShipsBean;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class MyCollectShipsAdapter extends BaseQuickAdapter<MyCollectShipsBean.DataBean.GoodsListBean, BaseViewHolder> {


    public MyCollectShipsAdapter(int layoutResId, List<MyCollectShipsBean.DataBean.GoodsListBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, MyCollectShipsBean.DataBean.GoodsListBean item) {
        QMUIRadiusImageView iv_pic = helper.getView(R.id.item_iv_icon);
        CommTools.showImg(mContext, item.getGoods_pic().getUrl(), iv_pic, 2);
        helper.setText(R.id.item_tv_title, item.getGoods_name());
        // The price is divided by 100.0 and shown as a double. For example, 1999 shows "￥  19.99"
        // and 2000 shows "￥  20.0".
        helper.setText(R.id.item_tv_price, "￥  " + item.getGoods_price() / 100.0);
        // Each tag view depends only on the list size, so a row with two entries shows beauty and
        // self and hides other. Hiding is needed because recycled rows would otherwise keep old
        // tags. The entries must be CharSequence at runtime for the cast to succeed.
        if (item.getSpecial().size() >= 1) {
            helper.setText(R.id.item_tv_beauty, (CharSequence) item.getSpecial().get(0));
            helper.getView(R.id.item_tv_beauty).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_tv_beauty).setVisibility(View.GONE);
        }

        // The second entry, if present, goes to item_tv_self.
        if (item.getSpecial().size() >= 2) {
            helper.setText(R.id.item_tv_self, (CharSequence) item.getSpecial().get(1));
            helper.getView(R.id.item_tv_self).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_tv_self).setVisibility(View.GONE);
        }

        // The third entry, if present, goes to item_tv_other; entries past the third are never
        // shown.
        if (item.getSpecial().size() >= 3) {
            helper.setText(R.id.item_tv_other, (CharSequence) item.getSpecial().get(2));
            helper.getView(R.id.item_tv_other).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_tv_other).setVisibility(View.GONE);
        }

    }


}
