/*
 * Binds goods entries to product rows: name, price prefixed with the ￥ sign, a cart-count badge, a
 * picture, up to two tag labels from the special list, and two click actions. Tapping the row
 * opens the goods through ChoseGoodsGuige with the id parsed to an int, while the add button
 * passes the raw id string, the context and the value 2 to the same singleton. Badge visibility is
 * set in both branches, so a recycled row never keeps an earlier item's count.
 */
package com.garreza.android.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.garreza.android.R;
import com.garreza.android.bean.Tian.GoodsCategory;
import com.garreza.android.tools.ChoseGoodsGuige;
import com.garreza.android.tools.CommTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FragmentGoods_CategoryAdapter extends BaseQuickAdapter<GoodsCategory.DataBeanX.DataBean, BaseViewHolder> {


    public FragmentGoods_CategoryAdapter(int layoutResId, @Nullable List<GoodsCategory.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsCategory.DataBeanX.DataBean item) {
        helper.setText(R.id.item_tv_title, item.getGoods_name());
        helper.setText(R.id.item_tv_price, "￥" + item.getGoods_price());
        //角标
        if (item.getCart_count() == 0) {
            helper.setGone(R.id.tv_carconut,false);
            helper.setGone(R.id.tv_carconut,false);
        }else{
            helper.setGone(R.id.tv_carconut,true);
            helper.setText(R.id.tv_carconut,item.getCart_count()+"");
        }



        ImageView ivGoodIcon = helper.getView(R.id.round_img);

        CommTools.showImg(mContext, item.getGoods_pic().getUrl(), ivGoodIcon, 3);


        // A null tag list hides both tag views; one with three or more tags leaves both as the
        // layout or a recycled row had them.
        if (item.getSpecial() != null) {
            switch (item.getSpecial().size()) {
                //无标签时
                case 0:
                    helper.setGone(R.id.item_tv_self_mention, false);
                    helper.setGone(R.id.item_tv_discount, false);
                    break;
                //一个标签时
                case 1:
                    helper.setGone(R.id.item_tv_self_mention, true);
                    helper.setText(R.id.item_tv_self_mention, item.getSpecial().get(0));
                    helper.setGone(R.id.item_tv_discount, false);
                    break;
                //有两个标签时
                case 2:
                    helper.setGone(R.id.item_tv_self_mention, true);
                    helper.setText(R.id.item_tv_self_mention, item.getSpecial().get(0));
                    helper.setGone(R.id.item_tv_discount, true);
                    helper.setText(R.id.item_tv_discount, item.getSpecial().get(1));
                    break;
            }
        } else {
            helper.setGone(R.id.item_tv_self_mention, false);
            helper.setGone(R.id.item_tv_discount, false);
        }
        //点击条目
        RelativeLayout rl_item = helper.getView(R.id.rl_11);
        // Listeners are replaced on every bind, so each lambda captures the item currently shown
        // in this row.
        rl_item.setOnClickListener(view->{
            // A goods id that is not a decimal integer makes parseInt throw; the trace is printed
            // and the tap does nothing.
            try {
                ChoseGoodsGuige.getInstance().starGoods(Integer.parseInt(item.getGoods_id()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });

        ImageView img_add=helper.getView(R.id.img_add);
        img_add.setOnClickListener(view->{
            ChoseGoodsGuige.getInstance().SetGoodsId(item.getGoods_id(),mContext,2);
        });

    }
}
