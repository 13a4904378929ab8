/*
 * Binds goods tiles showing name, price, a cart-count badge, an image and up to two tag labels
 * taken from the goods' special list. Tapping the tile passes the numeric goods id to
 * ChoseGoodsGuige.starGoods. Tapping the add icon passes the raw id string, the context and 2 to
 * ChoseGoodsGuige.SetGoodsId.
 */
package com.garreza.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garreza.android.R;
import com.garreza.android.bean.Tian.GoodsCategory;
import com.garreza.android.tools.ChoseGoodsGuige;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Store_Featured_Adapter extends BaseQuickAdapter<GoodsCategory.DataBeanX.DataBean, BaseViewHolder> {
    public Store_Featured_Adapter(int layoutResId, List<GoodsCategory.DataBeanX.DataBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategory.DataBeanX.DataBean item) {
        helper.setText(R.id.item_tv_title, item.getGoods_name());
        // The price string is appended as returned, without passing through CommTools formatting.
        helper.setText(R.id.item_tv_price, "￥" + item.getGoods_price());
        // In this adapter setGone(id, true) makes the view visible and false hides it, so a count
        // of 0 hides the badge and any other count shows it as text.
        if (item.getCart_count() == 0)
        {
            helper.setGone(R.id.tv_carconut, false);
            helper.setGone(R.id.tv_carconut, false);
        } else
        {
            helper.setGone(R.id.tv_carconut, true);
            helper.setText(R.id.tv_carconut, item.getCart_count()+"");
        }
        CommTools.showImg(mContext, item.getGoods_pic().getUrl(), helper.getView(R.id.round_img), 3);
        // One tag fills the self-fetch label from index 0. Two tags fill it and the discount label
        // from index 1. Any other count shows neither label.
        helper.setGone(R.id.item_tv_self_mention, false);
        helper.setGone(R.id.item_tv_discount, false);
        // A null list skips the switch, so both labels stay hidden; the resets above are needed
        // because a recycled row may still show labels from an earlier item.
        if (item.getSpecial() != null)
        {
            switch (item.getSpecial().size())
            {
                case 1:
                    helper.setGone(R.id.item_tv_self_mention, true);
                    helper.setText(R.id.item_tv_self_mention, item.getSpecial().get(0));
                    break;
                case 2:
                    helper.setGone(R.id.item_tv_self_mention, true);
                    helper.setText(R.id.item_tv_self_mention, item.getSpecial().get(0));
                    helper.setGone(R.id.item_tv_discount, true);
                    helper.setText(R.id.item_tv_discount, item.getSpecial().get(1));
                    break;
            }
        }

        RelativeLayout linearLayout =  helper.getView(R.id.rl_11);
        linearLayout.setOnClickListener(v -> {
            try
            {
                // A goods id that is not a decimal integer throws NumberFormatException, which is
                // caught and printed, so the tap does nothing.
                ChoseGoodsGuige.getInstance().starGoods(Integer.parseInt( item.getGoods_id()));
            } catch (NumberFormatException e)
            {
                e.printStackTrace();
            }

        });
        ImageView ima = helper.getView(R.id.img_add);
        ima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoseGoodsGuige.getInstance().SetGoodsId(item.getGoods_id(), mContext, 2);
            }
        });

    }

}
